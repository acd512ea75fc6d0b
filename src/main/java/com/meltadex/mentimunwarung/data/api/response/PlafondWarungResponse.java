/*
 * Carries the four values of the nested JSON object that ProfileAcountModelResponse embeds under
 * plafondWarungResponse, exposed through getters and setters with no computation. The three
 * amounts are stored exactly as sent, and nothing here derives one from the others or checks that
 * they agree.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlafondWarungResponse {

    /**
     * The amounts are doubles, so a whole number such as 500000 reads back as 500000.0 and
     * fractional values are kept. An absent key yields 0.0.
     */
    @SerializedName("amountDanaTalanganCanBeUse")
    @Expose
    private double amountDanaTalanganCanBeUse;

    @SerializedName("canUseDanaTalangan")
    @Expose
    private boolean canUseDanaTalangan;

    @SerializedName("plafondDanaTalangan")
    @Expose
    private double plafondDanaTalangan;

    @SerializedName("usedPlafondDanaTalangan")
    @Expose
    private double usedPlafondDanaTalangan;

    public double getAmountDanaTalanganCanBeUse() {
        return amountDanaTalanganCanBeUse;
    }

    public double getPlafondDanaTalangan() {
        return plafondDanaTalangan;
    }

    public double getUsedPlafondDanaTalangan() {
        return usedPlafondDanaTalangan;
    }

    public boolean isCanUseDanaTalangan() {
        return canUseDanaTalangan;
    }

    public void setAmountDanaTalanganCanBeUse(double amountDanaTalanganCanBeUse) {
        this.amountDanaTalanganCanBeUse = amountDanaTalanganCanBeUse;
    }

    public void setCanUseDanaTalangan(boolean canUseDanaTalangan) {
        this.canUseDanaTalangan = canUseDanaTalangan;
    }

    public void setPlafondDanaTalangan(double plafondDanaTalangan) {
        this.plafondDanaTalangan = plafondDanaTalangan;
    }

    public void setUsedPlafondDanaTalangan(double usedPlafondDanaTalangan) {
        this.usedPlafondDanaTalangan = usedPlafondDanaTalangan;
    }
}
