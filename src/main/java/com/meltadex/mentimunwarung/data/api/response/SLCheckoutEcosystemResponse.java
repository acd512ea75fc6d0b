/*
 * Gson model that pairs an ecosystem id with a list of SLCheckoutEcosystem_Response entries, next
 * to the keys inherited from GenericResponse.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SLCheckoutEcosystemResponse extends GenericResponse {

    /**
     * This is an Integer, so it reads as null when missing.
     */
    @SerializedName("ecosystemId")
    @Expose
    private Integer ecosystemId;
    @SerializedName("checkoutEcosystems")
    @Expose
    private List<SLCheckoutEcosystem_Response> checkoutEcosystems = null;

    public List<SLCheckoutEcosystem_Response> getCheckoutEcosystems() {
        return checkoutEcosystems;
    }

    public void setCheckoutEcosystems(List<SLCheckoutEcosystem_Response> checkoutEcosystems) {
        this.checkoutEcosystems = checkoutEcosystems;
    }

    public Integer getEcosystemId() {
        return ecosystemId;
    }

    public void setEcosystemId(Integer ecosystemId) {
        this.ecosystemId = ecosystemId;
    }
}
