/*
 * Holds one SKU record as Gson parses it from JSON. It uses the same keys as ListSKUResponse, adds
 * a retail price after discount and four list keys, and reads productWholesalerDescriptionDetail
 * as a typed list. Most values get concrete primitive types instead of Object, and nested
 * wholesaler, tiering and description entries are parsed into their own element classes, so one
 * Gson call builds the whole tree. Each method is a plain getter or setter over one field; the
 * five boolean flags are read through is-prefixed getters. Callers see raw parsed values and must
 * handle zero defaults and null lists themselves.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson creates it through the implicit no-argument constructor, so the field initializers run
 * first and any key missing from the JSON keeps its initial value.
 */
public class ListSKUsResponse {

    @SerializedName("attributeMerge")
    @Expose
    private String attributeMerge;
    /**
     * Typed double here, whereas ListSKUResponse declares the same key as Object; a numeric string
     * is still converted, but a non-numeric JSON value makes the parse fail.
     */
    @SerializedName("cashBack")
    @Expose
    private double cashBack;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("financingEcosystemId")
    @Expose
    private int financingEcosystemId;
    @SerializedName("financingEcosystemIdSecondary")
    @Expose
    private int financingEcosystemIdSecondary;
    /**
     * Primitive, so absence or JSON null reads as false and cannot be told apart from an explicit
     * false.
     */
    @SerializedName("installmentFlag")
    @Expose
    private boolean installmentFlag;
    /**
     * An int here, so a fractional stock figure such as 2.5 fails the parse, while the double
     * field in ListSKUResponse accepts it.
     */
    @SerializedName("inventoryLevel")
    @Expose
    private int inventoryLevel;
    @SerializedName("point")
    @Expose
    private int point;
    @SerializedName("primaryFinancingEcosystemId")
    @Expose
    private int primaryFinancingEcosystemId;
    @SerializedName("productIdPh2")
    @Expose
    private int productIdPh2;
    @SerializedName("productPriceVisible")
    @Expose
    private boolean productPriceVisible;
    @SerializedName("productPriceVisibleSecondary")
    @Expose
    private boolean productPriceVisibleSecondary;
    @SerializedName("productSKUInstallmentPrice")
    @Expose
    private double productSKUInstallmentPrice;
    /**
     * The secondary price variants stay Object while their primary counterparts are double, so
     * code reading both must convert the secondary one itself, for example by checking instanceof
     * Number and calling doubleValue.
     */
    @SerializedName("productSKUInstallmentPriceSecondary")
    @Expose
    private Object productSKUInstallmentPriceSecondary;
    @SerializedName("productSKUPriceAfterDiscount")
    @Expose
    private double productSKUPriceAfterDiscount;
    @SerializedName("productSKUPriceAfterDiscountSecondary")
    @Expose
    private Object productSKUPriceAfterDiscountSecondary;
    @SerializedName("productSKUPriceBeforeDiscount")
    @Expose
    private double productSKUPriceBeforeDiscount;
    @SerializedName("productSKUPriceBeforeDiscountSecondary")
    @Expose
    private Object productSKUPriceBeforeDiscountSecondary;
    /**
     * Present here but not in ListSKUResponse; when the key is absent it reads as 0.0.
     */
    @SerializedName("productSKURetailPriceAfterDiscount")
    @Expose
    private double productSKURetailPriceAfterDiscount;
    @SerializedName("secondaryFinancingEcosystemId")
    @Expose
    private int secondaryFinancingEcosystemId;
    @SerializedName("skuId")
    @Expose
    private int skuId;
    @SerializedName("skuName")
    @Expose
    private String skuName;
    @SerializedName("skuPrice")
    @Expose
    private double skuPrice;
    @SerializedName("trackInventory")
    @Expose
    private boolean trackInventory;
    @SerializedName("warungPoint")
    @Expose
    private int warungPoint;
    @SerializedName("warungPointVisible")
    @Expose
    private boolean warungPointVisible;
    @SerializedName("wholesalerDescription")
    @Expose
    private Object wholesalerDescription;
    /**
     * The explicit null initializer equals the Java default; Gson replaces it only when the key is
     * present, so an omitted list stays null rather than empty, and callers must null-check before
     * iterating.
     */
    @SerializedName("listDiscounts")
    @Expose
    private List<Object> listDiscounts = null;
    @SerializedName("listDiscountsSecondary")
    @Expose
    private List<Object> listDiscountsSecondary = null;
    /**
     * Gson reads the element type from the field's generic declaration, so each array element is
     * built as a ListWholesalerPrice; changing the type parameter changes how every element is
     * parsed.
     */
    @SerializedName("listWholesalerPrice")
    @Expose
    private List<ListWholesalerPrice> listWholesalerPrice = null;
    @SerializedName("productWholesalerDescriptionDetail")
    @Expose
    private List<ProductWholesalerDescriptionDetail> productWholesalerDescriptionDetail = null;
    /**
     * Each entry becomes a ListTieringPrice, and Gson keeps the array order, so index 0 is the
     * first tier the JSON listed.
     */
    @SerializedName("listTieringPrice")
    @Expose
    private List<ListTieringPrice> listTieringPrice = null;

