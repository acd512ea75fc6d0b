/*
 * Wraps the "debtListResponse" array of HutangListDetailResp items in a GenericResponse reply.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.HutangListDetailResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HutangListResponse extends GenericResponse{
    /**
     * An absent key keeps the initial empty list, while an explicit JSON null replaces it with
     * null, so callers can receive either state.
     */
    @Expose
    @SerializedName("debtListResponse")
    private List<HutangListDetailResp> debtListResponse = new ArrayList<>();

    public List<HutangListDetailResp> getDebtListResponse() {
        return debtListResponse;
    }

    public void setDebtListResponse(List<HutangListDetailResp> debtListResponse) {
        this.debtListResponse = debtListResponse;
    }
}
