/*
 * Pairs an int type with a list of SubDistrict values in public fields; the constructor stores the
 * given ArrayList itself rather than a copy.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.model.SubDistrict;

import java.util.ArrayList;
import java.util.List;

public class SubDistrictSuccess {
    public int type;
    public List<SubDistrict> subDistricts;

    public SubDistrictSuccess(int type, ArrayList<SubDistrict> subDistricts) {
        this.type = type;
        this.subDistricts = subDistricts;
    }
}
