/*
 * Maps a product JSON payload onto fields read through plain getters, in addition to whatever
 * GenericResponse2 declares. Nested arrays are parsed into lists of ListSKUsResponse and
 * ListImage, whose element fields Gson reads the same way.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.ListImage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductDetailResponse extends GenericResponse2 {

    /**
     * The explicit null matches the default value. When listSKUs or images is absent from the
     * payload, the getters return null rather than an empty list, so callers must check before
     * iterating.
     */
    @SerializedName("listSKUs")
    @Expose
    private List<ListSKUsResponse> listSKUs = null;

    @SerializedName("images")
    @Expose
    private List<ListImage> images = null;

    @SerializedName("minimumQuantitySold")
    @Expose
    private int minimumQuantitySold;

    @SerializedName("productId")
    @Expose
    private int productId;

    @SerializedName("productName")
    @Expose
    private String productName;

    /**
     * Kept as raw text from the payload; this class does not parse or interpret it.
     */
    @SerializedName("productPriceChanges")
    @Expose
    private String productPriceChanges;

    @SerializedName("sellerId")
    @Expose
    private int sellerId;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * holder of this response.
     */
    public List<ListImage> getImages() {
        return images;
    }

    public List<ListSKUsResponse> getListSKUs() {
        return listSKUs;
    }

    public int getMinimumQuantitySold() {
        return minimumQuantitySold;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPriceChanges() {
        return productPriceChanges;
    }

    public int getSellerId() {
        return sellerId;
    }

    public void setImages(List<ListImage> images) {
        this.images = images;
    }

    public void setListSKUs(List<ListSKUsResponse> listSKUs) {
        this.listSKUs = listSKUs;
    }

    public void setMinimumQuantitySold(int minimumQuantitySold) {
        this.minimumQuantitySold = minimumQuantitySold;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPriceChanges(String productPriceChanges) {
        this.productPriceChanges = productPriceChanges;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }
}
