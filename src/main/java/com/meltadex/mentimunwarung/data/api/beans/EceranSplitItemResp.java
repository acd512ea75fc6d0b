/*
 * Wraps the single eceranId string that Gson reads from a JSON response. It stays null when the
 * key is missing, and Serializable lets the instance be copied whole.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EceranSplitItemResp implements Serializable{

    @SerializedName("eceranId")
    @Expose
    private String eceranId;

    public String getEceranId() {
        return eceranId;
    }

    public void setEceranId(String eceranId) {
        this.eceranId = eceranId;
    }
}
