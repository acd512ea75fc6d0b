/*
 * Holds three mtm-prefixed ids, an order id and a token, all as strings, which Gson writes as JSON
 * for a history detail request. Setters store the values and getters return them without any
 * conversion.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryDetailMentimunReq {
    /**
     * Every field here is a String, including ids that HistoryDetailReq sends as ints, so the
     * values appear quoted in the JSON. Any field left null is omitted under Gson's default
     * settings.
     */
    @SerializedName("mtmAgentId")
    @Expose
    private String mtmAgentId;
    @SerializedName("mtmCustomerId")
    @Expose
    private String mtmCustomerId;
    @SerializedName("mtmUserId")
    @Expose
    private String mtmUserId;
    @SerializedName("mtmOrderId")
    @Expose
    private String mtmOrderId;
    @SerializedName("mtmToken")
    @Expose
    private String mtmToken;

    public String getMtmAgentId() {
        return mtmAgentId;
    }

    public String getMtmCustomerId() {
        return mtmCustomerId;
    }

    public String getMtmOrderId() {
        return mtmOrderId;
    }

    public String getMtmToken() {
        return mtmToken;
    }

    public String getMtmUserId() {
        return mtmUserId;
    }

    public void setMtmAgentId(String mtmAgentId) {
        this.mtmAgentId = mtmAgentId;
    }

    public void setMtmCustomerId(String mtmCustomerId) {
        this.mtmCustomerId = mtmCustomerId;
    }

    public void setMtmOrderId(String mtmOrderId) {
        this.mtmOrderId = mtmOrderId;
    }

    public void setMtmToken(String mtmToken) {
        this.mtmToken = mtmToken;
    }

    public void setMtmUserId(String mtmUserId) {
        this.mtmUserId = mtmUserId;
    }
}
