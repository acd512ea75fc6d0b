/*
 * Registration request body of eleven string fields, each mapped by Gson to its @SerializedName
 * key, with plain getters and setters. Nothing here validates or trims input, so checks such as
 * email format or password strength fall to callers. Every field is a String, so an unset one is
 * null and, with default Gson settings, is missing from the JSON rather than sent as null.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterReq {

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * Sent as its own key next to email; the class does not derive one from the other.
     */
    @Expose
    @SerializedName("username")
    private String username;

    /**
     * Held and serialized as plain text; the class applies no hashing.
     */
    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("merchantName")
    private String merchantName;

    @Expose
    @SerializedName("storeName")
    private String storeName;

    @Expose
    @SerializedName("userFullName")
    private String userFullName;

    @Expose
    @SerializedName("userTitle")
    private String userTitle;

    /**
     * An empty string is still written as "", whereas null is left out entirely.
     */
    @Expose
    @SerializedName("invitationCode")
    private String invitationCode;

    @Expose
    @SerializedName("teamLeaderName")
    private String teamLeaderName;

    /**
     * Typed as a string, so a caller holding a numeric id must convert it before setting it.
     */
    @Expose
    @SerializedName("mtmUserId")
    private String mtmUserId;

    public String getEmail() {
        return email;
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

    public String getMerchantName() {
        return merchantName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getTeamLeaderName() {
        return teamLeaderName;
    }

    public String getMtmUserId() {
        return mtmUserId;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setTeamLeaderName(String teamLeaderName) {
        this.teamLeaderName = teamLeaderName;
    }

    public void setMtmUserId(String mtmUserId) {
        this.mtmUserId = mtmUserId;
    }
}
