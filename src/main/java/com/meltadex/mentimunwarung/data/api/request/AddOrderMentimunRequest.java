/*
 * Holds the JSON body for an order: session identity, product type, a credit flag, down-payment
 * and installment terms, coupon and gift-coupon data, the order items and bundle-discount notices.
 * Every field is a boxed type or an object. Anything left unset is null and, under Gson's default
 * settings, omitted from the JSON rather than sent as 0 or false. This differs from the cart and
 * detail requests, whose int ids go out as 0.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.meltadex.mentimunwarung.data.api.beans.OrderDiscountBundleNotificationWarung;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddOrderMentimunRequest {

    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("agentId")
    @Expose
    private Integer agentId;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("customerId")
    @Expose
    private Integer customerId;
    @SerializedName("productType")
    @Expose
    private String productType;
    /**
     * Boolean rather than boolean, so three states can reach the JSON: true, false, or absent when
     * left null.
     */
    @SerializedName("flagFifCredit")
    @Expose
    private Boolean flagFifCredit;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    /**
     * The type is Object, so Gson serializes whatever runtime value is set here, such as a number,
     * a string or a nested object. The same holds for installmentPeriod, giftCouponId and
     * giftCouponReward.
     */
    @SerializedName("coupon")
    @Expose
    private Object coupon;
    /**
     * Amounts are Integer, so values above 2147483647 cannot be held, and null leaves the key out
     * entirely.
     */
    @SerializedName("downPaymentAmount")
    @Expose
    private Integer downPaymentAmount;
    @SerializedName("installmentAmount")
    @Expose
    private Integer installmentAmount;
    @SerializedName("installmentPeriod")
    @Expose
    private Object installmentPeriod;
    /**
     * A single financing ecosystem id is sent here, whereas the cart and detail requests send it
     * inside nested checkoutEcosystems lists.
     */
    @SerializedName("financingEcosystemId")
    @Expose
    private Integer financingEcosystemId;
    @SerializedName("giftCouponId")
    @Expose
    private Object giftCouponId;
    @SerializedName("giftCouponReward")
    @Expose
    private Object giftCouponReward;
    @SerializedName("listOrderItems")
    @Expose
    private List<ListOrderItemRequset> listOrderItems = null;
    @SerializedName("isAddm")
    @Expose
    private Boolean isAddm;
    @SerializedName("orderDiscountBundleNotificationWarung")
    @Expose
    private List<OrderDiscountBundleNotificationWarung> orderDiscountBundleNotificationWarung = null;

    public Boolean getAddm() {
        return isAddm;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public Object getCoupon() {
        return coupon;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getDownPaymentAmount() {
        return downPaymentAmount;
    }

    public Integer getFinancingEcosystemId() {
        return financingEcosystemId;
    }

    public Boolean getFlagFifCredit() {
        return flagFifCredit;
    }

    public Object getGiftCouponId() {
        return giftCouponId;
    }

    public Object getGiftCouponReward() {
        return giftCouponReward;
    }

    public Integer getInstallmentAmount() {
        return installmentAmount;
    }

    public Object getInstallmentPeriod() {
        return installmentPeriod;
    }

    public List<ListOrderItemRequset> getListOrderItems() {
        return listOrderItems;
    }

    public List<OrderDiscountBundleNotificationWarung> getOrderDiscountBundleNotificationWarung() {
        return orderDiscountBundleNotificationWarung;
    }

    public String getProductType() {
        return productType;
    }

    public String getToken() {
        return token;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setAddm(Boolean addm) {
        isAddm = addm;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public void setCoupon(Object coupon) {
        this.coupon = coupon;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDownPaymentAmount(Integer downPaymentAmount) {
        this.downPaymentAmount = downPaymentAmount;
    }

    public void setFinancingEcosystemId(Integer financingEcosystemId) {
        this.financingEcosystemId = financingEcosystemId;
    }

    public void setFlagFifCredit(Boolean flagFifCredit) {
        this.flagFifCredit = flagFifCredit;
    }

    public void setGiftCouponId(Object giftCouponId) {
        this.giftCouponId = giftCouponId;
    }

    public void setGiftCouponReward(Object giftCouponReward) {
        this.giftCouponReward = giftCouponReward;
    }

    public void setInstallmentAmount(Integer installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setInstallmentPeriod(Object installmentPeriod) {
        this.installmentPeriod = installmentPeriod;
    }

    public void setListOrderItems(List<ListOrderItemRequset> listOrderItems) {
        this.listOrderItems = listOrderItems;
    }

    public void setOrderDiscountBundleNotificationWarung(List<OrderDiscountBundleNotificationWarung> orderDiscountBundleNotificationWarung) {
        this.orderDiscountBundleNotificationWarung = orderDiscountBundleNotificationWarung;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
