/*
 * Holds one other-business entry from the server: item and variant ids, item name, base and sell
 * prices, creation time and the entry's own id, bound by Gson.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BisnisLainMsgResp implements Serializable{

    /**
     * Prices are ints, so absent or null keys give 0, and a value beyond int range makes Gson fail
     * the parse.
     */
    @SerializedName("basePrice")
    @Expose
    private int basePrice;
    /**
     * createdDate keeps the server's raw text; no date parsing happens in this class.
     */
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("itemId")
    @Expose
    private String itemId;
    @SerializedName("itemName")
    @Expose
    private String itemName;
    /**
     * The JSON key is spelled otherBussinessId, and the field binds only while this key string
     * matches the server's key.
     */
    @SerializedName("otherBussinessId")
    @Expose
    private String otherBussinessId;
    @SerializedName("sellPrice")
    @Expose
    private int sellPrice;
    @SerializedName("varianId")
    @Expose
    private String varianId;

    public int getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(int basePrice) {
        this.basePrice = basePrice;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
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

    public String getOtherBussinessId() {
        return otherBussinessId;
    }

    public void setOtherBussinessId(String otherBussinessId) {
        this.otherBussinessId = otherBussinessId;
    }

    public int getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(int sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getVarianId() {
        return varianId;
    }

    public void setVarianId(String varianId) {
        this.varianId = varianId;
    }

}
