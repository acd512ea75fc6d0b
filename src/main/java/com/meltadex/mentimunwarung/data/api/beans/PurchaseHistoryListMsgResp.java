/*
 * Carries one purchase history entry parsed by Gson, with every value kept as a String, including
 * the date, time and total amount. Nothing here parses them, so a caller that needs numbers or
 * dates must convert the text itself and handle the null left by a missing key. The class
 * implements Serializable, and Java serialization handles it because all five fields are Strings.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseHistoryListMsgResp implements Serializable {

    /**
     * date and lastPurchaseTime are stored as sent; no format is enforced.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("lastPurchaseTime")
    @Expose
    private String lastPurchaseTime;

    /**
     * totalAmount arrives as text, so joining two of them with + concatenates, as "100" + "50"
     * gives "10050"; parse before doing arithmetic.
     */
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;

    @SerializedName("wholesalerId")
    @Expose
    private String wholesalerId;

    @SerializedName("wholesalerName")
    @Expose
    private String wholesalerName;

    /**
     * @return The date
     */
    public String getDate() {
        return date;
    }

    /**
     * @param date The date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * @return The lastPurchaseTime
     */
    public String getLastPurchaseTime() {
        return lastPurchaseTime;
    }

    /**
     * @param lastPurchaseTime The lastPurchaseTime
     */
    public void setLastPurchaseTime(String lastPurchaseTime) {
        this.lastPurchaseTime = lastPurchaseTime;
    }

    /**
     * @return The totalAmount
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * @param totalAmount The totalAmount
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * @return The wholesalerId
     */
    public String getWholesalerId() {
        return wholesalerId;
    }

    /**
     * @param wholesalerId The wholesalerId
     */
    public void setWholesalerId(String wholesalerId) {
        this.wholesalerId = wholesalerId;
    }

    /**
     * @return The wholesalerName
     */
    public String getWholesalerName() {
        return wholesalerName;
    }

    /**
     * @param wholesalerName The wholesalerName
     */
    public void setWholesalerName(String wholesalerName) {
        this.wholesalerName = wholesalerName;
    }
}
