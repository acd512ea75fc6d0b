/*
 * Gson model for a registration reply: login id, email, phone number and name strings, a Status
 * object, two Boolean flags and a list of ErrorWOI entries. No field carries @Expose, so these are
 * read only by a Gson instance that does not limit itself to exposed fields.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisterWOIResponse {
    @SerializedName("loginId")
    private String loginId;
    @SerializedName("status")
    private Status status;
    @SerializedName("email")
    private String email;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("name")
    private String name;
    /**
     * This is a boxed Boolean, so a missing "isOtp" key leaves null rather than false, and
     * unboxing it without a check throws.
     */
    @SerializedName("isOtp")
    private Boolean isOtp;
    @SerializedName("failure")
    private Boolean failure;
    /**
     * The JSON key is the singular "error" but holds a list, and an absent key leaves null rather
     * than an empty list.
     */
    @SerializedName("error")
    private List<ErrorWOI> errors;

    public List<ErrorWOI> getErrors() {
        return errors;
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

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessor drops the "is" of the field, so getOtp and setOtp read and write the value
     * mapped from "isOtp".
     */
    public Boolean getOtp() {
        return isOtp;
    }

    public void setOtp(Boolean otp) {
        isOtp = otp;
    }

    public void setErrors(List<ErrorWOI> errors) {
        this.errors = errors;
    }
}
