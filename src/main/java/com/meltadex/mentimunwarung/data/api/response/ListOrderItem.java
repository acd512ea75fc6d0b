/*
 * Gson target for a single line item inside ListOrderDetailPerSeller's listOrderItems, covering
 * product identity, pricing, margin, tax flags and quantity. It has no behaviour and each field is
 * filled straight from the JSON key named in its annotation. Missing keys leave numbers at 0,
 * booleans at false and strings at null.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListOrderItem {
	
	/**
	 * attributeList and optionList are plain Strings. If the server sent a JSON array or object
	 * for either key, Gson would throw rather than convert it.
	 */
	@SerializedName("attributeList")
    @Expose
    private String attributeList;
    @SerializedName("bundleProductReward")
    @Expose
    private boolean bundleProductReward;
    /**
     * discountedPrice, price, priceFromDealerBeforeTaxed and warungSellingPrice are separate
     * doubles, and none is derived from another here. Each reads as 0.0 when absent.
     */
    @SerializedName("discountedPrice")
    @Expose
    private double discountedPrice;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("inventoryLevel")
    @Expose
    private int inventoryLevel;
    /**
     * The JSON key "isPo" is bound to the field ispo. The accessors are isPo() and setIspo(), so
     * code searching for the key name must look at the annotation.
     */
    @SerializedName("isPo")
    @Expose
    private boolean ispo;
    /**
     * marginType and marginValue arrive as a pair, but this class never applies the margin to a
     * price.
     */
    @SerializedName("marginType")
    @Expose
    private String marginType;
    @SerializedName("marginValue")
    @Expose
    private double marginValue;
    @SerializedName("optionList")
    @Expose
    private String optionList;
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
     * quantity is an int and reads 0 when missing. A fractional JSON value makes Gson's int
     * reading throw.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("skuId")
    @Expose
    private int skuId;
    /**
     * taxType is free text alongside the boolean taxed below; nothing here keeps the two
     * consistent.
     */
    @SerializedName("taxType")
    @Expose
    private String taxType;
    @SerializedName("taxed")
    @Expose
    private boolean taxed;
    @SerializedName("warungSellingPrice")
    @Expose
    private double warungSellingPrice;
	public String getAttributeList() {
		return attributeList;
	}
	public double getDiscountedPrice() {
		return discountedPrice;
	}
	public String getImage() {
		return image;
	}
	public int getInventoryLevel() {
		return inventoryLevel;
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
	public int getSkuId() {
		return skuId;
	}
	public String getTaxType() {
		return taxType;
	}
	public double getWarungSellingPrice() {
		return warungSellingPrice;
	}
	/**
	 * The boolean getters return false whenever the key was absent.
	 */
	public boolean isBundleProductReward() {
		return bundleProductReward;
	}
	public boolean isPo() {
		return ispo;
	}
	public boolean isTaxed() {
		return taxed;
	}
	public void setAttributeList(String attributeList) {
		this.attributeList = attributeList;
	}
	public void setBundleProductReward(boolean bundleProductReward) {
		this.bundleProductReward = bundleProductReward;
	}
	public void setDiscountedPrice(double discountedPrice) {
		this.discountedPrice = discountedPrice;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setInventoryLevel(int inventoryLevel) {
		this.inventoryLevel = inventoryLevel;
	}
	public void setIspo(boolean ispo) {
		this.ispo = ispo;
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
	/**
	 * The setter accepts any int, including zero or negative values.
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public void setSkuId(int skuId) {
		this.skuId = skuId;
	}
	public void setTaxType(String taxType) {
		this.taxType = taxType;
	}
	public void setTaxed(boolean taxed) {
		this.taxed = taxed;
	}
	public void setWarungSellingPrice(double warungSellingPrice) {
		this.warungSellingPrice = warungSellingPrice;
	}
    
}
