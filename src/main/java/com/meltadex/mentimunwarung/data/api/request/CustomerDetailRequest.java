/*
 * Write-only request body: it has setters and no getters, so values leave the object only through
 * Gson serialization. The four int fields are always written, as 0 when unset, while null strings
 * are dropped under default Gson settings.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerDetailRequest {

    /**
     * Here the token travels inside the JSON body, next to the user, customer and agent ids.
     */
    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("userId")
    private int userId;

    @Expose
    @SerializedName("customerId")
    private int customerId;

    @Expose
    @SerializedName("agentId")
    private int agentId;

    @Expose
    @SerializedName("version")
    private int version;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
