/*
 * Holds one payment entry for a debtor (debtorId, amount, date, merchant, store and user), which
 * Gson writes as JSON. Values are stored and returned exactly as set.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HutangBayarReq {
    @SerializedName("debtorId")
    @Expose
    private String debtorId;
    /**
     * merchantId and storeId are ints, while debtorId and userId are strings.
     */
    @SerializedName("merchantId")
    @Expose
    private int merchantId;
    /**
     * paymentAmount is a String, not a number, so it is sent quoted, in whatever digits and format
     * the caller supplies.
     */
    @SerializedName("paymentAmount")
    @Expose
    private String paymentAmount;
    /**
     * paymentDate is free text; no date format is applied or checked here.
     */
    @SerializedName("paymentDate")
    @Expose
    private String paymentDate;
    @SerializedName("storeId")
    @Expose
    private int storeId;
    @SerializedName("userId")
    @Expose
    private String userId;

    public String getDebtorId() {
        return debtorId;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDebtorId(String debtorId) {
        this.debtorId = debtorId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
