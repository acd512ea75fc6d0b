/*
 * Holds the shipping options for one seller's order: an insurance choice and a crating choice,
 * each a BooleanWithOptional, plus the per-seller order id.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.meltadex.mentimunwarung.data.model.BooleanWithOptional;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerRequestShippingResp {


    @SerializedName("booleanWithOptionalInsurance")
    @Expose
    private BooleanWithOptional BooleanWithOptionalInsurance;
    /**
     * The JSON key is booleanWithOptionalCrating, while the field and its accessors use Crafting;
     * change the key string only if the server's key changes.
     */
    @SerializedName("booleanWithOptionalCrating")
    @Expose
    private BooleanWithOptional BooleanWithOptionalCrafting;
    /**
     * orderIdPerSeller is a long, so large ids keep full precision; 0 means the key was missing or
     * null.
     */
    @SerializedName("orderIdPerSeller")
    @Expose
    private long orderIdPerSeller;


    public BooleanWithOptional getBooleanWithOptionalInsurance() {
        return BooleanWithOptionalInsurance;
    }

    public void setBooleanWithOptionalInsurance(BooleanWithOptional booleanWithOptionalInsurance) {
        this.BooleanWithOptionalInsurance = booleanWithOptionalInsurance;
    }

    public BooleanWithOptional getBooleanWithOptionalCrafting() {
        return BooleanWithOptionalCrafting;
    }

    public void setBooleanWithOptionalCrafting(BooleanWithOptional booleanWithOptionalCrating) {
        this.BooleanWithOptionalCrafting = booleanWithOptionalCrating;
    }

    public long getOrderIdPerSeller() {
        return orderIdPerSeller;
    }

    public void setOrderIdPerSeller(long orderIdPerSeller) {
        this.orderIdPerSeller = orderIdPerSeller;
    }
}
