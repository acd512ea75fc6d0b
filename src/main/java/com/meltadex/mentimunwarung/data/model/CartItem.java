/*
 * Realm model for one cart line with a long id, item id and name, an int price and quantity, a SKU
 * and a variant id. Each public getter and setter goes through a realmGet$/realmSet$ accessor
 * rather than touching the field directly. On a plain unmanaged object those accessors read and
 * write the fields, while a Realm-generated proxy subclass overrides them to work on the stored
 * row. That indirection lets the same getters serve both cases.
 */
package com.meltadex.mentimunwarung.data.model;

import io.realm.RealmObject;
import io.realm.com_meltadex_mentimunwarung_data_model_CartItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class CartItem extends RealmObject implements Serializable,
        com_meltadex_mentimunwarung_data_model_CartItemRealmProxyInterface {
    private long id;
    private String itemId;
    private String itemName;
    /**
     * Price is an int here, whereas CartListKasir stores price as a String.
     */
    private int price;
    private int quantity;
    private String sku;
    private String varianId;

    public CartItem() {
        // Realm-generated proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reading through realmGet$id rather than the id field keeps the getter correct for a managed
     * proxy, whose values are not held in these Java fields.
     */
    public long getId() {
        return realmGet$id();
    }

    public String getItemId() {
        return realmGet$itemId();
    }

    public String getItemName() {
        return realmGet$itemName();
    }

    public int getPrice() {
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

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setItemId(String itemId) {
        realmSet$itemId(itemId);
    }

    public void setItemName(String itemName) {
        realmSet$itemName(itemName);
    }

    public void setPrice(int price) {
        realmSet$price(price);
    }

    public void setQuantity(int quantity) {
        realmSet$quantity(quantity);
    }

    public void setSku(String sku) {
        realmSet$sku(sku);
    }

    public void setVarianId(String varianId) {
        realmSet$varianId(varianId);
    }

    @Override
    public long realmGet$id() {
        return id;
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
    public int realmGet$price() {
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

    /**
     * On an unmanaged object the write lands in the field. A managed proxy overrides this to write
     * the stored row instead, which Realm allows only inside a write transaction.
     */
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$itemId(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public void realmSet$itemName(String itemName) {
        this.itemName = itemName;
    }

    @Override
    public void realmSet$price(int price) {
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
