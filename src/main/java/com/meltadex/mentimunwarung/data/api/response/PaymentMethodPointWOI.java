/*
 * Holds one point-based payment method entry decoded by Gson from JSON: balances and point counts
 * as doubles, identifying strings, and a status flag with its description. The accessors only read
 * and write fields, so no value is derived from another here; estimateBalance is not computed from
 * balance and balanceUsed, nor estimatePoint from currentPoint and pointUsed.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class PaymentMethodPointWOI {

    /**
     * All balance and point fields are double, so fractional JSON values are kept; missing keys
     * leave them at 0.0, which looks the same as a real zero balance.
     */
    @SerializedName("balance")
    private double balance;

    @SerializedName("balanceUsed")
    private double balanceUsed;

    @SerializedName("currentPoint")
    private double currentPoint;

    @SerializedName("estimateBalance")
    private double estimateBalance;

    @SerializedName("estimatePoint")
    private double estimatePoint;

    @SerializedName("issuer")
    private String issuer;

    @SerializedName("merchantId")
    private String merchantId;

    @SerializedName("merchantName")
    private String merchantName;

    @SerializedName("pointUsed")
    private double pointUsed;

    @SerializedName("pointValue")
    private double pointValue;

    /**
     * A primitive boolean, so a missing or null key reads as false, the same as an explicit false;
     * statusDescription is a separate string that may be null.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("statusDescription")
    private String statusDescription;

    @SerializedName("type")
    private String type;

    public double getBalance() {
        return balance;
    }

    public double getBalanceUsed() {
        return balanceUsed;
    }

    public double getCurrentPoint() {
        return currentPoint;
    }

    public double getEstimateBalance() {
        return estimateBalance;
    }

    public double getEstimatePoint() {
        return estimatePoint;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public double getPointUsed() {
        return pointUsed;
    }

    public double getPointValue() {
        return pointValue;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getType() {
        return type;
    }

    /**
     * Gson maps the "status" key by field name, so naming this getter isStatus has no effect on
     * decoding.
     */
    public boolean isStatus() {
        return status;
    }

    /**
     * Setters store values unchecked; a pointUsed larger than currentPoint, for example, is kept
     * as given.
     */
    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBalanceUsed(double balanceUsed) {
        this.balanceUsed = balanceUsed;
    }

    public void setCurrentPoint(double currentPoint) {
        this.currentPoint = currentPoint;
    }

    public void setEstimateBalance(double estimateBalance) {
        this.estimateBalance = estimateBalance;
    }

    public void setEstimatePoint(double estimatePoint) {
        this.estimatePoint = estimatePoint;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setPointUsed(double pointUsed) {
        this.pointUsed = pointUsed;
    }

    public void setPointValue(double pointValue) {
        this.pointValue = pointValue;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setType(String type) {
        this.type = type;
    }
}
