/*
 * Holds one shipping quote that Gson decodes from JSON. It has a base price plus crate, insurance
 * and crate-plus-insurance variants, each paired with a discounted amount and a total discount,
 * and the pickup option the quote applies to. Getters read the fields back unchanged, and each
 * setter overwrites one field. Nothing recomputes the related amounts, so the class keeps no link
 * between them.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.meltadex.mentimunwarung.data.model.MentimunLogisticsPickupOptionEnum;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit no-argument constructor, so a key missing from the
 * JSON leaves its long at 0. For {"price":15000} with no discount keys, getDiscountedPrice()
 * returns 0 rather than 15000, and an absent value reads the same as a real zero.
 */
public class MentimunLogisticPriceResp {

    @SerializedName("discountedPrice")
    @Expose
    private long discountedPrice;
    @SerializedName("discountedPriceWithCrate")
    @Expose
    private long discountedPriceWithCrate;
    @SerializedName("discountedPriceWithCrateAndInsurance")
    @Expose
    private long discountedPriceWithCrateAndInsurance;
    @SerializedName("discountedPriceWithInsurance")
    @Expose
    private long discountedPriceWithInsurance;
    /**
     * Gson matches this value to an enum constant by name. A missing key, or a name with no
     * matching constant, leaves the field null, so callers of the getter must handle null.
     */
    @SerializedName("mentimunLogisticsPickupOptionEnum")
    @Expose
    private MentimunLogisticsPickupOptionEnum mentimunLogisticsPickupOptionEnum;
    /**
     * A fractional JSON number such as 1500.5 cannot fill these long fields, and Gson throws
     * JsonSyntaxException for the whole quote.
     */
    @SerializedName("price")
    @Expose
    private long price;
    @SerializedName("priceWithCrate")
    @Expose
    private long priceWithCrate;
    @SerializedName("priceWithCrateAndInsurance")
    @Expose
    private long priceWithCrateAndInsurance;
    @SerializedName("priceWithInsurance")
    @Expose
    private long priceWithInsurance;
    /**
     * Discount fields are stored as received, and nothing checks that a price of 10000 minus a
     * totalDiscount of 2000 equals a received discountedPrice of 8000.
     */
    @SerializedName("totalDiscount")
    @Expose
    private long totalDiscount;
    /**
     * This key lacks the word With that its siblings carry, and it must stay exactly as the JSON
     * spells it.
     */
    @SerializedName("totalDiscountCrateAndInsurance")
    @Expose
    private long totalDiscountCrateAndInsurance;
    @SerializedName("totalDiscountWithCrate")
    @Expose
    private long totalDiscountWithCrate;
    @SerializedName("totalDiscountWithInsurance")
    @Expose
    private long totalDiscountWithInsurance;

    public long getDiscountedPrice() {
        return discountedPrice;
    }

    public long getDiscountedPriceWithCrate() {
        return discountedPriceWithCrate;
    }

    public long getDiscountedPriceWithCrateAndInsurance() {
        return discountedPriceWithCrateAndInsurance;
    }

    public long getDiscountedPriceWithInsurance() {
        return discountedPriceWithInsurance;
    }

    public MentimunLogisticsPickupOptionEnum getMentimunLogisticsPickupOptionEnum() {
        return mentimunLogisticsPickupOptionEnum;
    }

    public long getPrice() {
        return price;
    }

    public long getPriceWithCrate() {
        return priceWithCrate;
    }

    public long getPriceWithCrateAndInsurance() {
        return priceWithCrateAndInsurance;
    }

    public long getPriceWithInsurance() {
        return priceWithInsurance;
    }

    public long getTotalDiscount() {
        return totalDiscount;
    }

    public long getTotalDiscountCrateAndInsurance() {
        return totalDiscountCrateAndInsurance;
    }

    public long getTotalDiscountWithCrate() {
        return totalDiscountWithCrate;
    }

    public long getTotalDiscountWithInsurance() {
        return totalDiscountWithInsurance;
    }


    public void setDiscountedPrice(long discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setDiscountedPriceWithCrate(long discountedPriceWithCrate) {
        this.discountedPriceWithCrate = discountedPriceWithCrate;
    }

    public void setDiscountedPriceWithCrateAndInsurance(long discountedPriceWithCrateAndInsurance) {
        this.discountedPriceWithCrateAndInsurance = discountedPriceWithCrateAndInsurance;
    }

    public void setDiscountedPriceWithInsurance(long discountedPriceWithInsurance) {
        this.discountedPriceWithInsurance = discountedPriceWithInsurance;
    }

    public void setMentimunLogisticsPickupOptionEnum(MentimunLogisticsPickupOptionEnum mentimunLogisticsPickupOptionEnum) {
        this.mentimunLogisticsPickupOptionEnum = mentimunLogisticsPickupOptionEnum;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPriceWithCrate(long priceWithCrate) {
        this.priceWithCrate = priceWithCrate;
    }

    public void setPriceWithCrateAndInsurance(long priceWithCrateAndInsurance) {
        this.priceWithCrateAndInsurance = priceWithCrateAndInsurance;
    }

    public void setPriceWithInsurance(long priceWithInsurance) {
        this.priceWithInsurance = priceWithInsurance;
    }

    public void setTotalDiscount(long totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public void setTotalDiscountCrateAndInsurance(long totalDiscountCrateAndInsurance) {
        this.totalDiscountCrateAndInsurance = totalDiscountCrateAndInsurance;
    }

    public void setTotalDiscountWithCrate(long totalDiscountWithCrate) {
        this.totalDiscountWithCrate = totalDiscountWithCrate;
    }

    public void setTotalDiscountWithInsurance(long totalDiscountWithInsurance) {
        this.totalDiscountWithInsurance = totalDiscountWithInsurance;
    }

}
