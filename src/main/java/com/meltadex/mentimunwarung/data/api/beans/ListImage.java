/*
 * Gson model of one image entry with large, medium and small variants plus a code.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListImage{

    /**
     * Typed as Object, so Gson fills it with whatever JSON type arrives: a String, a Double for
     * numbers, a map or a list.
     */
    @SerializedName("code")
    @Expose
    private Object code;
    @SerializedName("largeImage")
    @Expose
    private String largeImage;
    @SerializedName("mediumImage")
    @Expose
    private String mediumImage;
    /**
     * Also an Object, so callers must check its runtime type before treating it as a URL string.
     */
    @SerializedName("smallImage")
    @Expose
    private Object smallImage;

    public Object getCode() {
        return code;
    }

    public String getLargeImage() {
        return largeImage;
    }

    public String getMediumImage() {
        return mediumImage;
    }

    public Object getSmallImage() {
        return smallImage;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public void setLargeImage(String largeImage) {
        this.largeImage = largeImage;
    }

    public void setMediumImage(String mediumImage) {
        this.mediumImage = mediumImage;
    }

    public void setSmallImage(Object smallImage) {
        this.smallImage = smallImage;
    }
}
