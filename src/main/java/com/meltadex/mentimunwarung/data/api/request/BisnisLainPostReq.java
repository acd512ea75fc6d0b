/*
 * Holds the JSON body for one item record: user, merchant, store, date, item name, base price and
 * sell price. No relation between the two prices is enforced, so a sell price below the base price
 * is sent as set.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BisnisLainPostReq {

    /**
     * userId is a String here, while the cart and detail requests in this package use an int for
     * it.
     */
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("merchantId")
    @Expose
    private int merchantId;
    @SerializedName("storeId")
    @Expose
    private int storeId;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Both prices are ints, so unset prices go out as 0 and values above 2147483647 cannot be
     * held.
     */
    @SerializedName("basePrice")
    @Expose
    private int basePrice;
    @SerializedName("sellPrice")
    @Expose
    private int sellPrice;
    @SerializedName("itemName")
    @Expose
    private String itemName;

    public int getBasePrice() {
        return basePrice;
    }

    public String getDate() {
        return date;
    }

    public String getItemName() {
        return itemName;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getSellPrice() {
        return sellPrice;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setBasePrice(int basePrice) {
        this.basePrice = basePrice;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setSellPrice(int sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
