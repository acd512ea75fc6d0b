/*
 * Carries one dropshipperId string, which Gson writes as a single-key JSON object.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DropshipperListDetailReq {
    @SerializedName("dropshipperId")
    @Expose
    private String dropshipperId;

    /**
     * The accessors spell "DropShipper" with a capital S, but Gson reads the field, so the key
     * stays "dropshipperId".
     */
    public String getDropShipperId() {
        return dropshipperId;
    }

    public void setDropShipperId(String dropshipperId) {
        this.dropshipperId = dropshipperId;
    }
}
