/*
 * Bundles an account, an issuer, an activity id and a new PIN into a JSON body with the
 * @SerializedName keys.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.SerializedName;

public class SubmitPINBaruRequest {

    @SerializedName("account")
    private String account;

    @SerializedName("activityId")
    private String activityId;

    @SerializedName("issuer")
    private String issuer;

    @SerializedName("newPin")
    private String newPin;

    public String getAccount() {
        return account;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getNewPin() {
        return newPin;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }
}
