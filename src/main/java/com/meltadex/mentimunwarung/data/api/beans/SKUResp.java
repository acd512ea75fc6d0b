/*
 * Describes one SKU as Gson reads it from JSON: prices in paired primary and Secondary fields,
 * visibility and installment flags, point counts, inventory data and three nested lists. Gson
 * fills the private fields through the keys in each @SerializedName and does not call the setters,
 * so the getters simply report what the response held. The nested lists bring in DiscountResp,
 * ProductWholesalePriceResp and ProductWholesaleDescriptionResp elements. Missing keys leave
 * numbers at 0, booleans at false, and lists and Strings at null; unlike in PurchaseListResp, no
 * list here is pre-initialised.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SKUResp {

    /**
     * cashBack is the only fractional amount here; every SKU price below is a long.
     */
    @SerializedName("cashBack")
    @Expose
    private double cashBack;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * There are four financing ecosystem ids: financingEcosystemId and
     * financingEcosystemIdSecondary here, and primaryFinancingEcosystemId and
     * secondaryFinancingEcosystemId further down. They are separate keys, and nothing in this
     * class ties one pair to the other.
     */
    @SerializedName("financingEcosystemId")
    @Expose
    private int financingEcosystemId;

    @SerializedName("financingEcosystemIdSecondary")
    @Expose
    private int financingEcosystemIdSecondary;

    /**
     * Booleans default to false when their key is missing, so an absent installmentFlag reads the
     * same as an explicit false.
     */
    @SerializedName("installmentFlag")
    @Expose
    private boolean installmentFlag;

    /**
     * inventoryLevel is stored whether or not trackInventory is set; this class does not combine
     * the two.
     */
    @SerializedName("inventoryLevel")
    @Expose
    private int inventoryLevel;

    /**
     * This list is null, not empty, when the key is absent, so iterate over it only after a null
     * check.
     */
    @SerializedName("listDiscounts")
    @Expose
    private List<DiscountResp> listDiscounts;

    /**
     * Each element is a ProductWholesalePriceResp, whose same-named price keys are doubles, while
     * this class reads them as long.
     */
    @SerializedName("listWholesalerPrice")
    @Expose
    private List<ProductWholesalePriceResp> listWholesalerPrice;

    /**
     * point and warungPoint are separate int keys, and warungPointVisible is a separate flag kept
     * alongside the second.
     */
    @SerializedName("point")
    @Expose
    private int point;

    @SerializedName("primaryFinancingEcosystemId")
    @Expose
    private int primaryFinancingEcosystemId;

    /**
     * productPriceVisible and its Secondary twin are read independently, so one may be true while
     * the other is false.
     */
    @SerializedName("productPriceVisible")
    @Expose
    private boolean productPriceVisible;

    @SerializedName("productPriceVisibleSecondary")
    @Expose
    private boolean productPriceVisibleSecondary;

    /**
     * Prices are long, so a JSON number such as 15000 reads fine, but 15000.5 makes Gson fail the
     * whole parse instead of rounding.
     */
    @SerializedName("productSKUInstallmentPrice")
    @Expose
    private long productSKUInstallmentPrice;

    @SerializedName("productSKUInstallmentPriceSecondary")
    @Expose
    private long productSKUInstallmentPriceSecondary;

    /**
     * The before- and after-discount prices come straight from the response; no discount is
     * computed here from listDiscounts.
     */
    @SerializedName("productSKUPriceAfterDiscount")
    @Expose
    private long productSKUPriceAfterDiscount;

    @SerializedName("productSKUPriceAfterDiscountSecondary")
    @Expose
    private long productSKUPriceAfterDiscountSecondary;

    @SerializedName("productSKUPriceBeforeDiscount")
    @Expose
    private long productSKUPriceBeforeDiscount;

    @SerializedName("productSKUPriceBeforeDiscountSecondary")
    @Expose
    private long productSKUPriceBeforeDiscountSecondary;

    /**
     * This list is also null when its key is absent.
     */
    @SerializedName("productWholesalerDescriptionDetail")
    @Expose
    private List<ProductWholesaleDescriptionResp> productWholesalerDescriptionDetail;

    @SerializedName("secondaryFinancingEcosystemId")
    @Expose
    private int secondaryFinancingEcosystemId;

    /**
     * skuId is a long, unlike the String ids used in the purchase classes.
     */
    @SerializedName("skuId")
    @Expose
    private long skuId;

    @SerializedName("skuName")
    @Expose
    private String skuName;

    /**
     * trackInventory is a plain flag; setting it through the setter does not change
     * inventoryLevel.
     */
    @SerializedName("trackInventory")
    @Expose
    private boolean trackInventory;

    @SerializedName("warungPoint")
    @Expose
    private int warungPoint;

    @SerializedName("warungPointVisible")
    @Expose
    private boolean warungPointVisible;

    /**
     *
     * @return
     * The cashBack
     */
    public double getCashBack() {
        // Returns 0.0 when no cashBack key was sent.
        return cashBack;
    }

    /**
     *
     * @param cashBack
     * The cashBack
     */
    public void setCashBack(double cashBack) {
        this.cashBack = cashBack;
    }

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     * The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     * The financingEcosystemId
     */
    public int getFinancingEcosystemId() {
        return financingEcosystemId;
    }

    /**
     *
     * @param financingEcosystemId
     * The financingEcosystemId
     */
    public void setFinancingEcosystemId(int financingEcosystemId) {
        this.financingEcosystemId = financingEcosystemId;
    }

    /**
     *
     * @return
     * The financingEcosystemIdSecondary
     */
    public int getFinancingEcosystemIdSecondary() {
        return financingEcosystemIdSecondary;
    }

    /**
     *
     * @param financingEcosystemIdSecondary
     * The financingEcosystemIdSecondary
     */
    public void setFinancingEcosystemIdSecondary(int financingEcosystemIdSecondary) {
        this.financingEcosystemIdSecondary = financingEcosystemIdSecondary;
    }

    /**
     *
     * @return
     * The installmentFlag
     */
    public boolean isInstallmentFlag() {
        // The boolean getters use the is prefix; Gson ignores them because it reads fields, so
        // renaming a getter never changes the JSON mapping.
        return installmentFlag;
    }

    /**
     *
     * @param installmentFlag
     * The installmentFlag
     */
    public void setInstallmentFlag(boolean installmentFlag) {
        this.installmentFlag = installmentFlag;
    }

    /**
     *
     * @return
     * The inventoryLevel
     */
    public int getInventoryLevel() {
        return inventoryLevel;
    }

    /**
     *
     * @param inventoryLevel
     * The inventoryLevel
     */
    public void setInventoryLevel(int inventoryLevel) {
        this.inventoryLevel = inventoryLevel;
    }

    /**
     *
     * @return
     * The listDiscounts
     */
    public List<DiscountResp> getListDiscounts() {
        // Returns the stored list itself, not a copy, so adding or removing elements changes this
        // SKUResp.
        return listDiscounts;
    }

    /**
     *
     * @param listDiscounts
     * The listDiscounts
     */
    public void setListDiscounts(List<DiscountResp> listDiscounts) {
        // Stores the given reference as is; a null argument makes later getListDiscounts calls
        // return null.
        this.listDiscounts = listDiscounts;
    }

    /**
     *
     * @return
     * The listWholesalerPrice
     */
    public List<ProductWholesalePriceResp> getListWholesalerPrice() {
        return listWholesalerPrice;
    }

    /**
     *
     * @param listWholesalerPrice
     * The listWholesalerPrice
     */
    public void setListWholesalerPrice(List<ProductWholesalePriceResp> listWholesalerPrice) {
        // Works like setListDiscounts: the caller's list is shared, not copied.
        this.listWholesalerPrice = listWholesalerPrice;
    }

    /**
     *
     * @return
     * The point
     */
    public int getPoint() {
        return point;
    }

    /**
     *
     * @param point
     * The point
     */
    public void setPoint(int point) {
        this.point = point;
    }

    /**
     *
     * @return
     * The primaryFinancingEcosystemId
     */
    public int getPrimaryFinancingEcosystemId() {
        // Returns 0 if the key is absent; primaryFinancingEcosystemId and financingEcosystemId are
        // read from different keys and may differ.
        return primaryFinancingEcosystemId;
    }

    /**
     *
     * @param primaryFinancingEcosystemId
     * The primaryFinancingEcosystemId
     */
    public void setPrimaryFinancingEcosystemId(int primaryFinancingEcosystemId) {
        this.primaryFinancingEcosystemId = primaryFinancingEcosystemId;
    }

    /**
     *
     * @return
     * The productPriceVisible
     */
    public boolean isProductPriceVisible() {
        // Returns false when the key was absent; this getter does not consult the Secondary flag.
        return productPriceVisible;
    }

    /**
     *
     * @param productPriceVisible
     * The productPriceVisible
     */
    public void setProductPriceVisible(boolean productPriceVisible) {
        this.productPriceVisible = productPriceVisible;
    }

    /**
     *
     * @return
     * The productPriceVisibleSecondary
     */
    public boolean isProductPriceVisibleSecondary() {
        return productPriceVisibleSecondary;
    }

    /**
     *
     * @param productPriceVisibleSecondary
     * The productPriceVisibleSecondary
     */
    public void setProductPriceVisibleSecondary(boolean productPriceVisibleSecondary) {
        this.productPriceVisibleSecondary = productPriceVisibleSecondary;
    }

    /**
     *
     * @return
     * The productSKUInstallmentPrice
     */
    public long getProductSKUInstallmentPrice() {
        // The installment prices are separate keys from the before- and after-discount prices and
        // are not computed from them.
        return productSKUInstallmentPrice;
    }

    /**
     *
     * @param productSKUInstallmentPrice
     * The productSKUInstallmentPrice
     */
    public void setProductSKUInstallmentPrice(long productSKUInstallmentPrice) {
        this.productSKUInstallmentPrice = productSKUInstallmentPrice;
    }

    /**
     *
     * @return
     * The productSKUInstallmentPriceSecondary
     */
    public long getProductSKUInstallmentPriceSecondary() {
        return productSKUInstallmentPriceSecondary;
    }

    /**
     *
     * @param productSKUInstallmentPriceSecondary
     * The productSKUInstallmentPriceSecondary
     */
    public void setProductSKUInstallmentPriceSecondary(long productSKUInstallmentPriceSecondary) {
        this.productSKUInstallmentPriceSecondary = productSKUInstallmentPriceSecondary;
    }

    /**
     *
     * @return
     * The productSKUPriceAfterDiscount
     */
    public long getProductSKUPriceAfterDiscount() {
        return productSKUPriceAfterDiscount;
    }

    /**
     *
     * @param productSKUPriceAfterDiscount
     * The productSKUPriceAfterDiscount
     */
    public void setProductSKUPriceAfterDiscount(long productSKUPriceAfterDiscount) {
        this.productSKUPriceAfterDiscount = productSKUPriceAfterDiscount;
    }

    /**
     *
     * @return
     * The productSKUPriceAfterDiscountSecondary
     */
    public long getProductSKUPriceAfterDiscountSecondary() {
        // Reads only the Secondary after-discount price; nothing falls back to the primary price
        // when this value is 0.
        return productSKUPriceAfterDiscountSecondary;
    }

    /**
     *
     * @param productSKUPriceAfterDiscountSecondary
     * The productSKUPriceAfterDiscountSecondary
     */
    public void setProductSKUPriceAfterDiscountSecondary(long productSKUPriceAfterDiscountSecondary) {
        this.productSKUPriceAfterDiscountSecondary = productSKUPriceAfterDiscountSecondary;
    }

    /**
     *
     * @return
     * The productSKUPriceBeforeDiscount
     */
    public long getProductSKUPriceBeforeDiscount() {
        // Returns the raw long as parsed, with no formatting or scaling applied.
        return productSKUPriceBeforeDiscount;
    }

    /**
     *
     * @param productSKUPriceBeforeDiscount
     * The productSKUPriceBeforeDiscount
     */
    public void setProductSKUPriceBeforeDiscount(long productSKUPriceBeforeDiscount) {
        this.productSKUPriceBeforeDiscount = productSKUPriceBeforeDiscount;
    }

    /**
     *
     * @return
     * The productSKUPriceBeforeDiscountSecondary
     */
    public long getProductSKUPriceBeforeDiscountSecondary() {
        return productSKUPriceBeforeDiscountSecondary;
    }

    /**
     *
     * @param productSKUPriceBeforeDiscountSecondary
     * The productSKUPriceBeforeDiscountSecondary
     */
    public void setProductSKUPriceBeforeDiscountSecondary(long productSKUPriceBeforeDiscountSecondary) {
        this.productSKUPriceBeforeDiscountSecondary = productSKUPriceBeforeDiscountSecondary;
    }

    /**
     *
     * @return
     * The productWholesalerDescriptionDetail
     */
    public List<ProductWholesaleDescriptionResp> getProductWholesalerDescriptionDetail() {
        // Returns the same list object held by the field, or null if the key was missing.
        return productWholesalerDescriptionDetail;
    }

    /**
     *
     * @param productWholesalerDescriptionDetail
     * The productWholesalerDescriptionDetail
     */
    public void setProductWholesalerDescriptionDetail(List<ProductWholesaleDescriptionResp> productWholesalerDescriptionDetail) {
        this.productWholesalerDescriptionDetail = productWholesalerDescriptionDetail;
    }

    /**
     *
     * @return
     * The secondaryFinancingEcosystemId
     */
    public int getSecondaryFinancingEcosystemId() {
        // Counterpart of getPrimaryFinancingEcosystemId, and also 0 when its key is missing.
        return secondaryFinancingEcosystemId;
    }

    /**
     *
     * @param secondaryFinancingEcosystemId
     * The secondaryFinancingEcosystemId
     */
    public void setSecondaryFinancingEcosystemId(int secondaryFinancingEcosystemId) {
        this.secondaryFinancingEcosystemId = secondaryFinancingEcosystemId;
    }

    /**
     *
     * @return
     * The skuId
     */
    public long getSkuId() {
        // Returns 0 when the response carried no skuId, which cannot be told apart from a real id
        // of 0.
        return skuId;
    }

    /**
     *
     * @param skuId
     * The skuId
     */
    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    /**
     *
     * @return
     * The skuName
     */
    public String getSkuName() {
        // skuName is null when its key is absent, so string operations on it need a null check.
        return skuName;
    }

    /**
     *
     * @param skuName
     * The skuName
     */
    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     *
     * @return
     * The trackInventory
     */
    public boolean isTrackInventory() {
        return trackInventory;
    }

    /**
     *
     * @param trackInventory
     * The trackInventory
     */
    public void setTrackInventory(boolean trackInventory) {
        this.trackInventory = trackInventory;
    }

    /**
     *
     * @return
     * The warungPoint
     */
    public int getWarungPoint() {
        // warungPoint is returned whatever isWarungPointVisible reports; the flag does not gate
        // this getter.
        return warungPoint;
    }

    /**
     *
     * @param warungPoint
     * The warungPoint
     */
    public void setWarungPoint(int warungPoint) {
        this.warungPoint = warungPoint;
    }

    /**
     *
     * @return
     * The warungPointVisible
     */
    public boolean isWarungPointVisible() {
        return warungPointVisible;
    }

    /**
     *
     * @param warungPointVisible
     * The warungPointVisible
     */
    public void setWarungPointVisible(boolean warungPointVisible) {
        // Like every setter here, this one assigns without validation, so an SKUResp can be built
        // by hand with any combination of values.
        this.warungPointVisible = warungPointVisible;
    }

}
