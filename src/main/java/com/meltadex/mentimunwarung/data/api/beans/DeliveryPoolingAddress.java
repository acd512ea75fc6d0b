/*
 * Carries one address record that Gson parses from JSON. It holds a free-text address, paired code
 * and name strings for province, city, district and subdistrict, a zip code, contact fields, a
 * pickup option, an int id and an untyped batch number. Each getter and setter reads or writes
 * only its own field, with no check or conversion, so any value from the JSON reaches callers
 * unchanged, null and empty strings included. Gson fills the fields directly by reflection using
 * the @SerializedName keys, so changing a key string stops that value from being parsed.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryPoolingAddress {
    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Each region level is stored twice, as a code and as a name, and nothing here keeps the pair
     * consistent, so setting one leaves the other as it was.
     */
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
     * Declared as Object, so Gson's default adapter picks the runtime type from the JSON token: a
     * number becomes a Double, text becomes a String, an object becomes a map and JSON null stays
     * null. Callers must check the type before casting; for example, 12 in the JSON arrives as
     * 12.0.
     */
    @SerializedName("mentimunLogisticsBatchNumber")
    @Expose
    private Object mentimunLogisticsBatchNumber;

    /**
     * Primitive int, so a missing or null key leaves it at 0 instead of null, and a stored 0
     * cannot be told apart from an absent id.
     */
    @SerializedName("mentimunLogisticsPoolingAddressId")
    @Expose
    private int mentimunLogisticsPoolingAddressId;

    @SerializedName("picEmail")
    @Expose
    private String picEmail;

    @SerializedName("picHandphoneNumber")
    @Expose
    private String picHandphoneNumber;

    @SerializedName("picName")
    @Expose
    private String picName;

    @SerializedName("pickupOption")
    @Expose
    private String pickupOption;

    @SerializedName("provinceCode")
    @Expose
    private String provinceCode;

    @SerializedName("provinceName")
    @Expose
    private String provinceName;

    @SerializedName("subdistrictCode")
    @Expose
    private String subdistrictCode;

    @SerializedName("subdistrictName")
    @Expose
    private String subdistrictName;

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

    /**
     * Returns whatever runtime type Gson produced for the field. The setter accepts any object, so
     * a later write can change that type.
     */
    public Object getMentimunLogisticsBatchNumber() {
        return mentimunLogisticsBatchNumber;
    }

    public int getMentimunLogisticsPoolingAddressId() {
        return mentimunLogisticsPoolingAddressId;
    }

    public String getPicEmail() {
        return picEmail;
    }

    public String getPicHandphoneNumber() {
        return picHandphoneNumber;
    }

    public String getPicName() {
        return picName;
    }

    public String getPickupOption() {
        return pickupOption;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getSubdistrictCode() {
        return subdistrictCode;
    }

    public String getSubdistrictName() {
        return subdistrictName;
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

    public void setMentimunLogisticsBatchNumber(Object mentimunLogisticsBatchNumber) {
        this.mentimunLogisticsBatchNumber = mentimunLogisticsBatchNumber;
    }

    public void setMentimunLogisticsPoolingAddressId(int mentimunLogisticsPoolingAddressId) {
        this.mentimunLogisticsPoolingAddressId = mentimunLogisticsPoolingAddressId;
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

    public void setPickupOption(String pickupOption) {
        this.pickupOption = pickupOption;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSubdistrictCode(String subdistrictCode) {
        this.subdistrictCode = subdistrictCode;
    }

    public void setSubdistrictName(String subdistrictName) {
        this.subdistrictName = subdistrictName;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
