/*
 * Holds one rate entry from a list sent by the backend. It pairs an id with a rate and an int top
 * value, plus a rateFine and a topFine pair, all filled by Gson from the keys named on each field.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListEffRateTopDanaTalanganResponse {

    /**
     * Each int or double here stays 0 when its key is missing, so an entry with an absent id
     * cannot be told apart from id 0.
     */
    @SerializedName("effDanaTalanganTopId")
    @Expose
    private int effDanaTalanganTopId;
    @SerializedName("rate")
    @Expose
    private double rate;
    @SerializedName("rateFine")
    @Expose
    private double rateFine;
    /**
     * Must be a whole JSON number, or Gson fails the parse of this entry, and the same applies to
     * topFine.
     */
    @SerializedName("top")
    @Expose
    private int top;
    @SerializedName("topFine")
    @Expose
    private int topFine;

    public int getEffDanaTalanganTopId() {
        return effDanaTalanganTopId;
    }

    public double getRate() {
        return rate;
    }

    public double getRateFine() {
        return rateFine;
    }

    public int getTop() {
        return top;
    }

    public int getTopFine() {
        return topFine;
    }

    public void setEffDanaTalanganTopId(int effDanaTalanganTopId) {
        this.effDanaTalanganTopId = effDanaTalanganTopId;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRateFine(double rateFine) {
        this.rateFine = rateFine;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setTopFine(int topFine) {
        this.topFine = topFine;
    }

}
