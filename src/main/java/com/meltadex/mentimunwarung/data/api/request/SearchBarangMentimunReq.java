/*
 * Carries the filters and paging for a product search (keywords or barcode, category, promo group,
 * merchants, page and page size) plus the caller's ids and token, as a bean that Gson serializes
 * under the @SerializedName keys. Every field is independent: nothing here makes one filter
 * exclude another, and any int left unset is written as 0 rather than left out.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchBarangMentimunReq {

    @Expose
    @SerializedName("agentId")
    private int agentId;

    @Expose
    @SerializedName("barcode")
    private String barcode;

    @Expose
    @SerializedName("categoryId")
    private int categoryId;

    @Expose
    @SerializedName("customerId")
    private int customerId;

    @Expose
    @SerializedName("groupPromoCategoryId")
    private int groupPromoCategoryId;

    @Expose
    @SerializedName("groupPromoFrontPage")
    private String groupPromoFrontPage;

    @Expose
    @SerializedName("keywords")
    private String keywords;

    /**
     * limit and page travel together as the paging pair; for example, limit 20 with page 3 is sent
     * as "limit":20,"page":3, and which page number counts as the first is decided by the
     * receiving side.
     */
    @Expose
    @SerializedName("limit")
    private int limit;

    /**
     * merchantId is a list, so it is written as a JSON array such as [3, 7]; a null list is
     * dropped from the output under Gson's default settings, while an empty list is sent as [].
     */
    @Expose
    @SerializedName("merchantId")
    private List<Integer> merchantId;

    @Expose
    @SerializedName("page")
    private int page;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("userId")
    private int userId;

    public int getAgentId() {
        return agentId;
    }

    public String getBarcode() {
        return barcode;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public int getGroupPromoCategoryId() {
        return groupPromoCategoryId;
    }

    public String getGroupPromoFrontPage() {
        return groupPromoFrontPage;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getLimit() {
        return limit;
    }

    public List<Integer> getMerchantId() {
        return merchantId;
    }

    public int getPage() {
        return page;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setGroupPromoCategoryId(int groupPromoCategoryId) {
        this.groupPromoCategoryId = groupPromoCategoryId;
    }

    public void setGroupPromoFrontPage(String groupPromoFrontPage) {
        this.groupPromoFrontPage = groupPromoFrontPage;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMerchantId(List<Integer> merchantId) {
        this.merchantId = merchantId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
