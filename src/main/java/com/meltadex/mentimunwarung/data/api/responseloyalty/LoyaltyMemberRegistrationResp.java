/*
 * Gson-mapped response that adds a member id and a referral point count to the fields of
 * GenericResponse2.
 */
package com.meltadex.mentimunwarung.data.api.responseloyalty;

import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyMemberRegistrationResp extends GenericResponse2 {

    @SerializedName("memberId")
    @Expose
    private String memberId;
    /**
     * As a primitive int, referralPoint reads as 0 when the JSON omits it, so 0 cannot be told
     * apart from an absent value.
     */
    @SerializedName("referralPoint")
    @Expose
    private int referralPoint;

    public String getMemberId() {
        return memberId;
    }

    public int getReferralPoint() {
        return referralPoint;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setReferralPoint(int referralPoint) {
        this.referralPoint = referralPoint;
    }
}
