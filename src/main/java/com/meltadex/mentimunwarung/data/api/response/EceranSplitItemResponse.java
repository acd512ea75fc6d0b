/*
 * Reads one nested splitItemResponse object into an EceranSplitItemResp alongside the inherited
 * abstractResponse. Unlike the list responses it has no default value, so it is null when the key
 * is absent.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.EceranSplitItemResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EceranSplitItemResponse extends GenericResponse {

    @SerializedName("splitItemResponse")
    @Expose
    private EceranSplitItemResp splitItemResponse;

    public EceranSplitItemResp getSplitItemResponse() {
        return splitItemResponse;
    }

    public void setSplitItemResponse(EceranSplitItemResp splitItemResponse) {
        this.splitItemResponse = splitItemResponse;
    }
}
