package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The address parts are separate String fields, not a nested object, and each JSON key matches its
 * field name exactly.
 */
public class RegisterWarungRequest {

    @Expose
    @SerializedName("userId")
    private int userId;

    /**
     * userId, agentId and customerId are ints and are always sent, as 0 if never set. Null Strings
     * such as token are omitted under default Gson.
     */
    @Expose
    @SerializedName("agentId")
    private int agentId;

    @Expose
    @SerializedName("customerId")
    private int customerId;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("referenceNumber")
    private String referenceNumber;

    /**
     * Sent as a nested object under "otpRequest", whose own keys are "handphoneNumber" and "otp".
     */
    @Expose
    @SerializedName("otpRequest")
    private OtpRequest otpRequest;

    @Expose
    @SerializedName("warungProvinsi")
    private String warungProvinsi;

    @Expose
    @SerializedName("warungKota")
    private String warungKota;

    @Expose
    @SerializedName("warungKecamatan")
    private String warungKecamatan;

    @Expose
    @SerializedName("warungKelurahan")
    private String warungKelurahan;


    /**
     * RT, RW and the zip code are Strings, so leading zeros are kept: "005" stays "005" instead of
     * becoming 5.
     */
    @Expose
    @SerializedName("warungRt")
    private String warungRt;

    @Expose
    @SerializedName("warungRw")
    private String warungRw;

    @Expose
    @SerializedName("warungAlamat")
    private String warungAlamat;

    @Expose
    @SerializedName("warungHomephoneNumber")
    private String warungHomephoneNumber;

    @Expose
    @SerializedName("warungZipCode")
    private String warungZipCode;

    /**
     * The coordinates travel as text. No parsing or range check happens here, so each string goes
     * out exactly as set.
     */
    @Expose
    @SerializedName("warungLatitude")
    private String warungLatitude;

    @Expose
    @SerializedName("warungLongitude")
    private String warungLongitude;

    /**
     * This holds whole numbers only, and goes out as 0 if never set.
     */
    @Expose
    @SerializedName("warungWidth")
    private int warungWidth;

    /**
     * This is a double, so whole values are written with a decimal part: 1500000 goes out as
     * 1500000.0.
     */
    @Expose
    @SerializedName("averageSalePerMonth")
    private double averageSalePerMonth;

    /**
     * kurBank and alreadyHaveKur are independent here; nothing keeps them consistent with each
     * other.
     */
    @Expose
    @SerializedName("kurBank")
    private String kurBank;

    /**
     * A primitive boolean defaults to false and is always sent, so "not set" cannot be told apart
     * from "no".
     */
    @Expose
    @SerializedName("alreadyHaveKur")
    private boolean alreadyHaveKur;

    /**
     * Both images are plain Strings sent unchanged in whatever encoding the caller supplies, so a
     * large image makes the whole body large.
     */
    @Expose
    @SerializedName("ktpImage")
    private String ktpImage;

    @Expose
    @SerializedName("warungImage")
    private String warungImage;

