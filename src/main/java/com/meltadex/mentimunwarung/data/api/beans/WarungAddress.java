/*
 * Gson maps each field to the JSON key in its @SerializedName in both directions, so one instance
 * can be parsed from a response or filled with setters and sent. Each region level is carried
 * twice, as a code (state, city, district, subDistrict) and as a display name, and the class keeps
 * no link between the two: setting a code leaves its name untouched, so callers must set both of a
 * pair. Every field is a String, so numeric-looking values such as the postal code, RT and RW keep
 * any leading zeros.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An address of the checkout and of an order (response.ShippingAddress): recipient, phone, street,
 * RT/RW, the codes and names of province (state), city, district and sub-district, postal code and
 * landmark (patokan).
 */
public class WarungAddress {
    /**
     * Under default Gson settings a null field is left out of the JSON rather than written as
     * null.
     */
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("rt")
    @Expose
    private String rt;
    @SerializedName("rw")
    @Expose
    private String rw;
    /**
     * The province code; its readable label is held separately in stateName.
     */
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * Display text paired with state; it is never looked up from the code.
     */
    @SerializedName("stateName")
    @Expose
    private String stateName;
    /**
     * City code; its label sits in cityName and must be set on its own.
     */
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("cityName")
    @Expose
    private String cityName;
    /**
     * District code, paired with districtName.
     */
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("districtName")
    @Expose
    private String districtName;
    /**
     * Sub-district code, paired with subDistrictName.
     */
    @SerializedName("subDistrict")
    @Expose
    private String subDistrict;
    @SerializedName("subDistrictName")
    @Expose
    private String subDistrictName;
    @SerializedName("postalCode")
    @Expose
    private String postalCode;
    @SerializedName("patokan")
    @Expose
    private String patokan;

    public String getFullName() {
        return fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getRt() {
        return rt;
    }

    public String getRw() {
        return rw;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    public String getSubDistrictName() {
        return subDistrictName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPatokan() {
        return patokan;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public void setRw(String rw) {
        this.rw = rw;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    public void setSubDistrictName(String subDistrictName) {
        this.subDistrictName = subDistrictName;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPatokan(String patokan) {
        this.patokan = patokan;
    }
}
