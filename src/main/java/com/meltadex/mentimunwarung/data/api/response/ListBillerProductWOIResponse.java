/*
 * Maps the denomination list reply for billers, with PLN token denominations under "plnPrepaid",
 * data packages under "paketData" and pulsa under "pulsa", plus the error, failure and status
 * fields. Data package and pulsa entries share the DenomWOI type, while PLN tokens use
 * DenomPLNTokenWOI. Any category missing from a reply stays null.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListBillerProductWOIResponse {

    /**
     * The field name differs from its JSON key "plnPrepaid", so renaming the key must happen in
     * the annotation.
     */
    @SerializedName("plnPrepaid")
    private List<DenomPLNTokenWOI> denomPLNTokenWOIList;
    @SerializedName("paketData")
    private List<DenomWOI> denomPaketDataWOIList;
    @SerializedName("pulsa")
    private List<DenomWOI> denomPulsaWOIList;
    /**
     * The singular "error" key is read as a list of ErrorWOI.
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

    public List<DenomPLNTokenWOI> getDenomPLNTokenWOIList() {
        return denomPLNTokenWOIList;
    }

    public List<DenomWOI> getDenomPaketDataWOIList() {
        return denomPaketDataWOIList;
    }

    public List<DenomWOI> getDenomPulsaWOIList() {
        return denomPulsaWOIList;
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

    public void setDenomPLNTokenWOIList(List<DenomPLNTokenWOI> denomPLNTokenWOIList) {
        this.denomPLNTokenWOIList = denomPLNTokenWOIList;
    }

    public void setDenomPaketDataWOIList(List<DenomWOI> denomPaketDataWOIList) {
        this.denomPaketDataWOIList = denomPaketDataWOIList;
    }

    public void setDenomPulsaWOIList(List<DenomWOI> denomPulsaWOIList) {
        this.denomPulsaWOIList = denomPulsaWOIList;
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
