/*
 * Holds a transaction-history reply made of an account, an "error" list, a failure flag, a Status
 * object and the "trxList" records, each mapped by Gson from its key.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryBillerWOIResponse {

	@SerializedName("account")
			private String account;

	@SerializedName("error")
			private List<ErrorWOI> errors;

	/**
	 * A boxed Boolean, so it is null when the key is absent; unboxing it in a condition without a
	 * null check throws NullPointerException.
	 */
	@SerializedName("failure")
			private Boolean failure;

	/**
	 * The Java name differs from the JSON key "trxList". Renaming the field keeps the mapping,
	 * while changing the annotation breaks it.
	 */
	@SerializedName("trxList")
			private List<HistoryBillerWOI> historyBillerWOIList;

	@SerializedName("status")
			private Status status;

	public String getAccount() {
		return account;
	}

	public List<ErrorWOI> getErrors() {
		return errors;
	}

	public Boolean getFailure() {
		return failure;
	}

	public List<HistoryBillerWOI> getHistoryBillerWOIList() {
		return historyBillerWOIList;
	}

	public Status getStatus() {
		return status;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setErrors(List<ErrorWOI> errors) {
		this.errors = errors;
	}

	public void setFailure(Boolean failure) {
		this.failure = failure;
	}

	public void setHistoryBillerWOIList(List<HistoryBillerWOI> historyBillerWOIList) {
		this.historyBillerWOIList = historyBillerWOIList;
	}

	public void setStatus(Status status) {
		this.status = status;
	}
}
