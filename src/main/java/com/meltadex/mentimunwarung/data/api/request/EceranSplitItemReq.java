/*
 * Holds itemId, varianId, storeId and userId, plus int price, qtyPerPack and quantity, which Gson
 * writes as a flat JSON object. Each field passes through exactly as set.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EceranSplitItemReq {
    @SerializedName("itemId")
    @Expose
    private String itemId;
    /**
     * The price is a whole int, so a fractional value cannot be stored here.
     */
    @SerializedName("price")
    @Expose
    private int price;
    /**
     * qtyPerPack and quantity are stored as two independent ints, and no relation between them is
     * computed or enforced here. The JSON carries exactly the values set, with 0 for any left
     * unset; for example, quantity 5 with qtyPerPack never set sends 5 and 0.
     */
    @SerializedName("qtyPerPack")
    @Expose
    private int qtyPerPack;
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("storeId")
    @Expose
    private int storeId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("varianId")
    @Expose
    private String varianId;

    public String getItemId() {
        return itemId;
    }

    public int getPrice() {
        return price;
    }

    public int getQtyPerPack() {
        return qtyPerPack;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getUserId() {
        return userId;
    }

    public String getVarianId() {
        return varianId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setQtyPerPack(int qtyPerPack) {
        this.qtyPerPack = qtyPerPack;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVarianId(String varianId) {
        this.varianId = varianId;
    }
}
