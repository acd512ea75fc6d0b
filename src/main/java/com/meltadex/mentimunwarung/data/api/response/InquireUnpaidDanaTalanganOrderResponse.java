/*
 * Holds the reply to an unpaid order inquiry. Gson fills each field from the JSON key named in its
 * @SerializedName, alongside the fields inherited from GenericResponse2, and callers read the
 * values back through the getters.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.utils.PaymentChannelEnum;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InquireUnpaidDanaTalanganOrderResponse extends GenericResponse2 {

    /**
     * Kept as the raw text from the server; no date parsing happens here.
     */
    @SerializedName("orderCreated")
    @Expose
    private String orderCreated;
    /**
     * Read as a 64-bit number. A missing key leaves it at 0, so an order number of 0 looks the
     * same as an absent one.
     */
    @SerializedName("orderNumber")
    @Expose
    private long orderNumber;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    /**
     * Gson matches the JSON string against the enum constants. A value with no matching constant
     * ends up as null instead of failing the parse.
     */
    @SerializedName("paymentChannel")
    @Expose
    private PaymentChannelEnum paymentChannel;
    @SerializedName("sfkOrderPaymentURL")
    @Expose
    private String sfkOrderPaymentURL;
    /**
     * Primitive long, so a missing key reads as 0 and a fractional JSON number fails the parse.
     */
    @SerializedName("total")
    @Expose
    public long total;
    @SerializedName("vaNumber")
    @Expose
    private String vaNumber;

    public String getOrderCreated() {
        return orderCreated;
    }

    public long getOrderNumber() {
        return orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public PaymentChannelEnum getPaymentChannel() {
        return paymentChannel;
    }

    public String getSfkOrderPaymentURL() {
        return sfkOrderPaymentURL;
    }

    public long getTotal() {
        return total;
    }

    public String getVaNumber() {
        return vaNumber;
    }

    public void setOrderCreated(String orderCreated) {
        this.orderCreated = orderCreated;
    }

    public void setOrderNumber(long orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPaymentChannel(PaymentChannelEnum paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setSfkOrderPaymentURL(String sfkOrderPaymentURL) {
        this.sfkOrderPaymentURL = sfkOrderPaymentURL;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setVaNumber(String vaNumber) {
        this.vaNumber = vaNumber;
    }
}
