/*
 * Describes one product line with a quantity, an inventory level, a product id and a SKU id, all
 * primitive ints, for Gson to serialize.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListOrderProductRequest {

    @SerializedName("quantity")
    @Expose
    private int quantity;
    /**
     * Every field here is primitive, so none can be null and an unset one is written as 0. A
     * caller therefore cannot leave a key out of the JSON.
     */
    @SerializedName("inventoryLevel")
    @Expose
    private int inventoryLevel;
    @SerializedName("productId")
    @Expose
    private int productId;
    @SerializedName("skuId")
    @Expose
    private int skuId;

    public int getInventoryLevel() {
        return inventoryLevel;
    }


    public int getProductId() {
        return productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setInventoryLevel(int inventoryLevel) {
        this.inventoryLevel = inventoryLevel;
    }


    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
