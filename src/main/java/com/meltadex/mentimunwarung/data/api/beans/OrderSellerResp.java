/*
 * Groups one seller's part of an order as Gson decodes it. It holds the seller's ids and name, the
 * per-seller total, weights and insurance cost, and three nested lists of ShippingPriceResp,
 * ProductResp items and MentimunLogisticPriceResp quotes. Gson decodes each list element with that
 * class's own key mappings, so changing a key there changes what appears here. Getters hand out
 * the stored lists themselves, so changes made through them alter this object.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderSellerResp {

    @Expose
    @SerializedName("insuranceCost")
    private int insuranceCost;
    /**
     * Each list is null when its key is absent and empty for an empty JSON array, so callers must
     * check both cases before iterating.
     */
    @Expose
    @SerializedName("jnePrice")
    private List<ShippingPriceResp> jnePrice;
    @Expose
    @SerializedName("listShippingOrderItems")
    private List<ProductResp> listShippingOrderItems;
    @Expose
    @SerializedName("listShippingOrderMentimunLogisticsDetails")
    private List<MentimunLogisticPriceResp> listShippingOrderMentimunLogisticsDetails;
    /**
     * The int fields reject JSON numbers outside the int range or with a fraction. Gson throws
     * JsonSyntaxException for values such as 2147483648 or 12.5, which fails the whole response
     * rather than just this field.
     */
    @Expose
    @SerializedName("orderIdPerSeller")
    private int orderIdPerSeller;
    /**
     * Defaults to false when the key is missing, which reads the same as an explicit false.
     */
    @Expose
    @SerializedName("orderPartialFulfillment")
    private boolean orderPartialFulfillment;
    @Expose
    @SerializedName("sellerName")
    private String sellerName;
    @Expose
    @SerializedName("totalPerSeller")
    private long totalPerSeller;
    @Expose
    @SerializedName("vendorId")
    private int vendorId;
    /**
     * weightPerSeller is an int while the two carrier-specific weights are long, so the three
     * cannot be assumed to share a range. Nothing here relates them to each other.
     */
    @Expose
    @SerializedName("weightPerSeller")
    private int weightPerSeller;
    @Expose
    @SerializedName("weightPerSellerJNE")
    private long weightPerSellerJNE;
    @Expose
    @SerializedName("weightPerSellerRPX")
    private long weightPerSellerRPX;

    public int getInsuranceCost() {
        return insuranceCost;
    }

    public List<ShippingPriceResp> getJnePrice() {
        return jnePrice;
    }

    public List<ProductResp> getListShippingOrderItems() {
        return listShippingOrderItems;
    }

    public List<MentimunLogisticPriceResp> getListShippingOrderMentimunLogisticsDetails() {
        return listShippingOrderMentimunLogisticsDetails;
    }

    public int getOrderIdPerSeller() {
        return orderIdPerSeller;
    }

    public String getSellerName() {
        return sellerName;
    }

    public long getTotalPerSeller() {
        return totalPerSeller;
    }

    public int getVendorId() {
        return vendorId;
    }

    public int getWeightPerSeller() {
        return weightPerSeller;
    }

    public long getWeightPerSellerJNE() {
        return weightPerSellerJNE;
    }

    public long getWeightPerSellerRPX() {
        return weightPerSellerRPX;
    }

    /**
     * The accessor for this boolean uses the is prefix, unlike the get prefix on the other fields.
     */
    public boolean isOrderPartialFulfillment() {
        return orderPartialFulfillment;
    }

    public void setInsuranceCost(int insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public void setJnePrice(List<ShippingPriceResp> jnePrice) {
        this.jnePrice = jnePrice;
    }

    public void setListShippingOrderItems(List<ProductResp> listShippingOrderItems) {
        this.listShippingOrderItems = listShippingOrderItems;
    }

    public void setListShippingOrderMentimunLogisticsDetails(List<MentimunLogisticPriceResp> listShippingOrderMentimunLogisticsDetails) {
        this.listShippingOrderMentimunLogisticsDetails = listShippingOrderMentimunLogisticsDetails;
    }

    public void setOrderIdPerSeller(int orderIdPerSeller) {
        this.orderIdPerSeller = orderIdPerSeller;
    }

    public void setOrderPartialFulfillment(boolean orderPartialFulfillment) {
        this.orderPartialFulfillment = orderPartialFulfillment;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setTotalPerSeller(long totalPerSeller) {
        this.totalPerSeller = totalPerSeller;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public void setWeightPerSeller(int weightPerSeller) {
        this.weightPerSeller = weightPerSeller;
    }

    public void setWeightPerSellerJNE(long weightPerSellerJNE) {
        this.weightPerSellerJNE = weightPerSellerJNE;
    }

    public void setWeightPerSellerRPX(long weightPerSellerRPX) {
        this.weightPerSellerRPX = weightPerSellerRPX;
    }
}
