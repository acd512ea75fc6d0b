/*
 * Describes one entry of a discount bundle as an object that Realm can store, Gson can map to and
 * from JSON under the same key names, and Java serialization can pass whole. The fields are public
 * and also have getters and setters, so direct access and the accessors read and change the same
 * value.
 */
package com.meltadex.mentimunwarung.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class DBDiscountBundleDetail extends RealmObject implements Serializable {

    /**
     * Each field is a boxed type, so a key missing from the JSON leaves it null rather than false
     * or 0. A caller that unboxes one must check for null first.
     */
    @Expose
    @SerializedName("choosen")
    public Boolean choosen;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("discountId")
    public Integer discountId;
    @Expose
    @SerializedName("discountedPrice")
    public Integer discountedPrice;
    @Expose
    @SerializedName("productId")
    public Integer productId;
    @Expose
    @SerializedName("quantity")
    public Integer quantity;
    @Expose
    @SerializedName("skuId")
    public Integer skuId;

    /**
     * This empty public constructor lets Realm and Gson create an instance before they fill its
     * fields.
     */
    public DBDiscountBundleDetail() {
    }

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
