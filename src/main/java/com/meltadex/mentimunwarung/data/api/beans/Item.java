/*
 * Carries one item line for Gson to read or write as JSON: string itemId and varianId with int
 * quantity, buyingPrice and sellingPrice. It also provides a toString for readable output.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item implements Serializable {
    @SerializedName("itemId")
    @Expose
    private String itemId;

    @SerializedName("varianId")
    @Expose
    private String varianId;

    /**
     * The int fields default to 0 when their key is missing, so a parsed item with no quantity
     * reads as 0 and is written back as 0.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;

    @SerializedName("buyingPrice")
    @Expose
    private int buyingPrice;

    @SerializedName("sellingPrice")
    @Expose
    private int sellingPrice;

    public int getBuyingPrice() {
        return buyingPrice;
    }

    public String getItemId() {
        return itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSellingPrice() {
        return sellingPrice;
    }

    public String getVarianId() {
        return varianId;
    }

    public void setBuyingPrice(int buyingPrice) {
        this.buyingPrice = buyingPrice;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSellingPrice(int sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setVarianId(String varianId) {
        this.varianId = varianId;
    }

    @Override
    public String toString() {
        // Builds a single-line form. For example, itemId A1, varianId V2, quantity 3 and prices
        // 1000 and 1500 give Item{itemId='A1', varianId='V2', quantity=3, buyingPrice=1000,
        // sellingPrice=1500}. A null id prints as null inside the quotes.
        return "Item{" +
                "itemId='" + itemId + '\'' +
                ", varianId='" + varianId + '\'' +
                ", quantity=" + quantity +
                ", buyingPrice=" + buyingPrice +
                ", sellingPrice=" + sellingPrice +
                '}';
    }
}
