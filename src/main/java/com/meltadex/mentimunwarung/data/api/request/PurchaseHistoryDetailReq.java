/*
 * Gson request body that narrows a purchase-history query by merchant, store, wholesaler and date.
 * It differs from PurchaseHistoryReq only by adding wholesalerId.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseHistoryDetailReq {

    @Expose
    @SerializedName("merchantId")
    private int merchantId;

    @Expose
    @SerializedName("storeId")
    private int storeId;

    /**
     * wholesalerId is a String while merchantId and storeId are ints, which matches the String
     * wholesalerId in PurchaseReq.
     */
    @Expose
    @SerializedName("wholesalerId")
    private String wholesalerId;

    /**
     * date is sent exactly as given, with no format check.
     */
    @Expose
    @SerializedName("date")
    private String date;

    public String getDate() {
        return date;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getWholesalerId() {
        return wholesalerId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setWholesalerId(String wholesalerId) {
        this.wholesalerId = wholesalerId;
    }
}
