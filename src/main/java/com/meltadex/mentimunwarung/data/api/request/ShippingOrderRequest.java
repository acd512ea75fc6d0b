/*
 * Attaches the chosen shipping option (method, service code, price and the estimate pair) and the
 * buyer's note to an order id, in a bean that Gson writes as JSON under the @SerializedName keys.
 * The accessors copy values in and out with no conversion.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingOrderRequest {

    /**
     * eta and etaMin are kept as text, so whatever format or units they carry is what the caller
     * put in.
     */
    @Expose
    @SerializedName("eta")
    private String eta;

    @Expose
    @SerializedName("etaMin")
    private String etaMin;

    @Expose
    @SerializedName("notesFromBuyer")
    private String notesFromBuyer;

    /**
     * orderId is a long, so ids beyond the int range fit here.
     */
    @Expose
    @SerializedName("orderId")
    private long orderId;

    @Expose
    @SerializedName("serviceCode")
    private String serviceCode;

    @Expose
    @SerializedName("shippingMethod")
    private String shippingMethod;

    /**
     * shippingPrice is a double, which Gson writes with a decimal point, so a price of 15000 goes
     * out as 15000.0.
     */
    @Expose
    @SerializedName("shippingPrice")
    private double shippingPrice;

    public String getEta() {
        return eta;
    }

    public String getEtaMin() {
        return etaMin;
    }

    public String getNotesFromBuyer() {
        return notesFromBuyer;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public void setEtaMin(String etaMin) {
        this.etaMin = etaMin;
    }

    public void setNotesFromBuyer(String notesFromBuyer) {
        this.notesFromBuyer = notesFromBuyer;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setShippingPrice(double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }
}
