/*
 * Names one order by its id, with the agent, customer and user it belongs to and a token, as a
 * Gson-serialized body with the @SerializedName keys.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateOrderStatusToPendingReq {
    /**
     * All ids here are longs, so values above 2147483647, such as 3000000000, are stored and sent
     * unchanged; an id never set goes out as 0.
     */
    @Expose
    @SerializedName("agentId")
    private long agentId;

    @Expose
    @SerializedName("customerId")
    private long customerId;

    @Expose
    @SerializedName("orderId")
    private long orderId;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("userId")
    private long userId;

    public long getAgentId() {
        return agentId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
