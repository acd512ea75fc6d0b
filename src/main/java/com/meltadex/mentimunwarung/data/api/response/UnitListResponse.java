/*
 * Holds the GenericResponse fields plus a list of UnitListResp entries under the key
 * unitListResponse.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.UnitListResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UnitListResponse extends GenericResponse{
    /**
     * A missing key leaves the empty list from the initializer in place, so callers can iterate
     * without a null check.
     */
    @Expose
    @SerializedName("unitListResponse")
    private List<UnitListResp> unitListResponse = new ArrayList<>();

    public List<UnitListResp> getUnitListResponse() {
        return unitListResponse;
    }

    public void setUnitListResponse(List<UnitListResp> unitListResponse) {
        this.unitListResponse = unitListResponse;
    }
}
