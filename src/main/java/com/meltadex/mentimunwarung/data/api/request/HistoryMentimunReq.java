/*
 * Requests one page of history. It carries three mtm-prefixed ids and a token as strings, plus int
 * limit and page, all written by Gson as a flat JSON object.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryMentimunReq {
    /**
     * These ids are strings, unlike the int ids in HistoryDetailReq and
     * InquireListOrderAdditionalReq.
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
    /**
     * limit and page are passed through unchanged. Left unset, both are sent as 0, so the JSON
     * then carries page 0 with limit 0.
     */
    @SerializedName("limit")
    @Expose
    private int limit;
    @SerializedName("page")
    @Expose
    private int page;
    @SerializedName("mtmToken")
    @Expose
    private String mtmToken;

    public int getLimit() {
        return limit;
    }

    public String getMtmAgentId() {
        return mtmAgentId;
    }

    public String getMtmCustomerId() {
        return mtmCustomerId;
    }

    public String getMtmToken() {
        return mtmToken;
    }

    public String getMtmUserId() {
        return mtmUserId;
    }

    public int getPage() {
        return page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMtmAgentId(String mtmAgentId) {
        this.mtmAgentId = mtmAgentId;
    }

    public void setMtmCustomerId(String mtmCustomerId) {
        this.mtmCustomerId = mtmCustomerId;
    }

    public void setMtmToken(String mtmToken) {
        this.mtmToken = mtmToken;
    }

    public void setMtmUserId(String mtmUserId) {
        this.mtmUserId = mtmUserId;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
