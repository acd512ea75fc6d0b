/*
 * Wraps a single returId String read by Gson from JSON; it is null when the key is missing.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturPostResp {

    @SerializedName("returId")
    @Expose
    private String returId;

    /**
     * @return The returId
     */
    public String getReturId() {
        return returId;
    }

    /**
     * @param returId The returId
     */
    public void setReturId(String returId) {
        this.returId = returId;
    }
}
