/*
 * Realm model for one cashier cart line: SKU, item id and name, a price held as a String, an int
 * quantity, a variant id, a payment type and a date kept as a String. As in CartItem, each public
 * getter and setter goes through a realmGet$/realmSet$ accessor. An unmanaged instance therefore
 * uses the plain fields, while a Realm-generated proxy subclass sends the same calls to the stored
 * row. Because price and date are Strings, the caller must parse them before doing arithmetic or
 * comparing dates, and each may be null until set.
 */
package com.meltadex.mentimunwarung.data.model;

import io.realm.RealmObject;
import io.realm.com_meltadex_mentimunwarung_data_model_CartListKasirRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class CartListKasir extends RealmObject implements Serializable,
        com_meltadex_mentimunwarung_data_model_CartListKasirRealmProxyInterface {
    private String sku;
    private String itemId;
    private String itemName;
    /**
     * Unlike in CartItem, the price is stored as text, so a value such as "15000" must be parsed
     * before any total can be computed.
     */
    private String price;
    private int quantity;
    private String varianId;
    private String paymentType;
    /**
     * The date is plain text and no format is enforced here, so sorting rows by this field gives
     * date order only if every writer uses the same format.
     */
    private String date;

    public CartListKasir() {
        // Realm-generated proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDate() {
        return realmGet$date();
    }

    public String getItemId() {
        return realmGet$itemId();
    }

    public String getItemName() {
        return realmGet$itemName();
    }

    public String getPaymentType() {
        return realmGet$paymentType();
    }

    public String getPrice() {
        return realmGet$price();
    }

    public int getQuantity() {
        return realmGet$quantity();
    }

    public String getSku() {
        return realmGet$sku();
    }

    public String getVarianId() {
        return realmGet$varianId();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public void setItemId(String itemId) {
        realmSet$itemId(itemId);
    }

    public void setItemName(String itemName) {
        realmSet$itemName(itemName);
    }

    public void setPaymentType(String paymentType) {
        realmSet$paymentType(paymentType);
    }

    public void setPrice(String price) {
        realmSet$price(price);
    }

    public void setQuantity(int quantity) {
        realmSet$quantity(quantity);
    }

    public void setSku(String sku) {
        realmSet$sku(sku);
    }

    /**
     * The parameter is named variantId while the field and accessors use varianId; both refer to
     * the same stored value.
     */
    public void setVarianId(String variantId) {
        realmSet$varianId(variantId);
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$itemId() {
        return itemId;
    }

    @Override
    public String realmGet$itemName() {
        return itemName;
    }

    @Override
    public String realmGet$paymentType() {
        return paymentType;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public String realmGet$sku() {
        return sku;
    }

    @Override
    public String realmGet$varianId() {
        return varianId;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    public void realmSet$itemId(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public void realmSet$itemName(String itemName) {
        this.itemName = itemName;
    }

    @Override
    public void realmSet$paymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$quantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public void realmSet$sku(String sku) {
        this.sku = sku;
    }

    @Override
    public void realmSet$varianId(String varianId) {
        this.varianId = varianId;
    }
}
