/*
 * Gson model for a reply that nests its payload under "registerWholesalerResponse" as a
 * RegisterWholesalerResp bean, with shared keys coming from GenericResponse.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.RegisterWholesalerResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterWholesalerResponse extends GenericResponse{

    /**
     * The JSON key must match the server's spelling exactly, or the nested bean stays null.
     */
    @SerializedName("registerWholesalerResponse")
    @Expose
    private RegisterWholesalerResp registerWholesalerResponse;

    public RegisterWholesalerResp getRegisterWholesalerResponse() {
        return registerWholesalerResponse;
    }

    public void setRegisterWholesalerResponse(RegisterWholesalerResp registerWholesalerResponse) {
        this.registerWholesalerResponse = registerWholesalerResponse;
    }
}
