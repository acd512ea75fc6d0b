/*
 * Carries the shipping choices for one order as a request body, which Gson turns into JSON using
 * the SerializedName keys. Callers fill it through setters and then hand it to the serializer.
 * Nothing in the class validates, derives or links values, so every field that matters must be set
 * before sending. Several keys (shippingMethod, serviceCode, valueAddedTax,
 * isDimensionalWeightRPX, shippingDateEstimation, listShippingDiscount) share names with
 * ShippingPriceResp, but the types can differ. For example, valueAddedTax is a double here and a
 * long there, so copying a value across widens it.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so fields start at Java defaults: an unset number is sent as 0 and
 * an unset boolean as false. Unset strings and the list stay null, and Gson leaves them out of the
 * JSON unless it is configured to serialize nulls.
 */
public class ShippingOrderListRequest {
    @SerializedName("orderId")
    @Expose
    private long orderId;
    @SerializedName("shippingMethod")
    @Expose
    private String shippingMethod;
    @SerializedName("shippingCost")
    @Expose
    private double shippingCost;
    @SerializedName("valueAddedTax")
    @Expose
    private double valueAddedTax;
    @SerializedName("etaMin")
    @Expose
    private String etaMin;
    @SerializedName("eta")
    @Expose
    private String eta;
    @SerializedName("serviceCode")
    @Expose
    private String serviceCode;
    /**
     * Both weights are whole-number longs, so a weight such as 1.5 must be rounded or scaled by
     * the caller before it is set.
     */
    @SerializedName("weightPerSellerRPX")
    @Expose
    private long weightPerSellerRPX;
    @SerializedName("weightPerSellerJNE")
    @Expose
    private long weightPerSellerJNE;
    @SerializedName("dropPointId")
    @Expose
    private int dropPointId;
    @SerializedName("mentimunLogisticsPickupOption")
    @Expose
    private String mentimunLogisticsPickupOption;
    @SerializedName("customerShippingService")
    @Expose
    private String customerShippingService;
    @SerializedName("shippingPrice")
    @Expose
    private double shippingPrice;
    /**
     * The JSON key is given explicitly as "isInsuranced", so the accessor names, such as
     * setInsuranced without the prefix, do not affect the wire format.
     */
    @SerializedName("isInsuranced")
    @Expose
    private boolean isInsuranced;
    @SerializedName("isDimensionalWeightRPX")
    @Expose
    private boolean isDimensionalWeightRPX;
    @SerializedName("insuranceFeeAmount")
    @Expose
    private double insuranceFeeAmount;
    @SerializedName("crated")
    @Expose
    private boolean crated;
    @SerializedName("statusDetail")
    @Expose
    private String statusDetail;
    @SerializedName("totalDiscount")
    @Expose
    private double totalDiscount;
    @SerializedName("shippingDateEstimation")
    @Expose
    private String shippingDateEstimation;
    /**
     * The setter keeps the caller's list reference, so changes made to that list before
     * serialization appear in the sent JSON.
     */
    @SerializedName("listShippingDiscount")
    @Expose
    private List<ListShippingDiscountRequest> listShippingDiscount;

    public String getCustomerShippingService() {
        return customerShippingService;
    }

    public int getDropPointId() {
        return dropPointId;
    }

    public String getEta() {
        return eta;
    }

    public String getEtaMin() {
        return etaMin;
    }

    public double getInsuranceFeeAmount() {
        return insuranceFeeAmount;
    }

    public List<ListShippingDiscountRequest> getListShippingDiscount() {
        return listShippingDiscount;
    }

    public String getMentimunLogisticsPickupOption() {
        return mentimunLogisticsPickupOption;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public double getShippingCost() {
        return shippingCost;
    }

    public String getShippingDateEstimation() {
        return shippingDateEstimation;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    public double getTotalDiscount() {
        return totalDiscount;
    }

    public double getValueAddedTax() {
        return valueAddedTax;
    }

    public long getWeightPerSellerJNE() {
        return weightPerSellerJNE;
    }

    public long getWeightPerSellerRPX() {
        return weightPerSellerRPX;
    }

    public boolean isCrated() {
        return crated;
    }

    public boolean isDimensionalWeightRPX() {
        return isDimensionalWeightRPX;
    }

    public boolean isInsuranced() {
        return isInsuranced;
    }

    public void setCrated(boolean crated) {
        this.crated = crated;
    }

    public void setCustomerShippingService(String customerShippingService) {
        this.customerShippingService = customerShippingService;
    }

    /**
     * The assignment works without this only because the parameter name differs from the field. If
     * the parameter were renamed to isDimensionalWeightRPX, it would assign to itself and leave
     * the field unchanged.
     */
    public void setDimensionalWeightRPX(boolean dimensionalWeightRPX) {
        isDimensionalWeightRPX = dimensionalWeightRPX;
    }

    public void setDropPointId(int dropPointId) {
        this.dropPointId = dropPointId;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public void setEtaMin(String etaMin) {
        this.etaMin = etaMin;
    }

    public void setInsuranceFeeAmount(double insuranceFeeAmount) {
        this.insuranceFeeAmount = insuranceFeeAmount;
    }

    /**
     * Same pattern as setDimensionalWeightRPX: the differing parameter name is what lets the bare
     * assignment reach the field.
     */
    public void setInsuranced(boolean insuranced) {
        isInsuranced = insuranced;
    }

    public void setListShippingDiscount(List<ListShippingDiscountRequest> listShippingDiscount) {
        this.listShippingDiscount = listShippingDiscount;
    }

    public void setMentimunLogisticsPickupOption(String mentimunLogisticsPickupOption) {
        this.mentimunLogisticsPickupOption = mentimunLogisticsPickupOption;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setShippingCost(double shippingCost) {
        this.shippingCost = shippingCost;
    }

    public void setShippingDateEstimation(String shippingDateEstimation) {
        this.shippingDateEstimation = shippingDateEstimation;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setShippingPrice(double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public void setStatusDetail(String statusDetail) {
        this.statusDetail = statusDetail;
    }

    public void setTotalDiscount(double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public void setValueAddedTax(double valueAddedTax) {
        this.valueAddedTax = valueAddedTax;
    }

    public void setWeightPerSellerJNE(long weightPerSellerJNE) {
        this.weightPerSellerJNE = weightPerSellerJNE;
    }

    public void setWeightPerSellerRPX(long weightPerSellerRPX) {
        this.weightPerSellerRPX = weightPerSellerRPX;
    }
}
