/*
 * Carries a warung registration record that Gson maps to and from JSON, on top of whatever
 * GenericResponse2 holds. Every field is bound by @SerializedName to a JSON key spelled exactly
 * like the field. Renaming a Java field is therefore harmless, but changing an annotation string
 * changes the wire format. The getters and setters copy values in and out with no checking or
 * conversion, so null or empty strings from the JSON reach callers unchanged. Keys absent from the
 * JSON leave strings null, numbers 0 and booleans false.
 */
package com.meltadex.mentimunwarung.data.model;

import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson also fills superclass fields, so one parse of a JSON object populates both the inherited
 * members and the registration fields below.
 */
public class WarungRegisterModel extends GenericResponse2 {
    /**
     * Parsed as a double, so a JSON value such as 1500000 arrives as 1500000.0.
     */
    @SerializedName("averageSalePerMonth")
    private double averageSalePerMonth;

    @SerializedName("birthPlace")
    private String birthPlace;

    /**
     * The JSON key is all lower case ("birthdate") even though the accessors are getBirthDate and
     * setBirthDate, because the annotation, not the accessor name, decides the key. It is kept as
     * a String, so no date format is enforced here and callers must parse it themselves.
     */
    @SerializedName("birthdate")
    private String birthdate;

    @SerializedName("gender")
    private String gender;

    /**
     * ktpImage, selfieImage and warungImage hold whatever string the JSON carries, and this class
     * never reads or decodes them.
     */
    @SerializedName("ktpImage")
    private String ktpImage;

    @SerializedName("ktpNumber")
    private String ktpNumber;

    @Expose
    @SerializedName("otpshow")
    private boolean otpshow;

    @SerializedName("kurBank")
    private String kurBank;

    @SerializedName("namaLengkap")
    private String namaLengkap;

    @SerializedName("selfieImage")
    private String selfieImage;

    @SerializedName("warungAlamat")
    private String warungAlamat;

    @SerializedName("warungHomephoneNumber")
    private String warungHomephoneNumber;

    @SerializedName("warungImage")
    private String warungImage;

    @SerializedName("warungKecamatan")
    private String warungKecamatan;

    @SerializedName("warungKelurahan")
    private String warungKelurahan;

    @SerializedName("warungKota")
    private String warungKota;

    @SerializedName("warungKtp")
    private String warungKtp;

    /**
     * Coordinates are kept as text, so a value like "-6.2" must be parsed by the caller, and
     * nothing here checks its range or number format.
     */
    @SerializedName("warungLatitude")
    private String warungLatitude;

    @SerializedName("warungLongitude")
    private String warungLongitude;

    @SerializedName("warungProvinsi")
    private String warungProvinsi;

    @SerializedName("warungRt")
    private String warungRt;

    @SerializedName("warungRw")
    private String warungRw;

    /**
     * This is the only whole-number field, so a fractional JSON value such as 12.5 makes parsing
     * fail. The other address parts, including RT, RW and zip code, are Strings, so leading zeros
     * such as "001" survive.
     */
    @SerializedName("warungWidth")
    private int warungWidth;

    @SerializedName("warungZipCode")
    private String warungZipCode;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    @Expose
    @SerializedName("financingVerified")
    private boolean financingVerified;

    @SerializedName("alreadyHaveKur")
    private boolean alreadyHaveKur;

    public double getAverageSalePerMonth() {
        return averageSalePerMonth;
    }

    public String getBirthDate() {
        return birthdate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getGender() {
        return gender;
    }

    public String getKtpImage() {
        return ktpImage;
    }

    public String getKtpNumber() {
        return ktpNumber;
    }

    public String getKurBank() {
        return kurBank;
    }

    public String getNamaLengkap() {
        return namaLengkap;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getSelfieImage() {
        return selfieImage;
    }

    public String getWarungAlamat() {
        return warungAlamat;
    }

    public String getWarungHomephoneNumber() {
        return warungHomephoneNumber;
    }

    public String getWarungImage() {
        return warungImage;
    }

    public String getWarungKecamatan() {
        return warungKecamatan;
    }

    public String getWarungKelurahan() {
        return warungKelurahan;
    }

    public String getWarungKota() {
        return warungKota;
    }

    public String getWarungKtp() {
        return warungKtp;
    }

    public String getWarungLatitude() {
        return warungLatitude;
    }

    public String getWarungLongitude() {
        return warungLongitude;
    }

    public String getWarungProvinsi() {
        return warungProvinsi;
    }

    public String getWarungRt() {
        return warungRt;
    }

    public String getWarungRw() {
        return warungRw;
    }

    public int getWarungWidth() {
        return warungWidth;
    }

    public String getWarungZipCode() {
        return warungZipCode;
    }

    /**
     * Returns false both when the JSON said false and when the key was missing, so callers cannot
     * tell those two cases apart.
     */
    public boolean isAlreadyHaveKur() {
        return alreadyHaveKur;
    }

    public boolean isFinancingVerified() {
        return financingVerified;
    }

    public boolean isOtpshow() {
        return otpshow;
    }

    public void setAlreadyHaveKur(boolean alreadyHaveKur) {
        this.alreadyHaveKur = alreadyHaveKur;
    }

    public void setAverageSalePerMonth(double averageSalePerMonth) {
        this.averageSalePerMonth = averageSalePerMonth;
    }

    public void setBirthDate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setFinancingVerified(boolean financingVerified) {
        this.financingVerified = financingVerified;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setKtpImage(String ktpImage) {
        this.ktpImage = ktpImage;
    }

    public void setKtpNumber(String ktpNumber) {
        this.ktpNumber = ktpNumber;
    }

    public void setKurBank(String kurBank) {
        this.kurBank = kurBank;
    }

    public void setNamaLengkap(String namaLengkap) {
        this.namaLengkap = namaLengkap;
    }

    public void setOtpshow(boolean otpshow) {
        this.otpshow = otpshow;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setSelfieImage(String selfieImage) {
        this.selfieImage = selfieImage;
    }

    public void setWarungAlamat(String warungAlamat) {
        this.warungAlamat = warungAlamat;
    }

    public void setWarungHomephoneNumber(String warungHomephoneNumber) {
        this.warungHomephoneNumber = warungHomephoneNumber;
    }

    public void setWarungImage(String warungImage) {
        this.warungImage = warungImage;
    }

    public void setWarungKecamatan(String warungKecamatan) {
        this.warungKecamatan = warungKecamatan;
    }

    public void setWarungKelurahan(String warungKelurahan) {
        this.warungKelurahan = warungKelurahan;
    }

    public void setWarungKota(String warungKota) {
        this.warungKota = warungKota;
    }

    public void setWarungKtp(String warungKtp) {
        this.warungKtp = warungKtp;
    }

    public void setWarungLatitude(String warungLatitude) {
        this.warungLatitude = warungLatitude;
    }

    public void setWarungLongitude(String warungLongitude) {
        this.warungLongitude = warungLongitude;
    }

    public void setWarungProvinsi(String warungProvinsi) {
        this.warungProvinsi = warungProvinsi;
    }

    public void setWarungRt(String warungRt) {
        this.warungRt = warungRt;
    }

    public void setWarungRw(String warungRw) {
        this.warungRw = warungRw;
    }

    /**
     * Stores any int as given, including zero or a negative number.
     */
    public void setWarungWidth(int warungWidth) {
        this.warungWidth = warungWidth;
    }

    public void setWarungZipCode(String warungZipCode) {
        this.warungZipCode = warungZipCode;
    }
}
