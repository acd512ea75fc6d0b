/*
 * Holds the innermost checkout entry: a financing ecosystem id and a login type string. An unset
 * id serializes as 0, while an unset login type is omitted under Gson's default null handling.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckoutEcosystem_Request {

    @SerializedName("financingEcosystemId")
    @Expose
    private int financingEcosystemId;
    @SerializedName("loginType")
    @Expose
    private String loginType;

    public int getFinancingEcosystemId() {
        return financingEcosystemId;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setFinancingEcosystemId(int financingEcosystemId) {
        this.financingEcosystemId = financingEcosystemId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
