/*
 * Parses the retailItemListResponse array into EceranListItemMsgResp elements beside the inherited
 * abstractResponse.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.EceranListItemMsgResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EceranListItemResponse extends GenericResponse {

    /**
     * Initialised empty, so if the key is absent the getter returns an empty list rather than
     * null. The getter hands back this same list object, not a copy.
     */
    @SerializedName("retailItemListResponse")
    @Expose
    private List<EceranListItemMsgResp> retailItemListResponse = new ArrayList<>();

    public EceranListItemResponse() {
    }

    public List<EceranListItemMsgResp> getRetailItemListResponse() {
        return retailItemListResponse;
    }

    public void setRetailItemListResponse(List<EceranListItemMsgResp> retailItemListResponse) {
        this.retailItemListResponse = retailItemListResponse;
    }

}
