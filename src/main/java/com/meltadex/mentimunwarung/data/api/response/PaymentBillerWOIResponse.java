/*
 * Holds a biller payment result decoded by Gson: a list of ErrorWOI entries, a failure flag and a
 * Status object, each only stored and returned.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentBillerWOIResponse {

    @SerializedName("error")
    private List<ErrorWOI> errors;

    /**
     * Boxed Boolean, so an absent key stays null; unboxing it directly throws a
     * NullPointerException.
     */
    @SerializedName("failure")
    private Boolean failure;

    @SerializedName("status")
    private Status status;

    public List<ErrorWOI> getErrors() {
        return errors;
    }

    public Boolean getFailure() {
        return failure;
    }

    public Status getStatus() {
        return status;
    }

    public void setErrors(List<ErrorWOI> errors) {
        this.errors = errors;
    }

    public void setFailure(Boolean failure) {
        this.failure = failure;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
