/*
 * Holds one SKU record as Gson builds it from a JSON response, filling each private field by
 * reflection from the key named in its @SerializedName annotation. Each field is read and replaced
 * only through a plain getter and setter pair, with no checks and no derived values, so the object
 * holds whatever the last parse or setter call left. Many price, point and description values are
 * typed Object, so Gson chooses their concrete Java type at parse time and callers must inspect or
 * cast them. Flags are boxed Boolean and can be null.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Uses the implicit no-argument constructor, so Gson can create an instance before setting fields;
 * a key absent from the JSON leaves its field at the Java default, which is null for references
 * and 0 or 0.0 for int and double.
 */
public class ListSKUResponse {

    @SerializedName("attributeMerge")
    @Expose
    private String attributeMerge;
    /**
     * Declared as Object, so the JSON token decides the runtime type: with Gson's default settings
     * a number becomes Double, a string String, a nested object a map and an array a list, while
     * JSON null or a missing key leaves null.
     */
    @SerializedName("cashBack")
    @Expose
    private Object cashBack;
    @SerializedName("description")
    @Expose
    private Object description;
    /**
     * A primitive int, so a missing key or JSON null leaves 0, which cannot be told apart from an
     * explicit 0; a fractional value such as 1.5 makes Gson's parse fail instead of truncating.
     */
    @SerializedName("financingEcosystemId")
    @Expose
    private int financingEcosystemId;
    @SerializedName("financingEcosystemIdSecondary")
    @Expose
    private int financingEcosystemIdSecondary;
    /**
     * Boxed Boolean, so it stays null when the key is absent or null, and unboxing it in a
     * condition such as if (getInstallmentFlag()) then throws NullPointerException.
     */
    @SerializedName("installmentFlag")
    @Expose
    private Boolean installmentFlag;
    /**
     * Stored as double, so an integer stock figure like 12 in the JSON reads back as 12.0, and a
     * fractional figure is kept rather than rejected.
     */
    @SerializedName("inventoryLevel")
    @Expose
    private double inventoryLevel;
    @SerializedName("point")
    @Expose
    private Object point;
    @SerializedName("primaryFinancingEcosystemId")
    @Expose
    private int primaryFinancingEcosystemId;
    @SerializedName("productIdPh2")
    @Expose
    private int productIdPh2;
    @SerializedName("productPriceVisible")
    @Expose
    private Boolean productPriceVisible;
    @SerializedName("productPriceVisibleSecondary")
    @Expose
    private Boolean productPriceVisibleSecondary;
    @SerializedName("productSKUInstallmentPrice")
    @Expose
    private Object productSKUInstallmentPrice;
    @SerializedName("productSKUInstallmentPriceSecondary")
    @Expose
    private Object productSKUInstallmentPriceSecondary;
    /**
     * This price is untyped while skuPrice is a double; comparing them needs a conversion such as
     * ((Number) getProductSKUPriceAfterDiscount()).doubleValue(), which throws ClassCastException
     * if the JSON held a string here.
     */
    @SerializedName("productSKUPriceAfterDiscount")
    @Expose
    private Object productSKUPriceAfterDiscount;
    @SerializedName("productSKUPriceAfterDiscountSecondary")
    @Expose
    private Object productSKUPriceAfterDiscountSecondary;
    @SerializedName("productSKUPriceBeforeDiscount")
    @Expose
    private Object productSKUPriceBeforeDiscount;
    @SerializedName("productSKUPriceBeforeDiscountSecondary")
    @Expose
    private Object productSKUPriceBeforeDiscountSecondary;
    /**
     * As an Object field, a JSON array under this key arrives as a generic list of maps rather
     * than typed elements, so its entries must be read by key.
     */
    @SerializedName("productWholesalerDescriptionDetail")
    @Expose
    private Object productWholesalerDescriptionDetail;
    @SerializedName("secondaryFinancingEcosystemId")
    @Expose
    private int secondaryFinancingEcosystemId;
    @SerializedName("skuId")
    @Expose
    private int skuId;
    @SerializedName("skuName")
    @Expose
    private String skuName;
    /**
     * Numeric JSON values convert directly; a missing price reads as 0.0, which looks the same as
     * a free item.
     */
    @SerializedName("skuPrice")
    @Expose
    private double skuPrice;
    @SerializedName("trackInventory")
    @Expose
    private Boolean trackInventory;
    @SerializedName("warungPoint")
    @Expose
    private Object warungPoint;
    @SerializedName("warungPointVisible")
    @Expose
    private Boolean warungPointVisible;
    @SerializedName("wholesalerDescription")
    @Expose
    private Object wholesalerDescription;

    /**
     * Getters return the field itself, so a String or Object handed back is the same reference
     * this instance stores, not a copy.
     */
    public String getAttributeMerge() {
        return attributeMerge;
    }

    public Object getCashBack() {
        return cashBack;
    }

    public Object getDescription() {
        return description;
    }

    public int getFinancingEcosystemId() {
        return financingEcosystemId;
    }

    public int getFinancingEcosystemIdSecondary() {
        return financingEcosystemIdSecondary;
    }

