package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * These keys carry no "mtm" prefix, unlike OrderDetailMentimunReq, even though several field names
 * match. Copying between the two must map field by field; the JSON cannot be reused as is.
 */
public class OrderForShippingRequest {

	@Expose
	@SerializedName("userId")
	private int userId;

	@Expose
	@SerializedName("deviceId")
	private String deviceId;

	@Expose
	@SerializedName("version")
	private int version;

	@Expose
	@SerializedName("agentId")
	private int agentId;

	@Expose
	@SerializedName("customerId")
	private int customerId;

	@Expose
	@SerializedName("token")
	private String token;

	/**
	 * orderId and orderIdSeller are longs. Narrowing either to int wraps values past 2147483647,
	 * so 3000000000 becomes -1294967296.
	 */
	@Expose
	@SerializedName("orderId")
	private long orderId;

	@Expose
	@SerializedName("vendorId")
	private int vendorId;

	@Expose
	@SerializedName("orderIdSeller")
	private long orderIdSeller;

	/**
	 * Under Gson's default settings, both shipping strings are left out of the JSON when null.
	 */
	@Expose
	@SerializedName("shippingMethod")
	private String shippingMethod;

	@Expose
	@SerializedName("shippingMethodCategory")
	private String shippingMethodCategory;

	/**
	 * Every int field here defaults to 0 and is always written, so an unset financingEcosystemId
	 * reaches the server as 0 rather than missing.
	 */
	@Expose
	@SerializedName("financingEcosystemId")
	private int financingEcosystemId;

	/**
	 * @return the userId
	 */
	public int getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * @return the deviceId
	 */
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * @param deviceId the deviceId to set
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * @return the version
	 */
	public int getVersion() {
		return version;
	}

	/**
	 * @param version the version to set
	 */
	public void setVersion(int version) {
		this.version = version;
	}

	/**
	 * @return the agentId
	 */
	public int getAgentId() {
		return agentId;
	}

	/**
	 * @param agentId the agentId to set
	 */
	public void setAgentId(int agentId) {
		this.agentId = agentId;
	}

	/**
	 * @return the customerId
	 */
	public int getCustomerId() {
		return customerId;
	}

	/**
	 * @param customerId the customerId to set
	 */
	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	/**
	 * @return the orderId
	 */
	public long getOrderId() {
		return orderId;
	}

	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}

	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * @return the vendorId
	 */
	public int getVendorId() {
		return vendorId;
	}

	/**
	 * @param vendorId the vendorId to set
	 */
	public void setVendorId(int vendorId) {
		this.vendorId = vendorId;
	}

	/**
	 * @return the orderIdSeller
	 */
	public long getOrderIdSeller() {
		return orderIdSeller;
	}

	/**
	 * @param orderIdSeller the orderIdSeller to set
	 */
	public void setOrderIdSeller(long orderIdSeller) {
		this.orderIdSeller = orderIdSeller;
	}

	/**
	 * @return the shippingMethod
	 */
	public String getShippingMethod() {
		return shippingMethod;
	}

	/**
	 * @param shippingMethod the shippingMethod to set
	 */
	public void setShippingMethod(String shippingMethod) {
		this.shippingMethod = shippingMethod;
	}

	/**
	 * @return the shippingMethodCategory
	 */
	public String getShippingMethodCategory() {
		return shippingMethodCategory;
	}

	/**
	 * @param shippingMethodCategory the shippingMethodCategory to set
	 */
	public void setShippingMethodCategory(String shippingMethodCategory) {
		this.shippingMethodCategory = shippingMethodCategory;
	}

	/**
	 * @return the financingEcosystemId
	 */
	public int getFinancingEcosystemId() {
		return financingEcosystemId;
	}

	/**
	 * @param financingEcosystemId the financingEcosystemId to set
	 */
	public void setFinancingEcosystemId(int financingEcosystemId) {
		this.financingEcosystemId = financingEcosystemId;
	}

}
