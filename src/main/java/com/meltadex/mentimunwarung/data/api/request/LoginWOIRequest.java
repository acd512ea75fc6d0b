/*
 * Carries account, password, securityKey, deviceId, gcmId and issuer strings for a login request
 * body serialized by Gson.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.SerializedName;

public class LoginWOIRequest {

    @SerializedName("account")
    private String account;
    @SerializedName("password")
    private String password;
    @SerializedName("securityKey")
    private String securityKey;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("gcmId")
    private String gcmId;
    @SerializedName("issuer")
    private String issuer;

    public String getAccount() {
        return account;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGcmId() {
        return gcmId;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getPassword() {
        return password;
    }

    public String getSecurityKey() {
        return securityKey;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGcmId(String gcmId) {
        this.gcmId = gcmId;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }
}
