/*
 * Adds to the fields of GenericResponse a list of PurchaseHistoryListMsgResp read from the key
 * purchaseHistoryResponse.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.PurchaseHistoryListMsgResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryListResponse extends GenericResponse {

    /**
     * The initial empty ArrayList remains when the key is absent, so no null check is needed in
     * that case. An explicit JSON null, or a null passed to the setter, still makes the getter
     * return null.
     */
    @SerializedName("purchaseHistoryResponse")
    @Expose
    private List<PurchaseHistoryListMsgResp> purchaseHistoryResponse = new ArrayList<>();

    public List<PurchaseHistoryListMsgResp> getPurchaseHistoryResponse() {
        return purchaseHistoryResponse;
    }

    public void setPurchaseHistoryResponse(List<PurchaseHistoryListMsgResp> purchaseHistoryResponse) {
        this.purchaseHistoryResponse = purchaseHistoryResponse;
    }
}
