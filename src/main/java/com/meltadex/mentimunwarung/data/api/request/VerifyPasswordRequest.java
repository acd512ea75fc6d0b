package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Write-only request body that pairs credentials with a session token and a user id.
 */
public class VerifyPasswordRequest {

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("token")
    private String token;

    /**
     * A primitive int, so it is sent as 0 if never set.
     */
    @Expose
    @SerializedName("userId")
    private int userId;

    /**
     * A primitive boolean, so it is always sent, as false when setVerifyPin was never called.
     */
    @Expose
    @SerializedName("verifyPin")
    private boolean verifyPin;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVerifyPin(boolean verifyPin) {
        this.verifyPin = verifyPin;
    }
}
