/*
 * Gson model of a purchase answer. It holds only the purchase id, kept as a string under the key
 * "purchaseId".
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseResponses {

    @SerializedName("purchaseId")
    @Expose
    private String purchaseId;

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }
}
