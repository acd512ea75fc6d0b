/*
 * Read-only record of one detail line parsed by Gson; it has no setters, so only Gson's reflection
 * fills the fields.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HutangListDetailMsgResp implements Serializable {

    @SerializedName("itemName")
    @Expose
    private String itemName;

    @SerializedName("totalPrice")
    @Expose
    private double totalPrice;

    /**
     * Kept as the raw string from the JSON; no date parsing or format check happens here.
     */
    @SerializedName("trxDate")
    @Expose
    private String trxDate;

    public String getItemName() {
        return itemName;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getTrxDate() {
        return trxDate;
    }
}
