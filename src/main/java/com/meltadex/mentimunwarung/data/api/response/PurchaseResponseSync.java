/*
 * Holds one string that Gson reads from the JSON key "trx_order_mentimun_id". It has no parent
 * class, so no other key is mapped.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseResponseSync {

    /**
     * This annotation is what maps the snake-case key onto the camel-case field.
     */
    @SerializedName("trx_order_mentimun_id")
    @Expose
    private String trxOrderMentimunId;

    public String getTrxOrderMentimunId() {
        return trxOrderMentimunId;
    }

    public void setTrxOrderMentimunId(String trxOrderMentimunId) {
        this.trxOrderMentimunId = trxOrderMentimunId;
    }
}
