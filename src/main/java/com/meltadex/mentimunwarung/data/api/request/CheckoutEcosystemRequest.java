/*
 * Groups checkout choices under one ecosystem id, and each nested entry pairs a financing
 * ecosystem with a login type. It sits inside the cart and detail requests, so the key
 * checkoutEcosystems appears at two levels of the JSON.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckoutEcosystemRequest {

    @SerializedName("ecosystemId")
    @Expose
    private int ecosystemId;
    @SerializedName("checkoutEcosystems")
    @Expose
    private List<CheckoutEcosystem_Request> checkoutEcosystems = null;

    public List<CheckoutEcosystem_Request> getCheckoutEcosystems() {
        return checkoutEcosystems;
    }

    public int getEcosystemId() {
        return ecosystemId;
    }

    public void setCheckoutEcosystems(List<CheckoutEcosystem_Request> checkoutEcosystems) {
        this.checkoutEcosystems = checkoutEcosystems;
    }

    public void setEcosystemId(int ecosystemId) {
        this.ecosystemId = ecosystemId;
    }

}
