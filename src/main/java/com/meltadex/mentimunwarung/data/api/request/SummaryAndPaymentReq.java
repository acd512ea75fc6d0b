/*
 * Identifies one order and the parties around it (agent, customer, user, device and financing
 * ecosystem) plus a token and a version number, in a bean that Gson serializes with the
 * @SerializedName keys. Nothing here links the fields; the caller fills each one through its
 * setter before the object is sent.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SummaryAndPaymentReq {

    @Expose
    @SerializedName("agentId")
    private int agentId;

    @Expose
    @SerializedName("customerId")
    private int customerId;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("financingEcosystemId")
    private int financingEcosystemId;

    /**
     * orderId is an int here, so setOrderId accepts only values up to 2147483647.
     */
    @Expose
    @SerializedName("orderId")
    private int orderId;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("userId")
    private int userId;

    /**
     * version and the id fields are primitives, so each is written even when never set, as 0.
     */
    @Expose
    @SerializedName("version")
    private int version;

    public int getAgentId() {
        return agentId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getFinancingEcosystemId() {
        return financingEcosystemId;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public int getVersion() {
        return version;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFinancingEcosystemId(int financingEcosystemId) {
        this.financingEcosystemId = financingEcosystemId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
