/*
 * Groups the items of one purchase with its date, total and wholesaler, as Gson reads them from
 * JSON. The item list is the only nested structure: each of its elements is an ItemPurchasedResp
 * read from the itemPurchased array.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PurchaseListResp implements Serializable {

    /**
     * Starts as an empty ArrayList, so a response without the itemPurchased key still yields an
     * empty list, because Gson keeps the value set by the no-argument constructor; an explicit
     * JSON null, or setItemPurchased(null), replaces it with null.
     */
    @SerializedName("itemPurchased")
    @Expose
    private List<ItemPurchasedResp> itemPurchased = new ArrayList<>();

    @SerializedName("purchaseDate")
    @Expose
    private String purchaseDate;

    /**
     * totalPurchase is read as given and is not derived from the item list.
     */
    @SerializedName("totalPurchase")
    @Expose
    private int totalPurchase;

    @SerializedName("wholesalerId")
    @Expose
    private String wholesalerId;

    @SerializedName("wholesalerName")
    @Expose
    private String wholesalerName;

    /**
     * @return The itemPurchased
     */
    public List<ItemPurchasedResp> getItemPurchased() {
        // Returns the stored list itself, so changes made by the caller alter this object.
        return itemPurchased;
    }

    /**
     * @param itemPurchased The itemPurchased
     */
    public void setItemPurchased(List<ItemPurchasedResp> itemPurchased) {
        this.itemPurchased = itemPurchased;
    }

    /**
     * @return The purchaseDate
     */
    public String getPurchaseDate() {
        return purchaseDate;
    }

    /**
     * @param purchaseDate The purchaseDate
     */
    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    /**
     * @return The totalPurchase
     */
    public int getTotalPurchase() {
        return totalPurchase;
    }

    /**
     * @param totalPurchase The totalPurchase
     */
    public void setTotalPurchase(int totalPurchase) {
        this.totalPurchase = totalPurchase;
    }

    /**
     * @return The wholesalerId
     */
    public String getWholesalerId() {
        return wholesalerId;
    }

    /**
     * @param wholesalerId The wholesalerId
     */
    public void setWholesalerId(String wholesalerId) {
        this.wholesalerId = wholesalerId;
    }

    /**
     * @return The wholesalerName
     */
    public String getWholesalerName() {
        return wholesalerName;
    }

    /**
     * @param wholesalerName The wholesalerName
     */
    public void setWholesalerName(String wholesalerName) {
        this.wholesalerName = wholesalerName;
    }
}
