/*
 * Wraps a list of SettlementItemReq entries under the single JSON key "settlementItem".
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DropshipSettleReq {

    @SerializedName("settlementItem")
    @Expose
    private List<SettlementItemReq> settlementItem = new ArrayList<SettlementItemReq>();

    public List<SettlementItemReq> getSettlementItem() {
        return settlementItem;
    }

    public void setSettlementItem(List<SettlementItemReq> settlementItem) {
        this.settlementItem = settlementItem;
    }
}
