/*
 * Carries an error message for one merchant id, decoded by Gson. A missing key leaves the message
 * null and the id 0, and an id of 0 cannot be told apart from an absent one.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantErrorResponse {

    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;
    @Expose
    @SerializedName("merchantId")
    private int merchantId;

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }
}
