/*
 * Wraps the list held under "expenseListResponse", alongside the fields inherited from
 * GenericResponse, which Gson also fills by reflection.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.BelanjaLainListMsgResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BelanjaLainListResponse extends GenericResponse {

    /**
     * Starts as an empty list, so a reply without this key still gives callers a list to iterate.
     * An explicit JSON null overwrites it with null.
     */
    @SerializedName("expenseListResponse")
    @Expose
    private List<BelanjaLainListMsgResp> expenseListResponse =
            new ArrayList<BelanjaLainListMsgResp>();

    public List<BelanjaLainListMsgResp> getExpenseListResponse() {
        return expenseListResponse;
    }

    public void setExpenseListResponse(List<BelanjaLainListMsgResp> expenseListResponse) {
        this.expenseListResponse = expenseListResponse;
    }

}
