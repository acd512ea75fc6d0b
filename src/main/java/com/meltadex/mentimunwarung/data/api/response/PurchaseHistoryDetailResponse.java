/*
 * Wraps one PurchaseHistoryDetailResp under the key purchaseDetailHistoryResponse, alongside the
 * fields of GenericResponse. The getter returns null when that key is absent.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseHistoryDetailResponse extends GenericResponse {

    @SerializedName("purchaseDetailHistoryResponse")
    @Expose
    private PurchaseHistoryDetailResp purchaseDetailHistoryResponse;

    /**
     * Returns the stored nested object itself, not a copy.
     */
    public PurchaseHistoryDetailResp getPurchaseDetailHistoryResponse() {
        return purchaseDetailHistoryResponse;
    }

    public void setPurchaseDetailHistoryResponse(PurchaseHistoryDetailResp purchaseDetailHistoryResponse) {
        this.purchaseDetailHistoryResponse = purchaseDetailHistoryResponse;
    }
}
