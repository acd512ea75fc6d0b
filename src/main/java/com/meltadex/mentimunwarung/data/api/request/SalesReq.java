/*
 * Gathers one sale (buyer name, debtor, payment type, date, store, user and the line items) into a
 * bean that Gson writes as a JSON object under the keys set by @SerializedName. The setters store
 * what they are given and the getters hand it back unchanged, so the object enforces no rule about
 * which fields must be filled.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.meltadex.mentimunwarung.data.api.beans.CartListMsgResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesReq {

    @Expose
    @SerializedName("customerName")
    private String customerName;

    @Expose
    @SerializedName("debtorId")
    private String debtorId;

    /**
     * The list is written as a JSON array, each element serialized by its own class's annotations;
     * setItem keeps the caller's list reference, so items added to that list later still appear
     * when the request is serialized.
     */
    @Expose
    @SerializedName("item")
    private List<CartListMsgResp> item;

    @Expose
    @SerializedName("merchantId")
    private int merchantId;

    /**
     * paymentType is a bare int code, so one never set goes out as 0.
     */
    @Expose
    @SerializedName("paymentType")
    private int paymentType;

    @Expose
    @SerializedName("salesDate")
    private String salesDate;

    @Expose
    @SerializedName("storeId")
    private int storeId;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("vaNumber")
    private String vaNumber;

    public String getCustomerName() {
        return customerName;
    }

    public String getDebtorId() {
        return debtorId;
    }

    public List<CartListMsgResp> getItem() {
        return item;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getSalesDate() {
        return salesDate;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getUserId() {
        return userId;
    }

    public String getVaNumber() {
        return vaNumber;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDebtorId(String debtorId) {
        this.debtorId = debtorId;
    }

    public void setItem(List<CartListMsgResp> item) {
        this.item = item;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setSalesDate(String salesDate) {
        this.salesDate = salesDate;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVaNumber(String vaNumber) {
        this.vaNumber = vaNumber;
    }
}
