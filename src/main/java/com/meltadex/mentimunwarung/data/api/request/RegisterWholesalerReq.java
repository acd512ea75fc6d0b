/*
 * Gson request body that carries a wholesaler name together with a merchant id and a store id.
 * Only the name is text; the two ids are ints.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterWholesalerReq {

    @Expose
    @SerializedName("merchantId")
    private int merchantId;

    /**
     * The name is not trimmed or checked for empty text. An unset name is null, which Gson's
     * default settings omit from the JSON.
     */
    @Expose
    @SerializedName("wholesalerName")
    private String wholesalerName;

    @Expose
    @SerializedName("storeId")
    private int storeId;

    public int getMerchantId() {
        return merchantId;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getWholesalerName() {
        return wholesalerName;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setWholesalerName(String wholesalerName) {
        this.wholesalerName = wholesalerName;
    }
}
