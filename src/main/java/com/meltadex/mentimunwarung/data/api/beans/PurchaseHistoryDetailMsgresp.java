package com.meltadex.mentimunwarung.data.api.beans;

import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Also inherits the GenericResponse fields. Gson rejects a class hierarchy that declares the same
 * JSON name twice, so names added here must differ from those.
 */
public class PurchaseHistoryDetailMsgresp extends GenericResponse {

    @SerializedName("itemId")
    @Expose
    private String itemId;

    @SerializedName("itemName")
    @Expose
    private String itemName;

    /**
     * float keeps whole numbers exact only up to 16,777,216. A price of 16,777,217 reads back as
     * 16,777,216.
     */
    @SerializedName("price")
    @Expose
    private float price;

    /**
     * Kept as raw text with no format check; callers parse it themselves.
     */
    @SerializedName("purchaseTime")
    @Expose
    private String purchaseTime;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    @SerializedName("varianId")
    @Expose
    private String varianId;

    /**
     * @return The itemId
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * @param itemId The itemId
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * @return The itemName
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * @param itemName The itemName
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * @return The price
     */
    public float getPrice() {
        return price;
    }

    /**
     * @param price The price
     */
    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * @return The purchaseTime
     */
    public String getPurchaseTime() {
        return purchaseTime;
    }

    /**
     * @param purchaseTime The purchaseTime
     */
    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    /**
     * @return The quantity
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     * @param quantity The quantity
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * @return The varianId
     */
    public String getVarianId() {
        return varianId;
    }

    /**
     * @param varianId The varianId
     */
    public void setVarianId(String varianId) {
        this.varianId = varianId;
    }
}
