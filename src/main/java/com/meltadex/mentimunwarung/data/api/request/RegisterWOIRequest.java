/*
 * Registration request body of eleven string fields with accessors. The fields carry
 * @SerializedName but no @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation writes
 * none of them, while a default Gson writes every non-null one.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.SerializedName;

public class RegisterWOIRequest {

    @SerializedName("issuer")
    private String issuer;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("password")
    private String password;
    /**
     * Stored and sent exactly as given; no key is generated or checked here.
     */
    @SerializedName("securityKey")
    private String securityKey;
    @SerializedName("email")
    private String email;
    /**
     * A plain string with no date type or parsing, so its format is whatever the caller supplies.
     */
    @SerializedName("birthday")
    private String birthday;
    /**
     * The one-time code is only carried here, never verified.
     */
    @SerializedName("otp")
    private String otp;
    @SerializedName("gender")
    private String gender;
    @SerializedName("referralCode")
    private String referralCode;
    /**
     * Supplied by the caller; this class computes no signature.
     */
    @SerializedName("appSignature")
    private String appSignature;

    public String getIssuer() {
        return issuer;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getSecurityKey() {
        return securityKey;
    }

    public String getEmail() {
        return email;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getOtp() {
        return otp;
    }

    public String getGender() {
        return gender;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getAppSignature() {
        return appSignature;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setAppSignature(String appSignature) {
        this.appSignature = appSignature;
    }
}
