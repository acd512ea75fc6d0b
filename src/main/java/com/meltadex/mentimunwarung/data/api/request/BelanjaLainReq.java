/*
 * Holds the JSON body for one expense entry: user, merchant, store, date, item and amount. The ids
 * and amount are ints and go out as 0 when unset. userId, date and item are Strings and are left
 * out when null.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BelanjaLainReq {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("merchantId")
    @Expose
    private int merchantId;
    @SerializedName("storeId")
    @Expose
    private int storeId;
    /**
     * The date is a plain String with no format check, so whatever text is set is sent unchanged.
     */
    @SerializedName("expenseDate")
    @Expose
    private String expenseDate;
    @SerializedName("expenseItem")
    @Expose
    private String expenseItem;
    /**
     * A whole-number int, so fractional amounts cannot be expressed and an unset amount is sent as
     * 0.
     */
    @SerializedName("expenseAmount")
    @Expose
    private int expenseAmount;

    public int getExpenseAmount() {
        return expenseAmount;
    }

    public String getExpenseDate() {
        return expenseDate;
    }

    public String getExpenseItem() {
        return expenseItem;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setExpenseAmount(int expenseAmount) {
        this.expenseAmount = expenseAmount;
    }

    public void setExpenseDate(String expenseDate) {
        this.expenseDate = expenseDate;
    }

    public void setExpenseItem(String expenseItem) {
        this.expenseItem = expenseItem;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
