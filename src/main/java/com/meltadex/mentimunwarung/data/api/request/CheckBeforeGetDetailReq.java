/*
 * Holds the JSON body for one order: session identity, the order id, a version number and
 * per-ecosystem checkout choices. It shares the identity and checkoutEcosystems fields of the cart
 * request, but it names a single orderId instead of a list of products.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckBeforeGetDetailReq {

    @SerializedName("agentId")
    @Expose
    private int agentId;
    @SerializedName("customerId")
    @Expose
    private int customerId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * This is an int field, so an unset order id is sent as 0 and cannot be told apart from a real
     * id of 0.
     */
    @SerializedName("orderId")
    @Expose
    private int orderId;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("userId")
    @Expose
    private int userId;
    /**
     * Unset, the version goes out as 0, like the other int fields.
     */
    @SerializedName("version")
    @Expose
    private int version;
    /**
     * The list is null until set; left null, the key is absent from the JSON under Gson's defaults
     * instead of sent as an empty array.
     */
    @SerializedName("checkoutEcosystems")
    @Expose
    private List<CheckoutEcosystemRequest> checkoutEcosystems = null;

    public int getAgentId() {
        return agentId;
    }

    public List<CheckoutEcosystemRequest> getCheckoutEcosystems() {
        return checkoutEcosystems;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getDeviceId() {
        return deviceId;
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

    public void setCheckoutEcosystems(List<CheckoutEcosystemRequest> checkoutEcosystems) {
        this.checkoutEcosystems = checkoutEcosystems;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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
