/*
 * Holds two ints read from stockQty and stockStatus and nested inside StockStatusResponse. Both
 * are 0 when their key is missing, so a missing value looks the same as a real 0.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WarehouseStockResponse {
    /*
     * Retrofit Part
     * */

    @Expose
    @SerializedName("stockQty")
    private int stockQty;
    @Expose
    @SerializedName("stockStatus")
    private int stockStatus;
    /*
     * Getter Part
     * */
    public int getStockQty() {
        return stockQty;
    }
    public int getStockStatus() {
        return stockStatus;
    }

    /*
     * Setter Part
     * */
    public void setStockQty(int stockQty) {
        this.stockQty = stockQty;
    }
    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }
}
