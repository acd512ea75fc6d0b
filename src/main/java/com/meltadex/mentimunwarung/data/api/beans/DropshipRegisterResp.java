/*
 * Holds the single dropshipId string that Gson reads from a registration response; it stays null
 * if the key is absent.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DropshipRegisterResp {

    @SerializedName("dropshipId")
    @Expose
    private String dropshipId;

    public String getDropshipId() {
        return dropshipId;
    }

    public void setDropshipId(String dropshipId) {
        this.dropshipId = dropshipId;
    }
}