    public String getAttributeMerge() {
        return attributeMerge;
    }

    public double getCashBack() {
        return cashBack;
    }

    public String getDescription() {
        return description;
    }

    public int getFinancingEcosystemId() {
        return financingEcosystemId;
    }

    public int getFinancingEcosystemIdSecondary() {
        return financingEcosystemIdSecondary;
    }

    public int getInventoryLevel() {
        return inventoryLevel;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries also changes this
     * object's state; the result may be null.
     */
    public List<Object> getListDiscounts() {
        return listDiscounts;
    }

    public List<Object> getListDiscountsSecondary() {
        return listDiscountsSecondary;
    }

    /**
     * Returns null when the response omitted the key, but an empty list when the JSON held an
     * empty array, so both cases need handling.
     */
    public List<ListTieringPrice> getListTieringPrice() {
        return listTieringPrice;
    }

    public List<ListWholesalerPrice> getListWholesalerPrice() {
        return listWholesalerPrice;
    }

    public int getPoint() {
        return point;
    }

    public int getPrimaryFinancingEcosystemId() {
        return primaryFinancingEcosystemId;
    }

    public int getProductIdPh2() {
        return productIdPh2;
    }

    public double getProductSKUInstallmentPrice() {
        return productSKUInstallmentPrice;
    }

    public Object getProductSKUInstallmentPriceSecondary() {
        return productSKUInstallmentPriceSecondary;
    }

    public double getProductSKUPriceAfterDiscount() {
        return productSKUPriceAfterDiscount;
    }

    public Object getProductSKUPriceAfterDiscountSecondary() {
        return productSKUPriceAfterDiscountSecondary;
    }

    public double getProductSKUPriceBeforeDiscount() {
        return productSKUPriceBeforeDiscount;
    }

    public Object getProductSKUPriceBeforeDiscountSecondary() {
        return productSKUPriceBeforeDiscountSecondary;
    }

    /**
     * Returns 0.0 both for a response without this key and for a real zero price.
     */
    public double getProductSKURetailPriceAfterDiscount() {
        return productSKURetailPriceAfterDiscount;
    }

    public List<ProductWholesalerDescriptionDetail> getProductWholesalerDescriptionDetail() {
        return productWholesalerDescriptionDetail;
    }

    public int getSecondaryFinancingEcosystemId() {
        return secondaryFinancingEcosystemId;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public double getSkuPrice() {
        return skuPrice;
    }

    public int getWarungPoint() {
        return warungPoint;
    }

    public Object getWholesalerDescription() {
        return wholesalerDescription;
    }

    /**
     * The is-prefixed getters return primitives, so unlike the Boolean getters of ListSKUResponse
     * they never return null.
     */
    public boolean isInstallmentFlag() {
        return installmentFlag;
    }

    public boolean isProductPriceVisible() {
        return productPriceVisible;
    }

    public boolean isProductPriceVisibleSecondary() {
        return productPriceVisibleSecondary;
    }

    public boolean isTrackInventory() {
        return trackInventory;
    }

    public boolean isWarungPointVisible() {
        return warungPointVisible;
    }

    public void setAttributeMerge(String attributeMerge) {
        this.attributeMerge = attributeMerge;
    }

    public void setCashBack(double cashBack) {
        this.cashBack = cashBack;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFinancingEcosystemId(int financingEcosystemId) {
        this.financingEcosystemId = financingEcosystemId;
    }

    public void setFinancingEcosystemIdSecondary(int financingEcosystemIdSecondary) {
        this.financingEcosystemIdSecondary = financingEcosystemIdSecondary;
    }

    public void setInstallmentFlag(boolean installmentFlag) {
        this.installmentFlag = installmentFlag;
    }

    public void setInventoryLevel(int inventoryLevel) {
        this.inventoryLevel = inventoryLevel;
    }

    /**
     * List setters store the caller's list by reference, so later changes the caller makes to that
     * list are visible through this object.
     */
    public void setListDiscounts(List<Object> listDiscounts) {
        this.listDiscounts = listDiscounts;
    }

    public void setListDiscountsSecondary(List<Object> listDiscountsSecondary) {
        this.listDiscountsSecondary = listDiscountsSecondary;
    }

    public void setListTieringPrice(List<ListTieringPrice> listTieringPrice) {
        this.listTieringPrice = listTieringPrice;
    }

    public void setListWholesalerPrice(List<ListWholesalerPrice> listWholesalerPrice) {
        this.listWholesalerPrice = listWholesalerPrice;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPrimaryFinancingEcosystemId(int primaryFinancingEcosystemId) {
        this.primaryFinancingEcosystemId = primaryFinancingEcosystemId;
    }

    public void setProductIdPh2(int productIdPh2) {
        this.productIdPh2 = productIdPh2;
    }

    public void setProductPriceVisible(boolean productPriceVisible) {
        this.productPriceVisible = productPriceVisible;
    }

    public void setProductPriceVisibleSecondary(boolean productPriceVisibleSecondary) {
        this.productPriceVisibleSecondary = productPriceVisibleSecondary;
    }

    public void setProductSKUInstallmentPrice(double productSKUInstallmentPrice) {
        this.productSKUInstallmentPrice = productSKUInstallmentPrice;
    }

    public void setProductSKUInstallmentPriceSecondary(Object productSKUInstallmentPriceSecondary) {
        this.productSKUInstallmentPriceSecondary = productSKUInstallmentPriceSecondary;
    }

    public void setProductSKUPriceAfterDiscount(double productSKUPriceAfterDiscount) {
        this.productSKUPriceAfterDiscount = productSKUPriceAfterDiscount;
    }

    public void setProductSKUPriceAfterDiscountSecondary(Object productSKUPriceAfterDiscountSecondary) {
        this.productSKUPriceAfterDiscountSecondary = productSKUPriceAfterDiscountSecondary;
    }

    public void setProductSKUPriceBeforeDiscount(double productSKUPriceBeforeDiscount) {
        this.productSKUPriceBeforeDiscount = productSKUPriceBeforeDiscount;
    }

    public void setProductSKUPriceBeforeDiscountSecondary(Object productSKUPriceBeforeDiscountSecondary) {
        this.productSKUPriceBeforeDiscountSecondary = productSKUPriceBeforeDiscountSecondary;
    }

    public void setProductSKURetailPriceAfterDiscount(double productSKURetailPriceAfterDiscount) {
        this.productSKURetailPriceAfterDiscount = productSKURetailPriceAfterDiscount;
    }

    public void setProductWholesalerDescriptionDetail(List<ProductWholesalerDescriptionDetail> productWholesalerDescriptionDetail) {
        this.productWholesalerDescriptionDetail = productWholesalerDescriptionDetail;
    }

    public void setSecondaryFinancingEcosystemId(int secondaryFinancingEcosystemId) {
        this.secondaryFinancingEcosystemId = secondaryFinancingEcosystemId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuPrice(double skuPrice) {
        this.skuPrice = skuPrice;
    }

    public void setTrackInventory(boolean trackInventory) {
        this.trackInventory = trackInventory;
    }

    public void setWarungPoint(int warungPoint) {
        this.warungPoint = warungPoint;
    }

    public void setWarungPointVisible(boolean warungPointVisible) {
        this.warungPointVisible = warungPointVisible;
    }

    public void setWholesalerDescription(Object wholesalerDescription) {
        this.wholesalerDescription = wholesalerDescription;
    }
}
