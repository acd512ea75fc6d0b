/*
 * Holds the reply to a PIN and OTP request as bound by Gson, with account, activity id, error
 * list, status and two failure fields behind plain accessors.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LupaPINOTPResponse {

    @SerializedName("account")
    private String account;

    @SerializedName("activityId")
    private String activityId;

    /**
     * Bound from the JSON key error; null if the reply omits it.
     */
    @SerializedName("error")
    private List<ErrorWOI> errors;

    /**
     * Nullable Boolean: an absent key gives null, so unboxing needs a null check first.
     */
    @SerializedName("failure")
    private Boolean failure;

    /**
     * otpFailure and pinFailure are kept as raw strings from the JSON, not as flags; nothing here
     * parses or validates them.
     */
    @SerializedName("otpFailure")
    private String otpFailure;

    @SerializedName("pinFailure")
    private String pinFailure;

    @SerializedName("status")
    private Status status;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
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

    public String getOtpFailure() {
        return otpFailure;
    }

    public void setOtpFailure(String otpFailure) {
        this.otpFailure = otpFailure;
    }

    public String getPinFailure() {
        return pinFailure;
    }

    public void setPinFailure(String pinFailure) {
        this.pinFailure = pinFailure;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

}
