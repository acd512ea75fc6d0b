/*
 * Holds the savingId and description returned for a single saving, decoded by Gson from keys of
 * the same names. Either field is null when its key is absent, and nothing here checks their
 * content.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NabungResp {

    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("savingId")
    private String savingId;

    public String getDescription() {
        return description;
    }

    public String getSavingId() {
        return savingId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSavingId(String savingId) {
        this.savingId = savingId;
    }
}
