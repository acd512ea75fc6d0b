/*
 * Describes one order line for a Gson-serialized request: a quantity, product and SKU ids, a
 * selling price and a flag read through isPo.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListOrderItemRequset {
    /**
     * quantity, skuId and productId are boxed Integer and can be null, in which case default Gson
     * omits their keys. The primitive price and flag are always written, as 0 and false when
     * unset.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("warungSellingPrice")
    @Expose
    private int warungSellingPrice;
    @SerializedName("skuId")
    @Expose
    private Integer skuId;
    @SerializedName("productId")
    @Expose
    private Integer productId;
    @SerializedName("isPo")
    @Expose
    private boolean isPo;

    public Integer getProductId() {
        return productId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public int getWarungSellingPrice() {
        return warungSellingPrice;
    }

    /**
     * The field and its JSON key are both isPo, but the accessors follow the boolean bean style
     * isPo() and setPo().
     */
    public boolean isPo() {
        return isPo;
    }

    public void setPo(boolean po) {
        isPo = po;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public void setWarungSellingPrice(int warungSellingPrice) {
        this.warungSellingPrice = warungSellingPrice;
    }
}
