/*
 * Carries one dropshipper summary parsed by Gson: an id, a name, a date kept as unparsed text and
 * an int totalAmount.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DropshipperListMsgResp implements Serializable {

    @SerializedName("dropshipperId")
    @Expose
    private String dropshipperId;

    @SerializedName("dropshipperName")
    @Expose
    private String dropshipperName;

    /**
     * Stored as the raw JSON string; nothing here parses the date or checks its format.
     */
    @SerializedName("dropshipDate")
    @Expose
    private String dropshipDate;

    @SerializedName("totalAmount")
    @Expose
    private int totalAmount;

    /**
     * Named getDropShipperId while the field and key are dropshipperId; Gson uses the field, so
     * parsing is unaffected.
     */
    public String getDropShipperId() {
        return dropshipperId;
    }

    public String getDropshipDate() {
        return dropshipDate;
    }

    public String getDropshipperName() {
        return dropshipperName;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setDropShipperId(String dropshipperId) {
        this.dropshipperId = dropshipperId;
    }

    public void setDropshipDate(String dropshipDate) {
        this.dropshipDate = dropshipDate;
    }

    public void setDropshipperName(String dropshipperName) {
        this.dropshipperName = dropshipperName;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }
}
