package com.meltadex.mentimunwarung.data.api.request;

import com.meltadex.mentimunwarung.data.api.response.PaymentMethodPointWOI;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentBillerWOIRequest {

	@SerializedName("contractNo")
	private String contractNo;

	@SerializedName("account")
	private String account;

	@SerializedName("refNum")
	private String refNum;

	@SerializedName("paymentMethod")
	private String paymentMethod;

	/**
	 * This is a String, so a count of months travels as text, such as "3" rather than 3.
	 */
	@SerializedName("periodOfMonths")
	private String periodOfMonths;

	/**
	 * This goes out under the key "detailPaymentMethod". The setter stores the given list itself,
	 * so later changes to that list show up in the request.
	 */
	@SerializedName("detailPaymentMethod")
	private List<PaymentMethodPointWOI> detailPaymentMethodWOIList;

	/**
	 * @return the contractNo
	 */
	public String getContractNo() {
		return contractNo;
	}

	/**
	 * @param contractNo the contractNo to set
	 */
	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}

	/**
	 * @return the account
	 */
	public String getAccount() {
		return account;
	}

	/**
	 * @param account the account to set
	 */
	public void setAccount(String account) {
		this.account = account;
	}

	/**
	 * @return the refNum
	 */
	public String getRefNum() {
		return refNum;
	}

	/**
	 * @param refNum the refNum to set
	 */
	public void setRefNum(String refNum) {
		this.refNum = refNum;
	}

	/**
	 * @return the paymentMethod
	 */
	public String getPaymentMethod() {
		return paymentMethod;
	}

	/**
	 * @param paymentMethod the paymentMethod to set
	 */
	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	/**
	 * @return the periodOfMonths
	 */
	public String getPeriodOfMonths() {
		return periodOfMonths;
	}

	/**
	 * @param periodOfMonths the periodOfMonths to set
	 */
	public void setPeriodOfMonths(String periodOfMonths) {
		this.periodOfMonths = periodOfMonths;
	}

	/**
	 * @return the detailPaymentMethodWOIList
	 */
	public List<PaymentMethodPointWOI> getDetailPaymentMethodWOIList() {
		return detailPaymentMethodWOIList;
	}

	/**
	 * @param detailPaymentMethodWOIList the detailPaymentMethodWOIList to set
	 */
	public void setDetailPaymentMethodWOIList(List<PaymentMethodPointWOI> detailPaymentMethodWOIList) {
		this.detailPaymentMethodWOIList = detailPaymentMethodWOIList;
	}

}
