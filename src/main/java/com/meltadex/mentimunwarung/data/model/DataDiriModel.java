/*
 * Carries five string fields that Gson maps to and from JSON keys of the same names. Unlike the
 * Realm classes beside it, it is a plain object that Realm does not store and that is not
 * Serializable. Values go in and out only through the accessors, with no parsing or checking. Each
 * value is therefore kept as the exact text the JSON held, or null if the key was absent.
 */
package com.meltadex.mentimunwarung.data.model;

import com.google.gson.annotations.SerializedName;

public class DataDiriModel {
    @SerializedName("gender")
    private String gender;

    @SerializedName("ktpNumber")
    private String ktpNumber;

    @SerializedName("namaLengkap")
    private String namaLengkap;

    @SerializedName("tanggalLahir")
    private String tanggalLahir;

    @SerializedName("tempatLahir")
    private String tempatLahir;

    /**
     * Gson can build the object through this no-argument constructor and then set its fields from
     * JSON.
     */
    public DataDiriModel(){

    }

    public String getGender() {
        return gender;
    }

    public String getKtpNumber() {
        return ktpNumber;
    }

    public String getNamaLengkap() {
        return namaLengkap;
    }

    public String getTanggalLahir() {
        return tanggalLahir;
    }

    public String getTempatLahir() {
        return tempatLahir;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setKtpNumber(String ktpNumber) {
        this.ktpNumber = ktpNumber;
    }

    public void setNamaLengkap(String namaLengkap) {
        this.namaLengkap = namaLengkap;
    }

    public void setTanggalLahir(String tanggalLahir) {
        this.tanggalLahir = tanggalLahir;
    }

    public void setTempatLahir(String tempatLahir) {
        this.tempatLahir = tempatLahir;
    }
}
