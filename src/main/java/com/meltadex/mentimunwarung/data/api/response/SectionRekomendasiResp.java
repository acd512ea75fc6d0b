/*
 * Gson model for a recommendation section that adds an "image" string to the name, front-page
 * string and GroupPromo list that the other section models map. It extends GenericResponse2 and
 * implements Serializable, with the same caveat that superclass fields serialize only if
 * GenericResponse2 does.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SectionRekomendasiResp extends GenericResponse2 implements Serializable{
    @SerializedName("sectionName")
    String sectionName;
    /**
     * This is the only key this class maps beyond Section1Response's, and it is null when the key
     * is absent.
     */
    @SerializedName("image")
    String image;
    @SerializedName("groupPromoFrontPage")
    String groupPromoFrontPage;
    /**
     * Each GroupPromo must be Serializable for Java serialization of the section to succeed.
     */
    @SerializedName("listGroupPromo")
    List<GroupPromo> groupPromoList;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGroupPromoFrontPage() {
        return groupPromoFrontPage;
    }

    public void setGroupPromoFrontPage(String groupPromoFrontPage) {
        this.groupPromoFrontPage = groupPromoFrontPage;
    }

    public List<GroupPromo> getGroupPromoList() {
        return groupPromoList;
    }

    public void setGroupPromoList(List<GroupPromo> groupPromoList) {
        this.groupPromoList = groupPromoList;
    }
}
