/*
 * Write-only request body for one product, combining a session token with user, agent and customer
 * ids and a list of ecosystem ids. The int fields are always serialized, as 0 if unset.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductDetailReq {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("userId")
    private int userId;

    @Expose
    @SerializedName("agentId")
    private int agentId;

    @Expose
    @SerializedName("customerId")
    private int customerId;

    /**
     * Serialized as a JSON array of numbers, for example [3, 7]; under default Gson settings a
     * null list is dropped.
     */
    @Expose
    @SerializedName("ecosystemIds")
    private List<Integer> ecosystemIds;

    public void setId(int id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    /**
     * Stores the caller's list itself, so changes made to that list before serialization appear in
     * the JSON that is sent.
     */
    public void setEcosystemIds(List<Integer> ecosystemIds) {
        this.ecosystemIds = ecosystemIds;
    }
}
