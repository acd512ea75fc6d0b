/*
 * Gson model for a merchant search result built on GenericResponse2: a list of
 * ListMerchantResponse entries plus a popup message string.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchTokoMentimunResponse extends GenericResponse2{

    @SerializedName("listMerchant")
    @Expose
    private List<ListMerchantResponse> listMerchant = null;

    public List<ListMerchantResponse> getListMerchant() {
        return listMerchant;
    }

    public void setListMerchant(List<ListMerchantResponse> listMerchant) {
        this.listMerchant = listMerchant;
    }

    /**
     * The field is declared after the accessors, but Gson maps by annotation, not by declaration
     * order.
     */
    @SerializedName("warungAreaPopUpMessage")
    @Expose
    private String warungAreaPopUpMessage;

    public String getWarungAreaPopUpMessage() {
        return warungAreaPopUpMessage;
    }

    public void setWarungAreaPopUpMessage(String warungAreaPopUpMessage) {
        this.warungAreaPopUpMessage = warungAreaPopUpMessage;
    }
}
