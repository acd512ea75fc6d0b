/*
 * Wraps the purchase report reply. Gson reads the "purchaseListResponse" object into one
 * PurchaseListResp on top of the GenericResponse fields.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.PurchaseListResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LaporanBelanjaResponse extends GenericResponse {
    /**
     * Null when the key is absent, so callers check it before reading the report.
     */
    @SerializedName("purchaseListResponse")
    @Expose
    private PurchaseListResp purchaseListResponse;

    public PurchaseListResp getPurchaseListResponse() {
        return purchaseListResponse;
    }

    public void setPurchaseListResponse(PurchaseListResp purchaseListResponse) {
        this.purchaseListResponse = purchaseListResponse;
    }
}
