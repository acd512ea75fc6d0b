/*
 * Gson-mapped, Serializable record of one expense in a report: its name and its integer amount.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LaporanCashOutResp implements  Serializable{

    /**
     * Whole-number amount; a fractional JSON value would fail to parse into this int.
     */
    @SerializedName("expenseAmount")
    @Expose
    private int expenseAmount;
    /**
     * Null when the key is missing.
     */
    @SerializedName("expenseName")
    @Expose
    private String expenseName;

    public int getExpenseAmount() {
        return expenseAmount;
    }

    public String getExpenseName() {
        return expenseName;
    }

    public void setExpenseAmount(int expenseAmount) {
        this.expenseAmount = expenseAmount;
    }

    public void setExpenseName(String expenseName) {
        this.expenseName = expenseName;
    }
}
