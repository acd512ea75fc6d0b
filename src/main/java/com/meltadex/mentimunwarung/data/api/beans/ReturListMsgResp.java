package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A returnable item: the item fields of EceranListItemMsgResp plus its price and stock.
 */
public class ReturListMsgResp extends EceranListItemMsgResp {

    @SerializedName("price")
    @Expose
    private int price;

    @SerializedName("stock")
    @Expose
    private int stock;

    public int getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
