/*
 * Gson model with the same three JSON keys and field types as Section1Response, also built on
 * GenericResponse2 and Serializable. The two classes are not related by type, so one cannot be
 * assigned or cast to the other even though they hold identical data.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Section2Response extends  GenericResponse2 implements Serializable{
    @SerializedName("sectionName")
    String sectionName;
    @SerializedName("groupPromoFrontPage")
    String groupPromoFrontPage;
    /**
     * GroupPromo entries must be Serializable for an instance to serialize, and the list stays
     * null when the key is absent.
     */
    @SerializedName("listGroupPromo")
    List<GroupPromo> groupPromoList;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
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
