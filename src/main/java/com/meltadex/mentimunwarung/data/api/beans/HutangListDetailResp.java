/*
 * Groups a debtor's id, name, last debt date kept as text and an int debtAmount with a list of
 * HutangListDetailMsgResp entries. Gson fills all of them from JSON.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HutangListDetailResp implements Serializable {

    @SerializedName("debtorId")
    @Expose
    private String debtorId;

    @SerializedName("debtorName")
    @Expose
    private String debtorName;

    @SerializedName("lastDebtDate")
    @Expose
    private String lastDebtDate;

    @SerializedName("debtAmount")
    @Expose
    private int debtAmount;

    /**
     * Starts as an empty ArrayList, so getDetail is non-null on a fresh instance or when the key
     * is missing. Gson sets it to null when the JSON holds "detail": null, and setDetail can also
     * store null.
     */
    @SerializedName("detail")
    @Expose
    private List<HutangListDetailMsgResp> detail = new ArrayList<>();

    public int getDebtAmount() {
        return debtAmount;
    }

    public String getDebtorId() {
        return debtorId;
    }

    public String getDebtorName() {
        return debtorName;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this object's contents.
     */
    public List<HutangListDetailMsgResp> getDetail() {
        return detail;
    }

    public String getLastDebtDate() {
        return lastDebtDate;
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

    public void setDetail(List<HutangListDetailMsgResp> detail) {
        this.detail = detail;
    }

    public void setLastDebtDate(String lastDebtDate) {
        this.lastDebtDate = lastDebtDate;
    }
}
