/*
 * Gson request body that bundles a SimpleCustomerInput and a WarungDetail, each written as a
 * nested JSON object under its own key, so both records travel in one call.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.meltadex.mentimunwarung.data.api.beans.SimpleCustomerInput;
import com.meltadex.mentimunwarung.data.api.beans.WarungDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterUserAndWarungReq {

    @Expose
    @SerializedName("simpleCustomerInput")
    private SimpleCustomerInput simpleCustomerInput;

    /**
     * RegisterOTPFinancingReq carries the same WarungDetail type under the same "warungDetail"
     * key.
     */
    @Expose
    @SerializedName("warungDetail")
    private WarungDetail warungDetail;

    public SimpleCustomerInput getSimpleCustomerInput() {
        return simpleCustomerInput;
    }

    public WarungDetail getWarungDetail() {
        return warungDetail;
    }

    public void setSimpleCustomerInput(SimpleCustomerInput simpleCustomerInput) {
        this.simpleCustomerInput = simpleCustomerInput;
    }

    public void setWarungDetail(WarungDetail warungDetail) {
        this.warungDetail = warungDetail;
    }
}
