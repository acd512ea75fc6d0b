/*
 * Read-only record of one purchased line; it has no setters, so only Gson fills its fields.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemPurchasedResp implements Serializable {

    @SerializedName("itemName")
    @Expose
    private String itemName;

    @SerializedName("price")
    @Expose
    private int price;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    /**
     * Taken exactly as sent and never computed or checked here, so price 2000 and quantity 3 need
     * not give 6000.
     */
    @SerializedName("totalPrice")
    @Expose
    private int totalPrice;

    public String getItemName() {
        return itemName;
    }

    public int getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getTotalPrice() {
        return totalPrice;
    }
}
