/*
 * Serializable base response carrying a numeric status and a message, both read from JSON through
 * @SerializedName; subclasses such as ListGroupPromo inherit these two fields.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MentimunGenericResp implements Serializable{

    /**
     * Zero when the key is absent.
     */
    @SerializedName(value = "responseStatus")
    private int responseStatus;
    /**
     * Null if missing.
     */
    @SerializedName(value = "responseMessage")
    private String responseMessage;

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getResponseStatus() {
        return responseStatus;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseStatus(int responseStatus) {
        this.responseStatus = responseStatus;
    }
}
