/*
 * Carries one BelanjaLainResp under the JSON key "expenseResponse", next to the inherited
 * GenericResponse fields. It stays null when the key is missing, so callers must check it before
 * use.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.BelanjaLainResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BelanjaLainResponse extends GenericResponse {

    @SerializedName("expenseResponse")
    @Expose
    private BelanjaLainResp expenseResponse;

    public BelanjaLainResp getExpenseResponse() {
        return expenseResponse;
    }

    public void setExpenseResponse(BelanjaLainResp expenseResponse) {
        this.expenseResponse = expenseResponse;
    }

}
