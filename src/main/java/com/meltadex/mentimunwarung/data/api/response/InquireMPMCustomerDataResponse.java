/*
 * Holds customer data returned by an inquiry, on top of the GenericResponse2 fields that Gson
 * fills from the same JSON object. Address parts come as pairs of strings, such as mpmCustomerCity
 * and mpmCustomerCityName, read from separate keys and not linked by any code here. Getters and
 * setters only read and write fields, and Gson writes the fields directly rather than through the
 * setters.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InquireMPMCustomerDataResponse extends GenericResponse2 {
    /**
     * A primitive int: a missing key gives 0, the same as a real id of 0.
     */
    @Expose
    @SerializedName("agentInvitationCodeId")
    private int agentInvitationCodeId;

    /**
     * Free-text address line; null when the key is absent.
     */
    @Expose
    @SerializedName("mpmCustomerAddress")
    private String mpmCustomerAddress;

    /**
     * Pairs with mpmCustomerCityName. Changing one never updates the other, so callers that edit a
     * region must set both fields.
     */
    @Expose
    @SerializedName("mpmCustomerCity")
    private String mpmCustomerCity;

    @Expose
    @SerializedName("mpmCustomerCityName")
    private String mpmCustomerCityName;

    /**
     * Like agentInvitationCodeId, this is 0 when the key is absent.
     */
    @Expose
    @SerializedName("mpmCustomerDataId")
    private int mpmCustomerDataId;

    @Expose
    @SerializedName("mpmCustomerDistrict")
    private String mpmCustomerDistrict;

    @Expose
    @SerializedName("mpmCustomerDistrictName")
    private String mpmCustomerDistrictName;

    /**
     * Kept as a string rather than an int, so an id with leading zeros or letters reads back
     * unchanged.
     */
    @Expose
    @SerializedName("mpmCustomerId")
    private String mpmCustomerId;

    @Expose
    @SerializedName("mpmCustomerName")
    private String mpmCustomerName;

    /**
     * Province, district and sub-district follow the same code-and-name pairing as the city
     * fields.
     */
    @Expose
    @SerializedName("mpmCustomerProvince")
    private String mpmCustomerProvince;

    @Expose
    @SerializedName("mpmCustomerProvinceName")
    private String mpmCustomerProvinceName;

    /**
     * RT and RW are strings, so a value such as "003" keeps its leading zeros.
     */
    @Expose
    @SerializedName("mpmCustomerRt")
    private String mpmCustomerRt;

    @Expose
    @SerializedName("mpmCustomerRw")
    private String mpmCustomerRw;

    @Expose
    @SerializedName("mpmCustomerSubDistrict")
    private String mpmCustomerSubDistrict;

    @Expose
    @SerializedName("mpmCustomerSubDistrictName")
    private String mpmCustomerSubDistrictName;

    /**
     * A JSON string such as "04110" keeps its leading zero here, which an int field would drop.
     */
    @Expose
    @SerializedName("mpmCustomerZipCode")
    private String mpmCustomerZipCode;

    @SerializedName("otpNumberForRegister")
    private boolean otpNumberForRegister;

    /**
     * Returns 0 when no id was received.
     */
    public int getAgentInvitationCodeId() {
        return agentInvitationCodeId;
    }

    public String getMpmCustomerAddress() {
        return mpmCustomerAddress;
    }

    public String getMpmCustomerCity() {
        return mpmCustomerCity;
    }

    public String getMpmCustomerCityName() {
        return mpmCustomerCityName;
    }

    public int getMpmCustomerDataId() {
        return mpmCustomerDataId;
    }

    public String getMpmCustomerDistrict() {
        return mpmCustomerDistrict;
    }

    public String getMpmCustomerDistrictName() {
        return mpmCustomerDistrictName;
    }

    public String getMpmCustomerId() {
        return mpmCustomerId;
    }

    public String getMpmCustomerName() {
        return mpmCustomerName;
    }

    public String getMpmCustomerProvince() {
        return mpmCustomerProvince;
    }

    public String getMpmCustomerProvinceName() {
        return mpmCustomerProvinceName;
    }

    public String getMpmCustomerRt() {
        return mpmCustomerRt;
    }

    public String getMpmCustomerRw() {
        return mpmCustomerRw;
    }

    public String getMpmCustomerSubDistrict() {
        return mpmCustomerSubDistrict;
    }

    public String getMpmCustomerSubDistrictName() {
        return mpmCustomerSubDistrictName;
    }

    public String getMpmCustomerZipCode() {
        return mpmCustomerZipCode;
    }

    /**
     * Returns false both when the key was absent and when the server sent false.
     */
    public boolean isOtpNumberForRegister() {
        return otpNumberForRegister;
    }

    /**
     * Setters store values as given, with no format or range checks.
     */
    public void setAgentInvitationCodeId(int agentInvitationCodeId) {
        this.agentInvitationCodeId = agentInvitationCodeId;
    }

    public void setMpmCustomerAddress(String mpmCustomerAddress) {
        this.mpmCustomerAddress = mpmCustomerAddress;
    }

    public void setMpmCustomerCity(String mpmCustomerCity) {
        this.mpmCustomerCity = mpmCustomerCity;
    }

    public void setMpmCustomerCityName(String mpmCustomerCityName) {
        this.mpmCustomerCityName = mpmCustomerCityName;
    }

    public void setMpmCustomerDataId(int mpmCustomerDataId) {
        this.mpmCustomerDataId = mpmCustomerDataId;
    }

    public void setMpmCustomerDistrict(String mpmCustomerDistrict) {
        this.mpmCustomerDistrict = mpmCustomerDistrict;
    }

    public void setMpmCustomerDistrictName(String mpmCustomerDistrictName) {
        this.mpmCustomerDistrictName = mpmCustomerDistrictName;
    }

    public void setMpmCustomerId(String mpmCustomerId) {
        this.mpmCustomerId = mpmCustomerId;
    }

    public void setMpmCustomerName(String mpmCustomerName) {
        this.mpmCustomerName = mpmCustomerName;
    }

    public void setMpmCustomerProvince(String mpmCustomerProvince) {
        this.mpmCustomerProvince = mpmCustomerProvince;
    }

    public void setMpmCustomerProvinceName(String mpmCustomerProvinceName) {
        this.mpmCustomerProvinceName = mpmCustomerProvinceName;
    }

    public void setMpmCustomerRt(String mpmCustomerRt) {
        this.mpmCustomerRt = mpmCustomerRt;
    }

    public void setMpmCustomerRw(String mpmCustomerRw) {
        this.mpmCustomerRw = mpmCustomerRw;
    }

    public void setMpmCustomerSubDistrict(String mpmCustomerSubDistrict) {
        this.mpmCustomerSubDistrict = mpmCustomerSubDistrict;
    }

    public void setMpmCustomerSubDistrictName(String mpmCustomerSubDistrictName) {
        this.mpmCustomerSubDistrictName = mpmCustomerSubDistrictName;
    }

    public void setMpmCustomerZipCode(String mpmCustomerZipCode) {
        this.mpmCustomerZipCode = mpmCustomerZipCode;
    }

    public void setOtpNumberForRegister(boolean otpNumberForRegister) {
        this.otpNumberForRegister = otpNumberForRegister;
    }
}
