/*
 * Holds three strings read by Gson from JSON: financingEcosystem, loginType and pricingEcosystem.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinancingEcosystemAsLoginTypeForCash {

    /**
     * The fields are public, so they can be read or written directly; the getters and setters only
     * add that same access. Each field is null when its key is absent.
     */
    @SerializedName("financingEcosystem")
    @Expose
    public String financingEcosystem;
    @SerializedName("loginType")
    @Expose
    public String loginType;
    @SerializedName("pricingEcosystem")
    @Expose
    public String pricingEcosystem;

    public String getFinancingEcosystem() {
        return financingEcosystem;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getPricingEcosystem() {
        return pricingEcosystem;
    }

    public void setFinancingEcosystem(String financingEcosystem) {
        this.financingEcosystem = financingEcosystem;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setPricingEcosystem(String pricingEcosystem) {
        this.pricingEcosystem = pricingEcosystem;
    }
}
