/*
 * Carries a user's identity, downline contact and action fields exchanged as JSON, each field
 * mapped by @SerializedName to a key of the same name. It has no @Expose annotations, so a Gson
 * set to keep only exposed fields would write and read none of these fields. Accessors store and
 * return values without checks.
 */
package com.meltadex.mentimunwarung.data.model;

import com.google.gson.annotations.SerializedName;

public class MentimunTelegramUserData {

    /**
     * A plain string with no set of allowed values enforced here.
     */
    @SerializedName("action")
    private String action;
    /**
     * The explicit 0 here and on customerId and userType equals Java's default, so these fields,
     * like userId, hold 0 when never set or absent from the JSON.
     */
    @SerializedName("agentId")
    private int agentId = 0;
    @SerializedName("customerId")
    private int customerId = 0;
    /**
     * Downline name and phone are kept apart from the user's own fullName and handphoneNumber;
     * nothing here links or compares them.
     */
    @SerializedName("downlineHandphoneNumber")
    private String downlineHandphoneNumber;
    @SerializedName("downlineName")
    private String downlineName;
    @SerializedName("email")
    private String email;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("handphoneNumber")
    private String handphoneNumber;
    @SerializedName("sources")
    private String sources;
    @SerializedName("token")
    private String token;
    @SerializedName("userId")
    private int userId;
    @SerializedName("userType")
    private int userType = 0;

    public String getAction() {
        return action;
    }

    public int getAgentId() {
        return agentId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getDownlineHandphoneNumber() {
        return downlineHandphoneNumber;
    }

    public String getDownlineName() {
        return downlineName;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getHandphoneNumber() {
        return handphoneNumber;
    }

    public String getSources() {
        return sources;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDownlineHandphoneNumber(String downlineHandphoneNumber) {
        this.downlineHandphoneNumber = downlineHandphoneNumber;
    }

    public void setDownlineName(String downlineName) {
        this.downlineName = downlineName;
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

    public void setSources(String sources) {
        this.sources = sources;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

}
