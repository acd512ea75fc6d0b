/*
 * Pairs an int type code with a list of ZipCode values; the constructor sets both public fields.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.model.ZipCode;

import java.util.List;

public class ZipCodeSuccess {

    public int type;
    public List<ZipCode> zipCodes;

    public ZipCodeSuccess(int type, List<ZipCode> zipCodes) {
        this.type = type;
        this.zipCodes = zipCodes;
    }
}
