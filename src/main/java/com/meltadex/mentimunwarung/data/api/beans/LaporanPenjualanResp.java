/*
 * Gson-mapped, Serializable sales report for one date: the date as text, the list of items sold
 * and the integer total of sales.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LaporanPenjualanResp implements Serializable {

    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Starts empty so a missing key yields an empty list rather than null.
     */
    @SerializedName("itemSold")
    @Expose
    private List<LaporanPenjualanMsgResp> itemSold = new ArrayList<>();
    /**
     * Taken as sent; it is not summed from itemSold.
     */
    @SerializedName("totalSales")
    @Expose
    private int totalSales;

    public String getDate() {
        return date;
    }

    public List<LaporanPenjualanMsgResp> getItemSold() {
        return itemSold;
    }

    public int getTotalSales() {
        return totalSales;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setItemSold(List<LaporanPenjualanMsgResp> itemSold) {
        this.itemSold = itemSold;
    }

    public void setTotalSales(int totalSales) {
        this.totalSales = totalSales;
    }
}
