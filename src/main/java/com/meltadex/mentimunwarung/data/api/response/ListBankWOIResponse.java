/*
 * Maps a bank list reply whose entries arrive under the JSON key "data" and are stored as
 * VirtualAccountBankWOI objects, next to the error, failure and status fields. It extends no
 * response base class, and its fields carry no @Expose, so Gson reads them only when it is not set
 * to require that annotation.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListBankWOIResponse {

    /**
     * The JSON key is the singular "error", but its value is read as a list.
     */
    @SerializedName("error")
    private List<ErrorWOI> errors;
    /**
     * Boxed, so an absent key gives null; unboxing it in a condition throws NullPointerException.
     */
    @SerializedName("failure")
    private Boolean failure;
    @SerializedName("status")
    private Status status;
    /**
     * Null when "data" is missing from the reply, and empty when it is an empty array.
     */
    @SerializedName("data")
    private List<VirtualAccountBankWOI> virtualAccountBankWOIList;

    public List<ErrorWOI> getErrors() {
        return errors;
    }

    public Boolean getFailure() {
        return failure;
    }

    public Status getStatus() {
        return status;
    }

    public List<VirtualAccountBankWOI> getVirtualAccountBankWOIList() {
        return virtualAccountBankWOIList;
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

    public void setVirtualAccountBankWOIList(List<VirtualAccountBankWOI> virtualAccountBankWOIList) {
        this.virtualAccountBankWOIList = virtualAccountBankWOIList;
    }
}
