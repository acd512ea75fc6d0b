/*
 * Holds the debtId string that Gson reads from a JSON response; it is null when the key is absent.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HutangBayarResp{

    @SerializedName("debtId")
    @Expose
    private String debtId;

    public String getDebtId() {
        return debtId;
    }

    public void setDebtId(String debtId) {
        this.debtId = debtId;
    }
}
