/*
 * Serializable record of a cash-on-delivery order payment: amount, first-payment flag, name,
 * creation time, order id and order number. Only the amount has a getter; the other fields are set
 * here and then serialized.
 */
package com.meltadex.mentimunwarung.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class MentimunPayOrderCOD implements Serializable {

    /**
     * amount is a BigDecimal, so its exact decimal value is kept without double rounding.
     */
    @Expose
    @SerializedName("amount")
    private BigDecimal amount;

    @Expose
    @SerializedName("firstPayment")
    private boolean firstPayment;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * The creation time is kept as a preformatted string, not a date type.
     */
    @Expose
    @SerializedName("orderCreated")
    private String orderCreated;

    @Expose
    @SerializedName("orderId")
    private int orderId;

    @Expose
    @SerializedName("orderNumber")
    private long orderNumber;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setFirstPayment(boolean firstPayment) {
        this.firstPayment = firstPayment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderCreated(String orderCreated) {
        this.orderCreated = orderCreated;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(long orderNumber) {
        this.orderNumber = orderNumber;
    }
}
