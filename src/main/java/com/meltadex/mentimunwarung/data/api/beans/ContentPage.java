/*
 * Holds the result of PromoBannerApi.contentPage: a response status and message, plus the page
 * name, title, description and image value.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.SerializedName;

public class ContentPage {
    /**
     * The status and message fields are public, so code can read them directly as well as through
     * the getters; responseStatus is 0 when the key is absent.
     */
    @SerializedName("responseStatus")
    public int responseStatus;
    @SerializedName("responseMessage")
    public String responseMessage;
    public String tags;

    @SerializedName("contentPageName")
    private String contentPageName;
    @SerializedName("contentPageTitle")
    private String contentPageTitle;
    @SerializedName("contentPageDescription")
    private String contentPageDescription;
    @SerializedName("contentPageImage")
    private String contentPageImage;

    public int getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(int responseStatus) {
        this.responseStatus = responseStatus;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getContentPageName() {
        return contentPageName;
    }

    public void setContentPageName(String contentPageName) {
        this.contentPageName = contentPageName;
    }

    public String getContentPageTitle() {
        return contentPageTitle;
    }

    public void setContentPageTitle(String contentPageTitle) {
        this.contentPageTitle = contentPageTitle;
    }

    public String getContentPageDescription() {
        return contentPageDescription;
    }

    public void setContentPageDescription(String contentPageDescription) {
        this.contentPageDescription = contentPageDescription;
    }

    public String getContentPageImage() {
        return contentPageImage;
    }

    public void setContentPageImage(String contentPageImage) {
        this.contentPageImage = contentPageImage;
    }

}
