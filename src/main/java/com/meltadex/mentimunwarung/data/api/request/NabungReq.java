/*
 * Plain Gson body carrying one saving entry: the caller fills it through the setters, and Gson
 * writes each field under the JSON key named in its @SerializedName. No setter checks its value.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NabungReq {

    /**
     * userId is a String here, while merchantId and storeId are ints.
     */
    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("merchantId")
    private int merchantId;

    @Expose
    @SerializedName("storeId")
    private int storeId;

    /**
     * savingAmount is an int, so an amount has no fractional part and cannot exceed 2147483647. If
     * it is never set, it is sent as 0.
     */
    @Expose
    @SerializedName("savingAmount")
    private int savingAmount;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * savingDate is free text and its format is never checked here, so it must already be in the
     * form the receiving side parses.
     */
    @Expose
    @SerializedName("savingDate")
    private String savingDate;

    public String getDescription() {
        return description;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getSavingAmount() {
        return savingAmount;
    }

    public String getSavingDate() {
        return savingDate;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setSavingAmount(int savingAmount) {
        this.savingAmount = savingAmount;
    }

    public void setSavingDate(String savingDate) {
        this.savingDate = savingDate;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
