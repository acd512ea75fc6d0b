/*
 * Holds one entry of a top-sales list read from JSON by Gson: a product name, its unit type and
 * the jmlTerjual value, all kept as Strings with plain accessors. Serializable lets the entry be
 * passed whole where Java serialization is used.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class TopSalesItemListResp implements Serializable{
    /**
     * Kept as a String, so a caller that sums or sorts by it must parse it first and handle any
     * non-numeric value itself.
     */
    @SerializedName("jmlTerjual")
    @Expose
    private String jmlTerjual;

    @SerializedName("productName")
    @Expose
    private String productName;

    @SerializedName("unitType")
    @Expose
    private String unitType;

    public String getJmlTerjual() {
        return jmlTerjual;
    }

    public String getProductName() {
        return productName;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setJmlTerjual(String jmlTerjual) {
        this.jmlTerjual = jmlTerjual;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }
}
