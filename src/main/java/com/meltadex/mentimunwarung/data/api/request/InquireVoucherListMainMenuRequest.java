/*
 * Holds a token, a user id and a list of merchant ids for Gson to serialize as a JSON request
 * body, with each field written under the key given in its annotation. Callers fill it through the
 * setters before it is sent.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InquireVoucherListMainMenuRequest {
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("userId")
    @Expose
    private int userId;
    /**
     * Stays null until setMerchantId is called, and default Gson then leaves the key out. The
     * setter keeps the caller's list reference, so later edits to that list still reach the JSON.
     */
    @SerializedName("merchantId")
    @Expose
    private ArrayList<Integer> merchantId = null;

    public ArrayList<Integer> getMerchantId() {
        return merchantId;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public void setMerchantId(ArrayList<Integer> merchantId) {
        this.merchantId = merchantId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
