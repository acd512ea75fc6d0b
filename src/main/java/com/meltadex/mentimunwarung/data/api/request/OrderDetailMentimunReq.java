package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Java names differ from the JSON keys here: userId goes out as "mtmUserId", agentId as
 * "mtmAgentId", customerId as "mtmCustomerId", orderId as "mtmOrderId" and token as "mtmToken".
 */
public class OrderDetailMentimunReq {

	@Expose
	@SerializedName("mtmUserId")
	private int userId;

	@Expose
	@SerializedName("deviceId")
	private String deviceId;

	@Expose
	@SerializedName("version")
	private int version;

	@Expose
	@SerializedName("mtmAgentId")
	private int agentId;

	@Expose
	@SerializedName("mtmCustomerId")
	private int customerId;

	/**
	 * orderId is an int here but a long in OrderForShippingRequest, so a value above 2147483647
	 * only fits the latter.
	 */
	@Expose
	@SerializedName("mtmOrderId")
	private int orderId;

	@Expose
	@SerializedName("mtmToken")
	private String token;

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
	public int getOrderId() {
		return orderId;
	}

	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(int orderId) {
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

}
