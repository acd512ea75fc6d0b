/*
 * Extends the flat GenericResponse2 status with a list of ListEffRateTopDanaTalanganResponse
 * entries, an amount, two minimum values (one as a percentage, one as an amount), a message and a
 * list of product ids, all bound by Gson. It computes nothing, and nothing here relates the two
 * minimums or checks them against the amount.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EffRateAndTopDanaTalanganResponse extends GenericResponse2 {

    /**
     * Unlike the list responses built on GenericResponse, this list starts null. An absent key
     * leaves callers a null list to guard against.
     */
    @SerializedName("listEffRateTopDanaTalangan")
    @Expose
    private List<ListEffRateTopDanaTalanganResponse> listEffRateTopDanaTalangan = null;
    /**
     * A double that reads 0.0 when its key is absent.
     */
    @SerializedName("amountDanaTalangan")
    @Expose
    private double amountDanaTalangan;

    /**
     * Both minimums are independent doubles that read 0.0 when absent. Nothing here keeps them
     * consistent with each other or with amountDanaTalangan.
     */
    @SerializedName("minimumDPCODInPercentage")
    @Expose
    private double minimumDPCODInPercentage;

    @SerializedName("minimumDPCODInAmount")
    @Expose
    private double minimumDPCODInAmount;

    @SerializedName("additionalMessage")
    @Expose
    private String additionalMessage;

    /**
     * Declared as ArrayList, so Gson creates an ArrayList of boxed Integer values. The getter and
     * setter pass this same instance along without copying it.
     */
    @SerializedName("productIdList")
    @Expose
    private ArrayList<Integer> productIdList;

    public String getAdditionalMessage() {
        return additionalMessage;
    }

    public double getAmountDanaTalangan() {
        return amountDanaTalangan;
    }

    public List<ListEffRateTopDanaTalanganResponse> getListEffRateTopDanaTalangan() {
        return listEffRateTopDanaTalangan;
    }

    public double getMinimumDPCODInAmount() {
        return minimumDPCODInAmount;
    }

    public double getMinimumDPCODInPercentage() {
        return minimumDPCODInPercentage;
    }

    public ArrayList<Integer> getProductIdList() {
        return productIdList;
    }

    public void setAdditionalMessage(String additionalMessage) {
        this.additionalMessage = additionalMessage;
    }

    public void setAmountDanaTalangan(double amountDanaTalangan) {
        this.amountDanaTalangan = amountDanaTalangan;
    }

    public void setListEffRateTopDanaTalangan(List<ListEffRateTopDanaTalanganResponse> listEffRateTopDanaTalangan) {
        this.listEffRateTopDanaTalangan = listEffRateTopDanaTalangan;
    }

    public void setMinimumDPCODInAmount(double minimumDPCODInAmount) {
        this.minimumDPCODInAmount = minimumDPCODInAmount;
    }

    public void setMinimumDPCODInPercentage(double minimumDPCODInPercentage) {
        this.minimumDPCODInPercentage = minimumDPCODInPercentage;

    }

    public void setProductIdList(ArrayList<Integer> productIdList) {
        this.productIdList = productIdList;

    }
}
