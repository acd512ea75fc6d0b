/*
 * Holds one line of a checkout order as returned by the backend. Gson fills each field from its
 * SerializedName key, and getters and setters expose the values unchanged. The prices, margin,
 * discount and tax data sit as flat values, with no checks or derived totals in the class.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListCheckoutOrderItemResponse {

    /**
     * Read as a single JSON string, not an array. If the server sends a JSON array or object here,
     * Gson fails the parse with a syntax error, and the same holds for optionList.
     */
    @SerializedName("attributeList")
    @Expose
    private String attributeList;
    /**
     * Like every double field here, it becomes 0.0 when the key is absent or null, so a missing
     * discount cannot be told apart from no discount.
     */
    @SerializedName("discountProduct")
    @Expose
    private double discountProduct;
    @SerializedName("discountedPrice")
    @Expose
    private double discountedPrice;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("marginType")
    @Expose
    private String marginType;
    @SerializedName("marginValue")
    @Expose
    private double marginValue;
    @SerializedName("optionList")
    @Expose
    private String optionList;
    /**
     * Untyped, so a numeric point value arrives as a Double (5 becomes 5.0), and a missing or null
     * key leaves it null.
     */
    @SerializedName("point")
    @Expose
    private Object point;
    @SerializedName("price")
    @Expose
    private double price;
    @SerializedName("priceFromDealerBeforeTaxed")
    @Expose
    private double priceFromDealerBeforeTaxed;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("productId")
    @Expose
    private int productId;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("productType")
    @Expose
    private String productType;
    /**
     * Gson rejects a fractional JSON number for this int field, so a quantity like 1.5 fails the
     * whole item.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("taxType")
    @Expose
    private String taxType;
    /**
     * Defaults to false when the key is absent, because primitives keep their Java default.
     */
    @SerializedName("taxed")
    @Expose
    private boolean taxed;
    @SerializedName("unitPrice")
    @Expose
    private double unitPrice;
    /**
     * The JSON key is all lower case while the field is camel case. Only this string controls the
     * mapping, so a server key written warungSellingPrice would not match and the value would stay
     * 0.0.
     */
    @SerializedName("warungsellingprice")
    @Expose
    private double warungSellingPrice;

    public String getAttributeList() {
        return attributeList;
    }

    public double getDiscountProduct() {
        return discountProduct;
    }

    public double getDiscountedPrice() {
        return discountedPrice;
    }

    public String getImage() {
        return image;
    }

    public String getMarginType() {
        return marginType;
    }

    public double getMarginValue() {
        return marginValue;
    }

    public String getOptionList() {
        return optionList;
    }

    public Object getPoint() {
        return point;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceFromDealerBeforeTaxed() {
        return priceFromDealerBeforeTaxed;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getTaxType() {
        return taxType;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public double getWarungSellingPrice() {
        return warungSellingPrice;
    }

    public boolean isTaxed() {
        return taxed;
    }

    public void setAttributeList(String attributeList) {
        this.attributeList = attributeList;
    }

    public void setDiscountProduct(double discountProduct) {
        this.discountProduct = discountProduct;
    }

    public void setDiscountedPrice(double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMarginType(String marginType) {
        this.marginType = marginType;
    }

    public void setMarginValue(double marginValue) {
        this.marginValue = marginValue;
    }

    public void setOptionList(String optionList) {
        this.optionList = optionList;
    }

    public void setPoint(Object point) {
        this.point = point;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceFromDealerBeforeTaxed(double priceFromDealerBeforeTaxed) {
        this.priceFromDealerBeforeTaxed = priceFromDealerBeforeTaxed;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setTaxed(boolean taxed) {
        this.taxed = taxed;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setWarungSellingPrice(double warungSellingPrice) {
        this.warungSellingPrice = warungSellingPrice;
    }

}
