/*
 * Holds one shipping discount as read from JSON by Gson, and is the element type of the discount
 * list in ShippingPriceResp. Its seven fields are plain data filled by key name, and nothing here
 * computes or checks a discount.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class ShippingDiscountResp {
    @SerializedName("discountId")
    @Expose
    private int discountId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * An int stored beside rewardType. The class applies neither value, so how the number is used
     * depends on how callers read rewardType.
     */
    @SerializedName("reward")
    @Expose
    private int reward;

    @SerializedName("rewardType")
    @Expose
    private String rewardType;

    /**
     * The key must match the spelling "applySByDestinationCity" exactly; if the key is missing,
     * the field stays false.
     */
    @SerializedName("applySByDestinationCity")
    @Expose
    private boolean applySByDestinationCity;

    @SerializedName("couponCode")
    @Expose
    private String couponCode;

    public String getCode() {
        return code;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public int getDiscountId() {
        return discountId;
    }

    public String getName() {
        return name;
    }

    public int getReward() {
        return reward;
    }

    public String getRewardType() {
        return rewardType;
    }

    public boolean isApplySByDestinationCity() {
        return applySByDestinationCity;
    }

    public void setApplySByDestinationCity(boolean applySByDestinationCity) {
        this.applySByDestinationCity = applySByDestinationCity;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setDiscountId(int discountId) {
        this.discountId = discountId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }
}
