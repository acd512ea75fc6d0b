/*
 * Holds one dropship item entry as Gson binds it: item and variant ids, item name, unit id and
 * name, and the base and sell prices, with plain getters and setters.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActvBarangDropshipMsgResp implements Serializable {
    @SerializedName("basePrice")
    @Expose
    private int basePrice;
    @SerializedName("itemId")
    @Expose
    private String itemId;
    @SerializedName("itemName")
    @Expose
    private String itemName;
    /**
     * sellPrice, basePrice and unitId are primitive ints, so a missing or null key leaves 0 rather
     * than null, and values must fit in int range.
     */
    @SerializedName("sellPrice")
    @Expose
    private int sellPrice;
    @SerializedName("unitId")
    @Expose
    private int unitId;
    @SerializedName("unitName")
    @Expose
    private String unitName;
    @SerializedName("varianId")
    @Expose
    private String varianId;

    public int getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(int basePrice) {
        this.basePrice = basePrice;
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

    public int getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(int sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getVarianId() {
        return varianId;
    }

    public void setVarianId(String varianId) {
        this.varianId = varianId;
    }
}
