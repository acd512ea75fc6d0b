/*
 * Gson model for a reply listing SellingListMsgResp items under "saleItemListResponse", on top of
 * the keys GenericResponse maps.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.SellingListMsgResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SellingListResponse extends GenericResponse {

    @SerializedName("saleItemListResponse")
    @Expose
    private List<SellingListMsgResp> saleItemListResponse = new ArrayList<SellingListMsgResp>();

    /**
     * The accessor pair is named after the element type, not the field, and the setter parameter's
     * name differs from both.
     */
    public List<SellingListMsgResp> getSellingListMsgResp() {
        return saleItemListResponse;
    }

    public void setSellingListMsgResp(List<SellingListMsgResp> stockListResponse) {
        this.saleItemListResponse = stockListResponse;
    }
}
