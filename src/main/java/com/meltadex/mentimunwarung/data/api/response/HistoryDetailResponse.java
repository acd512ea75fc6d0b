/*
 * Holds an order detail reply on top of GenericResponse2, pairing an OrderDetail object with a
 * list of integer merchant ids.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HistoryDetailResponse extends GenericResponse2{
    /**
     * Expects a JSON array; a single number under "merchantId" makes Gson throw a
     * JsonSyntaxException instead of building a one-item list.
     */
    @Expose
    @SerializedName("merchantId")
    private ArrayList<Integer> merchantId;
    @Expose
    @SerializedName("orderDetail")
    private OrderDetail orderDetail;

    public ArrayList<Integer> getMerchantId() {
        return merchantId;
    }

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public void setMerchantId(ArrayList<Integer> merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrderDetail(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }
}
