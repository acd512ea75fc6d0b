/*
 * Gson model pairing a product's id and name with a minimum quantity sold and an accompanying
 * message text.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListProductMinimumQuantitySold {

    /**
     * Message kept as sent, null if missing.
     */
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Zero when the key is absent, which can't be told apart from an explicit zero.
     */
    @SerializedName("minimumQuantitySold")
    @Expose
    private int minimumQuantitySold;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Integer id; a JSON value beyond int range makes parsing fail.
     */
    @SerializedName("productId")
    @Expose
    private int productId;

    public String getMessage() {
        return message;
    }

    public int getMinimumQuantitySold() {
        return minimumQuantitySold;
    }

    public String getName() {
        return name;
    }

    public int getProductId() {
        return productId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMinimumQuantitySold(int minimumQuantitySold) {
        this.minimumQuantitySold = minimumQuantitySold;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

}
