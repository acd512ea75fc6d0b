/*
 * Maps a biller product inquiry reply that has one nested object per biller type, next to the
 * error, failure, status, merchant and reference fields. It extends no response base class. None
 * of its fields carries @Expose, so Gson reads them only when it is not set to require that
 * annotation. Each nested section that a reply leaves out stays null, so callers test the section
 * they expect before using it.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InquiryBillerProductWOIResponse {

    /**
     * One of the per-biller sections; it stays null unless the reply includes the "bpjs" key.
     */
    @SerializedName("bpjs")
    private BPJS bpjs;
    /**
     * The JSON key is the singular "error", but its value is read as a list of ErrorWOI entries.
     */
    @SerializedName("error")
    private List<ErrorWOI> errors;
    /**
     * Boxed, so an absent key yields null instead of false. Unboxing that null in a condition
     * throws NullPointerException.
     */
    @SerializedName("failure")
    private Boolean failure;
    /**
     * Primitive, so an absent key reads as false. Gson binds by field, so the setOtp name has no
     * effect on parsing.
     */
    @SerializedName("isOtp")
    private boolean isOtp;
    @SerializedName("merchantCode")
    private String merchantCode;
    @SerializedName("pdam")
    private PDAM pdam;
    @SerializedName("plnPostpaid")
    private PLNPostpaid plnPostpaid;
    @SerializedName("plnPrepaid")
    private PLNPrepaid plnPrepaid;
    @SerializedName("pulsaPrepaid")
    private PulsaPrepaid pulsaPrepaid;
    /**
     * Reference number from the server, held as text.
     */
    @SerializedName("refNum")
    private String refNum;
    @SerializedName("status")
    private Status status;

    public BPJS getBpjs() {
        return bpjs;
    }

    public List<ErrorWOI> getErrors() {
        return errors;
    }

    public Boolean getFailure() {
        return failure;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public PDAM getPdam() {
        return pdam;
    }

    public PLNPostpaid getPlnPostpaid() {
        return plnPostpaid;
    }

    public PLNPrepaid getPlnPrepaid() {
        return plnPrepaid;
    }

    public PulsaPrepaid getPulsaPrepaid() {
        return pulsaPrepaid;
    }

    public String getRefNum() {
        return refNum;
    }

    public Status getStatus() {
        return status;
    }

    public boolean isOtp() {
        return isOtp;
    }

    public void setBpjs(BPJS bpjs) {
        this.bpjs = bpjs;
    }

    public void setErrors(List<ErrorWOI> errors) {
        this.errors = errors;
    }

    public void setFailure(Boolean failure) {
        this.failure = failure;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setOtp(boolean otp) {
        isOtp = otp;
    }

    public void setPdam(PDAM pdam) {
        this.pdam = pdam;
    }

    public void setPlnPostpaid(PLNPostpaid plnPostpaid) {
        this.plnPostpaid = plnPostpaid;
    }

    public void setPlnPrepaid(PLNPrepaid plnPrepaid) {
        this.plnPrepaid = plnPrepaid;
    }

    public void setPulsaPrepaid(PulsaPrepaid pulsaPrepaid) {
        this.pulsaPrepaid = pulsaPrepaid;
    }

    public void setRefNum(String refNum) {
        this.refNum = refNum;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
