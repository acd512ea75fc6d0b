/*
 * Gson request body for a loyalty member login. The caller sets four fields before the call, and
 * each is written under the JSON key named in its @SerializedName.
 */
package com.meltadex.mentimunwarung.data.api.requestloyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyMemberLoginReq {

    @Expose
    @SerializedName("token")
    private String token;

    /**
     * Unlike LoyaltyMemberRegistrationReq, the user id here is an int. Gson therefore writes it as
     * a JSON number, and writes 0 when it was never set.
     */
    @Expose
    @SerializedName("userId")
    private int userId;

    @Expose
    @SerializedName("deviceUniqueId")
    private String deviceUniqueId;

    @Expose
    @SerializedName("username")
    private String username;

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public String getUsername() {
        return username;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
