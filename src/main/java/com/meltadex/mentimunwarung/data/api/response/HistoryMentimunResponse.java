/*
 * Order history answer: the fields of GenericResponse plus the list of orders under
 * "orderListResponse".
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HistoryMentimunResponse extends GenericResponse {

    /**
     * Starts as an empty list, so it stays empty rather than null when the key is missing from the
     * JSON.
     */
    @SerializedName("orderListResponse")
    @Expose
    private List<OrderListResponse> orderListResponse = new ArrayList<>();

    public List<OrderListResponse> getOrderListResponse() {
        return orderListResponse;
    }
}
