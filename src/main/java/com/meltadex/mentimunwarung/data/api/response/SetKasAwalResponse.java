/*
 * Gson model for a reply whose "balanceResponse" object is read into a BalanceResp bean, alongside
 * the keys inherited from GenericResponse.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.BalanceResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetKasAwalResponse extends GenericResponse {

    /**
     * This stays null if the key is missing.
     */
    @SerializedName("balanceResponse")
    @Expose
    private BalanceResp balanceResponse;

    public BalanceResp getBalanceResponse() {
        return balanceResponse;
    }

    public void setBalanceResponse(BalanceResp balanceResponse) {
        this.balanceResponse = balanceResponse;
    }
}
