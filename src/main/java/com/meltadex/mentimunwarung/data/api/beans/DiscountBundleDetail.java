/*
 * Stores one bundle-discount entry: a quantity with its discounted price and description, product,
 * SKU and discount ids, and a choosen flag. It is a Realm object that Gson can also fill from JSON
 * and that Java serialization can copy.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Every field is a boxed type, so each can hold null when its JSON key is absent.
 */
public class DiscountBundleDetail extends RealmObject implements Serializable {

    @SerializedName("quantity")
    @Expose
    public Integer quantity;

    @SerializedName("discountedPrice")
    @Expose
    public Integer discountedPrice;

    @SerializedName("description")
    @Expose
    public String description;

    /**
     * The key string must match the server's exact spelling, so renaming it would stop Gson from
     * reading the value.
     */
    @SerializedName("choosen")
    @Expose
    public Boolean choosen;

    @SerializedName("productId")
    @Expose
    public Integer productId;

    @SerializedName("skuId")
    @Expose
    public Integer skuId;

    @SerializedName("discountId")
    @Expose
    public Integer discountId;

    /**
     * Realm requires this public no-argument constructor because it creates instances
     * reflectively; every field starts as null.
     */
    public DiscountBundleDetail() {
    }

    /**
     * Returns a Boolean that may be null, so unboxing it directly in a condition throws
     * NullPointerException when the key was missing.
     */
    public Boolean getChoosen() {
        return choosen;
    }

    public String getDescription() {
        return description;
    }

    public Integer getDiscountId() {
        return discountId;
    }

    public Integer getDiscountedPrice() {
        return discountedPrice;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public void setChoosen(Boolean choosen) {
        this.choosen = choosen;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountId(Integer discountId) {
        this.discountId = discountId;
    }

    public void setDiscountedPrice(Integer discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }
}
