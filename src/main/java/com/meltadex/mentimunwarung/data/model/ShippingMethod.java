/*
 * Gathers what the shipping step holds for one order part: ids, courier and dealer, items, price
 * quotes from two separate response types, weights, timeline, partial fulfilment flags, insurance
 * and a payment fee. It is a mutable bean with no constructor logic and no validation, so every
 * list and object field starts null and every number 0 until set. Setters store the given list
 * reference as is, so later changes to the caller's list show through here, and getters hand back
 * that same list.
 */
package com.meltadex.mentimunwarung.data.model;

import com.meltadex.mentimunwarung.data.api.beans.MentimunLogisticPriceResp;
import com.meltadex.mentimunwarung.data.api.beans.ShippingPriceResp;
import com.meltadex.mentimunwarung.data.api.beans.TimelineResp;
import com.meltadex.mentimunwarung.data.api.response.OrderForShippingResponse;

import java.util.List;

public class ShippingMethod {

    private int vendorId;
    /**
     * orderId is long while orderIdPerSeller is int; the two are set independently and nothing
     * checks they belong together.
     */
    private long orderId;
    private int orderIdPerSeller;
    private String courierName;
    private String status;
    private Dealer dealer;
    private Kurir kurir;
    private List<Barang> listOfBarang;
    /**
     * ShippingPriceResp and MentimunLogisticPriceResp quotes are kept in two separate lists;
     * neither is derived from or merged with the other here.
     */
    private List<ShippingPriceResp> shippingPrices;
    private List<MentimunLogisticPriceResp> mentimunLogisticPrices;
    private List<WeightAndInsurance> weightAndInsurances;
    private List<TimelineResp> timelineStatus;
    /**
     * Plain int with no range check; it stays 0 if never set.
     */
    private int position;
    private int packagingStatus;
    /**
     * Held as long, so only whole amounts fit; ShippingOrder keeps its price as double instead.
     */
    private long paymentChargeFeeAmount;
    private String paymentEstimation;
    /**
     * The choice flag and the fulfilment flag are separate booleans, both false by default;
     * setting one never changes the other.
     */
    private boolean orderPartialFulfillmentChoice;
    private boolean orderPartialFulfillment;
    /**
     * insuranceStatus and insuranceCost are set independently; no rule here makes the cost depend
     * on the status.
     */
    private int insuranceStatus;
    private long insuranceCost;
    private int dropPointId;
    private List<OrderForShippingResponse> orderSellerDetail;

    public String getCourierName() {
        return courierName;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public Dealer getDealer() {
        return dealer;
    }

    public void setDealer(Dealer dealer) {
        this.dealer = dealer;
    }

    public int getDropPointId() {
        return dropPointId;
    }

    public void setDropPointId(int dropPointId) {
        this.dropPointId = dropPointId;
    }

    public long getInsuranceCost() {
        return insuranceCost;
    }

    public void setInsuranceCost(long insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public int getInsuranceStatus() {
        return insuranceStatus;
    }

    public void setInsuranceStatus(int insuranceStatus) {
        this.insuranceStatus = insuranceStatus;
    }

    public Kurir getKurir() {
        return kurir;
    }

    public void setKurir(Kurir kurir) {
        this.kurir = kurir;
    }

    /**
     * Returns the stored list itself, null if never set, so a caller adding or removing items
     * changes this object's list.
     */
    public List<Barang> getListOfBarang() {
        return listOfBarang;
    }

    public void setListOfBarang(List<Barang> listOfBarang) {
        this.listOfBarang = listOfBarang;
    }

    public List<MentimunLogisticPriceResp> getMentimunLogisticPrices() {
        return mentimunLogisticPrices;
    }

    public void setMentimunLogisticPrices(List<MentimunLogisticPriceResp> mentimunLogisticPrices) {
        this.mentimunLogisticPrices = mentimunLogisticPrices;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getOrderIdPerSeller() {
        return orderIdPerSeller;
    }

    public void setOrderIdPerSeller(int orderIdPerSeller) {
        this.orderIdPerSeller = orderIdPerSeller;
    }

    public boolean isOrderPartialFulfillmentChoice() {
        return orderPartialFulfillmentChoice;
    }

    public void setOrderPartialFulfillmentChoice(boolean orderPartialFulfillmentChoice) {
        this.orderPartialFulfillmentChoice = orderPartialFulfillmentChoice;
    }

    public boolean isOrderPartialFulfillment() {
        return orderPartialFulfillment;
    }

    public void setOrderPartialFulfillment(boolean orderPartialFulfillment) {
        this.orderPartialFulfillment = orderPartialFulfillment;
    }

    public List<OrderForShippingResponse> getOrderSellerDetail() {
        return orderSellerDetail;
    }

    public void setOrderSellerDetail(List<OrderForShippingResponse> orderSellerDetail) {
        this.orderSellerDetail = orderSellerDetail;
    }

    public int getPackagingStatus() {
        return packagingStatus;
    }

    public void setPackagingStatus(int packagingStatus) {
        this.packagingStatus = packagingStatus;
    }

    public long getPaymentChargeFeeAmount() {
        return paymentChargeFeeAmount;
    }

    public void setPaymentChargeFeeAmount(long paymentChargeFeeAmount) {
        this.paymentChargeFeeAmount = paymentChargeFeeAmount;
    }

    public String getPaymentEstimation() {
        return paymentEstimation;
    }

    public void setPaymentEstimation(String paymentEstimation) {
        this.paymentEstimation = paymentEstimation;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<ShippingPriceResp> getShippingPrices() {
        return shippingPrices;
    }

    public void setShippingPrices(List<ShippingPriceResp> shippingPrices) {
        this.shippingPrices = shippingPrices;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TimelineResp> getTimelineStatus() {
        return timelineStatus;
    }

    public void setTimelineStatus(List<TimelineResp> timelineStatus) {
        this.timelineStatus = timelineStatus;
    }

    public int getVendorId() {
        return vendorId;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public List<WeightAndInsurance> getWeightAndInsurances() {
        return weightAndInsurances;
    }

    public void setWeightAndInsurances(List<WeightAndInsurance> weightAndInsurances) {
        this.weightAndInsurances = weightAndInsurances;
    }
}
