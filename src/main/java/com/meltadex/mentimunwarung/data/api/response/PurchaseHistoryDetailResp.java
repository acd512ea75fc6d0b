/*
 * Holds one purchase detail payload: a total, a wholesaler id and a wholesaler name, all as
 * Strings, plus a list of item entries parsed into PurchaseHistoryDetailMsgresp.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.PurchaseHistoryDetailMsgresp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryDetailResp {

    /**
     * totalAmount is text, so a caller summing or formatting it must parse it first.
     */
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;

    @SerializedName("wholesalerId")
    @Expose
    private String wholesalerId;

    @SerializedName("wholesalerName")
    @Expose
    private String wholesalerName;

    /**
     * The JSON key is item, while the field and accessors use purchaseItemListResponse. Because
     * the field starts as an empty ArrayList, a payload without the key yields an empty list, but
     * an explicit JSON null still replaces it with null.
     */
    @SerializedName("item")
    @Expose
    private List<PurchaseHistoryDetailMsgresp> purchaseItemListResponse = new ArrayList<>();


    public List<PurchaseHistoryDetailMsgresp> getPurchaseItemListResponse() {
        return purchaseItemListResponse;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getWholesalerId() {
        return wholesalerId;
    }

    public String getWholesalerName() {
        return wholesalerName;
    }

    public void setPurchaseItemListResponse(List<PurchaseHistoryDetailMsgresp> purchaseItemListResponse) {
        this.purchaseItemListResponse = purchaseItemListResponse;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWholesalerId(String wholesalerId) {
        this.wholesalerId = wholesalerId;
    }

    public void setWholesalerName(String wholesalerName) {
        this.wholesalerName = wholesalerName;
    }
}
