/*
 * Pairs a phone number with an OTP string for Gson serialization. RegisterWarungRequest also nests
 * one of these under its "otpRequest" key.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpRequest {


    @Expose
    @SerializedName("handphoneNumber")
    private String handphoneNumber;

    /**
     * otp is kept as a String, so any leading zeros survive.
     */
    @Expose
    @SerializedName("otp")
    private String otp;

    public String getHandphoneNumber() {
        return handphoneNumber;
    }

    public String getOtp() {
        return otp;
    }

    public void setHandphoneNumber(String handphoneNumber) {
        this.handphoneNumber = handphoneNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
