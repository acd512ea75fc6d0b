/*
 * Holds paging values, limit and page, together with customer and user ids, a device id, a token
 * and a version, for a paged list request that Gson writes as JSON.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InquireListOrderAdditionalReq {
    @SerializedName("customerId")
    @Expose
    private int customerId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * limit and page are plain ints sent as set. If the setters are never called, the JSON carries
     * 0 for both, and deviceId and token are omitted because they are null.
     */
    @SerializedName("limit")
    @Expose
    private int limit;
    @SerializedName("page")
    @Expose
    private int page;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("userId")
    @Expose
    private int userId;
    /**
     * version defaults to 0 and is always present in the JSON, because a primitive field is never
     * null.
     */
    @SerializedName("version")
    @Expose
    private int version;

    public int getCustomerId() {
        return customerId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getLimit() {
        return limit;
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

    public int getVersion() {
        return version;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLimit(int limit) {
        this.limit = limit;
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

    public void setVersion(int version) {
        this.version = version;
    }
}
