/*
 * Gson request body that selects purchase history by merchant id, store id and date.
 * PurchaseHistoryDetailReq carries the same three keys plus wholesalerId.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseHistoryReq {
    /**
     * An int id that was never set is sent as 0 rather than left out, since a Java int cannot be
     * null.
     */
    @Expose
    @SerializedName("merchantId")
    private int merchantId;

    @Expose
    @SerializedName("storeId")
    private int storeId;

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


    public void setDate(String date) {
        this.date = date;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
