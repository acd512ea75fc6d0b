/*
 * Carries the result of a login call as bound by Gson from the JSON keys named in the annotations,
 * exposed through plain getters and setters. Outcome data sits beside account data: failure is a
 * nullable Boolean, while the three other flags are primitive booleans that read false when their
 * keys are missing.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginWOIResponse {

    @SerializedName("account")
    private String account;

    /**
     * The JSON key is error while the field and accessors say errors; the list is null when the
     * reply omits the key.
     */
    @SerializedName("error")
    private List<ErrorWOI> errors;

    /**
     * A Boolean wrapper, so a reply without this key leaves null, and unboxing it into a boolean
     * throws NullPointerException; check for null first.
     */
    @SerializedName("failure")
    private Boolean failure;

    @SerializedName("lastDeviceId")
    private String lastDeviceId;

    /**
     * The JSON keys carry an is prefix (isLastTokenExpired, isLoyaltySupport, isTemporaryPin) that
     * the field names drop; the annotations, not the names, decide the mapping.
     */
    @SerializedName("isLastTokenExpired")
    private boolean lastTokenExpired;

    @SerializedName("loginId")
    private String loginId;

    @SerializedName("isLoyaltySupport")
    private boolean loyaltySupport;

    @SerializedName("memberStatus")
    private String memberStatus;

    @SerializedName("referralCode")
    private String referralCode;

    @SerializedName("status")
    private Status status;

    @SerializedName("isTemporaryPin")
    private boolean temporaryPin;

    @SerializedName("token")
    private String token;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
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

    public String getLastDeviceId() {
        return lastDeviceId;
    }

    public void setLastDeviceId(String lastDeviceId) {
        this.lastDeviceId = lastDeviceId;
    }

    public boolean isLastTokenExpired() {
        return lastTokenExpired;
    }

    public void setLastTokenExpired(boolean lastTokenExpired) {
        this.lastTokenExpired = lastTokenExpired;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public boolean isLoyaltySupport() {
        return loyaltySupport;
    }

    public void setLoyaltySupport(boolean loyaltySupport) {
        this.loyaltySupport = loyaltySupport;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean isTemporaryPin() {
        return temporaryPin;
    }

    public void setTemporaryPin(boolean temporaryPin) {
        this.temporaryPin = temporaryPin;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
