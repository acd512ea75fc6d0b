/*
 * Holds one voucher entry as Gson parses it from JSON, mapping lowercase keys such as couponcode
 * and discountid onto fields that are read and written through plain getters and setters with no
 * checks.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListVoucherResponse {

    @SerializedName("couponcode")
    @Expose
    private String couponcode;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * A long, so identifiers beyond the int range parse without overflow; when absent it reads as
     * 0.
     */
    @SerializedName("discountid")
    @Expose
    private long discountid;
    @SerializedName("extra1")
    @Expose
    private String extra1;
    /**
     * Boxed Double, so a missing or null reward stays null, and unboxing it in arithmetic throws
     * NullPointerException.
     */
    @SerializedName("reward")
    @Expose
    private Double reward;
    @SerializedName("rewardtype")
    @Expose
    private String rewardtype;

    public String getCouponcode() {
        return couponcode;
    }

    public String getDescription() {
        return description;
    }

    public long getDiscountid() {
        return discountid;
    }

    public String getExtra1() {
        return extra1;
    }

    public Double getReward() {
        return reward;
    }

    public String getRewardtype() {
        return rewardtype;
    }

    public void setCouponcode(String couponcode) {
        this.couponcode = couponcode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountid(long discountid) {
        this.discountid = discountid;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setReward(Double reward) {
        this.reward = reward;
    }

    public void setRewardtype(String rewardtype) {
        this.rewardtype = rewardtype;
    }
}
