/*
 * Holds one debtor's id and name from a list response, bound by Gson through the keys in
 * @SerializedName; both are Strings and stay null when a key is absent.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DebtorListMsgResp implements Serializable{

    @SerializedName("debtorId")
    @Expose
    private String debtorId;
    @SerializedName("debtorName")
    @Expose
    private String debtorName;

    public String getDebtorId() {
        return debtorId;
    }

    public void setDebtorId(String debtorId) {
        this.debtorId = debtorId;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

}
