/*
 * Adds a single platformFee number to the fields inherited from GenericResponse2. Gson fills both
 * the inherited fields and this one from the same JSON object.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformFeeResponse extends GenericResponse2 {

    @SerializedName("platformFee")
    @Expose
    private double platformFee;

    public double getPlatformFee() {
        return platformFee;
    }

    public void setPlatformFee(double platformFee) {
        this.platformFee = platformFee;
    }
}
