/*
 * Bundles one line item's ids, SKU, quantity and price, all as strings filled by the constructor;
 * other classes in this package read the package-private fields directly, and toString prints them
 * all.
 */
package com.meltadex.mentimunwarung.data.model;

public class ModelObject {
    String itemId;
    String varianId;
    String sku;
    String quantity;
    String price;

    public ModelObject(String itemId, String varianId, String sku, String quantity, String price) {
        super();
        this.itemId = itemId;
        this.varianId = varianId;
        this.sku = sku;
        this.quantity = quantity;
        this.price = price;
    }

    @Override
    public String toString() {
        // With quantity "2" and price "5000" this yields "...,quantity=2,price=5000]"; a null
        // field prints as null.
        return "ModelObject [itemId=" + itemId + ",varianId=" + varianId + ",sku=" + sku + ",quantity=" + quantity + ",price=" + price + "]";
    }
}
