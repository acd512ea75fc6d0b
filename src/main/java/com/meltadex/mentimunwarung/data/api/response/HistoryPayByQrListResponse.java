/*
 * Holds one entry of a pay-by-QR history list, filled by Gson from the keys in @SerializedName. It
 * implements Serializable, so Java serialization writes all seven fields, each of which is a
 * String or an int.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HistoryPayByQrListResponse implements Serializable {
    /**
     * A whole-number field: Gson reads 15000 or 15000.0 fine but rejects 15000.5 with an
     * exception, and a missing key leaves 0.
     */
    @Expose
    @SerializedName("amount")
    private int amount;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    /**
     * The record id, order number and transaction id are all kept as strings, so ids with leading
     * zeros or letters pass through unchanged.
     */
    @Expose
    @SerializedName("historyPayByQrId")
    private String historyPayByQrId;
    @Expose
    @SerializedName("orderNumber")
    private String orderNumber;
    /**
     * Date text as sent by the server; it is not parsed here.
     */
    @Expose
    @SerializedName("purchaseDate")
    private String purchaseDate;
    @Expose
    @SerializedName("storeMerchantName")
    private String storeMerchantName;
    @Expose
    @SerializedName("transactionId")
    private String transactionId;

    public int getAmount() {
        return amount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getHistoryPayByQrId() {
        return historyPayByQrId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getStoreMerchantName() {
        return storeMerchantName;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setHistoryPayByQrId(String historyPayByQrId) {
        this.historyPayByQrId = historyPayByQrId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setStoreMerchantName(String storeMerchantName) {
        this.storeMerchantName = storeMerchantName;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
