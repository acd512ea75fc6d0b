/*
 * Maps one cash-in entry of a report from JSON via Gson, carrying three integer amounts: debt
 * payments, returns and sales.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LaporanCashInResp {
    /**
     * Each JSON key matches its field name; an absent key leaves the int at zero.
     */
    @SerializedName("debtPayment")
    @Expose
    private int debtPayment;
    @SerializedName("retur")
    @Expose
    private int retur;
    @SerializedName("sales")
    @Expose
    private int sales;

    public int getDebtPayment() {
        return debtPayment;
    }

    public int getRetur() {
        return retur;
    }

    public int getSales() {
        return sales;
    }

    public void setDebtPayment(int debtPayment) {
        this.debtPayment = debtPayment;
    }

    public void setRetur(int retur) {
        this.retur = retur;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }
}
