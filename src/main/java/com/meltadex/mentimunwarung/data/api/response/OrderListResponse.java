/*
 * Gson data object for one row of an order list, carrying a smaller set of order fields than the
 * detail object: identifiers, status, seller name, total, a financing ecosystem id and a
 * synchronize flag. Each field is read from the JSON key in its SerializedName annotation. The
 * class does no processing, and its accessors only read and write fields.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderListResponse {

    @Expose
    @SerializedName("canBeSynchronize")
    private boolean canBeSynchronize;

    /**
     * Integer read from financingEcosystemId; an absent key gives 0, so 0 cannot be told apart
     * from a missing value.
     */
    @Expose
    @SerializedName("financingEcosystemId")
    private int financingEcosystemId;

    /**
     * orderId, orderIdSeller and orderNumber are separate ints taken from their own keys; none of
     * them is derived from another here.
     */
    @Expose
    @SerializedName("orderId")
    private int orderId;

    @Expose
    @SerializedName("orderIdSeller")
    private int orderIdSeller;

    @Expose
    @SerializedName("orderNumber")
    private int orderNumber;

    /**
     * The status is passed through as the raw string from the server; any comparison against it
     * must match the server's exact text.
     */
    @Expose
    @SerializedName("orderStatus")
    private String orderStatus;

    @Expose
    @SerializedName("sellerName")
    private String sellerName;

    /**
     * A double, so it can carry fractional amounts with floating-point rounding; it reads 0.0 when
     * absent.
     */
    @Expose
    @SerializedName("total")
    private double total;

    public int getFinancingEcosystemId() {
        return financingEcosystemId;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getOrderIdSeller() {
        return orderIdSeller;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getSellerName() {
        return sellerName;
    }

    public double getTotal() {
        return total;
    }

    public boolean isCanBeSynchronize() {
        return canBeSynchronize;
    }

    public void setCanBeSynchronize(boolean canBeSynchronize) {
        this.canBeSynchronize = canBeSynchronize;
    }

    public void setFinancingEcosystemId(int financingEcosystemId) {
        this.financingEcosystemId = financingEcosystemId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderIdSeller(int orderIdSeller) {
        this.orderIdSeller = orderIdSeller;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
