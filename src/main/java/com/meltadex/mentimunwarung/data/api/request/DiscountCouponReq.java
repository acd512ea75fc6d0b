/*
 * Holds the fields of a coupon discount request that Gson writes as a JSON object, with each field
 * under the key named in its SerializedName annotation. Callers fill it through the setters before
 * serialization. Nothing is checked or derived here, so every value goes out exactly as it was
 * set.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DiscountCouponReq {
    @SerializedName("agentId")
    @Expose
    private int agentId;
    @SerializedName("coupon")
    @Expose
    private String coupon;
    @SerializedName("customerId")
    @Expose
    private int customerId;
    @SerializedName("financingEcosystemId")
    @Expose
    private int financingEcosystemId;
    /**
     * This is a boxed Boolean rather than a boolean, so an unset value stays null, and Gson's
     * default settings leave null fields out of the JSON. The int and double fields, by contrast,
     * are always written, as 0 when never set.
     */
    @SerializedName("installment")
    @Expose
    private Boolean installment;
    /**
     * Written as a JSON array of numbers under the singular key "merchantId". It stays null until
     * setMerchantId is called.
     */
    @SerializedName("merchantId")
    @Expose
    private ArrayList<Integer> merchantId;
    @SerializedName("orderId")
    @Expose
    private int orderId;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("totalBill")
    @Expose
    private double totalBill;
    @SerializedName("userId")
    @Expose
    private int userId;

    public int getAgentId() {
        return agentId;
    }

    public String getCoupon() {
        return coupon;
    }

    public int getCustomerId() {
        return customerId;
    }

    public int getFinancingEcosystemId() {
        return financingEcosystemId;
    }

    public Boolean getInstallment() {
        return installment;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result appear in the
     * next serialization.
     */
    public ArrayList<Integer> getMerchantId() {
        return merchantId;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public double getTotalBill() {
        return totalBill;
    }

    public int getUserId() {
        return userId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setFinancingEcosystemId(int financingEcosystemId) {
        this.financingEcosystemId = financingEcosystemId;
    }

    public void setInstallment(Boolean installment) {
        this.installment = installment;
    }

    public void setMerchantId(ArrayList<Integer> merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalBill(double totalBill) {
        this.totalBill = totalBill;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
