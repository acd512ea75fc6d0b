/*
 * Reads a reply holding an error list, a failure flag and a Status object, each mapped by
 * @SerializedName only.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitPINBaruResponse {
    @SerializedName("error")
    private List<ErrorWOI> errors;

    /**
     * As a Boolean, failure is null when its key is missing, and unboxing that null throws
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
