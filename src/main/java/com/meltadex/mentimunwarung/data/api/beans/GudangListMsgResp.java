/*
 * Describes one stock entry as parsed by Gson. It has string itemId, varianId, sku and unit
 * values, the item name, and int categoryId, qtyPerPack, stock and stockStatus. Serializable
 * allows the object to be copied whole through Java serialization.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GudangListMsgResp implements Serializable{

    /**
     * The int fields read as 0 when their JSON key is missing or null, so 0 also stands for absent
     * in categoryId, qtyPerPack, stock and stockStatus.
     */
    @SerializedName("categoryId")
    @Expose
    private int categoryId;

    @SerializedName("itemId")
    @Expose
    private String itemId;

    @SerializedName("itemName")
    @Expose
    private String itemName;

    /**
     * Nothing here relates qtyPerPack to stock; any conversion between packs and single units is
     * up to callers.
     */
    @SerializedName("qtyPerPack")
    @Expose
    private int qtyPerPack;

    @SerializedName("sku")
    @Expose
    private String sku;

    @SerializedName("stock")
    @Expose
    private int stock;

    /**
     * An int code with values set by the server; nothing here limits or checks its range.
     */
    @SerializedName("stockStatus")
    @Expose
    private int stockStatus;

    @SerializedName("unit")
    @Expose
    private String unit;

    @SerializedName("varianId")
    @Expose
    private String varianId;

    public int getCategoryId() {
        return categoryId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getQtyPerPack() {
        return qtyPerPack;
    }

    public String getSku() {
        return sku;
    }

    public int getStock() {
        return stock;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public String getUnit() {
        return unit;
    }

    public String getVarianId() {
        return varianId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setQtyPerPack(int qtyPerPack) {
        this.qtyPerPack = qtyPerPack;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVarianId(String varianId) {
        this.varianId = varianId;
    }
}
