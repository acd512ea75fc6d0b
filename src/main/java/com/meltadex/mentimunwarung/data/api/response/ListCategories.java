/*
 * Read-only Gson model of one product category: its code, id, name, image, owning merchant and
 * seller name, and the id of its parent category. There are no setters, so every value comes from
 * the JSON.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListCategories {

    @SerializedName("categoryCode")
    @Expose
    private String categoryCode;
    @SerializedName("categoryId")
    @Expose
    private int categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("merchantId")
    @Expose
    private int merchantId;
    /**
     * parentCategory is an int id. Gson leaves it at 0 when the key is absent.
     */
    @SerializedName("parentCategory")
    @Expose
    private int parentCategory;
    @SerializedName("sellerName")
    @Expose
    private String sellerName;

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImage() {
        return image;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getParentCategory() {
        return parentCategory;
    }

    public String getSellerName() {
        return sellerName;
    }
}
