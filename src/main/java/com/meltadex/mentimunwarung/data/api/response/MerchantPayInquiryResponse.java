/*
 * Holds a payment inquiry reply bound by Gson: a list of payment method point entries, an error
 * list, a failure flag and a status, with plain accessors.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MerchantPayInquiryResponse {

    @SerializedName("error")
    private List<ErrorWOI> errors;

    /**
     * Nullable Boolean; null when the key is absent, so check it before unboxing.
     */
    @SerializedName("failure")
    private Boolean failure;

    /**
     * Null, not empty, when the reply omits the key, since the field has no initializer.
     */
    @SerializedName("paymentMethodPoints")
    private List<PaymentMethodPointWOI> paymentMethodPoints;

    @SerializedName("status")
    private Status status;

    public List<ErrorWOI> getErrors() {
        return errors;
    }

    public void setErrors(List<ErrorWOI> errors) {
        this.errors = errors;
    }

    public Boolean getFailure() {
        return failure;
    }

    public void setFailure(Boolean failure) {
        this.failure = failure;
    }

    public List<PaymentMethodPointWOI> getPaymentMethodPoints() {
        return paymentMethodPoints;
    }

    public void setPaymentMethodPoints(List<PaymentMethodPointWOI> paymentMethodPoints) {
        this.paymentMethodPoints = paymentMethodPoints;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

}
