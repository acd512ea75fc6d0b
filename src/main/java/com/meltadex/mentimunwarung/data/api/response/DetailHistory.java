/*
 * Carries three string values that Gson reads from the JSON keys nama, noPelanggan and token. A
 * key missing from the payload leaves its field null, and the class has no other logic.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class DetailHistory {
    @SerializedName("nama")
    private String nama;

    @SerializedName("noPelanggan")
    private String noPelanggan;

    @SerializedName("token")
    private String token;

    public String getNama() {
        return nama;
    }

    public String getNoPelanggan() {
        return noPelanggan;
    }

    public String getToken() {
        return token;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setNoPelanggan(String noPelanggan) {
        this.noPelanggan = noPelanggan;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
