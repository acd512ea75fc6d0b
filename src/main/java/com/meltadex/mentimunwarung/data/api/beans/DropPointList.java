/*
 * Models one drop point record as Gson parses it from JSON. It holds an int dropPointId, an
 * address with paired code and name strings for province, city, district and subdistrict, a zip
 * code, contact details and shipping notes. Getters and setters pass values through unchanged, so
 * null or empty strings from the server reach callers as they are.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DropPointList {

    /**
     * The blank line after each annotation pair changes nothing; the annotations still apply to
     * the field that follows.
     */
    @SerializedName("address")
    @Expose

    private String address;

    @SerializedName("cityCode")
    @Expose

    private String cityCode;

    @SerializedName("cityName")
    @Expose

    private String cityName;

    @SerializedName("districtCode")
    @Expose

    private String districtCode;

    @SerializedName("districtName")
    @Expose

    private String districtName;

    /**
     * An int, so a missing or null dropPointId is left at 0 instead of null.
     */
    @SerializedName("dropPointId")
    @Expose

    private int dropPointId;

    @SerializedName("picEmail")
    @Expose

    private String picEmail;

    @SerializedName("picHandphoneNumber")
    @Expose

    private String picHandphoneNumber;

    @SerializedName("picName")
    @Expose

    private String picName;

    @SerializedName("provinceCode")
    @Expose

    private String provinceCode;

    @SerializedName("provinceName")
    @Expose

    private String provinceName;

    /**
     * Free text taken as is from the JSON; nothing here checks its length or content.
     */
    @SerializedName("shippingNotes")
    @Expose

    private String shippingNotes;

    /**
     * These keys use subDistrict with a capital D, unlike the subdistrict keys in
     * DeliveryPoolingAddress, so JSON shaped for one class does not fill these two fields in the
     * other.
     */
    @SerializedName("subDistrictCode")
    @Expose

    private String subDistrictCode;

    @SerializedName("subDistrictName")
    @Expose

    private String subDistrictName;

    /**
     * Kept as a String rather than a number, so a value such as 01234 keeps its leading zero when
     * the JSON sends it as text.
     */
    @SerializedName("zipCode")
    @Expose

    private String zipCode;

    public String getAddress() {
        return address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getDropPointId() {
        return dropPointId;
    }

    public String getPicEmail() {
        return picEmail;
    }

    /**
     * A String, so any spacing or prefix in the JSON number is kept exactly.
     */
    public String getPicHandphoneNumber() {
        return picHandphoneNumber;
    }

    public String getPicName() {
        return picName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getShippingNotes() {
        return shippingNotes;
    }

    public String getSubDistrictCode() {
        return subDistrictCode;
    }

    public String getSubDistrictName() {
        return subDistrictName;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDropPointId(int dropPointId) {
        this.dropPointId = dropPointId;
    }

    public void setPicEmail(String picEmail) {
        this.picEmail = picEmail;
    }

    public void setPicHandphoneNumber(String picHandphoneNumber) {
        this.picHandphoneNumber = picHandphoneNumber;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setShippingNotes(String shippingNotes) {
        this.shippingNotes = shippingNotes;
    }

    public void setSubDistrictCode(String subDistrictCode) {
        this.subDistrictCode = subDistrictCode;
    }

    public void setSubDistrictName(String subDistrictName) {
        this.subDistrictName = subDistrictName;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
