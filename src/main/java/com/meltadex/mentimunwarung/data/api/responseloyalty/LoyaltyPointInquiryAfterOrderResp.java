/*
 * Gson-mapped response that extends GenericResponse2 with member, merchant and store identifiers
 * and a total of issued points, each read from the matching JSON key. It also implements
 * Serializable, so an instance can be written with Java object serialization.
 */
package com.meltadex.mentimunwarung.data.api.responseloyalty;

import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoyaltyPointInquiryAfterOrderResp extends GenericResponse2 implements Serializable{
    @SerializedName("memberId")
    @Expose
    private String memberId;
    @SerializedName("memberName")
    @Expose
    private String memberName;
    @SerializedName("merchantId")
    @Expose
    private String merchantId;
    @SerializedName("storeId")
    @Expose
    private String storeId;
    /**
     * A primitive int, so a missing "totalPointIssuing" key leaves 0, while the String fields
     * above stay null when their keys are absent.
     */
    @SerializedName("totalPointIssuing")
    @Expose
    private int totalPointIssuing;

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getTotalPointIssuing() {
        return totalPointIssuing;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTotalPointIssuing(int totalPointIssuing) {
        this.totalPointIssuing = totalPointIssuing;
    }
}
