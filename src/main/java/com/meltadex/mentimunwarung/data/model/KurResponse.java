/*
 * Extends GenericResponse2 with four values that Gson reads from a response: a submission flag, an
 * id number and two image strings. Each is bound by @SerializedName and marked @Expose, so a Gson
 * instance that honours @Expose still maps them. Anything GenericResponse2 defines is inherited
 * unchanged.
 */
package com.meltadex.mentimunwarung.data.model;

import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KurResponse extends GenericResponse2 {

    /**
     * This is a primitive boolean, so a missing key reads as false and cannot be told apart from
     * an explicit false.
     */
    @SerializedName("alreadySubmitKurData")
    @Expose
    private boolean alreadySubmitKurData;

    @SerializedName("idNumber")
    @Expose
    private String idNumber;

    /**
     * Both image values are held as plain strings exactly as received, and nothing here decodes or
     * loads them.
     */
    @SerializedName("imageIdCard")
    @Expose
    private String imageIdCard;

    @SerializedName("imageWarung")
    @Expose
    private String imageWarung;


    public String getIdNumber() {
        return idNumber;
    }

    public String getImageIdCard() {
        return imageIdCard;
    }

    public String getImageWarung() {
        return imageWarung;
    }

    public boolean isAlreadySubmitKurData() {
        return alreadySubmitKurData;
    }

    public void setAlreadySubmitKurData(boolean alreadySubmitKurData) {
        this.alreadySubmitKurData = alreadySubmitKurData;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setImageIdCard(String imageIdCard) {
        this.imageIdCard = imageIdCard;
    }

    public void setImageWarung(String imageWarung) {
        this.imageWarung = imageWarung;
    }
}
