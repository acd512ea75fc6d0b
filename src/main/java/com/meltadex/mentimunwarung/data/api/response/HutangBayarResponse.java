/*
 * Wraps the "debtPaymentResponse" object, mapped to HutangBayarResp, inside a GenericResponse
 * reply; the field is null when the key is absent.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.HutangBayarResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HutangBayarResponse extends GenericResponse {
    @Expose
    @SerializedName("debtPaymentResponse")
    private HutangBayarResp debtPaymentResponse;

    /**
     * Returns the stored object itself, not a copy.
     */
    public HutangBayarResp getDebtPaymentResponse() {
        return debtPaymentResponse;
    }

    public void setDebtPaymentResponse(HutangBayarResp debtPaymentResponse) {
        this.debtPaymentResponse = debtPaymentResponse;
    }
}
