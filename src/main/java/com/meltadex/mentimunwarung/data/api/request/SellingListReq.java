/*
 * Wraps a keyword, a SKU and a store id into a Gson-serialized query body; the two strings are
 * sent as given, and a null one is omitted under Gson's default settings, while storeId is always
 * written, as 0 if never set.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SellingListReq {

    @Expose
    @SerializedName("keyword")
    private String keyword;

    @Expose
    @SerializedName("sku")
    private String sku;

    @Expose
    @SerializedName("storeId")
    private int storeId;

    public String getKeyword() {
        return keyword;
    }

    public String getSku() {
        return sku;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
