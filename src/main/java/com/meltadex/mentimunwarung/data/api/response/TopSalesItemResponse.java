/*
 * Holds the GenericResponse fields plus a list of TopSalesItemListResp entries read from
 * topSalesItemListResponse.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.TopSalesItemListResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TopSalesItemResponse extends GenericResponse{
    /**
     * Starting as an empty list means a reply without this key gives an empty list, not null. An
     * explicit JSON null still sets it to null.
     */
    @Expose
    @SerializedName("topSalesItemListResponse")
    private List<TopSalesItemListResp> topSalesItemListResponse = new ArrayList<>();

    public List<TopSalesItemListResp> getTopSalesItemListResponse() {
        return topSalesItemListResponse;
    }

    public void setTopSalesItemListResponse(List<TopSalesItemListResp> topSalesItemListResponse) {
        this.topSalesItemListResponse = topSalesItemListResponse;
    }
}
