/*
 * Gson request body for registering a loyalty member: ten string fields. Three hold the session
 * (token, user id, device id) and the rest hold the new member's account and profile data. Callers
 * fill it through the setters, and the class does no checking, so each value goes out exactly as
 * set.
 */
package com.meltadex.mentimunwarung.data.api.requestloyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyMemberRegistrationReq {

    /**
     * With Gson's default settings, a field that is still null (for example an unset referral
     * code) is left out of the JSON rather than sent as null.
     */
    @Expose
    @SerializedName("token")
    private String token;

    /**
     * Here the user id is a String, unlike the int in LoyaltyMemberLoginReq. It is written as a
     * JSON string and can be null.
     */
    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("deviceUniqueId")
    private String deviceUniqueId;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * The birth date is a free string. Nothing in this class enforces a format, so it carries
     * whatever form the caller sets.
     */
    @Expose
    @SerializedName("birthDate")
    private String birthDate;

    @Expose
    @SerializedName("referralCode")
    private String referralCode;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
