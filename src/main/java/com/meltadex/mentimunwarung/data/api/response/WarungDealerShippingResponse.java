/*
 * Holds one shipping entry from a seller: location codes, a delivery schedule and notes, an
 * estimated time range, the price, service and seller names, two flags and several ids. Gson fills
 * the fields from their JSON keys. The getters and setters copy values in and out with no checks,
 * so the object holds exactly what was parsed or last set.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WarungDealerShippingResponse {
    /*
     * Retrofit Part
     * */
    @Expose
    @SerializedName("cityCode")
    private String cityCode;
    @Expose
    @SerializedName("deliverySchedule")
    private String deliverySchedule;
    @Expose
    @SerializedName("deliveryScheduleNotes")
    private String deliveryScheduleNotes;
    /**
     * cityCode and districtCode are Strings, so a code keeps any leading zero as sent; both are
     * null when absent.
     */
    @Expose
    @SerializedName("districtCode")
    private String districtCode;
    @Expose
    @SerializedName("etdFrom")
    private int etd_from;
    /**
     * Nothing here checks that etd_thru is not below etd_from, and both are 0 when their keys are
     * missing.
     */
    @Expose
    @SerializedName("etdThru")
    private int etd_thru;
    @Expose
    @SerializedName("orderIdPerSeller")
    private int orderIdPerSeller;
    /**
     * price is a long, so it holds whole amounts only. Gson rejects a JSON number with a
     * fractional part here rather than rounding it.
     */
    @Expose
    @SerializedName("price")
    private long price;
    @Expose
    @SerializedName("sellerName")
    private String sellerName;
    @Expose
    @SerializedName("serviceCode")
    private String serviceCode;
    @Expose
    @SerializedName("shippingNotes")
    private String shippingNotes;
    @Expose
    @SerializedName("standardName")
    private String standardName;
    /**
     * Both flags read as false when their keys are missing, the same as an explicit false.
     */
    @Expose
    @SerializedName("active")
    private boolean active;
    @Expose
    @SerializedName("timeDeliver")
    private boolean timeDeliver;
    /**
     * The two ids are longs and stay 0 when absent, while orderIdPerSeller is an int.
     */
    @Expose
    @SerializedName("vendorCoverageId")
    private long vendorCoverageId;
    @Expose
    @SerializedName("warungDealerShippingId")
    private long warungDealerShippingId;

    /*
     * Getter Part
     * */
    public String getCityCode() {
        return cityCode;
    }
    public String getDeliverySchedule() {
        return deliverySchedule;
    }
    public String getDeliveryScheduleNotes() {
        return deliveryScheduleNotes;
    }
    public String getDistrictCode() {
        return districtCode;
    }
    /**
     * getEtd_from and getEtd_thru return the raw ints with no unit conversion.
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
    public long getWarungDealerShippingId() {
        return warungDealerShippingId;
    }

    /*
    * Boolean getter
    * */
    public boolean isActive() {
        return active;
    }
    public boolean isTimeDeliver() {
        return timeDeliver;
    }

    /*
     * Setter Part
     * */
    public void setActive(boolean active) {
        this.active = active;
    }
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
    public void setDeliverySchedule(String deliverySchedule) {
        this.deliverySchedule = deliverySchedule;
    }
    public void setDeliveryScheduleNotes(String deliveryScheduleNotes) {
        this.deliveryScheduleNotes = deliveryScheduleNotes;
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
    public void setTimeDeliver(boolean timeDeliver) {
        this.timeDeliver = timeDeliver;
    }
    public void setVendorCoverageId(long vendorCoverageId) {
        this.vendorCoverageId = vendorCoverageId;
    }
    public void setWarungDealerShippingId(long warungDealerShippingId) {
        this.warungDealerShippingId = warungDealerShippingId;
    }
}
