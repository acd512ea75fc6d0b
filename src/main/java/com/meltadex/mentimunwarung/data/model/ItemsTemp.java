/*
 * Keeps one item row in Realm with its name, item and varian ids, buying and selling prices, a
 * quantity and an initDataTemp string. All of these are set and read through plain accessors.
 */
package com.meltadex.mentimunwarung.data.model;

import io.realm.RealmObject;

public class ItemsTemp extends RealmObject {
    private String itemName;
    private String itemId;
    private String varianId;
    /**
     * The prices and the quantity are primitive ints, so a new object holds 0 in each until it is
     * set. No setter checks range, so a negative value is stored as given.
     */
    private int buyingPrice;
    private int sellingPrice;
    private int quantity;
    /**
     * This is free text, and the class gives it no format.
     */
    private String initDataTemp;


    public String getItemName() {
        return itemName;
    }

    public String getItemId() {
        return itemId;
    }

    public String getVarianId() {
        return varianId;
    }

    public int getBuyingPrice() {
        return buyingPrice;
    }

    public int getSellingPrice() {
        return sellingPrice;
    }

    public int getQuantity() {
        return quantity;
    }
    public String getInitDataTemp() {
        return initDataTemp;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setVarianId(String varianId) {
        this.varianId = varianId;
    }

    public void setBuyingPrice(int buyingPrice) {
        this.buyingPrice = buyingPrice;
    }

    public void setSellingPrice(int sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
    public void setInitDataTemp(String initDataTemp) {
        this.initDataTemp = initDataTemp;
    }
}
