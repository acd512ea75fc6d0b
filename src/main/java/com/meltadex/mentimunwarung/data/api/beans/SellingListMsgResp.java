/*
 * Maps one selling-list item from JSON to a Java object, and the same object can be kept in a
 * Realm database because the class extends RealmObject. Serializable lets it be passed whole where
 * Java serialization is used. Gson fills the eight private fields by the names in their
 * SerializedName annotations. Callers then read or change the fields only through plain getters
 * and setters, which do no checking or conversion.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class SellingListMsgResp extends RealmObject implements Serializable{

    @SerializedName("itemName")
    @Expose
    private String itemName;
    @SerializedName("sku")
    @Expose
    private String sku;
    /**
     * Stored as a double, so fractional amounts from the JSON are kept as they arrive.
     */
    @SerializedName("price")
    @Expose
    private double price;
    @SerializedName("stock")
    @Expose
    private int stock;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("qtyPerPack")
    @Expose
    private int qtyPerPack;
    @SerializedName("itemId")
    @Expose
    private String itemId;
    /**
     * The JSON key is spelled exactly "varianId". The Java field can be renamed freely, but
     * changing the annotation value stops Gson from filling it.
     */
    @SerializedName("varianId")
    @Expose
    private String varianId;

    /**
     * Realm requires a public no-argument constructor on its model classes, so keep this one if
     * constructors with arguments are ever added.
     */
    public SellingListMsgResp() {
    }

    public String getItemName() {
        return itemName;
    }

    public String getSku() {
        return sku;
    }

    public double getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public String getUnit() {
        return unit;
    }

    public int getQtyPerPack() {
        return qtyPerPack;
    }

    public String getItemId() {
        return itemId;
    }

    public String getVarianId() {
        return varianId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setQtyPerPack(int qtyPerPack) {
        this.qtyPerPack = qtyPerPack;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setVarianId(String varianId) {
        this.varianId = varianId;
    }
}
