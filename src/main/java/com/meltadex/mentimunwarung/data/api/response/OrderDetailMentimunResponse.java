/*
 * Wraps one order detail. Gson fills orderDetail from the JSON key orderDetailResponse rather than
 * from its field name, and orderUfiDetail as an untyped generic value. Both stay null when their
 * keys are missing.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetailMentimunResponse extends GenericResponse {
    @SerializedName("orderUfiDetail")
    @Expose
    private Object orderUfiDetail;
    @SerializedName("orderDetailResponse")
    @Expose
    private OrderDetail2Response orderDetail;

    public OrderDetail2Response getOrderDetail() {
        return orderDetail;
    }

    public Object getOrderUfiDetail() {
        return orderUfiDetail;
    }

    public void setOrderDetail(OrderDetail2Response orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setOrderUfiDetail(Object orderUfiDetail) {
        this.orderUfiDetail = orderUfiDetail;
    }
}
