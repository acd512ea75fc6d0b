package com.meltadex.mentimunwarung.data.model;

import io.realm.RealmObject;

/**
 * Realm-stored product line with the same twelve columns as ListBarangMentimun, but as its own
 * class and therefore its own table. Queries on one never return rows of the other. A managed
 * instance goes through its getters and setters to the database, so those must stay plain field
 * reads and writes.
 */
public class ListBarangUnchecked extends RealmObject {
    private int productId;
    private int skuId;
    private int qty;
    private int stok;
    /**
     * hargaJual is an int, separate from the Double productPrice, and nothing here keeps the two
     * in step.
     */
    private int hargaJual;
    private String productName;
    private String sellerId;
    /**
     * Both Double prices are nullable columns, so a getter can return null; the int fields default
     * to 0 instead.
     */
    private Double productPrice;
    private String status;
    private Double discountedPrice;
    private String image;
    private boolean preorder;

    public Double getDiscountedPrice() {
        return discountedPrice;
    }

    public int getHargaJual() {
        return hargaJual;
    }

    public String getImage() {
        return image;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public int getQty() {
        return qty;
    }

    public String getSellerId() {
        return sellerId;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getStatus() {
        return status;
    }

    public int getStok() {
        return stok;
    }

    public boolean isPreorder() {
        return preorder;
    }

    public void setDiscountedPrice(Double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setHargaJual(int hargaJual) {
        this.hargaJual = hargaJual;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPreorder(boolean preorder) {
        this.preorder = preorder;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStok(int stok) {
        this.stok = stok;
    }
}
