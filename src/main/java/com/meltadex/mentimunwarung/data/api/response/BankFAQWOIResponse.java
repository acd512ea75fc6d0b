/*
 * Maps a JSON reply's "status", "error", "failure" and "data" keys onto four fields that Gson
 * fills by reflection, and callers read them back through plain getters. None of the fields
 * carries @Expose, so a Gson that requires that annotation skips all of them.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankFAQWOIResponse {

    @SerializedName("status")
    private Status status;

    /**
     * The singular key "error" holds a list.
     */
    @SerializedName("error")
    private List<ErrorWOI> errors;

    /**
     * A Boolean wrapper, so an absent key gives null, and unboxing it without a null check throws.
     */
    @SerializedName("failure")
    private Boolean failure;

    @SerializedName("data")
    private List<BankFAQ> bankFAQList;

    public List<BankFAQ> getBankFAQList() {
        return bankFAQList;
    }

    public List<ErrorWOI> getErrors() {
        return errors;
    }

    public Boolean getFailure() {
        return failure;
    }

    public Status getStatus() {
        return status;
    }

    public void setBankFAQList(List<BankFAQ> bankFAQList) {
        this.bankFAQList = bankFAQList;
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
