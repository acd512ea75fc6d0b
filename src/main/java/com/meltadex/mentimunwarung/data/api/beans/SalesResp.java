/*
 * Holds the fields of a sales record read by Gson from JSON: four Strings for ids and names, and
 * an int totalDebt. The class is Serializable, and Java serialization handles it because every
 * field is a String or an int.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SalesResp implements Serializable {

    @SerializedName("salesId")
    @Expose
    private String salesId;

    @SerializedName("storeName")
    @Expose
    private String storeName;

    /**
     * totalDebt is an int, so a JSON value with a fractional part or one beyond the int range
     * cannot be read into it.
     */
    @SerializedName("totalDebt")
    @Expose
    private int totalDebt;

    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    @SerializedName("orderNumber")
    @Expose
    private String orderNumber;

    /**
     * @return The salesId
     */
    public String getSalesId() {
        return salesId;
    }

    /**
     * @param salesId The salesId
     */
    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    /**
     * @return The storeName
     */
    public String getStoreName() {
        return storeName;
    }

    /**
     * @param storeName The storeName
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * @return The totalDebt
     */
    public int getTotalDebt() {
        return totalDebt;
    }

    /**
     * @param totalDebt The totalDebt
     */
    public void setTotalDebt(int totalDebt) {
        this.totalDebt = totalDebt;
    }

    /**
     * The transactionId and orderNumber accessors use the same plain field access as the other
     * accessors; both return null when their key was absent.
     */
    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

}
