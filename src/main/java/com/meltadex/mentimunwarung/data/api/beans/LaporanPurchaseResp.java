/*
 * Gson-mapped, Serializable entry of purchases from one wholesaler, identified by id and name,
 * with an integer purchase total.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LaporanPurchaseResp implements Serializable {

    /**
     * Zero when the key is absent.
     */
    @SerializedName("totalPurchase")
    @Expose
    private int totalPurchase;
    /**
     * Id held as a String even where the JSON gives a number, since Gson reads numbers into String
     * fields as their text.
     */
    @SerializedName("wholesalerId")
    @Expose
    private String wholesalerId;
    @SerializedName("wholesalerName")
    @Expose
    private String wholesalerName;

    public int getTotalPurchase() {
        return totalPurchase;
    }

    public String getWholesalerId() {
        return wholesalerId;
    }

    public String getWholesalerName() {
        return wholesalerName;
    }

    public void setTotalPurchase(int totalPurchase) {
        this.totalPurchase = totalPurchase;
    }

    public void setWholesalerId(String wholesalerId) {
        this.wholesalerId = wholesalerId;
    }

    public void setWholesalerName(String wholesalerName) {
        this.wholesalerName = wholesalerName;
    }
}
