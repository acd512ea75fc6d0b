/*
 * Holds three values from one JSON object, two Strings and an int quantity, with getters and
 * setters and no checks.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductRetailResponse {

    /**
     * As a String, the value is kept exactly as sent, so a code such as "0012" is not reduced to
     * 12. An absent key gives null here, while a missing retailQuantity gives 0.
     */
    @SerializedName("retailBarcode")
    @Expose
    private String retailBarcode;

    @SerializedName("retailName")
    @Expose
    private String retailName;

    @SerializedName("retailQuantity")
    @Expose
    private int retailQuantity;

    public String getRetailBarcode() {
        return retailBarcode;
    }

    public String getRetailName() {
        return retailName;
    }

    public int getRetailQuantity() {
        return retailQuantity;
    }

    public void setRetailBarcode(String retailBarcode) {
        this.retailBarcode = retailBarcode;
    }

    public void setRetailName(String retailName) {
        this.retailName = retailName;
    }

    public void setRetailQuantity(int retailQuantity) {
        this.retailQuantity = retailQuantity;
    }
}
