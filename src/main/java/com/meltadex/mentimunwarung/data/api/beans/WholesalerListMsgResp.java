/*
 * One wholesaler entry that Gson parses: an id and a name, both strings. It implements
 * Serializable without a declared serialVersionUID, so changing its fields changes the computed
 * value.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WholesalerListMsgResp implements Serializable {

    /**
     * Kept as a string, the same type as the wholesalerId in RegisterWholesalerResp.
     */
    @SerializedName("wholesalerId")
    @Expose
    private String wholesalerId;

    @SerializedName("wholesalerName")
    @Expose
    private String wholesalerName;

    public String getWholesalerId() {
        return wholesalerId;
    }

    public String getWholesalerName() {
        return wholesalerName;
    }

    public void setWholesalerId(String wholesalerId) {
        this.wholesalerId = wholesalerId;
    }

    public void setWholesalerName(String wholesalerName) {
        this.wholesalerName = wholesalerName;
    }
}
