/*
 * Carries customer, user, agent, order and merchant identifiers plus a token as a Gson-serialized
 * request body. Each setter stores its argument as given and each getter returns the same
 * reference, so the object is filled once and then handed to the serializer.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InquireVoucherListRequest {
    @SerializedName("customerId")
    @Expose
    private int customerId;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("userId")
    @Expose
    private int userId;
    /**
     * Stored without copying, so changes the caller makes to the list after setMerchantId are
     * still serialized. If the field is left null, default Gson omits the key.
     */
    @SerializedName("merchantId")
    @Expose
    private ArrayList<Integer> merchantId = null;
    /**
     * Declared long while the other ids are int, so order ids above 2147483647 fit here but not in
     * any other id field.
     */
    @SerializedName("orderId")
    @Expose
    private long orderId;
    @SerializedName("agentId")
    @Expose
    private int agentId;

    public int getAgentId() {
        return agentId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public ArrayList<Integer> getMerchantId() {
        return merchantId;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setMerchantId(ArrayList<Integer> merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
