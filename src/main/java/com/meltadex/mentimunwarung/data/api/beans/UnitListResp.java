/*
 * One unit entry that Gson parses, pairing a numeric unitId with its display unitName; a missing
 * unitId reads as 0 and a missing name as null.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitListResp {

    @SerializedName("unitId")
    @Expose
    private int unitId;

    @SerializedName("unitName")
    @Expose
    private String unitName;

    public int getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
