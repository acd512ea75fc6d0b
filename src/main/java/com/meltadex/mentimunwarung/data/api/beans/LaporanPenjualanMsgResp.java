/*
 * Read-only sales-report line filled by Gson. The prices are doubles, so fractional amounts parse,
 * while quantity stays an int.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LaporanPenjualanMsgResp implements Serializable {

    @SerializedName("itemName")
    @Expose
    private String itemName;

    @SerializedName("price")
    @Expose
    private double price;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    /**
     * Read as sent and never derived here from price times quantity.
     */
    @SerializedName("totalPrice")
    @Expose
    private double totalPrice;

    public String getItemName() {
        return itemName;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getTotalPrice() {
        return totalPrice;
    }
}
