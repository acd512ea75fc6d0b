/*
 * Gson model for a reply whose "purchaseResponse" object is read into a PurchaseResponses value,
 * next to whatever keys GenericResponse maps.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseResponse extends GenericResponse {

    /**
     * The field name differs from the JSON key, so only this annotation ties them together.
     */
    @SerializedName("purchaseResponse")
    @Expose
    private PurchaseResponses purchaseResponses;

    public PurchaseResponses getPurchaseResponses() {
        return purchaseResponses;
    }

    public void setPurchaseResponses(PurchaseResponses purchaseResponses) {
        this.purchaseResponses = purchaseResponses;
    }
}
