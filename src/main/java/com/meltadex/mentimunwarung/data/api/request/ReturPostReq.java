/*
 * Holds one retur entry as a plain bean that Gson writes as a JSON object, with each key fixed by
 * @SerializedName rather than by the Java field name. Callers fill it through the setters before
 * serialization, and the accessors do no checking.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturPostReq {
    @Expose
    @SerializedName("itemId")
    private String itemId;

    /**
     * merchantId, storeId, price and quantity are ints, so they go out as JSON numbers, and any of
     * them left unset is written as 0; the ids held as Strings go out as quoted text.
     */
    @Expose
    @SerializedName("merchantId")
    private int merchantId;

    @Expose
    @SerializedName("price")
    private int price;

    @Expose
    @SerializedName("quantity")
    private int quantity;

    /**
     * returDate is sent exactly as the caller formatted it, since nothing here parses it, and with
     * Gson's default settings a null date is left out of the JSON.
     */
    @Expose
    @SerializedName("returDate")
    private String returDate;

    @Expose
    @SerializedName("storeId")
    private int storeId;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("varianId")
    private String varianId;

    @Expose
    @SerializedName("wholesalerId")
    private String wholesalerId;

    public String getItemId() {
        return itemId;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getReturDate() {
        return returDate;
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

    public String getWholesalerId() {
        return wholesalerId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setReturDate(String returDate) {
        this.returDate = returDate;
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

    public void setWholesalerId(String wholesalerId) {
        this.wholesalerId = wholesalerId;
    }
}
