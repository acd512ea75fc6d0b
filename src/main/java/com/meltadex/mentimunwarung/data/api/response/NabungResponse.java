/*
 * Adds one nested saving payload, bound from the JSON key savingResponse, to the fields
 * GenericResponse parses; it stays null when the key is missing.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.NabungResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NabungResponse extends GenericResponse {

    @SerializedName("savingResponse")
    @Expose
    private NabungResp savingResponse;

    public NabungResp getSavingResponse() {
        return savingResponse;
    }

    public void setSavingResponse(NabungResp savingResponse) {
        this.savingResponse = savingResponse;
    }

}
