/*
 * Holds a district's code and name together with a cityId, mapped to JSON by Gson through
 * @SerializedName. cityId is a primitive int, so a missing JSON key leaves it 0, while the two
 * strings stay null.
 */
package com.meltadex.mentimunwarung.data.model;

import com.google.gson.annotations.SerializedName;

public class District {
    @SerializedName("cityId")
    public int cityId;

    @SerializedName("districtCode")
    public String districtCode;

    @SerializedName("districtName")
    public String districtName;

    public int getCityId() {
        return cityId;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}
