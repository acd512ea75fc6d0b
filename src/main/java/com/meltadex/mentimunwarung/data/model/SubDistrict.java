/*
 * Pairs a sub-district code with its name, mapped by Gson from JSON keys of the same names.
 */
package com.meltadex.mentimunwarung.data.model;

import com.google.gson.annotations.SerializedName;

public class SubDistrict {

    /**
     * Both fields are public, so code can set them directly and bypass the setters, which add no
     * checks anyway.
     */
    @SerializedName("subDistrictCode")
    public String subDistrictCode;

    @SerializedName("subDistrictName")
    public String subDistrictName;

    public String getSubDistrictCode() {
        return subDistrictCode;
    }

    public String getSubDistrictName() {
        return subDistrictName;
    }

    public void setSubDistrictCode(String subDistrictCode) {
        this.subDistrictCode = subDistrictCode;
    }

    public void setSubDistrictName(String subDistrictName) {
        this.subDistrictName = subDistrictName;
    }
}
