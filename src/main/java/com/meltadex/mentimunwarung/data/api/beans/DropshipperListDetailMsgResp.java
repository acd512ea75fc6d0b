/*
 * Holds one line of a dropship listing as parsed by Gson. It has the dropship, item and varianId
 * identifiers as strings, the item and unit names, and whole-number quantities and prices.
 * Serializable lets an instance be copied whole through Java serialization.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DropshipperListDetailMsgResp implements Serializable {

    @SerializedName("dropshipId")
    @Expose
    private String dropshipId;

    @SerializedName("itemId")
    @Expose
    private String itemId;

    @SerializedName("itemName")
    @Expose
    private String itemName;

    /**
     * All numeric fields are primitive int, so a key missing from the JSON reads back as 0. A
     * fractional JSON value such as 1500.5 makes Gson throw instead of rounding.
     */
    @SerializedName("baseQuantity")
    @Expose
    private int baseQuantity;

    @SerializedName("basePrice")
    @Expose
    private int basePrice;

    /**
     * Nothing here ties sellPrice to basePrice; any ordering or margin rule between them is left
     * to callers.
     */
    @SerializedName("sellPrice")
    @Expose
    private int sellPrice;

    @SerializedName("stockQuantity")
    @Expose
    private int stockQuantity;

    @SerializedName("unitName")
    @Expose
    private String unitName;

    /**
     * The JSON key is varianId exactly as written here, and it must match the server's field name.
     */
    @SerializedName("varianId")
    @Expose
    private String varianId;

    public int getBasePrice() {
        return basePrice;
    }

    public int getBaseQuantity() {
        return baseQuantity;
    }

    public String getDropshipId() {
        return dropshipId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getSellPrice() {
        return sellPrice;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getVarianId() {
        return varianId;
    }

    public void setBasePrice(int basePrice) {
        this.basePrice = basePrice;
    }

    public void setBaseQuantity(int baseQuantity) {
        this.baseQuantity = baseQuantity;
    }

    public void setDropshipId(String dropshipId) {
        this.dropshipId = dropshipId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setSellPrice(int sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setVarianId(String varianId) {
        this.varianId = varianId;
    }
}
