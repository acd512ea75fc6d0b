/*
 * Holds one merchant entry from a list response, with id, seller name, image, coordinates,
 * distance and shipping cost. Distance and shipping cost come both as numbers and as ready-made
 * strings, so callers can compute with one and display the other. Gson fills the fields from the
 * keys in each SerializedName, and getters and setters pass the values through unchanged.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListMerchantResponse {

    /**
     * Is 0.0 when the key is missing, which looks the same as a merchant at zero distance. No code
     * here keeps it consistent with distanceString.
     */
    @SerializedName("distance")
    @Expose
    private double distance;
    @SerializedName("distanceString")
    @Expose
    private String distanceString;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("merchantId")
    @Expose
    private int merchantId;
    /**
     * The coordinates are stored as strings, so any map or distance math must parse them first,
     * for example with Double.parseDouble. A missing key leaves them null, and text that is not
     * numeric would throw NumberFormatException at that point.
     */
    @SerializedName("merchantLatitude")
    @Expose
    private String merchantLatitude;
    @SerializedName("merchantLongitude")
    @Expose
    private String merchantLongitude;
    @SerializedName("sellerName")
    @Expose
    private String sellerName;
    /**
     * Like distance, it defaults to 0.0 when absent, and nothing ties it to shippingCostString.
     */
    @SerializedName("shippingCost")
    @Expose
    private double shippingCost;
    @SerializedName("shippingCostString")
    @Expose
    private String shippingCostString;

    public double getDistance() {
        return distance;
    }

    public String getDistanceString() {
        return distanceString;
    }

    public String getImage() {
        return image;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getMerchantLatitude() {
        return merchantLatitude;
    }

    public String getMerchantLongitude() {
        return merchantLongitude;
    }

    public String getSellerName() {
        return sellerName;
    }

    public double getShippingCost() {
        return shippingCost;
    }

    public String getShippingCostString() {
        return shippingCostString;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDistanceString(String distanceString) {
        this.distanceString = distanceString;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantLatitude(String merchantLatitude) {
        this.merchantLatitude = merchantLatitude;
    }

    public void setMerchantLongitude(String merchantLongitude) {
        this.merchantLongitude = merchantLongitude;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setShippingCost(double shippingCost) {
        this.shippingCost = shippingCost;
    }

    public void setShippingCostString(String shippingCostString) {
        this.shippingCostString = shippingCostString;
    }

}
