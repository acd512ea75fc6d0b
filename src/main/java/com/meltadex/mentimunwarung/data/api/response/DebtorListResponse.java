/*
 * Carries the list held under "debtorListResponse", plus the fields inherited from
 * GenericResponse, for callers to read through the getter.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.DebtorListMsgResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DebtorListResponse extends GenericResponse {

    /**
     * Initialised to null, so a reply without this key makes the getter return null rather than an
     * empty list. Callers must check before iterating.
     */
    @SerializedName("debtorListResponse")
    @Expose
    private List<DebtorListMsgResp> debtorListResponse = null;

    public List<DebtorListMsgResp> getDebtorListResponse() {
        return debtorListResponse;
    }

    public void setDebtorListResponse(List<DebtorListMsgResp> debtorListResponse) {
        this.debtorListResponse = debtorListResponse;
    }

}
