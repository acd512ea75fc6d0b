/*
 * Collects a requested amount with user, agent, customer, warung, device, version and login-type
 * values into one Gson-serialized request body. The class holds only plain get and set pairs and
 * checks nothing, so every value must be set by the caller before sending. Int fields left unset
 * go out as 0 rather than being dropped. The two id lists are null until set, and default Gson
 * then omits them.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JumlahModalReq {
    /**
     * Whole numbers only: an amount such as 1500000 fits, but anything above 2147483647 or with a
     * fractional part cannot be carried.
     */
    @SerializedName("jumlahpengajuanmodal")
    @Expose
    private int jumlahpengajuanmodal;
    @SerializedName("userId")
    @Expose
    private int userId;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("version")
    @Expose
    private int version;
    @SerializedName("agentId")
    @Expose
    private int agentId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * vendorIds and ecosystemIds are stored by reference in their setters, so later edits to the
     * caller's list change what is sent. An empty list is written as [] while a null one is
     * omitted.
     */
    @SerializedName("vendorIds")
    @Expose
    private List<Integer> vendorIds;
    @SerializedName("ecosystemIds")
    @Expose
    private List<Integer> ecosystemIds;
    @SerializedName("customerId")
    @Expose
    private int customerId;
    @SerializedName("warungId")
    @Expose
    private int warungId;
    /**
     * A plain int with no range check, written as a JSON number. Like the ids, an unset value is
     * sent as 0.
     */
    @SerializedName("loginType")
    @Expose
    private int loginType;

    public int getAgentId() {
        return agentId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public List<Integer> getEcosystemIds() {
        return ecosystemIds;
    }

    public int getJumlahpengajuanmodal() {
        return jumlahpengajuanmodal;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public List<Integer> getVendorIds() {
        return vendorIds;
    }

    public int getVersion() {
        return version;
    }

    public int getWarungId() {
        return warungId;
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

    public void setEcosystemIds(List<Integer> ecosystemIds) {
        this.ecosystemIds = ecosystemIds;
    }

    public void setJumlahpengajuanmodal(int jumlahpengajuanmodal) {
        this.jumlahpengajuanmodal = jumlahpengajuanmodal;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVendorIds(List<Integer> vendorIds) {
        this.vendorIds = vendorIds;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWarungId(int warungId) {
        this.warungId = warungId;
    }
}
