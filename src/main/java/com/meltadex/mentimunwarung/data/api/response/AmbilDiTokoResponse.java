/*
 * Holds one record of location names and codes, an etdfrom and etdthru pair, a price, and seller
 * and service details, read from JSON by Gson. Unlike the classes here that extend
 * GenericResponse, it stands alone and carries only its own fields. Every field is private and is
 * reached through a plain getter and setter pair with no checks, so any value Gson or a caller
 * supplies is kept as is.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmbilDiTokoResponse {

    @Expose
    @SerializedName("cityName")
    private String cityName;

    /**
     * Gson matches keys case-sensitively, so the key citycode must stay all lower case even though
     * cityName beside it uses camel case.
     */
    @Expose
    @SerializedName("citycode")
    private String citycode;

    @Expose
    @SerializedName("districtName")
    private String districtName;

    @Expose
    @SerializedName("districtcode")
    private String districtcode;

    /**
     * Two ints with no check that etdfrom is at most etdthru. Both read as 0 when the reply omits
     * them.
     */
    @Expose
    @SerializedName("etdfrom")
    private int etdfrom;

    @Expose
    @SerializedName("etdthru")
    private int etdthru;

    @Expose
    @SerializedName("orderIdPerSeller")
    private int orderIdPerSeller;

    /**
     * Stored as a long rather than an int, so values above 2,147,483,647 fit. A missing key reads
     * as 0.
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
     * The field subdistrictName maps to the key subDistrictName with a capital D, while
     * subdistrictcode below maps to an all-lower-case key. Renaming either field leaves its JSON
     * key unchanged, but editing the annotation changes what Gson reads.
     */
    @Expose
    @SerializedName("subDistrictName")
    private String subdistrictName;

    @Expose
    @SerializedName("subdistrictcode")
    private String subdistrictcode;

    public String getCityName() {
        return cityName;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDistrictcode() {
        return districtcode;
    }

    public int getEtdfrom() {
        return etdfrom;
    }

    public int getEtdthru() {
        return etdthru;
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

    public String getSubdistrictName() {
        return subdistrictName;
    }

    public String getSubdistrictcode() {
        return subdistrictcode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDistrictcode(String districtcode) {
        this.districtcode = districtcode;
    }

    public void setEtdfrom(int etdfrom) {
        this.etdfrom = etdfrom;
    }

    public void setEtdthru(int etdthru) {
        this.etdthru = etdthru;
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

    public void setSubdistrictName(String subdistrictName) {
        this.subdistrictName = subdistrictName;
    }

    public void setSubdistrictcode(String subdistrictcode) {
        this.subdistrictcode = subdistrictcode;
    }
}
