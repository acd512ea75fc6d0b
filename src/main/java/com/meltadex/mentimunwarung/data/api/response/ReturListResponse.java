/*
 * Gson model for a reply listing ReturListMsgResp items under "returItemListResponse", next to the
 * keys GenericResponse maps.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.ReturListMsgResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReturListResponse extends GenericResponse {

    @SerializedName("returItemListResponse")
    @Expose
    private List<ReturListMsgResp> returItemListResponse = new ArrayList<ReturListMsgResp>();

    public List<ReturListMsgResp> getReturItemListResponse() {
        return returItemListResponse;
    }

    public void setReturItemListResponse(List<ReturListMsgResp> returItemListResponse) {
        this.returItemListResponse = returItemListResponse;
    }
}
