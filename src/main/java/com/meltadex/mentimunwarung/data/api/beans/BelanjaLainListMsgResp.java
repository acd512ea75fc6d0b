/*
 * Holds one expense record from a list response: amount, date, item text and id as Strings, plus
 * merchant and store ids as ints.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BelanjaLainListMsgResp implements Serializable{
    /**
     * expenseAmount is a String, so any arithmetic needs parsing first; Gson also fills it from a
     * bare JSON number, turning 15000 into "15000".
     */
    @SerializedName("expenseAmount")
    @Expose
    private String expenseAmount;
    /**
     * expenseDate keeps the server's raw text, because no date pattern is applied to a String
     * field.
     */
    @SerializedName("expenseDate")
    @Expose
    private String expenseDate;
    @SerializedName("expenseId")
    @Expose
    private String expenseId;
    @SerializedName("expenseItem")
    @Expose
    private String expenseItem;
    /**
     * merchantId and storeId are ints and default to 0 when the key is missing or null.
     */
    @SerializedName("merchantId")
    @Expose
    private int merchantId;
    @SerializedName("storeId")
    @Expose
    private int storeId;

    public String getExpenseAmount() {
        return expenseAmount;
    }

    public void setExpenseAmount(String expenseAmount) {
        this.expenseAmount = expenseAmount;
    }

    public String getExpenseDate() {
        return expenseDate;
    }

    public void setExpenseDate(String expenseDate) {
        this.expenseDate = expenseDate;
    }

    public String getExpenseId() {
        return expenseId;
    }

    public void setExpenseId(String expenseId) {
        this.expenseId = expenseId;
    }

    public String getExpenseItem() {
        return expenseItem;
    }

    public void setExpenseItem(String expenseItem) {
        this.expenseItem = expenseItem;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

}
