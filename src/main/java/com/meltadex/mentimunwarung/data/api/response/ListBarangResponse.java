/*
 * Describes one product from a product listing: its ids, seller, name, image, prices, unit,
 * availability flags and a nested list of SKUs. Gson reads each of these from the key named in its
 * @SerializedName. It extends no response base class, so it has no status fields of its own.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListBarangResponse {

    /**
     * Primitive boolean, so a missing key reads as false and the product then counts as
     * unavailable.
     */
    @SerializedName("available")
    @Expose
    private boolean available;
    /**
     * The prices are doubles, so fractional values survive but sums can gain floating-point
     * rounding; absent keys give 0.0.
     */
    @SerializedName("discountedPrice")
    @Expose
    private double discountedPrice;
    @SerializedName("ecosystemId")
    @Expose
    private int ecosystemId;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The explicit null matches the default. Gson runs the implicit no-arg constructor and
     * overwrites this field only when "listSKUs" is present.
     */
    @SerializedName("listSKUs")
    @Expose
    private List<ListSKUResponse> listSKUs = null;
    @SerializedName("productId")
    @Expose
    private int productId;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("productPrice")
    @Expose
    private double productPrice;
    /**
     * Held as text rather than a number, so the price change value is passed through unparsed.
     */
    @SerializedName("productPriceChanges")
        @Expose
    private String productPriceChanges;
    /**
     * A String, while productId and ecosystemId are ints, so these ids cannot be compared without
     * conversion.
     */
    @SerializedName("sellerId")
    @Expose
    private String sellerId;
    @SerializedName("typeOfUnit")
    @Expose
    private String typeOfUnit;
    @SerializedName("vendorImageUrl")
    @Expose
    private String vendorImageUrl;
    /**
     * Primitive, so a missing key means the product is not a wholesaler.
     */
    @SerializedName("wholesaler")
    @Expose
    private boolean wholesaler;

    public double getDiscountedPrice() {
        return discountedPrice;
    }

    public int getEcosystemId() {
        return ecosystemId;
    }

    public String getImage() {
        return image;
    }

    public List<ListSKUResponse> getListSKUs() {
        return listSKUs;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public String getProductPriceChanges() {
        return productPriceChanges;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getTypeOfUnit() {
        return typeOfUnit;
    }

    public String getVendorImageUrl() {
        return vendorImageUrl;
    }

    /**
     * Uses the is-prefix for the boolean getter, as isWholesaler does.
     */
    public boolean isAvailable() {
        return available;
    }

    public boolean isWholesaler() {
        return wholesaler;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setDiscountedPrice(double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setEcosystemId(int ecosystemId) {
        this.ecosystemId = ecosystemId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setListSKUs(List<ListSKUResponse> listSKUs) {
        this.listSKUs = listSKUs;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(double productPrice) { this.productPrice = productPrice;
    }

    public void setProductPriceChanges(String productPriceChanges) {
        this.productPriceChanges = productPriceChanges;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setTypeOfUnit(String typeOfUnit) {
        this.typeOfUnit = typeOfUnit;
    }

    public void setVendorImageUrl(String vendorImageUrl) {
        this.vendorImageUrl = vendorImageUrl;
    }

    public void setWholesaler(boolean wholesaler) {
        this.wholesaler = wholesaler;
    }
}
