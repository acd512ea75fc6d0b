/*
 * Holds one item row that Gson parses from JSON: name, unit, stock and price, with plain
 * accessors. Both numbers are ints, so a missing key leaves 0 and a JSON value with a fraction
 * makes parsing fail instead of rounding.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EceranListMsgResp implements Serializable {

    @SerializedName("itemName")
    @Expose
    private String itemName;

    @SerializedName("unit")
    @Expose
    private String unit;

    @SerializedName("stock")
    @Expose
    private int stock;

    /**
     * A whole number here, unlike the double prices in LaporanPenjualanMsgResp.
     */
    @SerializedName("price")
    @Expose
    private int price;

    public String getItemName() {
        return itemName;
    }

    public String getUnit() {
        return unit;
    }

    public int getStock() {
        return stock;
    }

    public int getPrice() {
        return price;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
