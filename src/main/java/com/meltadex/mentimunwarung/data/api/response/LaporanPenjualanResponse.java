/*
 * Wraps the sales report reply. Gson reads the "salesListResponse" object into one
 * LaporanPenjualanResp on top of the GenericResponse fields.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.LaporanPenjualanResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LaporanPenjualanResponse extends GenericResponse {

    /**
     * Null when the key is absent, so callers check it before reading the sales data.
     */
    @SerializedName("salesListResponse")
    @Expose
    private LaporanPenjualanResp salesListResponse;


    public LaporanPenjualanResp getSalesListResponse() {
        return salesListResponse;
    }

    public void setSalesListResponse(LaporanPenjualanResp salesListResponse) {
        this.salesListResponse = salesListResponse;
    }

}
