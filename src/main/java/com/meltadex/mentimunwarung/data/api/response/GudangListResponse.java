/*
 * Wraps the "warehouseItemListResponse" array of a reply; Gson fills the inherited GenericResponse
 * fields from the same JSON object.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.GudangListMsgResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GudangListResponse extends GenericResponse{
    /**
     * Starts as an empty list, so an absent key yields no items rather than null; an explicit JSON
     * null replaces it with null.
     */
    @Expose
    @SerializedName("warehouseItemListResponse")
    private List<GudangListMsgResp> warehouseItemListResponse = new ArrayList<>();

    public List<GudangListMsgResp> getWarehouseItemListResponse() {
        return warehouseItemListResponse;
    }

    public void setWarehouseItemListResponse(List<GudangListMsgResp> warehouseItemListResponse) {
        this.warehouseItemListResponse = warehouseItemListResponse;
    }
}
