/*
 * Holds the values sent in a login request: a user name and password, a device unique id, and
 * mtm-prefixed fields for user id, full name, telephone, team leader name, invitation code and
 * auth token. All nine fields are Strings whose serialized names equal the field names, so the
 * JSON keys are exactly the Java names. Nothing is validated or defaulted, and any field not set
 * stays null and is omitted by default Gson. Even the mtm user id is a String, so it is written as
 * a JSON string rather than a number.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginReq
{
    @SerializedName("mtmUserId")
    @Expose
    private String mtmUserId;
    @SerializedName("mtmUserFullname")
    @Expose
    private String mtmUserFullname;
    @SerializedName("mtmTelephone")
    @Expose
    private String mtmTelephone;
    @SerializedName("mtmTeamLeaderName")
    @Expose
    private String mtmTeamLeaderName;
    @SerializedName("mtmInvitationCode")
    @Expose
    private String mtmInvitationCode;
    @SerializedName("mtmAuthToken")
    @Expose
    private String mtmAuthToken;
    @SerializedName("deviceUniqueId")
    @Expose
    private String deviceUniqueId;
    /**
     * Held as a plain String and written into the JSON unchanged. No hashing or masking happens in
     * this class.
     */
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("userName")
    @Expose
    private String userName;

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public String getMtmAuthToken() {
        return mtmAuthToken;
    }

    public String getMtmInvitationCode() {
        return mtmInvitationCode;
    }

    public String getMtmTeamLeaderName() {
        return mtmTeamLeaderName;
    }

    public String getMtmTelephone() {
        return mtmTelephone;
    }

    public String getMtmUserFullname() {
        return mtmUserFullname;
    }

    public String getMtmUserId() {
        return mtmUserId;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    public void setMtmAuthToken(String mtmAuthToken) {
        this.mtmAuthToken = mtmAuthToken;
    }

    public void setMtmInvitationCode(String mtmInvitationCode) {
        this.mtmInvitationCode = mtmInvitationCode;
    }

    public void setMtmTeamLeaderName(String mtmTeamLeaderName) {
        this.mtmTeamLeaderName = mtmTeamLeaderName;
    }

    public void setMtmTelephone(String mtmTelephone) {
        this.mtmTelephone = mtmTelephone;
    }

    public void setMtmUserFullname(String mtmUserFullname) {
        this.mtmUserFullname = mtmUserFullname;
    }

    public void setMtmUserId(String mtmUserId) {
        this.mtmUserId = mtmUserId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
