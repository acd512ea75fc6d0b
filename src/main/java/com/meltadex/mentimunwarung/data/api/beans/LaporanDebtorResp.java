/*
 * Gson-mapped, Serializable entry naming one debtor by id and name together with the amount that
 * debtor owes.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LaporanDebtorResp implements  Serializable{

    /**
     * Integer debt; zero when the key is absent.
     */
    @SerializedName("debtAmount")
    @Expose
    private int debtAmount;
    /**
     * The id is kept as a String; Gson also accepts a JSON number here and stores its text.
     */
    @SerializedName("debtorId")
    @Expose
    private String debtorId;
    @SerializedName("debtorName")
    @Expose
    private String debtorName;

    public int getDebtAmount() {
        return debtAmount;
    }

    public String getDebtorId() {
        return debtorId;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public void setDebtAmount(int debtAmount) {
        this.debtAmount = debtAmount;
    }

    public void setDebtorId(String debtorId) {
        this.debtorId = debtorId;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }
}
