/*
 * Holds one cart line item as the backend sends it, with product, vendor, price, tax, stock,
 * discount and flag values, filled by Gson from the JSON keys named in each SerializedName.
 * Callers read the values through getters. The setters, including those for the selected, cash,
 * cashOnly and preorder flags, let the app change an item after parsing without another request.
 * There is no logic between fields: each getter returns its stored value and each setter replaces
 * it.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListCartItemResponse {

    /**
     * Every Object-typed field here takes whatever JSON shape the server sends. Gson turns a
     * number into a Double, text into a String, and an object into a map, so a JSON 12 is read
     * back as 12.0 and casting it to Integer throws ClassCastException.
     */
    @SerializedName("dealerId")
    @Expose
    private Object dealerId;
    /**
     * Primitive fields keep their Java default when the key is missing or JSON null, because Gson
     * does not assign null to a primitive. A response without discountedPrice therefore reads as
     * 0.0, which looks the same as a real zero.
     */
    @SerializedName("discountedPrice")
    @Expose
    private double discountedPrice;
    @SerializedName("discountedPriceSecondary")
    @Expose
    private Object discountedPriceSecondary;
    /**
     * Int fields need whole numbers in the JSON: Gson rejects a value such as 3.5 here and fails
     * the whole parse, while 3 or 3.0 is accepted.
     */
    @SerializedName("ecosystemId")
    @Expose
    private int ecosystemId;
    @SerializedName("financingEcosystemId")
    @Expose
    private int financingEcosystemId;
    @SerializedName("financingEcosystemIdSecondary")
    @Expose
    private int financingEcosystemIdSecondary;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("inventoryLevel")
    @Expose
    private int inventoryLevel;
    /**
     * The null initializer stays in place when the key is absent, so callers get null rather than
     * an empty list and must check before iterating. The elements are untyped, so each discount
     * comes back as a map or primitive wrapper, not as a model class.
     */
    @SerializedName("listDiscounts")
    @Expose
    private List<Object> listDiscounts = null;
    @SerializedName("listDiscountsSecondary")
    @Expose
    private List<Object> listDiscountsSecondary = null;
    @SerializedName("lotteProductCode")
    @Expose
    private Object lotteProductCode;
    @SerializedName("lotteStoreCode")
    @Expose
    private Object lotteStoreCode;
    @SerializedName("marginType")
    @Expose
    private Object marginType;
    @SerializedName("marginValue")
    @Expose
    private Object marginValue;
    @SerializedName("priceFromDealerBeforeTaxed")
    @Expose
    private double priceFromDealerBeforeTaxed;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("productId")
    @Expose
    private int productId;
    @SerializedName("productMarginType")
    @Expose
    private String productMarginType;
    @SerializedName("productMarginValue")
    @Expose
    private double productMarginValue;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("productType")
    @Expose
    private String productType;
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("skuId")
    @Expose
    private int skuId;
    @SerializedName("taxType")
    @Expose
    private String taxType;
    /**
     * Expose is only checked when the Gson instance is built to exclude fields without it. Every
     * field here carries it, so under either setting all fields take part in parsing and in
     * serializing.
     */
    @SerializedName("taxed")
    @Expose
    private boolean taxed;
    @SerializedName("unitPrice")
    @Expose
    private double unitPrice;
    @SerializedName("unitPriceDifference")
    @Expose
    private double unitPriceDifference;
    @SerializedName("unitPriceDifferenceNotes")
    @Expose
    private String unitPriceDifferenceNotes;
    @SerializedName("unitPriceSecondary")
    @Expose
    private Object unitPriceSecondary;
    @SerializedName("unitPriceTaxed")
    @Expose
    private double unitPriceTaxed;
    @SerializedName("unitPriceTaxedSecondary")
    @Expose
    private Object unitPriceTaxedSecondary;
    @SerializedName("vendorId")
    @Expose
    private int vendorId;
    @SerializedName("vendorLocation")
    @Expose
    private String vendorLocation;
    @SerializedName("vendorName")
    @Expose
    private String vendorName;
    @SerializedName("cash")
    @Expose
    private boolean cash;
    @SerializedName("cashOnly")
    @Expose
    private boolean cashOnly;
    /**
     * The JSON key isPo differs from the field name, so renaming the field is safe but changing
     * this string breaks parsing of the flag. Without the key, preorder stays false.
     */
    @SerializedName("isPo")
    @Expose
    private boolean preorder;
    /**
     * This is the only flag whose JSON value is likely to be overwritten on the client through
     * setSelected. Serializing the object writes the current value back under the same key.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public Object getDealerId() {
        return dealerId;
    }

    public double getDiscountedPrice() {
        return discountedPrice;
    }

    public Object getDiscountedPriceSecondary() {
        return discountedPriceSecondary;
    }

    public int getEcosystemId() {
        return ecosystemId;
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

    public int getInventoryLevel() {
        return inventoryLevel;
    }

    public List<Object> getListDiscounts() {
        return listDiscounts;
    }

    public List<Object> getListDiscountsSecondary() {
        return listDiscountsSecondary;
    }

    public Object getLotteProductCode() {
        return lotteProductCode;
    }

    public Object getLotteStoreCode() {
        return lotteStoreCode;
    }

    public Object getMarginType() {
        return marginType;
    }

    public Object getMarginValue() {
        return marginValue;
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

    public String getProductMarginType() {
        return productMarginType;
    }

    public double getProductMarginValue() {
        return productMarginValue;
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

    public double getUnitPrice() {
        return unitPrice;
    }

    public double getUnitPriceDifference() {
        return unitPriceDifference;
    }

    public String getUnitPriceDifferenceNotes() {
        return unitPriceDifferenceNotes;
    }

    public Object getUnitPriceSecondary() {
        return unitPriceSecondary;
    }

    public double getUnitPriceTaxed() {
        return unitPriceTaxed;
    }

    public Object getUnitPriceTaxedSecondary() {
        return unitPriceTaxedSecondary;
    }

    public int getVendorId() {
        return vendorId;
    }

    public String getVendorLocation() {
        return vendorLocation;
    }

    public String getVendorName() {
        return vendorName;
    }

    public boolean isCash() {
        return cash;
    }

    public boolean isCashOnly() {
        return cashOnly;
    }

    /**
     * Reads the value parsed from the isPo key.
     */
    public boolean isPreorder() {
        return preorder;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isTaxed() {
        return taxed;
    }

    public void setCash(boolean cash) {
        this.cash = cash;
    }

    public void setCashOnly(boolean cashOnly) {
        this.cashOnly = cashOnly;
    }

    public void setDealerId(Object dealerId) {
        this.dealerId = dealerId;
    }

    public void setDiscountedPrice(double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setDiscountedPriceSecondary(Object discountedPriceSecondary) {
        this.discountedPriceSecondary = discountedPriceSecondary;
    }

    public void setEcosystemId(int ecosystemId) {
        this.ecosystemId = ecosystemId;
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

    public void setInventoryLevel(int inventoryLevel) {
        this.inventoryLevel = inventoryLevel;
    }

    public void setListDiscounts(List<Object> listDiscounts) {
        this.listDiscounts = listDiscounts;
    }

    public void setListDiscountsSecondary(List<Object> listDiscountsSecondary) {
        this.listDiscountsSecondary = listDiscountsSecondary;
    }

    public void setLotteProductCode(Object lotteProductCode) {
        this.lotteProductCode = lotteProductCode;
    }

    public void setLotteStoreCode(Object lotteStoreCode) {
        this.lotteStoreCode = lotteStoreCode;
    }

    public void setMarginType(Object marginType) {
        this.marginType = marginType;
    }

    public void setMarginValue(Object marginValue) {
        this.marginValue = marginValue;
    }

    public void setPreorder(boolean preorder) {
        this.preorder = preorder;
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

    public void setProductMarginType(String productMarginType) {
        this.productMarginType = productMarginType;
    }

    public void setProductMarginValue(double productMarginValue) {
        this.productMarginValue = productMarginValue;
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

    public void setSelected(boolean selected) {
        this.selected = selected;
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

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUnitPriceDifference(double unitPriceDifference) {
        this.unitPriceDifference = unitPriceDifference;
    }

    public void setUnitPriceDifferenceNotes(String unitPriceDifferenceNotes) {
        this.unitPriceDifferenceNotes = unitPriceDifferenceNotes;
    }

    public void setUnitPriceSecondary(Object unitPriceSecondary) {
        this.unitPriceSecondary = unitPriceSecondary;
    }

    public void setUnitPriceTaxed(double unitPriceTaxed) {
        this.unitPriceTaxed = unitPriceTaxed;
    }

    public void setUnitPriceTaxedSecondary(Object unitPriceTaxedSecondary) {
        this.unitPriceTaxedSecondary = unitPriceTaxedSecondary;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorLocation(String vendorLocation) {
        this.vendorLocation = vendorLocation;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

}
