/*
 * Adds a single string bound from the JSON key otk to GenericResponse2; it is null when the key is
 * absent.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class OTK extends GenericResponse2 {

    @SerializedName("otk")
    private String otk;

    public String getOtk() {
        return otk;
    }

    public void setOtk(String otk) {
        this.otk = otk;
    }

}
