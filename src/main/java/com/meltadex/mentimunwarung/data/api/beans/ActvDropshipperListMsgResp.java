/*
 * Holds one dropshipper's id and display name from a list response, bound by Gson through the keys
 * given in @SerializedName.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActvDropshipperListMsgResp implements Serializable {

    /**
     * Both fields are Strings, so an absent key leaves null; code that shows the name should allow
     * for that.
     */
    @SerializedName("dropshipperId")
    @Expose
    private String dropshipperId;
    @SerializedName("dropshipperName")
    @Expose
    private String dropshipperName;

    public String getDropshipperId() {
        return dropshipperId;
    }

    public void setDropshipperId(String dropshipperId) {
        this.dropshipperId = dropshipperId;
    }

    public String getDropshipperName() {
        return dropshipperName;
    }

    public void setDropshipperName(String dropshipperName) {
        this.dropshipperName = dropshipperName;
    }

}
