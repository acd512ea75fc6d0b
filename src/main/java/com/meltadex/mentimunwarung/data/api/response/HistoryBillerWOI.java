/*
 * Carries one transaction record from a history list, filled by Gson field by field from the keys
 * named in @SerializedName. Getters and setters only read and write those fields. Money values
 * (amount, fee, totalAmount, balanceAfter) are doubles, while dates, timestamps and points stay as
 * raw strings, so any parsing or formatting is left to the caller. HistoryBillerWOIResponse lists
 * these records under "trxList".
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class HistoryBillerWOI {
	@SerializedName("transactionNumber")
			private String transactionNumber;
	@SerializedName("productTypeCode")
			private String productTypeCode;
	/**
	 * A missing "amount" key leaves 0.0, which cannot be told apart from a real zero amount.
	 */
	@SerializedName("amount")
			private double amount;
	/**
	 * Nested object mapped to DetailHistory; it stays null when the key is absent, so callers must
	 * check before reading it.
	 */
	@SerializedName("detailHistory")
			private DetailHistory detailHistory;
	@SerializedName("sourceBank")
			private String sourceBank;
	/**
	 * Kept as the text the server sent; nothing here parses or validates the date format.
	 */
	@SerializedName("paymentDate")
			private String paymentDate;
	@SerializedName("destBank")
			private String destBank;
	@SerializedName("sourceAccount")
			private String sourceAccount;
	@SerializedName("sourceName")
			private String sourceName;
	@SerializedName("destName")
			private String destName;
	@SerializedName("destAccount")
			private String destAccount;
	@SerializedName("fee")
			private double fee;
	@SerializedName("dataInquiry")
			private String dataInquiry;
	/**
	 * Stored as received and never derived. With amount 10000 and fee 2500, getTotalAmount() still
	 * returns whatever "totalAmount" held, not a computed 12500.
	 */
	@SerializedName("totalAmount")
			private double totalAmount;
	/**
	 * Raw string from the "drcr" key; nothing here checks it against a fixed set of values.
	 */
	@SerializedName("drcr")
			private String drcr;
	@SerializedName("token")
			private String token;
	@SerializedName("transactionType")
			private String transactionType;
	/**
	 * status and transactionType are free strings; no enum or check limits their values here.
	 */
	@SerializedName("status")
			private String status;
	@SerializedName("transactionTimeStamp")
			private String transactionTimeStamp;
	@SerializedName("pointWhitelabel")
			private String pointWhitelabel;
	/**
	 * Points arrive as strings, so arithmetic on them needs an explicit parse by the caller, and
	 * that parse fails on non-numeric text.
	 */
	@SerializedName("point")
			private String point;
	/**
	 * A missing "balanceAfter" key yields 0.0, the same as a real zero balance, since the
	 * primitive has no null state.
	 */
	@SerializedName("balanceAfter")
			private double balanceAfter;
	@SerializedName("transactionBy")
			private String transactionBy;
	@SerializedName("desc")
			private String desc;
	@SerializedName("billerType")
			private String billerType;
	@SerializedName("customerBillerNo")
			private String customerBillerNo;
	/**
	 * These four trailing fields follow the same mapping; each is null when its key is absent.
	 */
	@SerializedName("paymentMethod")
	private String paymentMethod;
	@SerializedName("sourceMerchant")
	private String sourceMerchant;
	@SerializedName("destMerchant")
	private String destMerchant;
	@SerializedName("productCode")
	private String productCode;

	public String getTransactionNumber(){
		return transactionNumber;
	}

	public String getProductTypeCode(){
		return productTypeCode;
	}

	public double getAmount(){
		return amount;
	}

	/**
	 * Returns the nested object itself, so edits to it change this record.
	 */
	public DetailHistory getDetailHistory() {
		return detailHistory;
	}

	public String getSourceBank(){
		return sourceBank;
	}

	public String getPaymentDate(){
		return paymentDate;
	}

	public String getDestBank(){
		return destBank;
	}

	public String getSourceAccount(){
		return sourceAccount;
	}

	public String getSourceName(){
		return sourceName;
	}

	public String getDestName(){
		return destName;
	}

	public String getDestAccount(){
		return destAccount;
	}

	public double getFee(){
		return fee;
	}

	public String getDataInquiry(){
		return dataInquiry;
	}

	public double getTotalAmount(){
		return totalAmount;
	}

	public String getDrcr(){
		return drcr;
	}

	public String getToken(){
		return token;
	}

	public String getTransactionType(){
		return transactionType;
	}

	public String getStatus(){
		return status;
	}

	public String getTransactionTimeStamp(){
		return transactionTimeStamp;
	}

	public String getPointWhitelabel(){
		return pointWhitelabel;
	}

	public String getPoint(){
		return point;
	}

	public double getBalanceAfter(){
		return balanceAfter;
	}

	public String getTransactionBy(){
		return transactionBy;
	}

	public String getDesc(){
		return desc;
	}

	public String getBillerType(){
		return billerType;
	}

	public String getCustomerBillerNo(){
		return customerBillerNo;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public String getSourceMerchant() {
		return sourceMerchant;
	}

	public String getDestMerchant() {
		return destMerchant;
	}

	public String getProductCode() {
		return productCode;
	}

	/**
	 * Each setter overwrites one field with no validation. Gson does not call the setters, since
	 * it writes fields directly by reflection.
	 */
	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public void setProductTypeCode(String productTypeCode) {
		this.productTypeCode = productTypeCode;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setDetailHistory(DetailHistory detailHistory) {
		this.detailHistory = detailHistory;
	}

	public void setSourceBank(String sourceBank) {
		this.sourceBank = sourceBank;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public void setDestBank(String destBank) {
		this.destBank = destBank;
	}

	public void setSourceAccount(String sourceAccount) {
		this.sourceAccount = sourceAccount;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public void setDestName(String destName) {
		this.destName = destName;
	}

	public void setDestAccount(String destAccount) {
		this.destAccount = destAccount;
	}

	public void setFee(double fee) {
		this.fee = fee;
	}

	public void setDataInquiry(String dataInquiry) {
		this.dataInquiry = dataInquiry;
	}

	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setDrcr(String drcr) {
		this.drcr = drcr;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTransactionTimeStamp(String transactionTimeStamp) {
		this.transactionTimeStamp = transactionTimeStamp;
	}

	public void setPointWhitelabel(String pointWhitelabel) {
		this.pointWhitelabel = pointWhitelabel;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public void setBalanceAfter(double balanceAfter) {
		this.balanceAfter = balanceAfter;
	}

	public void setTransactionBy(String transactionBy) {
		this.transactionBy = transactionBy;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setBillerType(String billerType) {
		this.billerType = billerType;
	}

	public void setCustomerBillerNo(String customerBillerNo) {
		this.customerBillerNo = customerBillerNo;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setSourceMerchant(String sourceMerchant) {
		this.sourceMerchant = sourceMerchant;
	}

	public void setDestMerchant(String destMerchant) {
		this.destMerchant = destMerchant;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
}
