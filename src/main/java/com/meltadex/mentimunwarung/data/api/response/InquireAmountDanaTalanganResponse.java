/*
 * Carries an amount inquiry reply on top of GenericResponse2: a display flag, two amounts and a
 * rate, each read by Gson from its own key.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InquireAmountDanaTalanganResponse extends GenericResponse2 {
    /**
     * A primitive boolean, so a missing "admdisplay" key reads as false.
     */
    @Expose
    @SerializedName("admdisplay")
    private boolean admdisplay;

    @Expose
    @SerializedName("amountDanaTalangan")
    private double amountDanaTalangan;

    /**
     * Each value is stored as received. Nothing here derives the amount from the before-tax amount
     * and the rate, so the three values can disagree.
     */
    @Expose
    @SerializedName("amountDanaTalanganBeforeTax")
    private double amountDanaTalanganBeforeTax;

    @Expose
    @SerializedName("rate")
    private double rate;

    public double getAmountDanaTalangan() {
        return amountDanaTalangan;
    }

    public double getAmountDanaTalanganBeforeTax() {
        return amountDanaTalanganBeforeTax;
    }

    public double getRate() {
        return rate;
    }

    public boolean isAdmdisplay() {
        return admdisplay;
    }

    public void setAdmdisplay(boolean admdisplay) {
        this.admdisplay = admdisplay;
    }

    public void setAmountDanaTalangan(double amountDanaTalangan) {
        this.amountDanaTalangan = amountDanaTalangan;
    }

    public void setAmountDanaTalanganBeforeTax(double amountDanaTalanganBeforeTax) {
        this.amountDanaTalanganBeforeTax = amountDanaTalanganBeforeTax;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
