/*
 * Describes one product or order line as Gson decodes it. It covers identity, image, city and
 * category, availability and wholesaler flags, quantity and total, a list of SKUResp variants, and
 * pricing. Most pricing values come in pairs, one plain and one suffixed Secondary: product price,
 * discounted price, installment amount, financing ecosystem id, top and price visibility. The
 * class only stores what Gson or a setter puts in and derives nothing, so relations such as total
 * versus price times quantity hold only if the sender made them hold.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.meltadex.mentimunwarung.data.model.ProductType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds instances through the implicit no-argument constructor, so any missing key leaves
 * numbers at 0, booleans at false and references null. A JSON object holding only productId 42
 * yields a price of 0.0, available false and a null listSKUs.
 */
public class ProductResp {

    @SerializedName("available")
    @Expose
    private boolean available;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * Money fields are doubles, so amounts carry binary floating-point rounding. For example, 0.1
     * plus 0.2 gives 0.30000000000000004, so sums should be rounded, or compared with a tolerance,
     * before they are displayed or checked for equality.
     */
    @SerializedName("discountedPrice")
    @Expose
    private double discountedPrice;
    @SerializedName("discountedPriceSecondary")
    @Expose
    private double discountedPriceSecondary;
    @SerializedName("fifObject")
    @Expose
    private boolean fifObject;
    /**
     * financingEcosystemId and primaryFinancingEcosystemId are separate keys decoded
     * independently, as are their Secondary counterparts. Nothing here requires them to agree, so
     * code must choose which one it reads.
     */
    @SerializedName("financingEcosystemId")
    @Expose
    private int financingEcosystemId;
    @SerializedName("financingEcosystemIdSecondary")
    @Expose
    private int financingEcosystemIdSecondary;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("installmentAmount")
    @Expose
    private double installmentAmount;
    @SerializedName("installmentAmountSecondary")
    @Expose
    private double installmentAmountSecondary;
    @SerializedName("cash")
    @Expose
    private boolean isCash;
    /**
     * Null when the key is absent and empty for an empty array. The getter returns the stored list
     * and the setter keeps the caller's reference, so both sides share one list.
     */
    @SerializedName("listSKUs")
    @Expose
    private List<SKUResp> listSKUs;
    @SerializedName("point")
    @Expose
    private int point;
    @SerializedName("price")
    @Expose
    private double price;
    @SerializedName("primaryCategoryId")
    @Expose
    private int primaryCategoryId;
    @SerializedName("primaryCategoryName")
    @Expose
    private String primaryCategoryName;
    @SerializedName("primaryFinancingEcosystemId")
    @Expose
    private int primaryFinancingEcosystemId;
    /**
     * productId is a long, so ids above the int range still decode. A fractional value such as
     * 42.5 makes Gson throw JsonSyntaxException.
     */
    @SerializedName("productId")
    @Expose
    private long productId;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("productPrice")
    @Expose
    private double productPrice;
    @SerializedName("productPriceSecondary")
    @Expose
    private double productPriceSecondary;
    /**
     * Each price-visibility flag defaults to false when its key is missing, so an absent key reads
     * the same as an explicit false.
     */
    @SerializedName("productPriceVisible")
    @Expose
    private boolean productPriceVisible;
    @SerializedName("productPriceVisibleSecondary")
    @Expose
    private boolean productPriceVisibleSecondary;
    /**
     * Gson maps productType by constant name. A missing key, or a name that matches no ProductType
     * constant, leaves the field null, so callers must handle null before switching on it.
     */
    @SerializedName("productType")
    @Expose
    private ProductType productType;
    /**
     * quantity is an int, so a JSON value beyond the int range or with a fraction makes Gson throw
     * JsonSyntaxException, which fails the whole enclosing response.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("secondaryFinancingEcosystemId")
    @Expose
    private int secondaryFinancingEcosystemId;
    @SerializedName("top")
    @Expose
    private int top;
    @SerializedName("topSecondary")
    @Expose
    private int topSecondary;
    /**
     * total arrives as its own value and is not computed from price and quantity, and setTotal and
     * setQuantity each change only their own field.
     */
    @SerializedName("total")
    @Expose
    private double total;
    @SerializedName("vendorInstallmentFlag")
    @Expose
    private boolean vendorInstallmentFlag;
    @SerializedName("wholesaler")
    @Expose
    private boolean wholesaler;

