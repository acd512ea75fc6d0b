/*
 * Gson data object that pairs an order summary with the list of payment methods offered for the
 * order. It extends GenericResponse2, and both fields stay null when their JSON keys are absent.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderSummaryAndPaymentResponse extends GenericResponse2 {

    @Expose
    @SerializedName("orderSummary")
    private OrderSummaryResponse orderSummary;

    /**
     * An empty JSON array gives an empty list, while a missing key leaves null.
     */
    @Expose
    @SerializedName("paymentMethod")
    private List<PaymentMethodResponse> paymentMethod;

    public OrderSummaryResponse getOrderSummary() {
        return orderSummary;
    }

    public List<PaymentMethodResponse> getPaymentMethod() {
        return paymentMethod;
    }

    public void setOrderSummary(OrderSummaryResponse orderSummary) {
        this.orderSummary = orderSummary;
    }

    public void setPaymentMethod(List<PaymentMethodResponse> paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

}
