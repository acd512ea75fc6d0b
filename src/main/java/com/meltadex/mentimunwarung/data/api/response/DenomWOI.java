/*
 * Gson fills this denomination entry from six JSON keys. It has the same fields as the other
 * denomination classes but lists its getters before its setters, and it holds no logic.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class DenomWOI {
    /**
     * A double, like fee. The two are stored separately with no sum or check between them, and
     * either is 0.0 when its key is missing from the payload.
     */
    @SerializedName("basePrice")
    private double basePrice;

    @SerializedName("billerId")
    private String billerId;

    @SerializedName("description")
    private String description;

    @SerializedName("fee")
    private double fee;

    /**
     * Stays null if the JSON omits the key, as do the other String fields.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    public double getBasePrice() {
        return basePrice;
    }

    public String getBillerId() {
        return billerId;
    }

    public String getDescription() {
        return description;
    }

    public double getFee() {
        return fee;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