    public String getCity() {
        return city;
    }

    public double getDiscountedPrice() {
        return discountedPrice;
    }

    public double getDiscountedPriceSecondary() {
        return discountedPriceSecondary;
    }

    public int getFinancingEcosystemId() {
        return financingEcosystemId;
    }

    public int getFinancingEcosystemIdSecondary() {
        return financingEcosystemIdSecondary;
    }

    public String getImage() {
        return image;
    }

    public double getInstallmentAmount() {
        return installmentAmount;
    }

    public double getInstallmentAmountSecondary() {
        return installmentAmountSecondary;
    }

    public List<SKUResp> getListSKUs() {
        return listSKUs;
    }

    public int getPoint() {
        return point;
    }

    public double getPrice() {
        return price;
    }

    public int getPrimaryCategoryId() {
        return primaryCategoryId;
    }

    public String getPrimaryCategoryName() {
        return primaryCategoryName;
    }

    public int getPrimaryFinancingEcosystemId() {
        return primaryFinancingEcosystemId;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public double getProductPriceSecondary() {
        return productPriceSecondary;
    }

    public ProductType getProductType() {
        return productType;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSecondaryFinancingEcosystemId() {
        return secondaryFinancingEcosystemId;
    }

    public int getTop() {
        return top;
    }

    public int getTopSecondary() {
        return topSecondary;
    }

    public double getTotal() {
        return total;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isCash() {
        return isCash;
    }

    public boolean isFifObject() {
        return fifObject;
    }

    public boolean isProductPriceVisible() {
        return productPriceVisible;
    }

    public boolean isProductPriceVisibleSecondary() {
        return productPriceVisibleSecondary;
    }

    public boolean isVendorInstallmentFlag() {
        return vendorInstallmentFlag;
    }

    public boolean isWholesaler() {
        return wholesaler;
    }

    /**
     * Setters assign one field each and run no checks, so negative quantities or prices are stored
     * as given.
     */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setCash(boolean isCash) {
        this.isCash = isCash;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDiscountedPrice(double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setDiscountedPriceSecondary(double discountedPriceSecondary) {
        this.discountedPriceSecondary = discountedPriceSecondary;
    }

    public void setFifObject(boolean fifObject) {
        this.fifObject = fifObject;
    }

    public void setFinancingEcosystemId(int financingEcosystemId) {
        this.financingEcosystemId = financingEcosystemId;
    }

    public void setFinancingEcosystemIdSecondary(int financingEcosystemIdSecondary) {
        this.financingEcosystemIdSecondary = financingEcosystemIdSecondary;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInstallmentAmount(double installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setInstallmentAmountSecondary(double installmentAmountSecondary) {
        this.installmentAmountSecondary = installmentAmountSecondary;
    }

    public void setListSKUs(List<SKUResp> listSKUs) {
        this.listSKUs = listSKUs;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPrimaryCategoryId(int primaryCategoryId) {
        this.primaryCategoryId = primaryCategoryId;
    }

    public void setPrimaryCategoryName(String primaryCategoryName) {
        this.primaryCategoryName = primaryCategoryName;
    }

    public void setPrimaryFinancingEcosystemId(int primaryFinancingEcosystemId) {
        this.primaryFinancingEcosystemId = primaryFinancingEcosystemId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductPriceSecondary(double productPriceSecondary) {
        this.productPriceSecondary = productPriceSecondary;
    }

    public void setProductPriceVisible(boolean productPriceVisible) {
        this.productPriceVisible = productPriceVisible;
    }

    public void setProductPriceVisibleSecondary(boolean productPriceVisibleSecondary) {
        this.productPriceVisibleSecondary = productPriceVisibleSecondary;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSecondaryFinancingEcosystemId(int secondaryFinancingEcosystemId) {
        this.secondaryFinancingEcosystemId = secondaryFinancingEcosystemId;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setTopSecondary(int topSecondary) {
        this.topSecondary = topSecondary;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setVendorInstallmentFlag(boolean vendorInstallmentFlag) {
        this.vendorInstallmentFlag = vendorInstallmentFlag;
    }

    public void setWholesaler(boolean wholesaler) {
        this.wholesaler = wholesaler;
    }
}
