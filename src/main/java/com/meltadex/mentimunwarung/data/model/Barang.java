/*
 * Plain in-memory item record with name, description, two prices, a quantity kept as a String,
 * image, points, an agent flag, product and SKU ids, a dealer and a textChange flag. Four
 * constructors each fill a different subset of these fields. Any field a constructor skips keeps
 * its Java default (0, 0.0, false or null) until its setter is called. The class holds only
 * primitives and Strings, so Java serialization can write the whole object.
 */
package com.meltadex.mentimunwarung.data.model;

import java.io.Serializable;

public class Barang implements Serializable{
    private String name;
    private String desc;
    private double price;
    private double priceDiscounted;
    private String qty;
    private String image;
    private int point;
    private boolean isAgent;

    private long productId;
    private long skuId;
    private String dealer;
    private boolean textChange;

    /**
     * Shortest form: priceDiscounted, point and isAgent stay at 0.0, 0 and false, and productId,
     * skuId, dealer and textChange are left at their defaults.
     */
    public Barang(String name, String desc, double price, String qty, String image) {
        this.name = name;
        this.desc = desc;
        this.price = price;
        this.qty = qty;
        this.image = image;
    }

    public String getDealer() {
        return dealer;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getPoint() {
        return point;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceDiscounted() {
        return priceDiscounted;
    }

    public long getProductId() {
        return productId;
    }

    public String getQty() {
        return qty;
    }

    public long getSkuId() {
        return skuId;
    }

    public boolean isAgent() {
        return isAgent;
    }

    public boolean isTextChange() {
        return textChange;
    }

    public void setAgent(boolean agent) {
        isAgent = agent;
    }

    public void setDealer(String dealer) {
        this.dealer = dealer;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPrice(double  price) {
        this.price = price;
    }

    public void setPriceDiscounted(double priceDiscounted) {
        this.priceDiscounted = priceDiscounted;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setTextChange(boolean textChange) {
        this.textChange = textChange;
    }

    /**
     * Same as the five-argument form, plus the agent flag and points; priceDiscounted still stays
     * 0.0.
     */
    public Barang(String name, String desc, double price, String qty, String image, boolean isAgent, int point) {
        this.name = name;
        this.desc = desc;
        this.price = price;
        this.qty = qty;
        this.image = image;
        this.isAgent = isAgent;
        this.point = point;
    }

    /**
     * The only constructor that sets priceDiscounted. For example, a price of 10000 with a
     * priceDiscounted of 8000 stores both exactly as given, with no check between them.
     */
    public Barang(String name, String desc, double price, double priceDiscounted, String qty, String image, boolean isAgent, int point) {
        this.name = name;
        this.desc = desc;
        this.price = price;
        this.priceDiscounted = priceDiscounted;
        this.qty = qty;
        this.image = image;
        this.isAgent = isAgent;
        this.point = point;
    }

    /**
     * Catalog form that sets the product and SKU ids, dealer and textChange, but leaves point,
     * isAgent and priceDiscounted at their defaults. In the argument order, qty comes before
     * dealer and image, unlike the field order above.
     */
    public Barang(long productId, long skuId, String name, String desc, double price, String qty, String dealer, String image, boolean textChange) {
        this.textChange = textChange;
        this.productId = productId;
        this.skuId = skuId;
        this.name = name;
        this.desc = desc;
        this.price = price;
        this.image = image;
        this.qty = qty;
        this.dealer = dealer;
    }
}
