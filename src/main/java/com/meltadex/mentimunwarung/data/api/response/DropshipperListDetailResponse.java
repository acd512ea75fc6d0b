/*
 * Holds the item list from the settlementItemListResponse key plus the inherited abstractResponse,
 * and derives an int total from those items.
 */
package com.meltadex.mentimunwarung.data.api.response;

import android.util.Log;

import com.meltadex.mentimunwarung.data.api.beans.DropshipperListDetailMsgResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DropshipperListDetailResponse extends GenericResponse {
    private static final String TAG = DropshipperListDetailResponse.class.getSimpleName();

    /**
     * Starts as an empty list, so a response without this key still iterates without error in
     * getTotalAll.
     */
    @SerializedName("settlementItemListResponse")
    @Expose
    private List<DropshipperListDetailMsgResp> settlementItemListResponse = new ArrayList<>();

    public List<DropshipperListDetailMsgResp> getSettlementItemListResponse() {
        return settlementItemListResponse;
    }

    /**
     * Sums (baseQuantity - stockQuantity) * basePrice over all items. For example, base 10, stock
     * 4 and price 2500 give 6 * 2500 = 15000, and an empty list returns 0. If the getters return
     * wider types, += narrows each running sum back to int.
     */
    public int getTotalAll() {
        int total = 0;

        for (DropshipperListDetailMsgResp dsItem : getSettlementItemListResponse()) {
            total += (dsItem.getBaseQuantity() - dsItem.getStockQuantity()) * dsItem.getBasePrice();

            Log.d(TAG, "TOTAL------ " + dsItem.getBasePrice());
        }

        return total;
    }

    public void setSettlementItemListResponse(List<DropshipperListDetailMsgResp> settlementItemListResponse) {
        this.settlementItemListResponse = settlementItemListResponse;
    }
}
