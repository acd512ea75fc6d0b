/*
 * Pairs a zip code with a district code, each mapped from the JSON key of the same name. The
 * fields are public, so code may bypass the accessors, and either value may be null.
 */
package com.meltadex.mentimunwarung.data.model;

import com.google.gson.annotations.SerializedName;

public class ZipCode {
    @SerializedName("zipCode")
    public String zipCode;

    @SerializedName("zipCodeDistrictCode")
    public String zipCodeDistrictCode;

    public String getZipCode() {
        return zipCode;
    }

    public String getZipCodeDistrictCode() {
        return zipCodeDistrictCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setZipCodeDistrictCode(String zipCodeDistrictCode) {
        this.zipCodeDistrictCode = zipCodeDistrictCode;
    }
}
