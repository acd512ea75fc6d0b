/*
 * Holds a single dropshipper id, serialized by Gson under the key dropshipperId; the accessors
 * spell it with a capital S.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActvBarangDropshipReq {

    @SerializedName("dropshipperId")
    @Expose
    private String dropshipperId;

    public String getDropShipperId() {
        return dropshipperId;
    }

    public void setDropShipperId(String dropshipperId) {
        this.dropshipperId = dropshipperId;
    }


}
