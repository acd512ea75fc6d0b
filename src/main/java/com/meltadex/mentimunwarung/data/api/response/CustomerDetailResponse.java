/*
 * Receives a customer profile as one flat object mapped by Gson on top of the GenericResponse2
 * fields. It holds identity data, phone numbers, three address blocks (ktp, domisili and delivery)
 * and an installment flag. Gson writes each private field directly by reflection, using its
 * @SerializedName key, so the getters and setters play no part in parsing. Every field carries
 * @Expose, so the class also parses under a Gson built to require that annotation. The setters
 * only matter for code that builds or edits an instance by hand.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Gson walks superclass fields as well, so the GenericResponse2 fields are filled from this same
 * JSON object.
 */
public class CustomerDetailResponse extends GenericResponse2{

    /**
     * A primitive int, so a missing key or a JSON null leaves 0, and 0 cannot be told apart from
     * an absent id. A fractional value such as 1.5 makes Gson throw JsonSyntaxException, which
     * fails the whole parse.
     */
    @SerializedName("customerId")
    @Expose
    private int customerId;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Held as a String, while customerId is an int. If the server sends a JSON number here, Gson
     * stores its text, so 1024 becomes "1024".
     */
    @SerializedName("customerNumber")
    @Expose
    private String customerNumber;
    @SerializedName("idType")
    @Expose
    private String idType;
    /**
     * Paired with idType. Both are plain strings, and nothing here checks that the number fits the
     * type.
     */
    @SerializedName("idNumber")
    @Expose
    private String idNumber;
    @SerializedName("birthPlace")
    @Expose
    private String birthPlace;
    /**
     * Parsed by Gson's Date adapter. Unless the Gson instance sets its own pattern, Gson tries its
     * default formats and then ISO 8601. A string matching none of them throws JsonSyntaxException
     * and fails the whole response, not just this field.
     */
    @SerializedName("birthDate")
    @Expose
    private Date birthDate;
    /**
     * Gender, education, occupation and maritalStatus are free strings with no enum or check here.
     * Callers comparing them must match the server's exact text, including case.
     */
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("education")
    @Expose
    private String education;
    @SerializedName("nickName")
    @Expose
    private String nickName;
    @SerializedName("occupation")
    @Expose
    private String occupation;
    @SerializedName("maritalStatus")
    @Expose
    private String maritalStatus;
    /**
     * Phone numbers are strings, so leading zeros survive when the server sends text. A JSON
     * number would lose them; for example, 812 is stored as "812".
     */
    @SerializedName("handphoneNumber")
    @Expose
    private String handphoneNumber;
    /**
     * The alternate number has its own key, and nothing here falls back to it when handphoneNumber
     * is null or empty.
     */
    @SerializedName("handphoneNumberAlternatif")
    @Expose
    private String handphoneNumberAlternatif;
    /**
     * Office and home numbers are each split into a number field and an area field. No method here
     * joins them, so callers must combine the area and the number themselves.
     */
    @SerializedName("officephoneNumber")
    @Expose
    private String officephoneNumber;
    @SerializedName("officephoneNumberArea")
    @Expose
    private String officephoneNumberArea;
    @SerializedName("homephoneNumber")
    @Expose
    private String homephoneNumber;
    @SerializedName("homephoneNumberArea")
    @Expose
    private String homephoneNumberArea;
    /**
     * Starts the ktp address block of twelve fields. It opens with alamat, then provinsi, kota,
     * kecamatan and kelurahan, each as a value plus a separate Name string, and ends with zip
     * code, rt and rw. The pairs are independent, so a value can arrive with its Name null, or the
     * reverse.
     */
    @SerializedName("ktpAlamat")
    @Expose
    private String ktpAlamat;
    /**
     * This class never derives ktpProvinsiName from ktpProvinsi or the reverse, so updating one
     * through its setter leaves the other unchanged.
     */
    @SerializedName("ktpProvinsi")
    @Expose
    private String ktpProvinsi;
    @SerializedName("ktpProvinsiName")
    @Expose
    private String ktpProvinsiName;
    @SerializedName("ktpKota")
    @Expose
    private String ktpKota;
    @SerializedName("ktpKotaName")
    @Expose
    private String ktpKotaName;
    @SerializedName("ktpKecamatan")
    @Expose
    private String ktpKecamatan;
    @SerializedName("ktpKecamatanName")
    @Expose
    private String ktpKecamatanName;
    @SerializedName("ktpKelurahan")
    @Expose
    private String ktpKelurahan;
    @SerializedName("ktpKelurahanName")
    @Expose
    private String ktpKelurahanName;
    /**
     * Zip code, rt and rw are strings, so a value such as "001" keeps its leading zeros when sent
     * as text. Code comparing them numerically must parse them first.
     */
    @SerializedName("ktpZipCode")
    @Expose
    private String ktpZipCode;
    @SerializedName("ktpRt")
    @Expose
    private String ktpRt;
    @SerializedName("ktpRw")
    @Expose
    private String ktpRw;
    /**
     * The domisili block repeats the ktp block key for key with a domisili prefix, twelve fields
     * in all. Code copying one block into the other must move all twelve, or the pairs drift
     * apart.
     */
    @SerializedName("domisiliAlamat")
    @Expose
    private String domisiliAlamat;
    @SerializedName("domisiliProvinsi")
    @Expose
    private String domisiliProvinsi;
    @SerializedName("domisiliProvinsiName")
    @Expose
    private String domisiliProvinsiName;

