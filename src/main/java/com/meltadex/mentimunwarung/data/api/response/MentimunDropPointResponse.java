/*
 * Holds one address and shipping record parsed from JSON by Gson: region codes, pic name, email
 * and phone strings, estimate bounds, a price, a service code and notes, each behind a plain
 * getter and setter. Field names copy the lowercase JSON keys, so accessor names follow that
 * spelling, as in isIsactive. No value is checked or derived here, and absent keys leave null
 * strings, zero numbers and false.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MentimunDropPointResponse {

    @SerializedName("address")
    @Expose
    private String address;
    /**
     * citycode, districtcode, provincecode, subdistrictcode and zipcode are strings, so leading
     * zeros in a quoted JSON value survive; nothing here checks that the codes belong together.
     */
    @SerializedName("citycode")
    @Expose
    private String citycode;
    @SerializedName("districtcode")
    @Expose
    private String districtcode;
    /**
     * etdfrom and etdthru are ints read independently; nothing enforces etdfrom <= etdthru, and a
     * fractional JSON number makes Gson parsing fail.
     */
    @SerializedName("etdfrom")
    @Expose
    private int etdfrom;
    @SerializedName("etdthru")
    @Expose
    private int etdthru;
    /**
     * The JSON key is isactive, giving the accessors isIsactive and setIsactive; renaming them
     * does not affect parsing because Gson reads fields, not accessors.
     */
    @SerializedName("isactive")
    @Expose
    private boolean isactive;
    /**
     * An int, so a missing key reads as 0 and cannot be told apart from a real value of zero.
     */
    @SerializedName("orderIdPerSeller")
    @Expose
    private int orderIdPerSeller;
    @SerializedName("picemail")
    @Expose
    private String picemail;
    @SerializedName("pichandphonenumber")
    @Expose
    private String pichandphonenumber;
    /**
     * pickupoption is a raw int code; nothing here limits its range.
     */
    @SerializedName("pickupoption")
    @Expose
    private int pickupoption;
    @SerializedName("picname")
    @Expose
    private String picname;
    /**
     * price is a long, unlike the double prices in ListWholesalerPrice, so a JSON value with a
     * fraction such as 12500.5 makes Gson parsing fail instead of truncating.
     */
    @SerializedName("price")
    @Expose
    private long price;
    @SerializedName("provincecode")
    @Expose
    private String provincecode;
    @SerializedName("sellerName")
    @Expose
    private String sellerName;
    /**
     * serviceCode, standardName and shippingNotes are free strings with no validation here.
     */
    @SerializedName("serviceCode")
    @Expose
    private String serviceCode;
    @SerializedName("shippingNotes")
    @Expose
    private String shippingNotes;
    @SerializedName("standardName")
    @Expose
    private String standardName;
    @SerializedName("subdistrictcode")
    @Expose
    private String subdistrictcode;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getDistrictcode() {
        return districtcode;
    }

    public void setDistrictcode(String districtcode) {
        this.districtcode = districtcode;
    }

    public int getEtdfrom() {
        return etdfrom;
    }

    public void setEtdfrom(int etdfrom) {
        this.etdfrom = etdfrom;
    }

    public int getEtdthru() {
        return etdthru;
    }

    public void setEtdthru(int etdthru) {
        this.etdthru = etdthru;
    }

    public boolean isIsactive() {
        return isactive;
    }

    public void setIsactive(boolean isactive) {
        this.isactive = isactive;
    }

    public int getOrderIdPerSeller() {
        return orderIdPerSeller;
    }

    public void setOrderIdPerSeller(int orderIdPerSeller) {
        this.orderIdPerSeller = orderIdPerSeller;
    }

    public String getPicemail() {
        return picemail;
    }

    public void setPicemail(String picemail) {
        this.picemail = picemail;
    }

    public String getPichandphonenumber() {
        return pichandphonenumber;
    }

    public void setPichandphonenumber(String pichandphonenumber) {
        this.pichandphonenumber = pichandphonenumber;
    }

    public int getPickupoption() {
        return pickupoption;
    }

    public void setPickupoption(int pickupoption) {
        this.pickupoption = pickupoption;
    }

    public String getPicname() {
        return picname;
    }

    public void setPicname(String picname) {
        this.picname = picname;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getProvincecode() {
        return provincecode;
    }

    public void setProvincecode(String provincecode) {
        this.provincecode = provincecode;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getShippingNotes() {
        return shippingNotes;
    }

    public void setShippingNotes(String shippingNotes) {
        this.shippingNotes = shippingNotes;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getSubdistrictcode() {
        return subdistrictcode;
    }

    public void setSubdistrictcode(String subdistrictcode) {
        this.subdistrictcode = subdistrictcode;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

}
