/*
 * Collects the fields of an order-number request, which Gson writes as JSON: ids, payment details,
 * financing options and a coupon. Each field has a plain getter and setter, and nothing is
 * derived, so the JSON reflects only what the caller set. Unset numbers go out as 0 and unset
 * booleans as false. Unset references stay null and are dropped under Gson's default settings.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.meltadex.mentimunwarung.utils.PaymentMethodEnum;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenerateOrderNumberRequest {
    @SerializedName("agentId")
    @Expose
    private int agentId;

    @SerializedName("customerId")
    @Expose
    private int customerId;

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("firstPaymentAmount")
    @Expose
    private double firstPaymentAmount;

    @SerializedName("paymentChannel")
    @Expose
    private int paymentChannel;

    /**
     * Gson writes an enum as the constant's name, unless PaymentMethodEnum marks its constants
     * with SerializedName.
     */
    @SerializedName("paymentMethod")
    @Expose
    private PaymentMethodEnum paymentMethod;

    @SerializedName("shopperName")
    @Expose
    private String shopperName;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("userId")
    @Expose
    private int userId;

    /**
     * Explicitly starts as null, so the key is left out of the JSON until setVendorIds is called.
     * An empty list, by contrast, would send [].
     */
    @SerializedName("vendorIds")
    @Expose
    private List<Integer> vendorIds = null;

    @SerializedName("version")
    @Expose
    private int version;

    @SerializedName("financingEcosystemId")
    @Expose
    private int financingEcosystemId;

    /**
     * orderId is a long here, while DiscountCouponReq and HistoryDetailReq use int for the same
     * key, so values above 2147483647 are kept.
     */
    @SerializedName("orderId")
    @Expose
    private long orderId;

    /**
     * effDanaTalanganTopId and danaTalanganType are independent of isUsingDanaTalangan in this
     * class. Setting one does not set or clear the others.
     */
    @SerializedName("effDanaTalanganTopId")
    @Expose
    private int effDanaTalanganTopId;

    @SerializedName("danaTalanganType")
    @Expose
    private String danaTalanganType;

    @SerializedName("flagFifCredit")
    @Expose
    private boolean flagFifCredit;

    /**
     * This is a double, like firstPaymentAmount, so fractional values are kept and sent as JSON
     * numbers.
     */
    @SerializedName("rewardAfterMarkup")
    @Expose
    private double rewardAfterMarkup;

    /**
     * The field name keeps its "is" prefix, so the JSON key is "isUsingDanaTalangan". The
     * accessors isUsingDanaTalangan and setUsingDanaTalangan do not affect the key, because Gson
     * reads fields, not methods.
     */
    @SerializedName("isUsingDanaTalangan")
    @Expose
    private boolean isUsingDanaTalangan;

    @SerializedName("coupon")
    @Expose
    private String coupon;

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

    public double getFirstPaymentAmount() {
        return firstPaymentAmount;
    }

    public void setFirstPaymentAmount(double firstPaymentAmount) {
        this.firstPaymentAmount = firstPaymentAmount;
    }

    public int getPaymentChannel() {
        return paymentChannel;
    }

    public void setPaymentChannel(int paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public PaymentMethodEnum getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethodEnum paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getShopperName() {
        return shopperName;
    }

    public void setShopperName(String shopperName) {
        this.shopperName = shopperName;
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

    public List<Integer> getVendorIds() {
        return vendorIds;
    }

    public void setVendorIds(List<Integer> vendorIds) {
        this.vendorIds = vendorIds;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getFinancingEcosystemId() {
        return financingEcosystemId;
    }

    public void setFinancingEcosystemId(int financingEcosystemId) {
        this.financingEcosystemId = financingEcosystemId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getEffDanaTalanganTopId() {
        return effDanaTalanganTopId;
    }

    public void setEffDanaTalanganTopId(int effDanaTalanganTopId) {
        this.effDanaTalanganTopId = effDanaTalanganTopId;
    }

    public String getDanaTalanganType() {
        return danaTalanganType;
    }

    public void setDanaTalanganType(String danaTalanganType) {
        this.danaTalanganType = danaTalanganType;
    }

    public boolean isFlagFifCredit() {
        return flagFifCredit;
    }

    public void setFlagFifCredit(boolean flagFifCredit) {
        this.flagFifCredit = flagFifCredit;
    }

    public double getRewardAfterMarkup() {
        return rewardAfterMarkup;
    }

    public void setRewardAfterMarkup(double rewardAfterMarkup) {
        this.rewardAfterMarkup = rewardAfterMarkup;
    }

    public boolean isUsingDanaTalangan() {
        return isUsingDanaTalangan;
    }

    /**
     * Assigns without "this." because the parameter name usingDanaTalangan differs from the field
     * name.
     */
    public void setUsingDanaTalangan(boolean usingDanaTalangan) {
        isUsingDanaTalangan = usingDanaTalangan;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }
}
