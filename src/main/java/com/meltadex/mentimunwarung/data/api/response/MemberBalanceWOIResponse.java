/*
 * Holds a member balance reply bound by Gson: account and login id strings, balance and point
 * numbers, an error list, a failure flag and a status, each behind a plain getter and setter.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberBalanceWOIResponse {

    @SerializedName("account")
    private String account;

    /**
     * balance and point are doubles, so an absent key reads as 0.0, which cannot be told apart
     * from a real zero, and fractional amounts carry binary floating-point rounding.
     */
    @SerializedName("balance")
    private double balance;

    @SerializedName("error")
    private List<ErrorWOI> errors;

    /**
     * Nullable wrapper; null when the key is missing.
     */
    @SerializedName("failure")
    private Boolean failure;

    @SerializedName("loginId")
    private String loginId;

    @SerializedName("point")
    private double point;

    @SerializedName("status")
    private Status status;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public List<ErrorWOI> getErrors() {
        return errors;
    }

    public void setErrors(List<ErrorWOI> errors) {
        this.errors = errors;
    }

    public Boolean getFailure() {
        return failure;
    }

    public void setFailure(Boolean failure) {
        this.failure = failure;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

}
