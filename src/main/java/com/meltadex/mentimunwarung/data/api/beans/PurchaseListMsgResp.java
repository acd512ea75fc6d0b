/*
 * Holds one item entry parsed by Gson from the JSON keys in each @SerializedName, exposed through
 * plain getters and setters that store values without checks. The object is Serializable, and
 * toString gives a readable dump of its identifying fields.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseListMsgResp implements Serializable {

    @SerializedName("itemId")
    @Expose
    private String itemId;

    @SerializedName("varianId")
    @Expose
    private String varianId;

    @SerializedName("itemName")
    @Expose
    private String itemName;

    /**
     * qtyPerPack is an int that stays 0 when the key is missing, so any code dividing by it must
     * guard that case.
     */
    @SerializedName("qtyPerPack")
    @Expose
    private int qtyPerPack;

    @SerializedName("unit")
    @Expose
    private String unit;

    /**
     * @return The itemId
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * @param itemId The itemId
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * @return The varianId
     */
    public String getVarianId() {
        return varianId;
    }

    /**
     * @param varianId The varianId
     */
    public void setVarianId(String varianId) {
        this.varianId = varianId;
    }

    /**
     * @return The itemName
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * @param itemName The itemName
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * @return The qtyPerPack
     */
    public int getQtyPerPack() {
        return qtyPerPack;
    }

    /**
     * @param qtyPerPack The qtyPerPack
     */
    public void setQtyPerPack(int qtyPerPack) {
        this.qtyPerPack = qtyPerPack;
    }

    /**
     * @return The unit
     */
    public String getUnit() {
        return unit;
    }

    /**
     * @param unit The unit
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Prints four of the five fields, itemId, varianId, itemName and qtyPerPack, for example
     * PurchaseListMsgResp{itemId='A1', varianId='V2', itemName='Salt', qtyPerPack=12}; a null
     * String shows as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "PurchaseListMsgResp{" +
                "itemId='" + itemId + '\'' +
                ", varianId='" + varianId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", qtyPerPack=" + qtyPerPack +
                '}';
    }
}
