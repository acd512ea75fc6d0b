/*
 * Adds to the fields of GenericResponse a list of PurchaseListMsgResp read from the key
 * purchaseItemListResponse.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.PurchaseListMsgResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PurchaseListResponse extends GenericResponse {

    @SerializedName("purchaseItemListResponse")
    @Expose
    private List<PurchaseListMsgResp> purchaseItemListResponse = new ArrayList<>();

    /**
     * The accessor names use PurchaseListMsgResp, while the field and JSON key use
     * purchaseItemListResponse. The list starts empty, so an absent key gives an empty list rather
     * than null.
     */
    public List<PurchaseListMsgResp> getPurchaseListMsgResp() {
        return purchaseItemListResponse;
    }

    public void setPurchaseListMsgResp(List<PurchaseListMsgResp> purchaseItemListResponse) {
        this.purchaseItemListResponse = purchaseItemListResponse;
    }
}
