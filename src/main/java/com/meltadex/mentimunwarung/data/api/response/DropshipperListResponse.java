/*
 * Wraps the list read from the JSON key dropshipOpenListResponse alongside the inherited
 * abstractResponse. The accessor names capitalise Ship differently from the key, but Gson binds
 * through the field's @SerializedName, not through accessor names.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.DropshipperListMsgResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DropshipperListResponse extends GenericResponse {

    @SerializedName("dropshipOpenListResponse")
    @Expose
    private List<DropshipperListMsgResp> dropshipOpenListResponse = new ArrayList<>();

    public List<DropshipperListMsgResp> getDropShipOpenListResponse() {
        return dropshipOpenListResponse;
    }

    public void setDropShipOpenListResponse(List<DropshipperListMsgResp> dropshipOpenListResponse) {
        this.dropshipOpenListResponse = dropshipOpenListResponse;
    }
}
