/*
 * Gson model for a reply whose "registrationResponse" object becomes a RegisterResp bean, with
 * further keys coming from GenericResponse.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.RegisterResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationResponse extends GenericResponse {

    /**
     * A missing key leaves this null, so callers check it before reading the bean.
     */
    @SerializedName("registrationResponse")
    @Expose
    private RegisterResp registrationResponse;

    public RegisterResp getRegistrationResponse() {
        return registrationResponse;
    }

    public void setRegistrationResponse(RegisterResp registrationResponse) {
        this.registrationResponse = registrationResponse;
    }
}
