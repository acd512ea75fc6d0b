/*
 * Maps a flat JSON object of codes, discount identifiers and reward values onto Java fields
 * through Gson. It inherits the top-level responseStatus and responseMessage from
 * GenericResponse2, so the status and this data come from the same object. It only stores values
 * and combines none of them.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscountCouponResponse extends GenericResponse2 {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("couponCode")
    @Expose
    private String couponCode;

    @SerializedName("discountCode")
    @Expose
    private String discountCode;

    /**
     * An absent key gives 0, which cannot be told apart from a real id of 0.
     */
    @SerializedName("discountId")
    @Expose
    private int discountId;

    @SerializedName("discountName")
    @Expose
    private String discountName;

    /**
     * reward and rewardAfterMarkup are separate doubles, and nothing here derives one from the
     * other. Both read 0.0 when absent.
     */
    @SerializedName("reward")
    @Expose
    private double reward;

    @SerializedName("rewardAfterMarkup")
    @Expose
    private double rewardAfterMarkup;

    /**
     * Declared as int, unlike reward. A fractional JSON number here makes Gson's int parsing fail
     * instead of being truncated, and an absent key gives 0.
     */
    @SerializedName("rewardAmount")
    @Expose
    private int rewardAmount;

    @SerializedName("rewardType")
    @Expose
    private String rewardType;

    @SerializedName("typeUsedWhen")
    @Expose
    private String typeUsedWhen;

    public String getCode() {
        return code;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public int getDiscountId() {
        return discountId;
    }

    public String getDiscountName() {
        return discountName;
    }

    public double getReward() {
        return reward;
    }

    public double getRewardAfterMarkup() {
        return rewardAfterMarkup;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getTypeUsedWhen() {
        return typeUsedWhen;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setDiscountId(int discountId) {
        this.discountId = discountId;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public void setRewardAfterMarkup(double rewardAfterMarkup) {
        this.rewardAfterMarkup = rewardAfterMarkup;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setTypeUsedWhen(String typeUsedWhen) {
        this.typeUsedWhen = typeUsedWhen;
    }

}
