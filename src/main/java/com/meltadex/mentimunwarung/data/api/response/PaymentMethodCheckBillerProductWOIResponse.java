/*
 * Holds a payment method check result decoded by Gson: errors, a failure flag, the list of
 * PaymentMethodWOI entries and a Status, with accessors that only store and return them.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodCheckBillerProductWOIResponse {

    /**
     * The JSON key is the singular "error" although the field is errors; renaming the field keeps
     * the mapping as long as the annotation stays.
     */
    @SerializedName("error")
    private List<ErrorWOI> errors;

    @SerializedName("failure")
    private Boolean failure;

    @SerializedName("paymentMethod")
    private List<PaymentMethodWOI> paymentMethodWOIList;

    @SerializedName("status")
    private Status status;

    public List<ErrorWOI> getErrors() {
        return errors;
    }

    public Boolean getFailure() {
        return failure;
    }

    public List<PaymentMethodWOI> getPaymentMethodWOIList() {
        return paymentMethodWOIList;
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

    public void setPaymentMethodWOIList(List<PaymentMethodWOI> paymentMethodWOIList) {
        this.paymentMethodWOIList = paymentMethodWOIList;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
