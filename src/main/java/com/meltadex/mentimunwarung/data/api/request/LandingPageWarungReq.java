/*
 * Gathers user, agent, customer and device identifiers, a token, a version number, ecosystem ids
 * and checkout ecosystem entries into a Gson-serialized request body. Lists and strings left null
 * are omitted under default Gson settings, while unset int fields are sent as 0. Setters keep the
 * references they receive, so the object should be fully populated before serialization.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LandingPageWarungReq
{

    @SerializedName("version")
    @Expose
    private int version;
    @SerializedName("userId")
    @Expose
    private int userId;
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Each element is serialized by Gson as a nested JSON object, so the field annotations of
     * CheckoutEcosystemRequest decide the keys inside this array.
     */
    @SerializedName("checkoutEcosystems")
    @Expose
    private List<CheckoutEcosystemRequest> checkoutEcosystems = null;
    /**
     * Holds plain ids, while checkoutEcosystems holds whole objects. The two lists are set
     * independently, and nothing here keeps them consistent.
     */
    @SerializedName("ecosystemIds")
    @Expose
    private List<Integer> ecosystemIds;
    @SerializedName("agentId")
    @Expose
    private int agentId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("customerId")
    @Expose
    private int customerId;
    /**
     * Accepts any string with no validation. A null value is left out of the JSON by default Gson.
     */
    @SerializedName("applicationVisibility")
    @Expose
    private String applicationVisibility;

    public int getAgentId() {
        return agentId;
    }

    public String getApplicationVisibility() {
        return applicationVisibility;
    }

    public List<CheckoutEcosystemRequest> getCheckoutEcosystems() {
        return checkoutEcosystems;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public List<Integer> getEcosystemIds() {
        return ecosystemIds;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public int getVersion() {
        return version;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setApplicationVisibility(String applicationVisibility) {
        this.applicationVisibility = applicationVisibility;
    }

    public void setCheckoutEcosystems(List<CheckoutEcosystemRequest> checkoutEcosystems) {
        this.checkoutEcosystems = checkoutEcosystems;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEcosystemIds(List<Integer> ecosystemIds) {
        this.ecosystemIds = ecosystemIds;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
