/*
 * Holds one record decoded by Gson from a JSON object, each field filled from the key named in its
 * @SerializedName annotation, with plain getters and setters and no logic or validation. A missing
 * key leaves a String null, a number 0 and a boolean false, so a caller cannot tell an absent flag
 * from one sent as false.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PengirimanInstantResponse {

    @SerializedName("cityCode")
    @Expose
    private String cityCode;

    @SerializedName("districtCode")
    @Expose
    private String districtCode;

    /**
     * The JSON keys are etdFrom and etdThru, while the Java fields and accessors keep the
     * underscore names. Renaming the field or its accessors leaves the wire format alone, but
     * changing the annotation value stops existing payloads from filling the field.
     */
    @SerializedName("etdFrom")
    @Expose
    private int etd_from;

    @SerializedName("etdThru")
    @Expose
    private int etd_thru;

    /**
     * Parsed as an int, so a JSON value outside the int range, or one with a fraction, makes Gson
     * throw instead of truncating it.
     */
    @SerializedName("orderIdPerSeller")
    @Expose
    private int orderIdPerSeller;

    /**
     * This identifier and vendorCoverageId are longs, so they accept values past 2147483647 that
     * the int fields above would reject.
     */
    @SerializedName("pengirimanInstantId")
    @Expose
    private long pengirimanInstantId;

    @SerializedName("active")
    @Expose
    private boolean active;

    @SerializedName("timeDeliver")
    @Expose
    private boolean timeDeliver;

    /**
     * Stored as a whole number, so a payload such as 15000.5 fails to parse rather than being
     * rounded, unlike the double amounts in PlafondWarungResponse.
     */
    @SerializedName("price")
    @Expose
    private long price;

    @SerializedName("sellerName")
    @Expose
    private String sellerName;

    @SerializedName("serviceCode")
    @Expose
    private String serviceCode;

    @SerializedName("shippingNotes")
    @Expose
    private String shippingNotes;

    @SerializedName("standardName")
    @Expose
    private String standardName;

    @SerializedName("vendorCoverageId")
    @Expose
    private long vendorCoverageId;

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    /**
     * Returns the value read from etdFrom. Nothing ties it to getEtd_thru, so a response may carry
     * a from value larger than its thru value.
     */
    public int getEtd_from() {
        return etd_from;
    }

    public int getEtd_thru() {
        return etd_thru;
    }

    public int getOrderIdPerSeller() {
        return orderIdPerSeller;
    }

    public long getPengirimanInstantId() {
        return pengirimanInstantId;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isTimeDeliver() {
        return timeDeliver;
    }

    public long getPrice() {
        return price;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getShippingNotes() {
        return shippingNotes;
    }

    public String getStandardName() {
        return standardName;
    }

    public long getVendorCoverageId() {
        return vendorCoverageId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setEtd_from(int etd_from) {
        this.etd_from = etd_from;
    }

    public void setEtd_thru(int etd_thru) {
        this.etd_thru = etd_thru;
    }

    public void setOrderIdPerSeller(int orderIdPerSeller) {
        this.orderIdPerSeller = orderIdPerSeller;
    }

    public void setPengirimanInstantId(long pengirimanInstantId) {
        this.pengirimanInstantId = pengirimanInstantId;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setTimeDeliver(boolean timeDeliver) {
        this.timeDeliver = timeDeliver;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setShippingNotes(String shippingNotes) {
        this.shippingNotes = shippingNotes;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public void setVendorCoverageId(long vendorCoverageId) {
        this.vendorCoverageId = vendorCoverageId;
    }
}
