/*
 * Pairs an account and an issuer with an activity id and an OTP string in a Gson-serialized
 * request body.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.SerializedName;

public class LupaPINOTPRequest {

    @SerializedName("account")
    private String account;
    @SerializedName("activityId")
    private String activityId;
    /**
     * Kept as a String, so leading zeros, as in 012345, survive; stored as an int they would be
     * lost.
     */
    @SerializedName("otp")
    private String otp;
    @SerializedName("issuer")
    private String issuer;


    public String getAccount() {
        return account;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getOtp() {
        return otp;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
