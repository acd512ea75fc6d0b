/*
 * Gson model for a reply whose "returResponse" object is parsed into a ReturPostResp bean, on top
 * of the keys GenericResponse maps.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.ReturPostResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturPostResponse extends GenericResponse {

    /**
     * This stays null when the key is absent.
     */
    @SerializedName("returResponse")
    @Expose
    private ReturPostResp returResponse;

    public ReturPostResp getReturResponse() {
        return returResponse;
    }

    public void setReturResponse(ReturPostResp returResponse) {
        this.returResponse = returResponse;
    }
}
