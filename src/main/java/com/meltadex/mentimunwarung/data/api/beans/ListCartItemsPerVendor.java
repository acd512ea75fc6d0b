/*
 * Gson model grouping a vendor's cart items with the vendor's id, name and image URL, plus any
 * bundle-discount notifications for that vendor's order. An error message field sits alongside,
 * set and read through its accessors.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.meltadex.mentimunwarung.data.api.response.ListCartItemResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListCartItemsPerVendor {
    private String errorMessage;
    @SerializedName("listCartItems")
    @Expose
    private List<ListCartItemResponse> listCartItems;
    @SerializedName("orderDiscountBundleNotificationWarung")
    @Expose
    private List<OrderDiscountBundleNotificationWarung> orderDiscountBundleNotificationWarung = null;
    @SerializedName("vendorId")
    @Expose
    private int vendorId;
    @SerializedName("vendorImageUrl")
    @Expose
    private String vendorImageUrl;
    @SerializedName("vendorName")
    @Expose
    private String vendorName;

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<ListCartItemResponse> getListCartItems() {
        return listCartItems;
    }

    public List<OrderDiscountBundleNotificationWarung> getOrderDiscountBundleNotificationWarung() {
        return orderDiscountBundleNotificationWarung;
    }

    public int getVendorId() {
        return vendorId;
    }

    public String getVendorImageUrl() {
        return vendorImageUrl;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setListCartItems(List<ListCartItemResponse> listCartItems) {
        this.listCartItems = listCartItems;
    }

    public void setOrderDiscountBundleNotificationWarung(List<OrderDiscountBundleNotificationWarung> orderDiscountBundleNotificationWarung) {
        this.orderDiscountBundleNotificationWarung = orderDiscountBundleNotificationWarung;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorImageUrl(String vendorImageUrl) {
        this.vendorImageUrl = vendorImageUrl;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
