/*
 * Adds one nested logout payload, bound from the JSON key logoutResponse, to whatever
 * GenericResponse parses; it stays null when the key is missing.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.LogoutResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogoutResponse extends GenericResponse {

    @SerializedName("logoutResponse")
    @Expose
    private LogoutResp logoutResponse;

    public LogoutResp getLogoutResponse() {
        return logoutResponse;
    }

    public void setLogoutResponse(LogoutResp logoutResponse) {
        this.logoutResponse = logoutResponse;
    }

}
