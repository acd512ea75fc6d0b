/*
 * Realm-persisted row for one item in a return, holding its ids, name, quantity and price. It
 * shares only the initDataTemp field with ReturWholeSaler; nothing in this class ties rows
 * together.
 */
package com.meltadex.mentimunwarung.data.model;

import io.realm.RealmObject;

public class ReturQty extends RealmObject {
    /**
     * Free-form string with the same name as the field in ReturWholeSaler; no format or link is
     * enforced here.
     */
    private String initDataTemp;
    private String itemId;
    private String varianId;
    /**
     * Quantity and price are int, unlike the string fields in ModelObject, so fractional values
     * cannot be stored.
     */
    private int quantity;
    private int price;
    private String itemName;

    public String getInitDataTemp() {
        return initDataTemp;
    }

    public void setInitDataTemp(String initDataTemp) {
        this.initDataTemp = initDataTemp;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getVarianId() {
        return varianId;
    }

    public void setVarianId(String varianId) {
        this.varianId = varianId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
