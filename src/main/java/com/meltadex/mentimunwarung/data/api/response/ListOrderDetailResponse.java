/*
 * Maps one vendor's block of a checkout order detail response, with its items, shipping figures
 * and two partial-fulfilment flags, from JSON through Gson. The class has fields with getters and
 * setters only, and no logic. Primitive fields default to 0 or false when their key is missing,
 * and object fields default to null.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListOrderDetailResponse {

	/**
	 * Unlike the per-seller class, this field is typed as Object, so Gson yields a LinkedTreeMap
	 * for a JSON object, or null. Its keys must be read by name rather than through a bean.
	 */
	@SerializedName("deliveryPoolingAddress")
    @Expose
    private Object deliveryPoolingAddress;
    @SerializedName("eta")
    @Expose
    private String eta;
    @SerializedName("etaMin")
    @Expose
    private String etaMin;
    /**
     * Null when the key is absent. It holds ListCheckoutOrderItemResponse entries, not
     * ListOrderItem.
     */
    @SerializedName("listCheckoutOrderItems")
    @Expose
    private List<ListCheckoutOrderItemResponse> listCheckoutOrderItems = null;
    @SerializedName("orderId")
    @Expose
    private int orderId;
    /**
     * Both flags read as false when missing, so an absent key looks the same as an explicit false.
     */
    @SerializedName("orderPartialFulfillment")
    @Expose
    private boolean orderPartialFulfillment;
    @SerializedName("orderPartialFulfillmentForWeb")
    @Expose
    private boolean orderPartialFulfillmentForWeb;
    @SerializedName("originCityCode")
    @Expose
    private String originCityCode;
    @SerializedName("originCityName")
    @Expose
    private String originCityName;
    /**
     * shippingCost, shippingDiscount and tax arrive as separate numbers; the class does no
     * arithmetic on them.
     */
    @SerializedName("shippingCost")
    @Expose
    private double shippingCost;
    @SerializedName("shippingDiscount")
    @Expose
    private double shippingDiscount;
    @SerializedName("shippingMethod")
    @Expose
    private String shippingMethod;
    @SerializedName("tax")
    @Expose
    private double tax;
    @SerializedName("vendorName")
    @Expose
    private String vendorName;
    /**
     * weightPerVendor defaults to 0.0 when absent. No unit conversion is done here.
     */
    @SerializedName("weightPerVendor")
    @Expose
    private double weightPerVendor;
	public Object getDeliveryPoolingAddress() {
		return deliveryPoolingAddress;
	}
	public String getEta() {
		return eta;
	}
	public String getEtaMin() {
		return etaMin;
	}
	public List<ListCheckoutOrderItemResponse> getListCheckoutOrderItems() {
		return listCheckoutOrderItems;
	}
	public int getOrderId() {
		return orderId;
	}
	public String getOriginCityCode() {
		return originCityCode;
	}
	public String getOriginCityName() {
		return originCityName;
	}
	public double getShippingCost() {
		return shippingCost;
	}
	public double getShippingDiscount() {
		return shippingDiscount;
	}
	public String getShippingMethod() {
		return shippingMethod;
	}
	public double getTax() {
		return tax;
	}
	public String getVendorName() {
		return vendorName;
	}
	public double getWeightPerVendor() {
		return weightPerVendor;
	}
	/**
	 * The boolean accessors use the "is" prefix, while their setters use "set".
	 */
	public boolean isOrderPartialFulfillment() {
		return orderPartialFulfillment;
	}
	public boolean isOrderPartialFulfillmentForWeb() {
		return orderPartialFulfillmentForWeb;
	}
	public void setDeliveryPoolingAddress(Object deliveryPoolingAddress) {
		this.deliveryPoolingAddress = deliveryPoolingAddress;
	}
	public void setEta(String eta) {
		this.eta = eta;
	}
	public void setEtaMin(String etaMin) {
		this.etaMin = etaMin;
	}
	/**
	 * Stores the caller's list reference directly, so the caller and this object share one mutable
	 * list.
	 */
	public void setListCheckoutOrderItems(List<ListCheckoutOrderItemResponse> listCheckoutOrderItems) {
		this.listCheckoutOrderItems = listCheckoutOrderItems;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	public void setOrderPartialFulfillment(boolean orderPartialFulfillment) {
		this.orderPartialFulfillment = orderPartialFulfillment;
	}
	public void setOrderPartialFulfillmentForWeb(
			boolean orderPartialFulfillmentForWeb) {
		this.orderPartialFulfillmentForWeb = orderPartialFulfillmentForWeb;
	}
	public void setOriginCityCode(String originCityCode) {
		this.originCityCode = originCityCode;
	}
	public void setOriginCityName(String originCityName) {
		this.originCityName = originCityName;
	}
	public void setShippingCost(double shippingCost) {
		this.shippingCost = shippingCost;
	}
	public void setShippingDiscount(double shippingDiscount) {
		this.shippingDiscount = shippingDiscount;
	}
	public void setShippingMethod(String shippingMethod) {
		this.shippingMethod = shippingMethod;
	}
	public void setTax(double tax) {
		this.tax = tax;
	}
	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}
	public void setWeightPerVendor(double weightPerVendor) {
		this.weightPerVendor = weightPerVendor;
	}
    
}
