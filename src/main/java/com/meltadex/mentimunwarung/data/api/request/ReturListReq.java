/*
 * Gson request body that selects by merchant id, store id and a String sku, each sent under the
 * key given in its @SerializedName.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturListReq {

    @Expose
    @SerializedName("merchantId")
    private int merchantId;

    @Expose
    @SerializedName("storeId")
    private int storeId;

    /**
     * sku is the only field that can be null. merchantId and storeId default to 0 when not set.
     */
    @Expose
    @SerializedName("sku")
    private String sku;

    public int getMerchantId() {
        return merchantId;
    }

    public String getSku() {
        return sku;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
