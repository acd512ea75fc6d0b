package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SalesReportToday implements Serializable {

    @SerializedName("debt")
    @Expose
    private int debt;

    /**
     * "return" is a Java keyword, so the field is named retur and the annotation keeps the JSON
     * name. The field can be renamed freely; the annotation value cannot.
     */
    @SerializedName("return")
    @Expose
    private int retur;

    @SerializedName("sales")
    @Expose
    private int sales;

    /**
     * @return The debt
     */
    public int getDebt() {
        return debt;
    }

    /**
     * @param debt The debt
     */
    public void setDebt(int debt) {
        this.debt = debt;
    }

    /**
     * @return The retur
     */
    public int getRetur() {
        return retur;
    }

    /**
     * @param retur The retur
     */
    public void setRetur(int retur) {
        this.retur = retur;
    }

    /**
     * @return The sales
     */
    public int getSales() {
        return sales;
    }

    /**
     * @param sales The sales
     */
    public void setSales(int sales) {
        this.sales = sales;
    }
}
