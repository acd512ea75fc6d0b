/*
 * Holds a date string plus merchant and store ids as a Gson-serialized request body. The date is
 * passed through as given, with no parsing or format check.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LaporanListReq {
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Both ids are primitive int, so an unset one is sent as 0 and never omitted.
     */
    @SerializedName("merchantId")
    @Expose
    private int merchantId;
    @SerializedName("storeId")
    @Expose
    private int storeId;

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
