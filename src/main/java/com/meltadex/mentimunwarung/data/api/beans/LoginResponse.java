/*
 * Gson model of a login result extending GenericResponse: an auth token, user id, store and
 * merchant ids, a name, a value read from the va_number key and a low-stock flag.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse extends GenericResponse{
    /**
     * Token kept as plain text in the object.
     */
    @Expose
    @SerializedName("authToken")
    private String authToken;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("storeId")
    private int storeId;

    /**
     * Store and merchant ids are ints, userId a String; a string JSON value for these ints parses
     * only if it holds digits.
     */
    @Expose
    @SerializedName("merchantId")
    private int merchantId;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * The JSON key is va_number in snake case while the Java field is vaNumber; renaming either
     * side breaks the mapping.
     */
    @Expose
    @SerializedName("va_number")
    private String vaNumber;

    /**
     * Boolean flag; false when the key is absent.
     */
    @Expose
    @SerializedName("lowStock")
    private boolean lowStock;

    public String getAuthToken() {
        return authToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getName() {
        return name;
    }

    public String getVaNumber() {
        return vaNumber;
    }

    public boolean isLowStock() {
        return lowStock;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setLowStock(boolean lowStock) {
        this.lowStock = lowStock;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setVaNumber(String vaNumber) {
        this.vaNumber = vaNumber;
    }

}
