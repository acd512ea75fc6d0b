/*
 * Adds to GenericResponse a list read from the JSON key dropshipperResponse, with each entry
 * parsed into ActvDropshipperListMsgResp. A reply without that key leaves the list null rather
 * than empty.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.ActvDropshipperListMsgResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActvDropshipperListResponse extends GenericResponse {

    @SerializedName("dropshipperResponse")
    @Expose
    private List<ActvDropshipperListMsgResp> dropshipperResponse;

    public List<ActvDropshipperListMsgResp> getDropshipperResponse() {
        return dropshipperResponse;
    }

    public void setDropshipperResponse(List<ActvDropshipperListMsgResp> dropshipperResponse) {
        this.dropshipperResponse = dropshipperResponse;
    }

}
