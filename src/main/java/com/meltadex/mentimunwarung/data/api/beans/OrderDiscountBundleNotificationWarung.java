/*
 * Describes a bundle discount for a vendor, filled by Gson from matching JSON keys. It holds an
 * id, a name, a reward quantity and type, and a list of DiscountBundleDetail entries. The fields
 * are public as well as reachable through getters and setters, so other code can change them
 * directly without going through the setters.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderDiscountBundleNotificationWarung {

    /**
     * The Integer fields stay null when their keys are missing. Unboxing bundleRewardQuantity,
     * discountId or vendorId into an int without a null check throws NullPointerException.
     */
    @SerializedName("bundleRewardQuantity")
    @Expose
    public Integer bundleRewardQuantity;
    @SerializedName("bundleRewardType")
    @Expose
    public String bundleRewardType;
    @SerializedName("discountBundleDetail")
    @Expose
    public ArrayList<DiscountBundleDetail> discountBundleDetail = null;
    @SerializedName("discountId")
    @Expose
    public Integer discountId;
    @SerializedName("discountName")
    @Expose
    public String discountName;
    @SerializedName("vendorId")
    @Expose
    public Integer vendorId;

    public Integer getBundleRewardQuantity() {
        return bundleRewardQuantity;
    }

    public String getBundleRewardType() {
        return bundleRewardType;
    }

    public ArrayList<DiscountBundleDetail> getDiscountBundleDetail() {
        return discountBundleDetail;
    }

    public Integer getDiscountId() {
        return discountId;
    }

    public String getDiscountName() {
        return discountName;
    }

    public Integer getVendorId() {
        return vendorId;
    }

    public void setBundleRewardQuantity(Integer bundleRewardQuantity) {
        this.bundleRewardQuantity = bundleRewardQuantity;
    }

    public void setBundleRewardType(String bundleRewardType) {
        this.bundleRewardType = bundleRewardType;
    }

    public void setDiscountBundleDetail(ArrayList<DiscountBundleDetail> discountBundleDetail) {
        this.discountBundleDetail = discountBundleDetail;
    }

    public void setDiscountId(Integer discountId) {
        this.discountId = discountId;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public void setVendorId(Integer vendorId) {
        this.vendorId = vendorId;
    }

}
