/*
 * Gson model of one cart line: item and variant ids, SKU, quantity, and a price kept as text.
 * Every field is @Expose'd, so a Gson set to need that annotation still reads and writes all five.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartListMsgResp {

    @Expose
    @SerializedName("itemId")
    private String itemId;

    /**
     * The price stays the String as received; callers must parse it before any arithmetic, and it
     * is null when the JSON omits it.
     */
    @Expose
    @SerializedName("price")
    private String price;

    /**
     * An int, so a quantity missing from the JSON leaves it 0 rather than null.
     */
    @Expose
    @SerializedName("quantity")
    private int quantity;

    @Expose
    @SerializedName("sku")
    private String sku;

    @Expose
    @SerializedName("varianId")
    private String varianId;

    public String getItemId() {
        return itemId;
    }

    public String getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSku() {
        return sku;
    }

    public String getVarianId() {
        return varianId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setVarianId(String varianId) {
        this.varianId = varianId;
    }
}
