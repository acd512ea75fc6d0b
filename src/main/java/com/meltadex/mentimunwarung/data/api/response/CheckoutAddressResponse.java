/*
 * Carries two addresses under the keys "customerAddress" and "warungAddress", both of type
 * WarungAddress, on top of the fields inherited from GenericResponse2.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.WarungAddress;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckoutAddressResponse extends GenericResponse2 {

    /**
     * Both fields share one type, and each is null on its own when its key is absent, so callers
     * must check each one separately.
     */
    @SerializedName("customerAddress")
    @Expose
    private WarungAddress customerAddress;

    @SerializedName("warungAddress")
    @Expose
    private WarungAddress warungAddress;

    public WarungAddress getCustomerAddress() {
        return customerAddress;
    }

    public WarungAddress getWarungAddress() {
        return warungAddress;
    }

    public void setCustomerAddress(WarungAddress customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setWarungAddress(WarungAddress warungAddress) {
        this.warungAddress = warungAddress;
    }
}
