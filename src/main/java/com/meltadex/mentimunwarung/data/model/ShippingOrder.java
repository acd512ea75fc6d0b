/*
 * Holds the shipping choice for one order: estimated times, method name, service code, price and
 * the buyer's notes, as a mutable bean whose accessors store and return values without checks.
 */
package com.meltadex.mentimunwarung.data.model;

public class ShippingOrder {
    private long orderId;
    /**
     * eta and etaMin stay strings; nothing here parses or compares them.
     */
    private String eta;
    private String etaMin;
    private String shippingMethod;
    /**
     * Kept as double, so decimal amounts such as 0.1 are not stored exactly; ShippingMethod holds
     * its money values as long.
     */
    private double shippingPrice;
    private String serviceCode;
    private String notesFromBuyer;

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public String getEtaMin() {
        return etaMin;
    }

    public void setEtaMin(String etaMin) {
        this.etaMin = etaMin;
    }

    public String getNotesFromBuyer() {
        return notesFromBuyer;
    }

    public void setNotesFromBuyer(String notesFromBuyer) {
        this.notesFromBuyer = notesFromBuyer;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }
}
