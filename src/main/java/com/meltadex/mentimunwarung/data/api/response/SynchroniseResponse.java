/*
 * Carries one PurchaseResponseSync object read from the key purchaseResponse, plus the
 * GenericResponse fields. It is null when that key is absent, and the accessors pass it through
 * unchanged.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SynchroniseResponse extends GenericResponse {
    /*
     * Retrofit Part
     * */
    @Expose
    @SerializedName("purchaseResponse")
    private PurchaseResponseSync purchaseResponse;
    /*
     * Getter Part
     * */
    public PurchaseResponseSync getPurchaseResponse() {
        return purchaseResponse;
    }

    /*
     * Setter Part
     * */
    public void setPurchaseResponse(PurchaseResponseSync purchaseResponse) {
        this.purchaseResponse = purchaseResponse;
    }
}
