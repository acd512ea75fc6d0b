/*
 * Holds a date string, a wholesaler id, a merchant id and a store id, which Gson writes under the
 * annotated keys.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable also lets instances go through Java object serialization. No
 * serialVersionUID is declared, so the default one computed from the class shape is used.
 */
public class LaporanBelanjaReq implements Serializable {
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Kept as a String while merchantId and storeId are int, so it is written as a JSON string,
     * for example "12" rather than 12.
     */
    @SerializedName("wholesalerId")
    @Expose
    private String wholesalerId;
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
