/*
 * Holds one seller's share of an order as Gson reads it from a JSON response. Each field is bound
 * to a JSON key through @SerializedName, and the object has no behaviour beyond plain getters and
 * setters. Nested data comes in through DeliveryPoolingAddress, a list of ListOrderItem and a list
 * of StatusTimeline. A run of Date fields records the time of each order stage. Nothing is
 * computed or checked here, so callers must handle missing keys, which arrive as null for objects
 * and as zero or false for primitives.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.DeliveryPoolingAddress;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ListOrderDetailPerSeller {
	
	/**
	 * Declared as Object, so Gson fills it with whatever JSON type arrives: a String for text, a
	 * Double for any number, a LinkedTreeMap for an object, or null. A caller must check the
	 * runtime type before casting; for example, a numeric value of 123 comes back as Double 123.0,
	 * not Integer.
	 */
	@SerializedName("awbNumber")
    @Expose
    private Object awbNumber;
    /**
     * The nested JSON object is bound to the typed DeliveryPoolingAddress bean, so its keys must
     * match that class. An absent or null key leaves this field null.
     */
    @SerializedName("deliveryPoolingAddress")
    @Expose
    private DeliveryPoolingAddress deliveryPoolingAddress;
    /**
     * eta and etaMin are kept as the raw text received; no date or number parsing happens here.
     */
    @SerializedName("eta")
    @Expose
    private String eta;
    @SerializedName("etaMin")
    @Expose
    private String etaMin;
    /**
     * Stays null when the key is absent or null. Gson builds an ArrayList for a List field, so an
     * empty JSON array gives an empty list, not null.
     */
    @SerializedName("listOrderItems")
    @Expose
    private List<ListOrderItem> listOrderItems = null;
    @SerializedName("mentimunMessengerPIN")
    @Expose
    private String mentimunMessengerPin;
    /**
     * The three complaint fields and orderRefund below are untyped in the same way as awbNumber,
     * so they need the same runtime type checks.
     */
    @SerializedName("orderComplaintProcess")
    @Expose
    private Object orderComplaintProcess;
    @SerializedName("orderComplaintRejected")
    @Expose
    private Object orderComplaintRejected;
    @SerializedName("orderComplaintVerify")
    @Expose
    private Object orderComplaintVerify;
    /**
     * A primitive int reads as 0 when the key is missing, so 0 cannot be told apart from an absent
     * id. A non-integer number such as 12.5 makes Gson's int reading throw.
     */
    @SerializedName("orderId")
    @Expose
    private int orderId;
    @SerializedName("orderRefund")
    @Expose
    private Object orderRefund;
    @SerializedName("originCityCode")
    @Expose
    private String originCityCode;
    @SerializedName("originCityName")
    @Expose
    private String originCityName;
    /**
     * shippingCost, shippingDiscount and tax are primitive doubles and read as 0.0 when missing.
     * Nothing here combines them; any total is worked out by the caller.
     */
    @SerializedName("shippingCost")
    @Expose
    private double shippingCost;
    @SerializedName("shippingDateEstimation")
    @Expose
    private String shippingDateEstimation;
    @SerializedName("shippingDiscount")
    @Expose
    private double shippingDiscount;
    @SerializedName("shippingMethod")
    @Expose
    private String shippingMethod;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("statusTimeline")
    @Expose
    private List<StatusTimeline> statusTimeline = null;
    @SerializedName("tax")
    @Expose
    private double tax;
    /**
     * Every Date field from here down is parsed by the Date adapter of the Gson instance in use,
     * so a string in another format makes deserialization fail. A stage the order has not reached
     * usually comes as an absent or null key, which leaves that field null. Callers must
     * null-check each one before formatting it.
     */
    @SerializedName("timeApproved")
    @Expose
    private Date timeApproved;
    @SerializedName("timeCanceled")
    @Expose
    private Date timeCanceled;
    @SerializedName("timeComplain")
    @Expose
    private Date timeComplain;
    @SerializedName("timeCompleted")
    @Expose
    private Date timeCompleted;
    @SerializedName("timeDelivered")
    @Expose
    private Date  timeDelivered;
    @SerializedName("timeNotApproved")
    @Expose
    private Date  timeNotApproved;
    @SerializedName("timeOrder")
    @Expose
    private Date  timeOrder;
    @SerializedName("timePaid")
    @Expose
    private Date  timePaid;
    @SerializedName("timePraApproval")
    @Expose
    private Date  timePraApproval;
    @SerializedName("timeReadyToShip")
    @Expose
    private Date  timeReadyToShip;
    @SerializedName("timeShipped")
    @Expose
    private Date  timeShipped;
    @SerializedName("timeSurveyed")
    @Expose
    private Date  timeSurveyed;
    @SerializedName("timeVerified")
    @Expose
    private Date  timeVerified;
    @SerializedName("vendorId")
    @Expose
    private int vendorId;
    @SerializedName("vendorName")
    @Expose
    private String vendorName;
	/**
	 * Getters hand back the stored reference itself. Date and List are mutable, so a change a
	 * caller makes to a returned value is seen by every other holder of this object.
	 */
	public Object getAwbNumber() {
		return awbNumber;
	}
	public DeliveryPoolingAddress getDeliveryPoolingAddress() {
		return deliveryPoolingAddress;
	}
	public String getEta() {
		return eta;
	}
	public String getEtaMin() {
		return etaMin;
	}
	/**
	 * May return null, as noted at the field, so it should be null-checked before iterating.
	 */
	public List<ListOrderItem> getListOrderItems() {
		return listOrderItems;
	}
	public String getMentimunMessengerPin() {
		return mentimunMessengerPin;
	}
	public Object getOrderComplaintProcess() {
		return orderComplaintProcess;
	}
	public Object getOrderComplaintRejected() {
		return orderComplaintRejected;
	}
	public Object getOrderComplaintVerify() {
		return orderComplaintVerify;
	}
	public int getOrderId() {
		return orderId;
	}
	public Object getOrderRefund() {
		return orderRefund;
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
	public String getShippingDateEstimation() {
		return shippingDateEstimation;
	}
	public double getShippingDiscount() {
		return shippingDiscount;
	}
	public String getShippingMethod() {
		return shippingMethod;
	}
	public String getStatus() {
		return status;
	}
	/**
	 * Same contract as getListOrderItems: null when the key was absent, and the live list
	 * otherwise.
	 */
	public List<StatusTimeline> getStatusTimeline() {
		return statusTimeline;
	}
	public double getTax() {
		return tax;
	}
	public Date getTimeApproved() {
		return timeApproved;
	}
	public Date getTimeCanceled() {
		return timeCanceled;
	}
	public Date getTimeComplain() {
		return timeComplain;
	}
	public Date getTimeCompleted() {
		return timeCompleted;
	}
	public Date getTimeDelivered() {
		return timeDelivered;
	}
	public Date getTimeNotApproved() {
		return timeNotApproved;
	}
	public Date getTimeOrder() {
		return timeOrder;
	}
	public Date getTimePaid() {
		return timePaid;
	}
	public Date getTimePraApproval() {
		return timePraApproval;
	}
	public Date getTimeReadyToShip() {
		return timeReadyToShip;
	}
	public Date getTimeShipped() {
		return timeShipped;
	}
	public Date getTimeSurveyed() {
		return timeSurveyed;
	}
	public Date getTimeVerified() {
		return timeVerified;
	}
	public int getVendorId() {
		return vendorId;
	}
	public String getVendorName() {
		return vendorName;
	}
	/**
	 * Setters store the argument exactly as given, with no validation or copy, so null, negative
	 * or inconsistent values are accepted.
	 */
	public void setAwbNumber(Object awbNumber) {
		this.awbNumber = awbNumber;
	}
	public void setDeliveryPoolingAddress(
			DeliveryPoolingAddress deliveryPoolingAddress) {
		this.deliveryPoolingAddress = deliveryPoolingAddress;
	}
	public void setEta(String eta) {
		this.eta = eta;
	}
	public void setEtaMin(String etaMin) {
		this.etaMin = etaMin;
	}
	/**
	 * The passed list is shared, not copied, so later changes to it by the caller show up here.
	 */
	public void setListOrderItems(List<ListOrderItem> listOrderItems) {
		this.listOrderItems = listOrderItems;
	}
	public void setMentimunMessengerPin(String mentimunMessengerPin) {
		this.mentimunMessengerPin = mentimunMessengerPin;
	}
	public void setOrderComplaintProcess(Object orderComplaintProcess) {
		this.orderComplaintProcess = orderComplaintProcess;
	}
	public void setOrderComplaintRejected(Object orderComplaintRejected) {
		this.orderComplaintRejected = orderComplaintRejected;
	}
	public void setOrderComplaintVerify(Object orderComplaintVerify) {
		this.orderComplaintVerify = orderComplaintVerify;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	public void setOrderRefund(Object orderRefund) {
		this.orderRefund = orderRefund;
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
	public void setShippingDateEstimation(String shippingDateEstimation) {
		this.shippingDateEstimation = shippingDateEstimation;
	}
	public void setShippingDiscount(double shippingDiscount) {
		this.shippingDiscount = shippingDiscount;
	}
	public void setShippingMethod(String shippingMethod) {
		this.shippingMethod = shippingMethod;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStatusTimeline(List<StatusTimeline> statusTimeline) {
		this.statusTimeline = statusTimeline;
	}
	public void setTax(double tax) {
		this.tax = tax;
	}
	public void setTimeApproved(Date timeApproved) {
		this.timeApproved = timeApproved;
	}
	public void setTimeCanceled(Date timeCanceled) {
		this.timeCanceled = timeCanceled;
	}
	public void setTimeComplain(Date timeComplain) {
		this.timeComplain = timeComplain;
	}
	public void setTimeCompleted(Date timeCompleted) {
		this.timeCompleted = timeCompleted;
	}
	public void setTimeDelivered(Date timeDelivered) {
		this.timeDelivered = timeDelivered;
	}
	public void setTimeNotApproved(Date timeNotApproved) {
		this.timeNotApproved = timeNotApproved;
	}
	/**
	 * timeOrder is set independently of the other time fields; nothing enforces their
	 * chronological order.
	 */
	public void setTimeOrder(Date timeOrder) {
		this.timeOrder = timeOrder;
	}
	public void setTimePaid(Date timePaid) {
		this.timePaid = timePaid;
	}
	public void setTimePraApproval(Date timePraApproval) {
		this.timePraApproval = timePraApproval;
	}
	public void setTimeReadyToShip(Date timeReadyToShip) {
		this.timeReadyToShip = timeReadyToShip;
	}
	public void setTimeShipped(Date timeShipped) {
		this.timeShipped = timeShipped;
	}
	public void setTimeSurveyed(Date timeSurveyed) {
		this.timeSurveyed = timeSurveyed;
	}
	public void setTimeVerified(Date timeVerified) {
		this.timeVerified = timeVerified;
	}
	public void setVendorId(int vendorId) {
		this.vendorId = vendorId;
	}
	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

    
}