    /**
     * May return null, as the field is boxed; check before unboxing.
     */
    public Boolean getInstallmentFlag() {
        return installmentFlag;
    }

    /**
     * Returns the double as parsed; callers treating stock as a count must round or cast it
     * themselves.
     */
    public double getInventoryLevel() {
        return inventoryLevel;
    }

    public Object getPoint() {
        return point;
    }

    public int getPrimaryFinancingEcosystemId() {
        return primaryFinancingEcosystemId;
    }

    public int getProductIdPh2() {
        return productIdPh2;
    }

    public Boolean getProductPriceVisible() {
        return productPriceVisible;
    }

    public Boolean getProductPriceVisibleSecondary() {
        return productPriceVisibleSecondary;
    }

    public Object getProductSKUInstallmentPrice() {
        return productSKUInstallmentPrice;
    }

    public Object getProductSKUInstallmentPriceSecondary() {
        return productSKUInstallmentPriceSecondary;
    }

    public Object getProductSKUPriceAfterDiscount() {
        return productSKUPriceAfterDiscount;
    }

    public Object getProductSKUPriceAfterDiscountSecondary() {
        return productSKUPriceAfterDiscountSecondary;
    }

    public Object getProductSKUPriceBeforeDiscount() {
        return productSKUPriceBeforeDiscount;
    }

    public Object getProductSKUPriceBeforeDiscountSecondary() {
        return productSKUPriceBeforeDiscountSecondary;
    }

    public Object getProductWholesalerDescriptionDetail() {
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

    public Boolean getTrackInventory() {
        return trackInventory;
    }

    public Object getWarungPoint() {
        return warungPoint;
    }

    public Boolean getWarungPointVisible() {
        return warungPointVisible;
    }

    public Object getWholesalerDescription() {
        return wholesalerDescription;
    }

    /**
     * Setters only assign, with no validation and no effect on any other field, so keeping related
     * values consistent, such as a price and its visibility flag, is the caller's job.
     */
    public void setAttributeMerge(String attributeMerge) {
        this.attributeMerge = attributeMerge;
    }

    public void setCashBack(Object cashBack) {
        this.cashBack = cashBack;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setFinancingEcosystemId(int financingEcosystemId) {
        this.financingEcosystemId = financingEcosystemId;
    }

    public void setFinancingEcosystemIdSecondary(int financingEcosystemIdSecondary) {
        this.financingEcosystemIdSecondary = financingEcosystemIdSecondary;
    }

    /**
     * Accepts null, which puts the flag back into the same state as a response that omitted the
     * key.
     */
    public void setInstallmentFlag(Boolean installmentFlag) {
        this.installmentFlag = installmentFlag;
    }

    public void setInventoryLevel(double inventoryLevel) {
        this.inventoryLevel = inventoryLevel;
    }

    public void setPoint(Object point) {
        this.point = point;
    }

    public void setPrimaryFinancingEcosystemId(int primaryFinancingEcosystemId) {
        this.primaryFinancingEcosystemId = primaryFinancingEcosystemId;
    }

    public void setProductIdPh2(int productIdPh2) {
        this.productIdPh2 = productIdPh2;
    }

    public void setProductPriceVisible(Boolean productPriceVisible) {
        this.productPriceVisible = productPriceVisible;
    }

    public void setProductPriceVisibleSecondary(Boolean productPriceVisibleSecondary) {
        this.productPriceVisibleSecondary = productPriceVisibleSecondary;
    }

    public void setProductSKUInstallmentPrice(Object productSKUInstallmentPrice) {
        this.productSKUInstallmentPrice = productSKUInstallmentPrice;
    }

    public void setProductSKUInstallmentPriceSecondary(Object productSKUInstallmentPriceSecondary) {
        this.productSKUInstallmentPriceSecondary = productSKUInstallmentPriceSecondary;
    }

    public void setProductSKUPriceAfterDiscount(Object productSKUPriceAfterDiscount) {
        this.productSKUPriceAfterDiscount = productSKUPriceAfterDiscount;
    }

    public void setProductSKUPriceAfterDiscountSecondary(Object productSKUPriceAfterDiscountSecondary) {
        this.productSKUPriceAfterDiscountSecondary = productSKUPriceAfterDiscountSecondary;
    }

    public void setProductSKUPriceBeforeDiscount(Object productSKUPriceBeforeDiscount) {
        this.productSKUPriceBeforeDiscount = productSKUPriceBeforeDiscount;
    }

    public void setProductSKUPriceBeforeDiscountSecondary(Object productSKUPriceBeforeDiscountSecondary) {
        this.productSKUPriceBeforeDiscountSecondary = productSKUPriceBeforeDiscountSecondary;
    }

    public void setProductWholesalerDescriptionDetail(Object productWholesalerDescriptionDetail) {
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

    public void setTrackInventory(Boolean trackInventory) {
        this.trackInventory = trackInventory;
    }

    public void setWarungPoint(Object warungPoint) {
        this.warungPoint = warungPoint;
    }

    public void setWarungPointVisible(Boolean warungPointVisible) {
        this.warungPointVisible = warungPointVisible;
    }

    public void setWholesalerDescription(Object wholesalerDescription) {
        this.wholesalerDescription = wholesalerDescription;
    }
}
