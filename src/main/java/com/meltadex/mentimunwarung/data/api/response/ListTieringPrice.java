/*
 * Holds one price tier, as Gson parses it from an element of the listTieringPrice array in
 * ListSKUsResponse, pairing a quantity with unit, dealer and discounted prices. Each field is set
 * from its JSON key and read or replaced through a getter and setter that only return or assign
 * it. Nothing here checks that tiers are ordered or that their prices agree.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListTieringPrice {

    @SerializedName("priceFromDealer")
    @Expose
    private double priceFromDealer;
    @SerializedName("productSKUPriceAfterDiscount")
    @Expose
    private double productSKUPriceAfterDiscount;
    @SerializedName("productSKUPriceAfterDiscountSecondary")
    @Expose
    private Object productSKUPriceAfterDiscountSecondary;
    /**
     * Declared int while the matching after-discount secondary price is Object, so a fractional
     * value here fails Gson's parse, and an absent one reads as 0.
     */
    @SerializedName("productSKUPriceBeforeDiscountSecondary")
    @Expose
    private int productSKUPriceBeforeDiscountSecondary;
    @SerializedName("productTieringPriceId")
    @Expose
    private int productTieringPriceId;
    /**
     * A missing quantity reads as 0; nothing in this class rejects zero or negative quantities.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;
    /**
     * A double, so cents survive parsing; an absent unit price reads as 0.0.
     */
    @SerializedName("tieringUnitPrice")
    @Expose
    private double tieringUnitPrice;

    public double getPriceFromDealer() {
        return priceFromDealer;
    }

    public double getProductSKUPriceAfterDiscount() {
        return productSKUPriceAfterDiscount;
    }

    public Object getProductSKUPriceAfterDiscountSecondary() {
        return productSKUPriceAfterDiscountSecondary;
    }

    public int getProductSKUPriceBeforeDiscountSecondary() {
        return productSKUPriceBeforeDiscountSecondary;
    }

    public int getProductTieringPriceId() {
        return productTieringPriceId;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getTieringUnitPrice() {
        return tieringUnitPrice;
    }

    public void setPriceFromDealer(double priceFromDealer) {
        this.priceFromDealer = priceFromDealer;
    }

    public void setProductSKUPriceAfterDiscount(double productSKUPriceAfterDiscount) {
        this.productSKUPriceAfterDiscount = productSKUPriceAfterDiscount;
    }

    public void setProductSKUPriceAfterDiscountSecondary(Object productSKUPriceAfterDiscountSecondary) {
        this.productSKUPriceAfterDiscountSecondary = productSKUPriceAfterDiscountSecondary;
    }

    public void setProductSKUPriceBeforeDiscountSecondary(int productSKUPriceBeforeDiscountSecondary) {
        this.productSKUPriceBeforeDiscountSecondary = productSKUPriceBeforeDiscountSecondary;
    }

    public void setProductTieringPriceId(int productTieringPriceId) {
        this.productTieringPriceId = productTieringPriceId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTieringUnitPrice(double tieringUnitPrice) {
        this.tieringUnitPrice = tieringUnitPrice;
    }
}
