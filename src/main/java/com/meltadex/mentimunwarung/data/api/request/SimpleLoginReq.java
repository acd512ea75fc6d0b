/*
 * Carries login credentials and device ids as a JSON body built by Gson from the @SerializedName
 * keys.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimpleLoginReq {

    /**
     * calledByWarung is a primitive boolean, so it is always written, as false unless
     * setCalledByWarung(true) was called.
     */
    @Expose
    @SerializedName("calledByWarung")
    private boolean calledByWarung;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("deviceUniqueId")
    private String deviceUniqueId;

    @Expose
    @SerializedName("password")
    private String password;

    /**
     * The Java field is userName but Gson writes it under the key "email", so whatever is passed
     * to setUserName appears in the JSON as "email".
     */
    @Expose
    @SerializedName("email")
    private String userName;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isCalledByWarung() {
        return calledByWarung;
    }

    public void setCalledByWarung(boolean calledByWarung) {
        this.calledByWarung = calledByWarung;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
