/*
 * Serializable body of a pay inquiry: an amount as a double and a transaction id. Both fields have
 * setters only, so they are set and then serialized.
 */
package com.meltadex.mentimunwarung.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MentimunPayInquiryData implements Serializable {

    @Expose
    @SerializedName("amount")
    private double amount;

    @Expose
    @SerializedName("trxId")
    private String trxId;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setTrxId(String trxId) {
        this.trxId = trxId;
    }
}
