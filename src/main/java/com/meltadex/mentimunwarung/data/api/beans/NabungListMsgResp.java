/*
 * Holds one saving entry whose id, amount, date and description all arrive as JSON strings.
 * Callers parse the amount and date themselves, since no format is checked here, and a missing key
 * leaves its field null.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM computes one from the class
 * shape. Adding, removing or retyping fields makes instances serialized earlier fail to
 * deserialize.
 */
public class NabungListMsgResp implements Serializable {
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("savingAmount")
    private String savingAmount;
    @Expose
    @SerializedName("savingDate")
    private String savingDate;
    @Expose
    @SerializedName("savingId")
    private String savingId;

    public String getDescription() {
        return description;
    }

    public String getSavingAmount() {
        return savingAmount;
    }

    public String getSavingDate() {
        return savingDate;
    }

    public String getSavingId() {
        return savingId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSavingAmount(String savingAmount) {
        this.savingAmount = savingAmount;
    }

    public void setSavingDate(String savingDate) {
        this.savingDate = savingDate;
    }

    public void setSavingId(String savingId) {
        this.savingId = savingId;
    }
}
