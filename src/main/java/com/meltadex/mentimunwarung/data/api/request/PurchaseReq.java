/*
 * Gson request body for recording a purchase: header fields for date, user, merchant, wholesaler
 * and store, plus a list of Item entries. It extends GenericResponse, and Gson also walks
 * superclass fields, so whatever that class declares is serialized along with these. The
 * constructor starts item as an empty ArrayList, so entries can be added through getItem without
 * calling setItem.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.meltadex.mentimunwarung.data.api.beans.Item;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PurchaseReq extends GenericResponse{

    @Expose
    @SerializedName("purchaseDate")
    private String purchaseDate;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("merchantId")
    private int merchantId;

    @Expose
    @SerializedName("wholesalerId")
    private String wholesalerId;

    @Expose
    @SerializedName("storeId")
    private int storeId;

    @Expose
    @SerializedName("item")
    private List<Item> item;

    /**
     * Gson also uses this no-argument constructor when reading JSON, so a missing "item" key
     * leaves an empty list rather than null.
     */
    public PurchaseReq(){
        item = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this request directly.
     */
    public List<Item> getItem() {
        return item;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getUserId() {
        return userId;
    }

    public String getWholesalerId() {
        return wholesalerId;
    }

    /**
     * Replaces the list outright; passing null makes getItem return null afterwards.
     */
    public void setItem(List<Item> item) {
        this.item = item;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWholesalerId(String wholesalerId) {
        this.wholesalerId = wholesalerId;
    }
}
