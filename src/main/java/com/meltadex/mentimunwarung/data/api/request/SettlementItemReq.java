/*
 * Describes one settlement of an item or variant, meaning how many units on what date, tied to a
 * dropship id, as a bean that Gson serializes with the @SerializedName keys.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettlementItemReq {
    @Expose
    @SerializedName("dropshipId")
    private String dropshipId;

    @Expose
    @SerializedName("itemId")
    private String itemId;

    @Expose
    @SerializedName("settlementDate")
    private String settlementDate;

    /**
     * settlementQuantity has no bounds check here, so a zero or negative count is stored and sent
     * as is; for example, setSettlementQuantity(5) yields "settlementQuantity":5.
     */
    @Expose
    @SerializedName("settlementQuantity")
    private int settlementQuantity;

    @Expose
    @SerializedName("varianId")
    private String varianId;

    public String getDropshipId() {
        return dropshipId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public int getSettlementQuantity() {
        return settlementQuantity;
    }

    public String getVarianId() {
        return varianId;
    }

    public void setDropshipId(String dropshipId) {
        this.dropshipId = dropshipId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public void setSettlementQuantity(int settlementQuantity) {
        this.settlementQuantity = settlementQuantity;
    }

    public void setVarianId(String varianId) {
        this.varianId = varianId;
    }
}
