/*
 * Wraps the "orderDetailResponse" object of a reply, alongside whatever GenericResponse fields
 * Gson fills from the same JSON.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryDetailMentimunResponse extends GenericResponse{
    /**
     * Null when the key is absent.
     */
    @Expose
    @SerializedName("orderDetailResponse")
    private OrderDetailResponse orderDetailResponse;

    public OrderDetailResponse getOrderDetailResponse() {
        return orderDetailResponse;
    }

    public void setOrderDetailResponse(OrderDetailResponse orderDetailResponse) {
        this.orderDetailResponse = orderDetailResponse;
    }
}
