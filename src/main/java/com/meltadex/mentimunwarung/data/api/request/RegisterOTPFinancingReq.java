package com.meltadex.mentimunwarung.data.api.request;

import com.meltadex.mentimunwarung.data.api.beans.WarungDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * userId and customerId are ints here, whereas NabungReq and PurchaseReq carry userId as a String.
 */
public class RegisterOTPFinancingReq {

	@Expose
	@SerializedName("userId")
	private int userId;

	@Expose
	@SerializedName("customerId")
	private int customerId;

	@Expose
	@SerializedName("token")
	private String token;

	/**
	 * This is a nested object written under "warungDetail", with the same key and type that
	 * RegisterUserAndWarungReq uses. Under default Gson it is omitted when null.
	 */
	@Expose
	@SerializedName("warungDetail")
	private WarungDetail warungDetail;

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
	 * @return the warungDetail
	 */
	public WarungDetail getWarungDetail() {
		return warungDetail;
	}

	/**
	 * @param warungDetail the warungDetail to set
	 */
	public void setWarungDetail(WarungDetail warungDetail) {
		this.warungDetail = warungDetail;
	}

}
