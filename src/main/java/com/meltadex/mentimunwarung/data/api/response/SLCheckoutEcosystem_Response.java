/*
 * Gson model for one element of a checkoutEcosystems list: a login type string and a financing
 * ecosystem id. Because it extends GenericResponse, each element can also carry whatever keys that
 * class maps.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SLCheckoutEcosystem_Response extends GenericResponse {


    @SerializedName("loginType")
    @Expose
    private String loginType;
    /**
     * This is a boxed Integer, so a missing key gives null instead of 0.
     */
    @SerializedName("financingEcosystemId")
    @Expose
    private Integer financingEcosystemId;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public Integer getFinancingEcosystemId() {
        return financingEcosystemId;
    }

    public void setFinancingEcosystemId(Integer financingEcosystemId) {
        this.financingEcosystemId = financingEcosystemId;
    }
}