    @SerializedName("domisiliKota")
    @Expose
    private String domisiliKota;

    @SerializedName("domisiliKotaName")
    @Expose
    private String domisiliKotaName;

    @SerializedName("domisiliKecamatan")
    @Expose
    private String domisiliKecamatan;
    @SerializedName("domisiliKecamatanName")
    @Expose
    private String domisiliKecamatanName;
    @SerializedName("domisiliKelurahan")
    @Expose
    private String domisiliKelurahan;
    @SerializedName("domisiliKelurahanName")
    @Expose
    private String domisiliKelurahanName;
    @SerializedName("domisiliZipCode")
    @Expose
    private String domisiliZipCode;
    @SerializedName("domisiliRt")
    @Expose
    private String domisiliRt;
    @SerializedName("domisiliRw")
    @Expose
    private String domisiliRw;
    /**
     * The delivery block has the same twelve address fields plus deliveryFullName and
     * deliveryHandphoneNumber, fourteen in all. deliveryRw is declared before deliveryRt, which
     * does not matter to Gson because it matches keys by name.
     */
    @SerializedName("deliveryAlamat")
    @Expose
    private String deliveryAlamat;
    @SerializedName("deliveryProvinsi")
    @Expose
    private String deliveryProvinsi;
    @SerializedName("deliveryProvinsiName")
    @Expose
    private String deliveryProvinsiName;
    @SerializedName("deliveryKota")
    @Expose
    private String deliveryKota;
    @SerializedName("deliveryKotaName")
    @Expose
    private String deliveryKotaName;
    @SerializedName("deliveryKecamatan")
    @Expose
    private String deliveryKecamatan;
    @SerializedName("deliveryKecamatanName")
    @Expose
    private String deliveryKecamatanName;
    @SerializedName("deliveryKelurahan")
    @Expose
    private String deliveryKelurahan;
    @SerializedName("deliveryKelurahanName")
    @Expose
    private String deliveryKelurahanName;
    /**
     * Held apart from fullName and handphoneNumber. Nothing here copies the customer's own name or
     * number into the delivery fields when they are null.
     */
    @SerializedName("deliveryFullName")
    @Expose
    private String deliveryFullName;
    @SerializedName("deliveryHandphoneNumber")
    @Expose
    private String deliveryHandphoneNumber;
    @SerializedName("deliveryZipCode")
    @Expose
    private String deliveryZipCode;
    @SerializedName("deliveryRw")
    @Expose
    private String deliveryRw;
    @SerializedName("deliveryRt")
    @Expose
    private String deliveryRt;
    /**
     * A primitive boolean, so an absent or null key leaves false, and a reply without the flag
     * looks the same as one sending false.
     */
    @SerializedName("hasInstallment")
    @Expose
    private boolean hasInstallment;

