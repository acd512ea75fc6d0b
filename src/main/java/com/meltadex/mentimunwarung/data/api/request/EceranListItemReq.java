/*
 * Request body holding one int storeId; it is always written, as 0 if setStoreId was never called.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EceranListItemReq {

    @SerializedName("storeId")
    @Expose
    private int storeId;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
