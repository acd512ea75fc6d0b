/*
 * Carries a token, a version, agent, device, user and customer identifiers, ecosystem ids and
 * checkout ecosystem entries as a Gson-serialized request body. Its keys match those of
 * LandingPageWarungReq except that applicationVisibility is absent. Setters store the lists
 * without copying, so any change to them after setting is also sent.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListCategoryWithBillerSettingsRequest {


    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("version")
    @Expose
    private int version;
    @SerializedName("agentId")
    @Expose
    private int agentId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("userId")
    @Expose
    private int userId;
    /**
     * Explicitly initialized to null, which is the Java default anyway. Until it is set, default
     * Gson leaves checkoutEcosystems out of the JSON, and each element otherwise becomes a nested
     * object.
     */
    @SerializedName("checkoutEcosystems")
    @Expose
    private List<CheckoutEcosystemRequest> checkoutEcosystems = null;
    /**
     * Has no initializer, so it is also null until set. An empty list is sent as [] whereas null
     * is omitted.
     */
    @SerializedName("ecosystemIds")
    @Expose
    private List<Integer> ecosystemIds;
    @SerializedName("customerId")
    @Expose
    private int customerId;

    public int getAgentId() {
        return agentId;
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
