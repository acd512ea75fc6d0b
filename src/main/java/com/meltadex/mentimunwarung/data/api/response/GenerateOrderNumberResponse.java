/*
 * Holds an order number, vaNumber, payment URL, status and creation time on top of
 * GenericResponse2's status fields. It is filled either by Gson or by copying from an
 * InquireUnpaidDanaTalanganOrderResponse.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateOrderNumberResponse extends GenericResponse2 {

    /**
     * A long, so large order numbers from the JSON fit. An absent key gives 0.
     */
    @SerializedName("orderNumber")
    @Expose
    private long orderNumber;

    @SerializedName("vaNumber")
    @Expose
    private String vaNumber;

    @SerializedName("sfkOrderPaymentURL")
    @Expose
    private String sfkOrderPaymentURL;

    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;

    @SerializedName("orderCreated")
    @Expose
    private String orderCreated;

    /**
     * Declaring the copying constructor removes Java's implicit default constructor. This explicit
     * no-arg constructor keeps plain construction available, and Gson also uses it when it exists.
     */
    public GenerateOrderNumberResponse() {
    }

    public String getOrderCreated() {
        return orderCreated;
    }

    public long getOrderNumber() {
        return orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getSfkOrderPaymentURL() {
        return sfkOrderPaymentURL;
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

    public void setOrderStatus(String status) {
        this.orderStatus = status;
    }

    public void setSfkOrderPaymentURL(String url) {
        this.sfkOrderPaymentURL = url;
    }

    public void setVaNumber(String vaNumber) {
        this.vaNumber = vaNumber;
    }

    /**
     * Copies the five order fields from the given response. The inherited responseStatus and
     * responseMessage are not copied and stay 0 and null. A null argument throws
     * NullPointerException on the first getter call.
     */
    public GenerateOrderNumberResponse(final InquireUnpaidDanaTalanganOrderResponse response) {
        this.orderNumber = response.getOrderNumber();
        this.vaNumber = response.getVaNumber();
        this.sfkOrderPaymentURL = response.getSfkOrderPaymentURL();
        this.orderStatus = response.getOrderStatus();
        this.orderCreated = response.getOrderCreated();
    }
}
