/*
 * Paged history request body with session, device and filter fields, each with a getter and a
 * setter. Every int field is always written, so an unset page, limit, id or warungId goes out as
 * 0, while null strings are left out under default Gson settings.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletHistoryReq {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("userId")
    @Expose
    private int userId;
    @SerializedName("agentId")
    @Expose
    private int agentId;
    @SerializedName("customerId")
    @Expose
    private int customerId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * An int here, so it is written as a JSON number.
     */
    @SerializedName("version")
    @Expose
    private int version;
    @SerializedName("warungId")
    @Expose
    private int warungId;
    /**
     * Separate from warungId; both are sent and the class does not relate them.
     */
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Plain strings with no parsing or range check, so the class neither enforces a format nor
     * checks that dateFrom is not after dateTo.
     */
    @SerializedName("dateFrom")
    @Expose
    private String dateFrom;
    @SerializedName("dateTo")
    @Expose
    private String dateTo;
    /**
     * Nothing here advances the page, so fetching the next one means setting page again.
     */
    @SerializedName("page")
    @Expose
    private int page;
    /**
     * A zero is sent as is when unset; the class applies no default page size.
     */
    @SerializedName("limit")
    @Expose
    private int limit;

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public int getAgentId() {
        return agentId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getVersion() {
        return version;
    }

    public int getWarungId() {
        return warungId;
    }

    public int getId() {
        return id;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public int getPage() {
        return page;
    }

    public int getLimit() {
        return limit;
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

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWarungId(int warungId) {
        this.warungId = warungId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