    /**
     * @return the userId
     */
    public int getUserId() {
        return userId;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * @return the agentId
     */
    public int getAgentId() {
        return agentId;
    }

    /**
     * @param agentId the agentId to set
     */
    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    /**
     * @return the customerId
     */
    public int getCustomerId() {
        return customerId;
    }

    /**
     * @param customerId the customerId to set
     */
    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    /**
     * @return the token
     */
    public String getToken() {
        return token;
    }

    /**
     * @param token the token to set
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * @return the referenceNumber
     */
    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     * @param referenceNumber the referenceNumber to set
     */
    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    /**
     * @return the otpRequest
     */
    public OtpRequest getOtpRequest() {
        return otpRequest;
    }

    /**
     * @param otpRequest the otpRequest to set
     */
    public void setOtpRequest(OtpRequest otpRequest) {
        this.otpRequest = otpRequest;
    }

    /**
     * @return the warungProvinsi
     */
    public String getWarungProvinsi() {
        return warungProvinsi;
    }

    /**
     * @param warungProvinsi the warungProvinsi to set
     */
    public void setWarungProvinsi(String warungProvinsi) {
        this.warungProvinsi = warungProvinsi;
    }

    /**
     * @return the warungKota
     */
    public String getWarungKota() {
        return warungKota;
    }

    /**
     * @param warungKota the warungKota to set
     */
    public void setWarungKota(String warungKota) {
        this.warungKota = warungKota;
    }

    /**
     * @return the warungKecamatan
     */
    public String getWarungKecamatan() {
        return warungKecamatan;
    }

    /**
     * @param warungKecamatan the warungKecamatan to set
     */
    public void setWarungKecamatan(String warungKecamatan) {
        this.warungKecamatan = warungKecamatan;
    }

    /**
     * @return the warungKelurahan
     */
    public String getWarungKelurahan() {
        return warungKelurahan;
    }

    /**
     * @param warungKelurahan the warungKelurahan to set
     */
    public void setWarungKelurahan(String warungKelurahan) {
        this.warungKelurahan = warungKelurahan;
    }

    /**
     * @return the warungRt
     */
    public String getWarungRt() {
        return warungRt;
    }

    /**
     * @param warungRt the warungRt to set
     */
    public void setWarungRt(String warungRt) {
        this.warungRt = warungRt;
    }

    /**
     * @return the warungRw
     */
    public String getWarungRw() {
        return warungRw;
    }

    /**
     * @param warungRw the warungRw to set
     */
    public void setWarungRw(String warungRw) {
        this.warungRw = warungRw;
    }

    /**
     * @return the warungAlamat
     */
    public String getWarungAlamat() {
        return warungAlamat;
    }

    /**
     * @param warungAlamat the warungAlamat to set
     */
    public void setWarungAlamat(String warungAlamat) {
        this.warungAlamat = warungAlamat;
    }

    /**
     * @return the warungHomephoneNumber
     */
    public String getWarungHomephoneNumber() {
        return warungHomephoneNumber;
    }

    /**
     * @param warungHomephoneNumber the warungHomephoneNumber to set
     */
    public void setWarungHomephoneNumber(String warungHomephoneNumber) {
        this.warungHomephoneNumber = warungHomephoneNumber;
    }

    /**
     * @return the warungZipCode
     */
    public String getWarungZipCode() {
        return warungZipCode;
    }

    /**
     * @param warungZipCode the warungZipCode to set
     */
    public void setWarungZipCode(String warungZipCode) {
        this.warungZipCode = warungZipCode;
    }

    /**
     * @return the warungLatitude
     */
    public String getWarungLatitude() {
        return warungLatitude;
    }

    /**
     * @param warungLatitude the warungLatitude to set
     */
    public void setWarungLatitude(String warungLatitude) {
        this.warungLatitude = warungLatitude;
    }

    /**
     * @return the warungLongitude
     */
    public String getWarungLongitude() {
        return warungLongitude;
    }

    /**
     * @param warungLongitude the warungLongitude to set
     */
    public void setWarungLongitude(String warungLongitude) {
        this.warungLongitude = warungLongitude;
    }

    /**
     * @return the warungWidth
     */
    public int getWarungWidth() {
        return warungWidth;
    }

    /**
     * @param warungWidth the warungWidth to set
     */
    public void setWarungWidth(int warungWidth) {
        this.warungWidth = warungWidth;
    }

    /**
     * @return the averageSalePerMonth
     */
    public double getAverageSalePerMonth() {
        return averageSalePerMonth;
    }

    /**
     * @param averageSalePerMonth the averageSalePerMonth to set
     */
    public void setAverageSalePerMonth(double averageSalePerMonth) {
        this.averageSalePerMonth = averageSalePerMonth;
    }

    /**
     * @return the kurBank
     */
    public String getKurBank() {
        return kurBank;
    }

    /**
     * @param kurBank the kurBank to set
     */
    public void setKurBank(String kurBank) {
        this.kurBank = kurBank;
    }

    /**
     * @return the alreadyHaveKur
     */
    public boolean isAlreadyHaveKur() {
        return alreadyHaveKur;
    }

    /**
     * @param alreadyHaveKur the alreadyHaveKur to set
     */
    public void setAlreadyHaveKur(boolean alreadyHaveKur) {
        this.alreadyHaveKur = alreadyHaveKur;
    }

    /**
     * @return the ktpImage
     */
    public String getKtpImage() {
        return ktpImage;
    }

    /**
     * @param ktpImage the ktpImage to set
     */
    public void setKtpImage(String ktpImage) {
        this.ktpImage = ktpImage;
    }

    /**
     * @return the warungImage
     */
    public String getWarungImage() {
        return warungImage;
    }

    /**
     * @param warungImage the warungImage to set
     */
    public void setWarungImage(String warungImage) {
        this.warungImage = warungImage;
    }
}