    /**
     * Getters return the stored values as they are, null included. No defaults are substituted, so
     * a missing string key reaches callers as null.
     */
    public int getCustomerId() {
        return customerId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    /**
     * Returns the same mutable Date held here, so calling setTime on the result changes this
     * response too.
     */
    public Date getBirthDate() {
        return birthDate;
    }

    public String getGender() {
        return gender;
    }

    public String getEducation() {
        return education;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getHandphoneNumber() {
        return handphoneNumber;
    }

    public String getHandphoneNumberAlternatif() {
        return handphoneNumberAlternatif;
    }

    public String getOfficephoneNumber() {
        return officephoneNumber;
    }

    public String getOfficephoneNumberArea() {
        return officephoneNumberArea;
    }

    public String getHomephoneNumber() {
        return homephoneNumber;
    }

    public String getHomephoneNumberArea() {
        return homephoneNumberArea;
    }

    public String getKtpAlamat() {
        return ktpAlamat;
    }

    public String getKtpProvinsi() {
        return ktpProvinsi;
    }

    public String getKtpProvinsiName() {
        return ktpProvinsiName;
    }

    public String getKtpKota() {
        return ktpKota;
    }

    public String getKtpKotaName() {
        return ktpKotaName;
    }

    public String getKtpKecamatan() {
        return ktpKecamatan;
    }

    public String getKtpKecamatanName() {
        return ktpKecamatanName;
    }

    public String getKtpKelurahan() {
        return ktpKelurahan;
    }

    public String getKtpKelurahanName() {
        return ktpKelurahanName;
    }

    public String getKtpZipCode() {
        return ktpZipCode;
    }

    public String getKtpRt() {
        return ktpRt;
    }

    public String getKtpRw() {
        return ktpRw;
    }

    public String getDomisiliAlamat() {
        return domisiliAlamat;
    }

    public String getDomisiliProvinsi() {
        return domisiliProvinsi;
    }

    public String getDomisiliProvinsiName() {
        return domisiliProvinsiName;
    }

    public String getDomisiliKota() {
        return domisiliKota;
    }

    public String getDomisiliKotaName() {
        return domisiliKotaName;
    }

    public String getDomisiliKecamatan() {
        return domisiliKecamatan;
    }

    public String getDomisiliKecamatanName() {
        return domisiliKecamatanName;
    }

    public String getDomisiliKelurahan() {
        return domisiliKelurahan;
    }

    public String getDomisiliKelurahanName() {
        return domisiliKelurahanName;
    }

    public String getDomisiliZipCode() {
        return domisiliZipCode;
    }

    public String getDomisiliRt() {
        return domisiliRt;
    }

    public String getDomisiliRw() {
        return domisiliRw;
    }

    public String getDeliveryAlamat() {
        return deliveryAlamat;
    }

    public String getDeliveryProvinsi() {
        return deliveryProvinsi;
    }

    public String getDeliveryProvinsiName() {
        return deliveryProvinsiName;
    }

    public String getDeliveryKota() {
        return deliveryKota;
    }

    public String getDeliveryKotaName() {
        return deliveryKotaName;
    }

    public String getDeliveryKecamatan() {
        return deliveryKecamatan;
    }

    public String getDeliveryKecamatanName() {
        return deliveryKecamatanName;
    }

    public String getDeliveryKelurahan() {
        return deliveryKelurahan;
    }

    public String getDeliveryKelurahanName() {
        return deliveryKelurahanName;
    }

    public String getDeliveryFullName() {
        return deliveryFullName;
    }

    public String getDeliveryHandphoneNumber() {
        return deliveryHandphoneNumber;
    }

    public String getDeliveryZipCode() {
        return deliveryZipCode;
    }

    public String getDeliveryRw() {
        return deliveryRw;
    }

    public String getDeliveryRt() {
        return deliveryRt;
    }

    /**
     * The is-prefixed name follows the boolean field. Gson reads the field directly, so renaming
     * this getter does not affect parsing.
     */
    public boolean isHasInstallment() {
        return hasInstallment;
    }

    /**
     * Setters assign without checks. Gson does not call them, so they only shape instances that
     * code builds or edits.
     */
    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    /**
     * Stores the caller's Date reference, so later changes to that Date object show through
     * getBirthDate.
     */
    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setHandphoneNumber(String handphoneNumber) {
        this.handphoneNumber = handphoneNumber;
    }

    public void setHandphoneNumberAlternatif(String handphoneNumberAlternatif) {
        this.handphoneNumberAlternatif = handphoneNumberAlternatif;
    }

    public void setOfficephoneNumber(String officephoneNumber) {
        this.officephoneNumber = officephoneNumber;
    }

    public void setOfficephoneNumberArea(String officephoneNumberArea) {
        this.officephoneNumberArea = officephoneNumberArea;
    }

    public void setHomephoneNumber(String homephoneNumber) {
        this.homephoneNumber = homephoneNumber;
    }

    public void setHomephoneNumberArea(String homephoneNumberArea) {
        this.homephoneNumberArea = homephoneNumberArea;
    }

    public void setKtpAlamat(String ktpAlamat) {
        this.ktpAlamat = ktpAlamat;
    }

    public void setKtpProvinsi(String ktpProvinsi) {
        this.ktpProvinsi = ktpProvinsi;
    }

    public void setKtpProvinsiName(String ktpProvinsiName) {
        this.ktpProvinsiName = ktpProvinsiName;
    }

    public void setKtpKota(String ktpKota) {
        this.ktpKota = ktpKota;
    }

    public void setKtpKotaName(String ktpKotaName) {
        this.ktpKotaName = ktpKotaName;
    }

    public void setKtpKecamatan(String ktpKecamatan) {
        this.ktpKecamatan = ktpKecamatan;
    }

    public void setKtpKecamatanName(String ktpKecamatanName) {
        this.ktpKecamatanName = ktpKecamatanName;
    }

    public void setKtpKelurahan(String ktpKelurahan) {
        this.ktpKelurahan = ktpKelurahan;
    }

    public void setKtpKelurahanName(String ktpKelurahanName) {
        this.ktpKelurahanName = ktpKelurahanName;
    }

    public void setKtpZipCode(String ktpZipCode) {
        this.ktpZipCode = ktpZipCode;
    }

    public void setKtpRt(String ktpRt) {
        this.ktpRt = ktpRt;
    }

    public void setKtpRw(String ktpRw) {
        this.ktpRw = ktpRw;
    }

    public void setDomisiliAlamat(String domisiliAlamat) {
        this.domisiliAlamat = domisiliAlamat;
    }

    public void setDomisiliProvinsi(String domisiliProvinsi) {
        this.domisiliProvinsi = domisiliProvinsi;
    }

    public void setDomisiliProvinsiName(String domisiliProvinsiName) {
        this.domisiliProvinsiName = domisiliProvinsiName;
    }

    public void setDomisiliKota(String domisiliKota) {
        this.domisiliKota = domisiliKota;
    }

    public void setDomisiliKotaName(String domisiliKotaName) {
        this.domisiliKotaName = domisiliKotaName;
    }

    public void setDomisiliKecamatan(String domisiliKecamatan) {
        this.domisiliKecamatan = domisiliKecamatan;
    }

    public void setDomisiliKecamatanName(String domisiliKecamatanName) {
        this.domisiliKecamatanName = domisiliKecamatanName;
    }

    public void setDomisiliKelurahan(String domisiliKelurahan) {
        this.domisiliKelurahan = domisiliKelurahan;
    }

    public void setDomisiliKelurahanName(String domisiliKelurahanName) {
        this.domisiliKelurahanName = domisiliKelurahanName;
    }

    public void setDomisiliZipCode(String domisiliZipCode) {
        this.domisiliZipCode = domisiliZipCode;
    }

    public void setDomisiliRt(String domisiliRt) {
        this.domisiliRt = domisiliRt;
    }

    public void setDomisiliRw(String domisiliRw) {
        this.domisiliRw = domisiliRw;
    }

    public void setDeliveryAlamat(String deliveryAlamat) {
        this.deliveryAlamat = deliveryAlamat;
    }

    public void setDeliveryProvinsi(String deliveryProvinsi) {
        this.deliveryProvinsi = deliveryProvinsi;
    }

    public void setDeliveryProvinsiName(String deliveryProvinsiName) {
        this.deliveryProvinsiName = deliveryProvinsiName;
    }

    public void setDeliveryKota(String deliveryKota) {
        this.deliveryKota = deliveryKota;
    }

    public void setDeliveryKotaName(String deliveryKotaName) {
        this.deliveryKotaName = deliveryKotaName;
    }

    public void setDeliveryKecamatan(String deliveryKecamatan) {
        this.deliveryKecamatan = deliveryKecamatan;
    }

    public void setDeliveryKecamatanName(String deliveryKecamatanName) {
        this.deliveryKecamatanName = deliveryKecamatanName;
    }

    public void setDeliveryKelurahan(String deliveryKelurahan) {
        this.deliveryKelurahan = deliveryKelurahan;
    }

    public void setDeliveryKelurahanName(String deliveryKelurahanName) {
        this.deliveryKelurahanName = deliveryKelurahanName;
    }

    public void setDeliveryFullName(String deliveryFullName) {
        this.deliveryFullName = deliveryFullName;
    }

    public void setDeliveryHandphoneNumber(String deliveryHandphoneNumber) {
        this.deliveryHandphoneNumber = deliveryHandphoneNumber;
    }

    public void setDeliveryZipCode(String deliveryZipCode) {
        this.deliveryZipCode = deliveryZipCode;
    }

    public void setDeliveryRw(String deliveryRw) {
        this.deliveryRw = deliveryRw;
    }

    public void setDeliveryRt(String deliveryRt) {
        this.deliveryRt = deliveryRt;
    }

    public void setHasInstallment(boolean hasInstallment) {
        this.hasInstallment = hasInstallment;
    }
}
