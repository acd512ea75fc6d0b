/*
 * Empty marker type with no fields. Only its class carries meaning.
 */
package com.meltadex.mentimunwarung.data.api.response;

public class DistrictFailure {
    public DistrictFailure(){
    }
}
