/*
 * Adds one nested object on top of the abstractResponse wrapper inherited from GenericResponse.
 * Gson reads it from the JSON key dropshipResponse into a DropshipRegisterResp, and it stays null
 * when that key is absent.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.DropshipRegisterResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DropshipRegisterResponse extends GenericResponse {

    @SerializedName("dropshipResponse")
    @Expose
    private DropshipRegisterResp dropshipResponse;

    public DropshipRegisterResp getDropshipResponse() {
        return dropshipResponse;
    }

    public void setDropshipResponse(DropshipRegisterResp dropshipResponse) {
        this.dropshipResponse = dropshipResponse;
    }
}
