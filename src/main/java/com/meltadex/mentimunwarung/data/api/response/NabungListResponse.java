/*
 * Adds a list bound from the JSON key savingListResponse to GenericResponse.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.NabungListMsgResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NabungListResponse extends GenericResponse {

    /**
     * Starts as an empty ArrayList, so an absent key leaves it empty, but an explicit JSON null or
     * the setter can still store null.
     */
    @SerializedName("savingListResponse")
    @Expose
    private List<NabungListMsgResp> savingListResponse = new ArrayList<NabungListMsgResp>();

    public List<NabungListMsgResp> getSavingListResponse() {
        return savingListResponse;
    }

    public void setSavingListResponse(List<NabungListMsgResp> savingListResponse) {
        this.savingListResponse = savingListResponse;
    }

}
