/*
 * Answer of the loyalty member login: the fields of GenericResponse2 plus the session values.
 * These are the auth token, an auth device value, the expiry time, and the member and merchant
 * ids. All five are kept as the strings sent, with no parsing.
 */
package com.meltadex.mentimunwarung.data.api.responseloyalty;

import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyMemberLoginResp extends GenericResponse2 {

    @Expose
    @SerializedName("authToken")
    private String authToken;

    @Expose
    @SerializedName("authDevice")
    private String authDevice;

    /**
     * expiryTime stays a raw string, and no date parsing happens here. Any comparison with the
     * clock needs the caller to parse it first.
     */
    @Expose
    @SerializedName("expiryTime")
    private String expiryTime;

    @Expose
    @SerializedName("memberId")
    private String memberId;

    @Expose
    @SerializedName("merchantId")
    private String merchantId;

    public String getAuthToken() {
        return authToken;
    }

    public String getAuthDevice() {
        return authDevice;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setAuthDevice(String authDevice) {
        this.authDevice = authDevice;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
