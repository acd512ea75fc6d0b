/*
 * Registration body of four strings with accessors. SimpleCustomerInput extends it, and because
 * Gson also serializes inherited fields, these four keys appear in that subclass's JSON as well.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimpleRegisterReq {

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    /**
     * Stored as a string, so a leading 0 or plus sign is kept.
     */
    @Expose
    @SerializedName("handphoneNumber")
    private String handphoneNumber;

    /**
     * Sent as plain text in the JSON body; no hashing happens here.
     */
    @Expose
    @SerializedName("password")
    private String password;

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getHandphoneNumber() {
        return handphoneNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHandphoneNumber(String handphoneNumber) {
        this.handphoneNumber = handphoneNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
