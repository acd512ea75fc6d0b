/*
 * Adds a list of group promotions, read from the JSON key listGroupPromo, to the response status
 * and message inherited from MentimunGenericResp.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.meltadex.mentimunwarung.data.api.response.GroupPromo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListGroupPromo extends MentimunGenericResp {
    @SerializedName("listGroupPromo")
    List<GroupPromo> groupPromoList;

    public List<GroupPromo> getGroupPromoList() {
        return groupPromoList;
    }

    public void setGroupPromoList(List<GroupPromo> groupPromoList) {
        this.groupPromoList = groupPromoList;
    }
}
