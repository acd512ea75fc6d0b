/*
 * Holds one wholesale price tier as Gson builds it from JSON, with each field bound to the key
 * named in its annotation and plain getters and setters that do no checks or arithmetic. Prices
 * and margins arrive as doubles, the id and quantity as ints, and the two secondary prices as
 * untyped Object. Any key absent from the reply leaves its field at the Java default of zero,
 * false or null.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListWholesalerPrice {

    /**
     * marginType and marginValue, like the warungMargin pair, are stored exactly as received;
     * nothing in this class combines a margin with a price.
     */
    @SerializedName("marginType")
    @Expose
    private String marginType;
    @SerializedName("marginValue")
    @Expose
    private double marginValue;
    @SerializedName("productSKUPriceAfterDiscount")
    @Expose
    private double productSKUPriceAfterDiscount;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: a number becomes a Double, a
     * string a String, an object a map, and null or an absent key gives null, so check the runtime
     * type before casting.
     */
    @SerializedName("productSKUPriceAfterDiscountSecondary")
    @Expose
    private Object productSKUPriceAfterDiscountSecondary;
    @SerializedName("productSKUPriceBeforeDiscount")
    @Expose
    private double productSKUPriceBeforeDiscount;
    @SerializedName("productSKUPriceBeforeDiscountSecondary")
    @Expose
    private Object productSKUPriceBeforeDiscountSecondary;
    /**
     * Read as int, so a JSON number with a fraction or beyond the int range makes Gson parsing
     * fail rather than round; quantity behaves the same.
     */
    @SerializedName("productWholesalerPriceId")
    @Expose
    private int productWholesalerPriceId;
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("warungMarginType")
    @Expose
    private String warungMarginType;
    @SerializedName("warungMarginValue")
    @Expose
    private double warungMarginValue;
    @SerializedName("wholesalerUnitPrice")
    @Expose
    private double wholesalerUnitPrice;
    /**
     * The key isActive binds to a field of that name while the accessors are isActive() and
     * setActive(); Gson reads the field, so only the annotation decides the mapping.
     */
    @SerializedName("isActive")
    @Expose
    private boolean isActive;

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getMarginType() {
        return marginType;
    }

    public void setMarginType(String marginType) {
        this.marginType = marginType;
    }

    public double getMarginValue() {
        return marginValue;
    }

    public void setMarginValue(double marginValue) {
        this.marginValue = marginValue;
    }

    public double getProductSKUPriceAfterDiscount() {
        return productSKUPriceAfterDiscount;
    }

    public void setProductSKUPriceAfterDiscount(double productSKUPriceAfterDiscount) {
        this.productSKUPriceAfterDiscount = productSKUPriceAfterDiscount;
    }

    public Object getProductSKUPriceAfterDiscountSecondary() {
        return productSKUPriceAfterDiscountSecondary;
    }

    public void setProductSKUPriceAfterDiscountSecondary(Object productSKUPriceAfterDiscountSecondary) {
        this.productSKUPriceAfterDiscountSecondary = productSKUPriceAfterDiscountSecondary;
    }

    public double getProductSKUPriceBeforeDiscount() {
        return productSKUPriceBeforeDiscount;
    }

    public void setProductSKUPriceBeforeDiscount(double productSKUPriceBeforeDiscount) {
        this.productSKUPriceBeforeDiscount = productSKUPriceBeforeDiscount;
    }

    public Object getProductSKUPriceBeforeDiscountSecondary() {
        return productSKUPriceBeforeDiscountSecondary;
    }

    public void setProductSKUPriceBeforeDiscountSecondary(Object productSKUPriceBeforeDiscountSecondary) {
        this.productSKUPriceBeforeDiscountSecondary = productSKUPriceBeforeDiscountSecondary;
    }

    public int getProductWholesalerPriceId() {
        return productWholesalerPriceId;
    }

    public void setProductWholesalerPriceId(int productWholesalerPriceId) {
        this.productWholesalerPriceId = productWholesalerPriceId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getWarungMarginType() {
        return warungMarginType;
    }

    public void setWarungMarginType(String warungMarginType) {
        this.warungMarginType = warungMarginType;
    }

    public double getWarungMarginValue() {
        return warungMarginValue;
    }

    public void setWarungMarginValue(double warungMarginValue) {
        this.warungMarginValue = warungMarginValue;
    }

    public double getWholesalerUnitPrice() {
        return wholesalerUnitPrice;
    }

    public void setWholesalerUnitPrice(double wholesalerUnitPrice) {
        this.wholesalerUnitPrice = wholesalerUnitPrice;
    }

}
