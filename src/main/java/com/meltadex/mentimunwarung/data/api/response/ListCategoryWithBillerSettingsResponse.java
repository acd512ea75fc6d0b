/*
 * Carries a list of biller settings under the frontPageMenuBillerSetting key, on top of whatever
 * GenericResponse2 parses from the same JSON.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.BillerPaymentResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListCategoryWithBillerSettingsResponse extends GenericResponse2 {

    /**
     * Null when the key is missing from the response, not an empty list.
     */
    @SerializedName("frontPageMenuBillerSetting")
    @Expose
    private List<BillerPaymentResp> billerSettingList = null;

    public List<BillerPaymentResp> getBillerSettingList() {
        return billerSettingList;
    }

    public void setBillerSettingList(List<BillerPaymentResp> billerSettingList) {
        this.billerSettingList = billerSettingList;
    }

}
