/*
 * Carries four query values, maximumValue, orderType, sku and storeId, which Gson writes as one
 * JSON object keyed by the field names.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GudangListReq {
    @SerializedName("maximumValue")
    @Expose
    private int maximumValue;
    /**
     * orderType is a plain int passed through unchanged; an unset value is sent as 0.
     */
    @SerializedName("orderType")
    @Expose
    private int orderType;
    /**
     * sku is the only reference field, so it is the only key dropped from the JSON while null.
     */
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("storeId")
    @Expose
    private int storeId;

    public int getMaximumValue() {
        return maximumValue;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getSku() {
        return sku;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setMaximumValue(int maximumValue) {
        this.maximumValue = maximumValue;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
