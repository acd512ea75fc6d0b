/*
 * Adds one list, read from the JSON key dropshipperItemListResponse, to whatever GenericResponse
 * holds. If the reply lacks that key the list stays null, so check for null before iterating.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.ActvBarangDropshipMsgResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActvBarangDropshipResponse extends GenericResponse {
    @SerializedName("dropshipperItemListResponse")
    @Expose
    private List<ActvBarangDropshipMsgResp> dropshipperItemListResponse;

    public List<ActvBarangDropshipMsgResp> getDropshipperItemListResponse() {
        return dropshipperItemListResponse;
    }

    public void setDropshipperItemListResponse(List<ActvBarangDropshipMsgResp> dropshipperItemListResponse) {
        this.dropshipperItemListResponse = dropshipperItemListResponse;
    }
}
