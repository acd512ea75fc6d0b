/*
 * Holds one user's profile, session and biller data as a plain bean that Gson converts to and from
 * JSON. Every field carries @Expose with an @SerializedName equal to its own name, so each JSON
 * key matches the Java name, and a Gson set to keep only exposed fields still includes all of
 * them. Implementing Serializable lets an instance pass whole through Java serialization, which
 * fails if billerPayment or listBillerPayment holds a non-serializable object. Getters and setters
 * only read and write the fields, with no checks.
 */
package com.meltadex.mentimunwarung.data.model;

import com.meltadex.mentimunwarung.data.api.beans.BillerPaymentResp;
import com.meltadex.mentimunwarung.data.api.beans.ListBillerPaymentResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class MentimunPayUserData implements Serializable {

    /**
     * If a key is absent from the JSON, Gson leaves the field at its Java default: 0 for the int
     * ids, false for topUpSaldo and null for every object field.
     */
    @Expose
    @SerializedName("agentId")
    private int agentId;

    @Expose
    @SerializedName("billerId")
    private String billerId;

    /**
     * Nested response objects are stored by reference; the getters return the same instances, so
     * changes made through them show in this object.
     */
    @Expose
    @SerializedName("billerPayment")
    private BillerPaymentResp billerPayment;

    /**
     * Gson turns this Date to and from a string with the date format of the Gson instance in use,
     * so the incoming text must match that format or parsing fails.
     */
    @Expose
    @SerializedName("birthDate")
    private Date birthDate;

    @Expose
    @SerializedName("birthPlace")
    private String birthPlace;

    @Expose
    @SerializedName("customerId")
    private int customerId;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("gcm")
    private String gcm;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("listBillerPayment")
    private ListBillerPaymentResp listBillerPayment;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("token")
    private String token;

    /**
     * Its accessor is named isTopUpSaldo rather than getTopUpSaldo; Gson reads fields directly, so
     * the accessor name does not affect the JSON key.
     */
    @Expose
    @SerializedName("topUpSaldo")
    private boolean topUpSaldo;

    @Expose
    @SerializedName("userId")
    private int userId;

    @Expose
    @SerializedName("userType")
    private int userType;


    public int getAgentId() {
        return agentId;
    }

    public String getBillerId() {
        return billerId;
    }

    public BillerPaymentResp getBillerPayment() {
        return billerPayment;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getEmail() {
        return email;
    }

    public String getGcm() {
        return gcm;
    }

    public String getGender() {
        return gender;
    }

    public ListBillerPaymentResp getListBillerPayment() {
        return listBillerPayment;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isTopUpSaldo() {
        return topUpSaldo;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public void setBillerPayment(BillerPaymentResp billerPayment) {
        this.billerPayment = billerPayment;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGcm(String gcm) {
        this.gcm = gcm;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setListBillerPayment(ListBillerPaymentResp listBillerPayment) {
        this.listBillerPayment = listBillerPayment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTopUpSaldo(boolean topUpSaldo) {
        this.topUpSaldo = topUpSaldo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
