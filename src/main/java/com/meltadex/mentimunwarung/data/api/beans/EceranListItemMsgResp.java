/*
 * Holds one item record that Gson parses from JSON, with each field bound to the key named in its
 * @SerializedName and plain getters and setters around it. ReturListMsgResp extends this class
 * with price and stock, so those objects carry these five fields as well. It implements
 * Serializable without a declared serialVersionUID, so the runtime computes one from the class
 * shape, and adding or changing fields changes that value.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EceranListItemMsgResp implements Serializable {

    @SerializedName("itemId")
    @Expose
    private String itemId;

    @SerializedName("varianId")
    @Expose
    private String varianId;

    @SerializedName("itemName")
    @Expose
    private String itemName;

    @SerializedName("unit")
    @Expose
    private String unit;

    /**
     * An int field, so a missing key leaves 0 and a JSON number with a fraction fails to parse
     * rather than being rounded.
     */
    @SerializedName("qtyPerPack")
    @Expose
    private int qtyPerPack;

    public String getItemId() {
        return itemId;
    }

    public String getVarianId() {
        return varianId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getUnit() {
        return unit;
    }

    public int getQtyPerPack() {
        return qtyPerPack;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setVarianId(String varianId) {
        this.varianId = varianId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setQtyPerPack(int qtyPerPack) {
        this.qtyPerPack = qtyPerPack;
    }
}
