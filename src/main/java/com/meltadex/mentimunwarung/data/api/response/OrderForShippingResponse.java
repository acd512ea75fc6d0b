/*
 * Gson data object for an order's shipping step, listing customer shipping requests, per-seller
 * shipping orders, the destination city and payment amounts. It extends GenericResponse2, so it
 * also inherits that class's fields, which Gson fills from the same JSON. The amounts use several
 * numeric types: BigDecimal for the two shipping prices, int for the charge fee, long for the
 * totals. The accessors are plain field reads and writes.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.CustomerRequestShippingResp;
import com.meltadex.mentimunwarung.data.api.beans.OrderSellerResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class OrderForShippingResponse extends GenericResponse2 {

    /**
     * Both lists stay null when their keys are missing from the JSON, so callers must handle null
     * as well as an empty list.
     */
    @SerializedName("customerRequestShipping")
    @Expose
    private List<CustomerRequestShippingResp> customerRequestShipping;
    @SerializedName("destinationCity")
    @Expose
    private String destinationCity;
    @SerializedName("flagFifCredit")
    @Expose
    private boolean flagFifCredit;
    @SerializedName("listShippingOrder")
    @Expose
    private List<OrderSellerResp> listShippingOrder;
    /**
     * Held as an int, so Gson must find a whole number under this key; it reads 0 when the key is
     * absent.
     */
    @SerializedName("paymentChargeFeeAmount")
    @Expose
    private int paymentChargeFeeAmount;
    /**
     * BigDecimal keeps the decimal value from the JSON exactly, unlike double; the field is null
     * rather than zero when the key is absent.
     */
    @SerializedName("shippingPriceOrderMaster")
    @Expose
    private BigDecimal shippingPriceOrderMaster;
    @SerializedName("shippingPriceOrderMaster2")
    @Expose
    private BigDecimal shippingPriceOrderMaster2;
    /**
     * total and totalFirstPayment are longs, so they hold whole amounts only and read 0 when their
     * keys are absent.
     */
    @SerializedName("total")
    @Expose
    private long total;
    @SerializedName("totalFirstPayment")
    @Expose
    private long totalFirstPayment;
    /**
     * Boolean sent with the two shipping prices above; an absent key reads as false.
     */
    @SerializedName("usingShippingPriceOrderMaster")
    @Expose
    private boolean usingShippingPriceOrderMaster;

    public List<CustomerRequestShippingResp> getCustomerRequestShipping() {
        return customerRequestShipping;
    }

    public void setCustomerRequestShipping(List<CustomerRequestShippingResp> customerRequestShipping) {
        this.customerRequestShipping = customerRequestShipping;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public boolean isFlagFifCredit() {
        return flagFifCredit;
    }

    public void setFlagFifCredit(boolean flagFifCredit) {
        this.flagFifCredit = flagFifCredit;
    }

    public List<OrderSellerResp> getListShippingOrder() {
        return listShippingOrder;
    }

    public void setListShippingOrder(List<OrderSellerResp> listShippingOrder) {
        this.listShippingOrder = listShippingOrder;
    }

    public int getPaymentChargeFeeAmount() {
        return paymentChargeFeeAmount;
    }

    public void setPaymentChargeFeeAmount(int paymentChargeFeeAmount) {
        this.paymentChargeFeeAmount = paymentChargeFeeAmount;
    }

    public BigDecimal getShippingPriceOrderMaster() {
        return shippingPriceOrderMaster;
    }

    public void setShippingPriceOrderMaster(BigDecimal shippingPriceOrderMaster) {
        this.shippingPriceOrderMaster = shippingPriceOrderMaster;
    }

    public BigDecimal getShippingPriceOrderMaster2() {
        return shippingPriceOrderMaster2;
    }

    public void setShippingPriceOrderMaster2(BigDecimal shippingPriceOrderMaster2) {
        this.shippingPriceOrderMaster2 = shippingPriceOrderMaster2;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getTotalFirstPayment() {
        return totalFirstPayment;
    }

    public void setTotalFirstPayment(long totalFirstPayment) {
        this.totalFirstPayment = totalFirstPayment;
    }

    public boolean isUsingShippingPriceOrderMaster() {
        return usingShippingPriceOrderMaster;
    }

    public void setUsingShippingPriceOrderMaster(boolean usingShippingPriceOrderMaster) {
        this.usingShippingPriceOrderMaster = usingShippingPriceOrderMaster;
    }
}
