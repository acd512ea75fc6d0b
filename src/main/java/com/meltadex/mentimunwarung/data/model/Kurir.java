/*
 * Holds the string values name, cost, status, totalDiscount, awbNumber, eta and etaMin, plus a
 * Boolean orderPartialFulfillment. The object is Serializable so it can be passed whole between
 * components. It is not a Realm object, and no Gson annotations bind it.
 */
package com.meltadex.mentimunwarung.data.model;

import java.io.Serializable;

public class Kurir implements Serializable{

    private String name;
    /**
     * cost and totalDiscount are strings, not numbers. A caller that adds or compares them must
     * parse them first and handle text that is not numeric.
     */
    private String cost;
    private String status;
    private String totalDiscount;
    private String awbNumber;
    private String eta;
    private String etaMin;
    /**
     * This is a boxed Boolean, so null means it was never set, which is distinct from false.
     * Unboxing it while null throws NullPointerException.
     */
    private Boolean orderPartialFulfillment;

    /**
     * Fills the five values passed in. eta, etaMin and orderPartialFulfillment stay null until
     * their setters run.
     */
    public Kurir(String name, String cost, String status, String totalDiscount, String awbNumber) {
        this.name = name;
        this.cost = cost;
        this.status = status;
        this.totalDiscount = totalDiscount;
        this.awbNumber = awbNumber;
    }

    /**
     * This form leaves every field null for the setters to fill later.
     */
    public Kurir(){}

    public String getAwbNumber() {
        return awbNumber;
    }

    public String getCost() {
        return cost;
    }

    public String getEta() {
        return eta;
    }

    public String getEtaMin() {
        return etaMin;
    }

    public String getName() {
        return name;
    }

    public Boolean getOrderPartialFulfillment() {
        return orderPartialFulfillment;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalDiscount() {
        return totalDiscount;
    }

    public void setAwbNumber(String awbNumber) {
        this.awbNumber = awbNumber;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public void setEtaMin(String etaMin) {
        this.etaMin = etaMin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderPartialFulfillment(Boolean orderPartialFulfillment) {
        this.orderPartialFulfillment = orderPartialFulfillment;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }
}
