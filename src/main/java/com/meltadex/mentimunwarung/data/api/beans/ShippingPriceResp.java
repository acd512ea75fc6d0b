/*
 * Receives one quoted shipping option, parsed by Gson from JSON keyed by the SerializedName
 * values. The JSON supplies every price variant already worked out: plain, with crate, with
 * insurance and with both, each with a discounted form and a total discount. The class keeps them
 * side by side and derives none from another, so a caller must read the field that matches the
 * chosen crate and insurance options. Nested data (drop points, the per-service customer request
 * and a list of ShippingDiscountResp) is parsed into its own types. idShipping is the only field
 * without a JSON mapping annotation.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class ShippingPriceResp {
    /**
     * Defaults to false both when the JSON says false and when the key is absent, so
     * isAvailableData cannot tell the two apart.
     */
    @SerializedName("availableData")
    @Expose
    private boolean availableData;
    @SerializedName("shippingMethod")
    @Expose
    private String shippingMethod;
    /**
     * All amounts in this class are longs, so a JSON value with a fraction, such as 1500.5, makes
     * Gson fail to parse it rather than round it.
     */
    @SerializedName("discountedPrice")
    @Expose
    private long discountedPrice;
    @SerializedName("discountedPriceWithInsurance")
    @Expose
    private long discountedPriceWithInsurance;
    @SerializedName("insured")
    @Expose
    private boolean insured;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("totalDiscountWithInsurance")
    @Expose
    private long totalDiscountWithInsurance;
    /**
     * These two fields keep the underscores of their keys, unlike service_display and
     * service_code, which map to camelCase fields; only the annotation value has to match the
     * JSON.
     */
    @SerializedName("etd_thru")
    @Expose
    private String etd_thru;
    @SerializedName("standardName")
    @Expose
    private String standardName;
    @SerializedName("renamingCrating")
    @Expose
    private String renamingCrating;
    @SerializedName("priceWithCrate")
    @Expose
    private long priceWithCrate;
    @SerializedName("priceWithInsurance")
    @Expose
    private long priceWithInsurance;
    @SerializedName("etd_from")
    @Expose
    private String etd_from;
    @SerializedName("renamingInsurance")
    @Expose
    private String renamingInsurance;
    @SerializedName("discountedPriceWithCrate")
    @Expose
    private long discountedPriceWithCrate;
    /**
     * Left null rather than empty when the key is missing, so callers that iterate it must check
     * for null first.
     */
    @SerializedName("dropPointList")
    @Expose
    private List<DropPointList> dropPointList;
    /**
     * The three note strings and the shippingNotesAlwaysShown flag arrive separately. The class
     * does not choose which note applies; that choice is left to callers.
     */
    @SerializedName("shippingNotes")
    @Expose
    private String shippingNotes;
    @SerializedName("priceWithCrateAndInsurance")
    @Expose
    private long priceWithCrateAndInsurance;
    /**
     * The Java name drops the underscore, and Gson still matches the key "service_display" through
     * the annotation.
     */
    @SerializedName("service_display")
    @Expose
    private String serviceDisplay;
    @SerializedName("price")
    @Expose
    private long price;
    /**
     * A long here but a double in ShippingOrderListRequest, so copying it into the request widens
     * it without loss, while the reverse direction would need a cast.
     */
    @SerializedName("valueAddedTax")
    @Expose
    private long valueAddedTax;
    @SerializedName("discountedPriceWithCrateAndInsurance")
    @Expose
    private long discountedPriceWithCrateAndInsurance;
    @SerializedName("service_code")
    @Expose
    private String serviceCode;
    /**
     * Read from the JSON but also settable, so the value can change locally after parsing. Nothing
     * here keeps the selected flags of different options consistent with each other.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;
    /**
     * Kept as a String with no date parsing; ShippingOrderListRequest has a field under the same
     * key and type.
     */
    @SerializedName("shippingDateEstimation")
    @Expose
    private String shippingDateEstimation;
    @SerializedName("shippingNotesPickupByCustomer")
    @Expose
    private String shippingNotesPickupByCustomer;
    /**
     * Parsed as a nested object into CustomerRequestShippingResp, and null when the key is absent.
     */
    @SerializedName("customerRequestPerShippingService")
    @Expose
    private CustomerRequestShippingResp customerRequestPerShippingService;
    @SerializedName("totalDiscount")
    @Expose
    private long totalDiscount;
    /**
     * The total discount comes in four forms that follow the price variants: totalDiscount,
     * totalDiscountWithCrate, totalDiscountWithInsurance and this combined one. None is recomputed
     * here.
     */
    @SerializedName("totalDiscountCrateAndInsurance")
    @Expose
    private long totalDiscountCrateAndInsurance;
    @SerializedName("shippingNotesDeliverByAgent")
    @Expose
    private String shippingNotesDeliverByAgent;
    /**
     * The field keeps the is prefix, while the accessors isDimensionalWeightRPX and
     * setDimensionalWeightRPX do not double it. The JSON key is fixed by the annotation.
     */
    @SerializedName("isDimensionalWeightRPX")
    @Expose
    private boolean isDimensionalWeightRPX;

    /**
     * Elements are parsed with ShippingDiscountResp's own keys. The getter and setter pass the
     * same list reference without copying it.
     */
    @SerializedName("listShippingDiscount")
    @Expose
    private List<ShippingDiscountResp> listShippingDiscount;

    @SerializedName("shippingNotesAlwaysShown")
    @Expose
    private boolean shippingNotesAlwaysShown;

    @SerializedName("totalDiscountWithCrate")
    @Expose
    private long totalDiscountWithCrate;

    /**
     * Has neither SerializedName nor Expose. Gson skips it when restricted to exposed fields, and
     * otherwise maps it under the key "idShipping".
     */
    private int idShipping;


    public CustomerRequestShippingResp getCustomerRequestPerShippingService() {
        return customerRequestPerShippingService;
    }

    public long getDiscountedPrice() {
        return discountedPrice;
    }

    public long getDiscountedPriceWithCrate() {
        return discountedPriceWithCrate;
    }

    public long getDiscountedPriceWithCrateAndInsurance() {
        return discountedPriceWithCrateAndInsurance;
    }

    public long getDiscountedPriceWithInsurance() {
        return discountedPriceWithInsurance;
    }

    public List<DropPointList> getDropPointList() {
        return dropPointList;
    }

    public String getEtd_from() {
        return etd_from;
    }

    public String getEtd_thru() {
        return etd_thru;
    }

    public int getIdShipping() {
        return idShipping;
    }

    public List<ShippingDiscountResp> getListShippingDiscount() {
        return listShippingDiscount;
    }

    /**
     * Returns the base amount as sent; nothing here reduces it by totalDiscount or adds
     * valueAddedTax.
     */
    public long getPrice() {
        return price;
    }

    public long getPriceWithCrate() {
        return priceWithCrate;
    }

    public long getPriceWithCrateAndInsurance() {
        return priceWithCrateAndInsurance;
    }

    public long getPriceWithInsurance() {
        return priceWithInsurance;
    }

    public String getRenamingCrating() {
        return renamingCrating;
    }

    public String getRenamingInsurance() {
        return renamingInsurance;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceDisplay() {
        return serviceDisplay;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getShippingDateEstimation() {
        return shippingDateEstimation;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getShippingNotes() {
        return shippingNotes;
    }

    public String getShippingNotesDeliverByAgent() {
        return shippingNotesDeliverByAgent;
    }

    public String getShippingNotesPickupByCustomer() {
        return shippingNotesPickupByCustomer;
    }

    public String getStandardName() {
        return standardName;
    }

    public long getTotalDiscount() {
        return totalDiscount;
    }

    public long getTotalDiscountCrateAndInsurance() {
        return totalDiscountCrateAndInsurance;
    }

    public long getTotalDiscountWithCrate() {
        return totalDiscountWithCrate;
    }

    public long getTotalDiscountWithInsurance() {
        return totalDiscountWithInsurance;
    }

    public long getValueAddedTax() {
        return valueAddedTax;
    }

    public boolean isAvailableData() {
        return availableData;
    }

    public boolean isDimensionalWeightRPX() {
        return isDimensionalWeightRPX;
    }

    public boolean isInsured() {
        return insured;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShippingNotesAlwaysShown() {
        return shippingNotesAlwaysShown;
    }

    public void setAvailableData(boolean availableData) {
        this.availableData = availableData;
    }

    public void setCustomerRequestPerShippingService(CustomerRequestShippingResp customerRequestPerShippingService) {
        this.customerRequestPerShippingService = customerRequestPerShippingService;
    }

    /**
     * As in the request class, the bare assignment reaches the field only because the parameter
     * name differs from it.
     */
    public void setDimensionalWeightRPX(boolean dimensionalWeightRPX) {
        isDimensionalWeightRPX = dimensionalWeightRPX;
    }

    public void setDiscountedPrice(long discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setDiscountedPriceWithCrate(long discountedPriceWithCrate) {
        this.discountedPriceWithCrate = discountedPriceWithCrate;
    }

    public void setDiscountedPriceWithCrateAndInsurance(long discountedPriceWithCrateAndInsurance) {
        this.discountedPriceWithCrateAndInsurance = discountedPriceWithCrateAndInsurance;
    }

    public void setDiscountedPriceWithInsurance(long discountedPriceWithInsurance) {
        this.discountedPriceWithInsurance = discountedPriceWithInsurance;
    }

    public void setDropPointList(List<DropPointList> dropPointList) {
        this.dropPointList = dropPointList;
    }

    public void setEtd_from(String etd_from) {
        this.etd_from = etd_from;
    }

    public void setEtd_thru(String etd_thru) {
        this.etd_thru = etd_thru;
    }

    /**
     * The only place in the class that writes idShipping. It takes a plain int with no range
     * check.
     */
    public void setIdShipping(int idShipping) {
        this.idShipping = idShipping;
    }

    public void setInsured(boolean insured) {
        this.insured = insured;
    }

    public void setListShippingDiscount(List<ShippingDiscountResp> listShippingDiscount) {
        this.listShippingDiscount = listShippingDiscount;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPriceWithCrate(long priceWithCrate) {
        this.priceWithCrate = priceWithCrate;
    }

    public void setPriceWithCrateAndInsurance(long priceWithCrateAndInsurance) {
        this.priceWithCrateAndInsurance = priceWithCrateAndInsurance;
    }

    public void setPriceWithInsurance(long priceWithInsurance) {
        this.priceWithInsurance = priceWithInsurance;
    }

    public void setRenamingCrating(String renamingCrating) {
        this.renamingCrating = renamingCrating;
    }

    public void setRenamingInsurance(String renamingInsurance) {
        this.renamingInsurance = renamingInsurance;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceDisplay(String serviceDisplay) {
        this.serviceDisplay = serviceDisplay;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setShippingDateEstimation(String shippingDateEstimation) {
        this.shippingDateEstimation = shippingDateEstimation;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setShippingNotes(String shippingNotes) {
        this.shippingNotes = shippingNotes;
    }

    public void setShippingNotesAlwaysShown(boolean shippingNotesAlwaysShown) {
        this.shippingNotesAlwaysShown = shippingNotesAlwaysShown;
    }

    public void setShippingNotesDeliverByAgent(String shippingNotesDeliverByAgent) {
        this.shippingNotesDeliverByAgent = shippingNotesDeliverByAgent;
    }

    public void setShippingNotesPickupByCustomer(String shippingNotesPickupByCustomer) {
        this.shippingNotesPickupByCustomer = shippingNotesPickupByCustomer;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public void setTotalDiscount(long totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public void setTotalDiscountCrateAndInsurance(long totalDiscountCrateAndInsurance) {
        this.totalDiscountCrateAndInsurance = totalDiscountCrateAndInsurance;
    }

    public void setTotalDiscountWithCrate(long totalDiscountWithCrate) {
        this.totalDiscountWithCrate = totalDiscountWithCrate;
    }

    public void setTotalDiscountWithInsurance(long totalDiscountWithInsurance) {
        this.totalDiscountWithInsurance = totalDiscountWithInsurance;
    }

    public void setValueAddedTax(long valueAddedTax) {
        this.valueAddedTax = valueAddedTax;
    }
}
