/*
 * Gson model for a reply that nests a SalesResp bean under "salesResponse", next to the keys
 * inherited from GenericResponse.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.SalesResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesResponse extends GenericResponse {

    /**
     * This is null if the server omits the key.
     */
    @SerializedName("salesResponse")
    @Expose
    private SalesResp salesResponse;

    public SalesResp getSalesResponse() {
        return salesResponse;
    }

    public void setSalesResponse(SalesResp salesResponse) {
        this.salesResponse = salesResponse;
    }


}
