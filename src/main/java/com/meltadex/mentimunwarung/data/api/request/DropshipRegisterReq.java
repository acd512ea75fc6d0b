/*
 * Holds one dropship registration record for Gson to write as JSON. It mixes string identifiers
 * (dropshipperId, varianId, itemId, userId) with int ones (merchantId, unitId, storeId). Setters
 * store the values and getters return them unchanged. No field is validated or computed, so the
 * caller must set every value it wants the server to receive.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DropshipRegisterReq {

    @SerializedName("dropshipperName")
    @Expose
    private String dropshipperName;
    @SerializedName("dropshipperId")
    @Expose
    private String dropshipperId;
    /**
     * The JSON key is exactly "varianId". Renaming the Java field has no effect on the output, but
     * changing the annotation changes the key the server receives.
     */
    @SerializedName("varianId")
    @Expose
    private String varianId;
    @SerializedName("itemId")
    @Expose
    private String itemId;
    @SerializedName("merchantId")
    @Expose
    private int merchantId;
    /**
     * basePrice and sellPrice are whole ints, so a fractional amount must be rounded by the caller
     * before it is set. Both default to 0 when never set and are still sent.
     */
    @SerializedName("basePrice")
    @Expose
    private int basePrice;
    @SerializedName("quantity")
    @Expose
    private int quantity;
    /**
     * This is a plain string with no format enforced here, so whatever text the caller sets is
     * sent as is. Under Gson's default settings a null value is dropped from the JSON.
     */
    @SerializedName("dropshipperDate")
    @Expose
    private String dropshipperDate;
    @SerializedName("unitId")
    @Expose
    private int unitId;
    @SerializedName("storeId")
    @Expose
    private int storeId;
    /**
     * userId is a String here while merchantId and storeId are ints, so it appears quoted in the
     * JSON.
     */
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("itemName")
    @Expose
    private String itemName;
    @SerializedName("sellPrice")
    @Expose
    private int sellPrice;

    public int getBasePrice() {
        return basePrice;
    }

    public String getDropshipperDate() {
        return dropshipperDate;
    }

    public String getDropshipperId() {
        return dropshipperId;
    }

    public String getDropshipperName() {
        return dropshipperName;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSellPrice() {
        return sellPrice;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getUserId() {
        return userId;
    }

    public String getVarianId() {
        return varianId;
    }

    public void setBasePrice(int basePrice) {
        this.basePrice = basePrice;
    }

    public void setDropshipperDate(String dropshipperDate) {
        this.dropshipperDate = dropshipperDate;
    }

    public void setDropshipperId(String dropshipperId) {
        this.dropshipperId = dropshipperId;
    }

    public void setDropshipperName(String dropshipperName) {
        this.dropshipperName = dropshipperName;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSellPrice(int sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVarianId(String varianId) {
        this.varianId = varianId;
    }
}
