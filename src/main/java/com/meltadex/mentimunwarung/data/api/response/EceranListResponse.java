/*
 * Parses the eceranStockListResponse array into EceranListMsgResp elements beside the inherited
 * abstractResponse. The list starts empty, so a payload without that key yields an empty list, and
 * the setter replaces the reference outright.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.EceranListMsgResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EceranListResponse extends GenericResponse {

    @SerializedName("eceranStockListResponse")
    @Expose
    private List<EceranListMsgResp> eceranStockListResponse = new ArrayList<>();

    public List<EceranListMsgResp> getEceranStockListResponse() {
        return eceranStockListResponse;
    }

    public void setEceranStockListResponse(List<EceranListMsgResp> eceranStockListResponse) {
        this.eceranStockListResponse = eceranStockListResponse;
    }
}
