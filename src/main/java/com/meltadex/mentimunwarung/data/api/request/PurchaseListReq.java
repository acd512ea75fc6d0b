/*
 * Gson request body with the paging numbers page and limit, plus the String values sku and
 * keyword.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseListReq {

    /**
     * No setter checks its value, so a zero or negative page or limit is sent unchanged. Both
     * start at 0 if never set.
     */
    @Expose
    @SerializedName("page")
    private int page;

    @Expose
    @SerializedName("limit")
    private int limit;

    /**
     * With Gson's default settings, a null sku or keyword is left out of the JSON.
     */
    @Expose
    @SerializedName("sku")
    private String sku;

    @Expose
    @SerializedName("keyword")
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public String getSku() {
        return sku;
    }

    public int getPage() {
        return page;
    }

    public int getLimit() {
        return limit;
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
