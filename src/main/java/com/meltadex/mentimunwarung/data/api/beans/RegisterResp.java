/*
 * Holds three identifiers read by Gson from a JSON object: merchantId as an int, and storeId and
 * userId as Strings.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterResp implements Serializable {

    /**
     * merchantId reads as 0 when its key is absent, while the two String ids read as null, so
     * callers must test them differently.
     */
    @SerializedName("merchantId")
    @Expose
    private int merchantId;

    @SerializedName("storeId")
    @Expose
    private String storeId;

    @SerializedName("userId")
    @Expose
    private String userId;

    /**
     * @return The merchantId
     */
    public int getMerchantId() {
        return merchantId;
    }

    /**
     * @param merchantId The merchantId
     */
    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * @return The storeId
     */
    public String getStoreId() {
        return storeId;
    }

    /**
     * @param storeId The storeId
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * @return The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId The userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
