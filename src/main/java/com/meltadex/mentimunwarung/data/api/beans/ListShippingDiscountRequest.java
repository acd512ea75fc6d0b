/*
 * Gson model of one shipping discount: identifiers (code, coupon code, numeric discount id), a
 * name, and a reward value with its type as text.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListShippingDiscountRequest {
    /**
     * Code and couponCode are separate keys and may hold different values.
     */
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("couponCode")
    @Expose
    private String couponCode;
    /**
     * Held as a long, so ids beyond int range still parse.
     */
    @SerializedName("discountId")
    @Expose
    private long discountId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A double, so fractional values survive parsing; this class does not interpret it against
     * rewardType.
     */
    @SerializedName("reward")
    @Expose
    private double reward;
    /**
     * Free text; no check or enum limits its values.
     */
    @SerializedName("rewardType")
    @Expose
    private String rewardType;

    public String getCode() {
        return code;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public long getDiscountId() {
        return discountId;
    }

    public String getName() {
        return name;
    }

    public double getReward() {
        return reward;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setDiscountId(long discountId) {
        this.discountId = discountId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }
}
