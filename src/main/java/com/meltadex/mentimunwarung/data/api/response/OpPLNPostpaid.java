/*
 * Holds four strings, blth, idPelanggan, jumlahTagihan and tarifDaya, bound by Gson from keys of
 * the same names and exposed through plain accessors with no checks.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class OpPLNPostpaid {

    @SerializedName("blth")
    private String blth;

    @SerializedName("idPelanggan")
    private String idPelanggan;

    /**
     * jumlahTagihan is a String, so any numeric use needs parsing, which throws
     * NumberFormatException on null or non-numeric text.
     */
    @SerializedName("jumlahTagihan")
    private String jumlahTagihan;

    @SerializedName("tarifDaya")
    private String tarifDaya;

    public String getBlth() {
        return blth;
    }

    public void setBlth(String blth) {
        this.blth = blth;
    }

    public String getIdPelanggan() {
        return idPelanggan;
    }

    public void setIdPelanggan(String idPelanggan) {
        this.idPelanggan = idPelanggan;
    }

    public String getJumlahTagihan() {
        return jumlahTagihan;
    }

    public void setJumlahTagihan(String jumlahTagihan) {
        this.jumlahTagihan = jumlahTagihan;
    }

    public String getTarifDaya() {
        return tarifDaya;
    }

    public void setTarifDaya(String tarifDaya) {
        this.tarifDaya = tarifDaya;
    }

}
