/*
 * Gson-mapped response that adds a list of wholesaler entries, read from the
 * "wholesalerListResponse" key, to what GenericResponse carries.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.WholesalerListMsgResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WholesalerListResponse extends GenericResponse {

    /**
     * Starting as an empty list means an absent key yields an empty list rather than null; an
     * explicit JSON null or a null setter argument still stores null.
     */
    @SerializedName("wholesalerListResponse")
    @Expose
    private List<WholesalerListMsgResp> wholesalerListResponse = new ArrayList<WholesalerListMsgResp>();

    public List<WholesalerListMsgResp> getWholesalerListMsgResp() {
        return wholesalerListResponse;
    }

    public void setWholesalerListMsgResp(List<WholesalerListMsgResp> wholesalerListResponse) {
        this.wholesalerListResponse = wholesalerListResponse;
    }
}
