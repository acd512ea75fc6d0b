/*
 * Carries the list held under "otherBussinessItemListResponse", plus the inherited GenericResponse
 * fields, and callers read it through the getter.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.BisnisLainMsgResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BisnisLainResponse extends GenericResponse {

    /**
     * Initialised to an empty ArrayList, so a reply without this key still yields an empty list
     * rather than null. An explicit JSON null replaces it with null, and the setter can do the
     * same.
     */
    @SerializedName("otherBussinessItemListResponse")
    @Expose
    private List<BisnisLainMsgResp> otherBussinessItemListResponse = new ArrayList<BisnisLainMsgResp>();

    public List<BisnisLainMsgResp> getOtherBussinessItemListResponse() {
        return otherBussinessItemListResponse;
    }

    public void setOtherBussinessItemListResponse(List<BisnisLainMsgResp> otherBussinessItemListResponse) {
        this.otherBussinessItemListResponse = otherBussinessItemListResponse;
    }

}
