/*
 * Packs a daily balance amount with the merchant, store and user it belongs to into a JSON body
 * keyed by @SerializedName.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets the request go through Java object serialization as well as
 * through Gson; its fields are ints and a String, which both mechanisms handle.
 */
public class SetKasAwalReq implements Serializable{

    @Expose
    @SerializedName("dailyBalanceAmount")
    private int dailyBalanceAmount;

    @Expose
    @SerializedName("merchantId")
    private int merchantId;

    @Expose
    @SerializedName("storeId")
    private int storeId;

    @Expose
    @SerializedName("userId")
    private String userId;

    public int getDailyBalanceAmount() {
        return dailyBalanceAmount;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDailyBalanceAmount(int dailyBalanceAmount) {
        this.dailyBalanceAmount = dailyBalanceAmount;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
