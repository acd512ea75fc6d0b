/*
 * Holds one wholesale tier as two strings, harga and quantity, decoded by Gson from keys of the
 * same names. Both stay null when absent, and callers parse any numbers themselves.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductWholesaleDescriptionResp {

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
