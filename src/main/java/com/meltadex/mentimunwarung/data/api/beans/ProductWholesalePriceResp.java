/*
 * Holds one element of the listWholesalerPrice array that SKUResp reads, filled by Gson from the
 * JSON keys named in each @SerializedName. Gson writes the private fields directly, so the getters
 * and setters serve only application code and play no part in parsing. A key that is absent from
 * the JSON leaves its field at the Java default of 0 or 0.0.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductWholesalePriceResp {

    /**
     * The four price fields are double here, while SKUResp declares the same keys as long, so a
     * fractional value such as 12500.5 survives in this class but not there.
     */
    @SerializedName("productSKUPriceAfterDiscount")
    @Expose
    private double productSKUPriceAfterDiscount;

    @SerializedName("productSKUPriceAfterDiscountSecondary")
    @Expose
    private double productSKUPriceAfterDiscountSecondary;

    @SerializedName("productSKUPriceBeforeDiscount")
    @Expose
    private double productSKUPriceBeforeDiscount;

    @SerializedName("productSKUPriceBeforeDiscountSecondary")
    @Expose
    private double productSKUPriceBeforeDiscountSecondary;

    /**
     * An int id; a JSON number outside the int range cannot be read into it.
     */
    @SerializedName("productWholesalerPriceId")
    @Expose
    private int productWholesalerPriceId;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    @SerializedName("wholesalerUnitPrice")
    @Expose
    private double wholesalerUnitPrice;

    public double getProductSKUPriceAfterDiscount() {
        return productSKUPriceAfterDiscount;
    }

    public double getProductSKUPriceAfterDiscountSecondary() {
        return productSKUPriceAfterDiscountSecondary;
    }

    public double getProductSKUPriceBeforeDiscount() {
        return productSKUPriceBeforeDiscount;
    }

    public double getProductSKUPriceBeforeDiscountSecondary() {
        return productSKUPriceBeforeDiscountSecondary;
    }

    public int getProductWholesalerPriceId() {
        return productWholesalerPriceId;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getWholesalerUnitPrice() {
        return wholesalerUnitPrice;
    }

    /**
     * Setters write the field as given without checks, so a zero or negative price is stored
     * unchanged.
     */
    public void setProductSKUPriceAfterDiscount(double productSKUPriceAfterDiscount) {
        this.productSKUPriceAfterDiscount = productSKUPriceAfterDiscount;
    }

    public void setProductSKUPriceAfterDiscountSecondary(double productSKUPriceAfterDiscountSecondary) {
        this.productSKUPriceAfterDiscountSecondary = productSKUPriceAfterDiscountSecondary;
    }

    public void setProductSKUPriceBeforeDiscount(double productSKUPriceBeforeDiscount) {
        this.productSKUPriceBeforeDiscount = productSKUPriceBeforeDiscount;
    }

    public void setProductSKUPriceBeforeDiscountSecondary(double productSKUPriceBeforeDiscountSecondary) {
        this.productSKUPriceBeforeDiscountSecondary = productSKUPriceBeforeDiscountSecondary;
    }

    public void setProductWholesalerPriceId(int productWholesalerPriceId) {
        this.productWholesalerPriceId = productWholesalerPriceId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setWholesalerUnitPrice(double wholesalerUnitPrice) {
        this.wholesalerUnitPrice = wholesalerUnitPrice;
    }
}
