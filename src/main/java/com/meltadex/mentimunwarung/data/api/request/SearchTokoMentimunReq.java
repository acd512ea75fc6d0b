/*
 * Write-only search request: session fields plus keywords, paging and a sort string, with setters
 * only.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchTokoMentimunReq {

    @Expose
    @SerializedName("userId")
    private int userId;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("customerId")
    private int customerId;

    @Expose
    @SerializedName("agentId")
    private int agentId;

    /**
     * A null keywords value is omitted from the JSON, whereas "" is sent as an empty string.
     */
    @Expose
    @SerializedName("keywords")
    private String keywords;

    /**
     * The paging values are ints and always sent; if never set, page and limit both go out as 0.
     */
    @Expose
    @SerializedName("page")
    private int page;

    @Expose
    @SerializedName("limit")
    private int limit;

    /**
     * A free string; nothing here restricts which sort values are allowed.
     */
    @Expose
    @SerializedName("sorting")
    private String sorting;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }
}
