/*
 * Collects agent, customer and user ids, a device id, a token, a version and financingEcosystemId
 * into one object that Gson writes as JSON.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InquireUnpaidDanaTalanganOrderReq {
    /**
     * agentId, customerId and userId are longs here, while financingEcosystemId and version stay
     * int. The JSON looks the same either way, but these setters accept values beyond the int
     * range, such as 3000000000.
     */
    @SerializedName("agentId")
    @Expose
    private long agentId;
    @SerializedName("customerId")
    @Expose
    private long customerId;
    /**
     * deviceId and token are the only reference fields, so they are the only keys Gson drops when
     * left null. The five numeric keys are always written.
     */
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("financingEcosystemId")
    @Expose
    private int financingEcosystemId;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("userId")
    @Expose
    private long userId;
    @SerializedName("version")
    @Expose
    private int version;

    public long getAgentId() {
        return agentId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getFinancingEcosystemId() {
        return financingEcosystemId;
    }

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public int getVersion() {
        return version;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFinancingEcosystemId(int financingEcosystemId) {
        this.financingEcosystemId = financingEcosystemId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
