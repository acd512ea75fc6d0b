/*
 * Gathers the ids a synchronisation call needs (device, merchant, outlet and user, plus a parallel
 * set prefixed mtm with its own token and order id) into a bean that Gson writes as JSON under the
 * @SerializedName keys. The getters and setters only move values in and out.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SynchroniseReq {
    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Every id here, merchantId included, is held as a String, so numeric ids go out quoted, for
     * example "merchantId":"12" rather than 12, and with Gson's default settings a null id is
     * omitted rather than sent as null.
     */
    @Expose
    @SerializedName("merchantId")
    private String merchantId;

    @Expose
    @SerializedName("mtmAgentId")
    private String mtmAgentId;

    @Expose
    @SerializedName("mtmCustomerId")
    private String mtmCustomerId;

    @Expose
    @SerializedName("mtmOrderId")
    private String mtmOrderId;

    @Expose
    @SerializedName("mtmToken")
    private String mtmToken;

    @Expose
    @SerializedName("mtmUserId")
    private String mtmUserId;

    @Expose
    @SerializedName("outletId")
    private String outletId;

    @Expose
    @SerializedName("userId")
    private String userId;

    /**
     * version is the only primitive field, so it is always present in the JSON, as 0 if setVersion
     * was never called.
     */
    @Expose
    @SerializedName("version")
    private int version;

    public String getDeviceId() {
        return deviceId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMtmAgentId() {
        return mtmAgentId;
    }

    public String getMtmCustomerId() {
        return mtmCustomerId;
    }

    public String getMtmOrderId() {
        return mtmOrderId;
    }

    public String getMtmToken() {
        return mtmToken;
    }

    public String getMtmUserId() {
        return mtmUserId;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getUserId() {
        return userId;
    }

    public int getVersion() {
        return version;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMtmAgentId(String mtmAgentId) {
        this.mtmAgentId = mtmAgentId;
    }

    public void setMtmCustomerId(String mtmCustomerId) {
        this.mtmCustomerId = mtmCustomerId;
    }

    public void setMtmOrderId(String mtmOrderId) {
        this.mtmOrderId = mtmOrderId;
    }

    public void setMtmToken(String mtmToken) {
        this.mtmToken = mtmToken;
    }

    public void setMtmUserId(String mtmUserId) {
        this.mtmUserId = mtmUserId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
