/*
 * Carries the single otherBussinessId value from a post response, bound by Gson; it is null when
 * the key is absent.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BisnisLainPostResp implements Serializable {

    @SerializedName("otherBussinessId")
    @Expose
    private String otherBussinessId;

    public String getOtherBussinessId() {
        return otherBussinessId;
    }

    public void setOtherBussinessId(String otherBussinessId) {
        this.otherBussinessId = otherBussinessId;
    }

}
