/*
 * Carries customer, user and order ids, a device id, a token and a version, plus two fields
 * describing a non-product order. Gson writes them under keys that match the field names.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryDetailReq {
    @SerializedName("customerId")
    @Expose
    private int customerId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * orderId is an int, so ids above 2147483647 cannot be held; GenerateOrderNumberRequest uses a
     * long for the same key.
     */
    @SerializedName("orderId")
    @Expose
    private int orderId;
    /**
     * orderNonProduct and orderNonProductTypeIntegerValue are stored independently, with no link
     * between them in this class. If only orderNonProduct is set to true, the JSON carries true
     * together with a type value of 0.
     */
    @SerializedName("orderNonProduct")
    @Expose
    private boolean orderNonProduct;
    @SerializedName("orderNonProductTypeIntegerValue")
    @Expose
    private int orderNonProductTypeIntegerValue;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("userId")
    @Expose
    private int userId;
    /**
     * version is a primitive, so it is always present in the JSON, as 0 when never set.
     */
    @SerializedName("version")
    @Expose
    private int version;

    public int getCustomerId() {
        return customerId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getOrderNonProductTypeIntegerValue() {
        return orderNonProductTypeIntegerValue;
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

    public boolean isOrderNonProduct() {
        return orderNonProduct;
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

    public void setOrderNonProduct(boolean orderNonProduct) {
        this.orderNonProduct = orderNonProduct;
    }

    public void setOrderNonProductTypeIntegerValue(int orderNonProductTypeIntegerValue) {
        this.orderNonProductTypeIntegerValue = orderNonProductTypeIntegerValue;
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
