/*
 * Gson-bound response holding the single wholesalerId string; if the key is missing, the field
 * stays null.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterWholesalerResp {

    @SerializedName("wholesalerId")
    @Expose
    private String wholesalerId;

    public String getWholesalerId() {
        return wholesalerId;
    }

    public void setWholesalerId(String wholesalerId) {
        this.wholesalerId = wholesalerId;
    }
}
