/*
 * Request body with a merchant id and a store id. Both are ints that default to 0 and are written
 * to JSON under the keys in @SerializedName.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfoReq {

    @SerializedName("merchantId")
    @Expose
    private int merchantId;
    @SerializedName("storeId")
    @Expose
    private int storeId;

    public int getMerchantId() {
        return merchantId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    /**
     * For merchantId 5 and storeId 7 this gives UserInfoReq{merchantId = '5',storeId = '7'}, with
     * each value in single quotes and no space after the comma.
     */
    @Override
    public String toString() {
        return "UserInfoReq{" +
                "merchantId = '" + merchantId + '\'' +
                ",storeId = '" + storeId + '\'' +
                "}";
    }
}
