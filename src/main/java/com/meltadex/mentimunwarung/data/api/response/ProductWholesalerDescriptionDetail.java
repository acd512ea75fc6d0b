/*
 * Holds two values from one JSON object, both as Strings. Callers must parse harga and quantity
 * before any arithmetic, and an absent key gives null.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductWholesalerDescriptionDetail {

    @SerializedName("harga")
    @Expose
    private String harga;

    @SerializedName("quantity")
    @Expose
    private String quantity;

    public String getHarga() {
        return harga;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setHarga(String harga) {
        this.harga = harga;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
