/*
 * Password-change request body: session token, user id, username, and the old, new and
 * confirmation passwords, each with a getter and a setter.
 */
package com.meltadex.mentimunwarung.data.api.requestloyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyChangePasswordReq {

    @Expose
    @SerializedName("token")
    private String token;

    /**
     * A long rather than an int, so ids beyond the int range fit; it is written as a JSON number,
     * and as 0 if unset.
     */
    @Expose
    @SerializedName("userId")
    private long userId;

    @Expose
    @SerializedName("username")
    private String username;

    /**
     * A plain-text string; nothing here hashes or checks it.
     */
    @Expose
    @SerializedName("passwordOld")
    private String passwordOld;

    @Expose
    @SerializedName("password")
    private String password;

    /**
     * Sent as its own key and never compared with password here, so any mismatch check falls to
     * the caller or the server.
     */
    @Expose
    @SerializedName("confirmPassword")
    private String confirmPassword;

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getPasswordOld() {
        return passwordOld;
    }

    public String getPassword() {
        return password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPasswordOld(String passwordOld) {
        this.passwordOld = passwordOld;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
