/*
 * Gson-bound line item that adds catalogue data (category, manufacturer, barcode) and a nested
 * ProductRetailResponse to the usual price, margin and quantity fields. Like the other response
 * classes it only carries data, and each field is filled from the JSON key in its annotation.
 * Absent keys give 0 for numbers and null for objects and strings.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListOrderItemWarung {
	
	/**
	 * categoryId and manufacturerId read as 0 when missing, so 0 cannot mark a real id distinct
	 * from absence.
	 */
	@SerializedName("categoryId")
    @Expose
    private int categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("manufacturerId")
    @Expose
    private int manufacturerId;
    @SerializedName("manufacturerName")
    @Expose
    private String manufacturerName;
    @SerializedName("marginType")
    @Expose
    private String marginType;
    @SerializedName("marginValue")
    @Expose
    private double marginValue;
    @SerializedName("price")
    @Expose
    private double price;
    @SerializedName("priceFromDealerBeforeTaxed")
    @Expose
    private double priceFromDealerBeforeTaxed;
    /**
     * The barcode is held as a String and is not parsed or checked here.
     */
    @SerializedName("productBarcode")
    @Expose
    private String productBarcode;
    @SerializedName("productId")
    @Expose
    private int productId;
    @SerializedName("productName")
    @Expose
    private String productName;
    /**
     * The nested retail object is bound to ProductRetailResponse. It is null if the key is absent
     * or null, so callers must check it before reading its fields.
     */
    @SerializedName("productRetail")
    @Expose
    private ProductRetailResponse productRetail;
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("taxType")
    @Expose
    private String taxType;
    /**
     * unitPrice sits beside price and warungSellingPrice. Each is stored as received; the class
     * does not multiply by quantity or relate the prices.
     */
    @SerializedName("unitPrice")
    @Expose
    private double unitPrice;
    @SerializedName("warungSellingPrice")
    @Expose
    private double warungSellingPrice;
	public int getCategoryId() {
		return categoryId;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public int getManufacturerId() {
		return manufacturerId;
	}
	public String getManufacturerName() {
		return manufacturerName;
	}
	public String getMarginType() {
		return marginType;
	}
	public double getMarginValue() {
		return marginValue;
	}
	public double getPrice() {
		return price;
	}
	public double getPriceFromDealerBeforeTaxed() {
		return priceFromDealerBeforeTaxed;
	}
	public String getProductBarcode() {
		return productBarcode;
	}
	public int getProductId() {
		return productId;
	}
	public String getProductName() {
		return productName;
	}
	/**
	 * Returns the stored nested object itself, so changes made through it affect this item.
	 */
	public ProductRetailResponse getProductRetail() {
		return productRetail;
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
	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public void setManufacturerId(int manufacturerId) {
		this.manufacturerId = manufacturerId;
	}
	public void setManufacturerName(String manufacturerName) {
		this.manufacturerName = manufacturerName;
	}
	public void setMarginType(String marginType) {
		this.marginType = marginType;
	}
	public void setMarginValue(double marginValue) {
		this.marginValue = marginValue;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public void setPriceFromDealerBeforeTaxed(double priceFromDealerBeforeTaxed) {
		this.priceFromDealerBeforeTaxed = priceFromDealerBeforeTaxed;
	}
	public void setProductBarcode(String productBarcode) {
		this.productBarcode = productBarcode;
	}
	public void setProductId(int productId) {
		this.productId = productId;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	/**
	 * Stores the given reference without copying, and accepts null.
	 */
	public void setProductRetail(ProductRetailResponse productRetail) {
		this.productRetail = productRetail;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public void setTaxType(String taxType) {
		this.taxType = taxType;
	}
	public void setUnitPrice(double unitPrice) {
		this.unitPrice = unitPrice;
	}
	public void setWarungSellingPrice(double warungSellingPrice) {
		this.warungSellingPrice = warungSellingPrice;
	}
    
}
