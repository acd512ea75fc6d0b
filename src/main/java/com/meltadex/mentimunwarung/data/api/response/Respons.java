/*
 * Holds a status code and message read from "responseStatus" and "responseMessage", plus a tags
 * string. Every field is public, so the setters are not the only way to change state.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class Respons {

    /**
     * This is a primitive int, so a missing key leaves 0, which is indistinguishable from a status
     * actually sent as 0.
     */
    @SerializedName("responseStatus")
    public int responseStatus;

    @SerializedName("responseMessage")
    public String responseMessage;

    public String tags;

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getResponseStatus() {
        return responseStatus;
    }

    public String getTags() {
        return tags;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseStatus(int responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
