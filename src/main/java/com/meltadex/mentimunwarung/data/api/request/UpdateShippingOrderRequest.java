/*
 * Carries the fields of a shipping-order update request. Callers fill it through the setters, and
 * Gson writes each field under the JSON key named in its @SerializedName. The int fields start at
 * 0 and are always written, so an id that is never set goes out as 0 rather than being left out.
 * The String and List fields start as null. Gson by default omits null fields, so an unset token
 * or list is absent from the JSON.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateShippingOrderRequest {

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
     * Holds plain Integer order ids. The getter returns the same list the setter stored, so a
     * caller that changes it afterwards changes this request too.
     */
    @SerializedName("listOrderIdPartialFulfillment")
    @Expose
    private List<Integer> listOrderIdPartialFulfillment;
    @SerializedName("shippingOrderLists")
    @Expose
    private List<ShippingOrderRequest> shippingOrderLists;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("userId")
    @Expose
    private int userId;
    @SerializedName("version")
    @Expose
    private int version;

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<Integer> getListOrderIdPartialFulfillment() {
        return listOrderIdPartialFulfillment;
    }

    public void setListOrderIdPartialFulfillment(List<Integer> listOrderIdPartialFulfillment) {
        this.listOrderIdPartialFulfillment = listOrderIdPartialFulfillment;
    }

    public List<ShippingOrderRequest> getShippingOrderLists() {
        return shippingOrderLists;
    }

    public void setShippingOrderLists(List<ShippingOrderRequest> shippingOrderLists) {
        this.shippingOrderLists = shippingOrderLists;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

}
