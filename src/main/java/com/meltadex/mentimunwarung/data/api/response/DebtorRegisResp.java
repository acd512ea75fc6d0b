/*
 * Carries a DebtorRegisResponse bean under the JSON key "registerDebtorResponse", next to the
 * inherited GenericResponse fields. The wrapper and its field type differ only in the Resp and
 * Response suffixes.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.DebtorRegisResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DebtorRegisResp extends GenericResponse{
    /**
     * Stays null when the key is missing, and the key string must match the server exactly.
     */
    @SerializedName("registerDebtorResponse")
    @Expose
    private DebtorRegisResponse registerDebtorResponse;

    public DebtorRegisResponse getRegisterDebtorResponse() {
        return registerDebtorResponse;
    }

    public void setRegisterDebtorResponse(DebtorRegisResponse registerDebtorResponse) {
        this.registerDebtorResponse = registerDebtorResponse;
    }
}
