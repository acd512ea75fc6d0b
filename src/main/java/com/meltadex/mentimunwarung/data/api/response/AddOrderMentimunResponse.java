/*
 * Holds the reply to placing an order: an order id and two lists, each filled by Gson from its
 * @SerializedName key on top of what GenericResponse2 holds. orderId is a plain int, so a reply
 * without it reads as 0. The lists stay null when their keys are missing and are returned by
 * reference, so callers must check for null before iterating either one.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.ListProductMinimumQuantitySold;
import com.meltadex.mentimunwarung.data.api.beans.MerchantErrorResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddOrderMentimunResponse extends GenericResponse2 {

    @SerializedName("listProductMinimumQuantitySold")
    @Expose
    private List<ListProductMinimumQuantitySold> listProductMinimumQuantitySold;
    @SerializedName("merchantErrorResponse")
    @Expose
    private List<MerchantErrorResponse> merchantErrorResponse;
    @SerializedName("orderId")
    @Expose
    private int orderId;

    public List<ListProductMinimumQuantitySold> getListProductMinimumQuantitySold() {
        return listProductMinimumQuantitySold;
    }

    public List<MerchantErrorResponse> getMerchantErrorResponse() {
        return merchantErrorResponse;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setListProductMinimumQuantitySold(List<ListProductMinimumQuantitySold> listProductMinimumQuantitySold) {
        this.listProductMinimumQuantitySold = listProductMinimumQuantitySold;
    }

    public void setMerchantErrorResponse(List<MerchantErrorResponse> merchantErrorResponse) {
        this.merchantErrorResponse = merchantErrorResponse;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
