/*
 * Pairs a request type number with a list of districts, both held in public mutable fields.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.model.District;

import java.util.ArrayList;
import java.util.List;

public class DistrictSuccess {
    public int type;
    public List<District> districts;

    /**
     * Requires an ArrayList but stores it under the List type without copying it.
     */
    public DistrictSuccess(int type, ArrayList<District> districts) {
        //type = tipe request
        this.type = type;
        this.districts = districts;
    }
}
