/*
 * Holds the strings idPelanggan and tarifDaya, bound by Gson from keys of the same names; a
 * missing key leaves null, and nothing here validates either value.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class OpPLNPrepaid {

    @SerializedName("idPelanggan")
    private String idPelanggan;

    @SerializedName("tarifDaya")
    private String tarifDaya;

    public String getIdPelanggan() {
        return idPelanggan;
    }

    public void setIdPelanggan(String idPelanggan) {
        this.idPelanggan = idPelanggan;
    }

    public String getTarifDaya() {
        return tarifDaya;
    }

    public void setTarifDaya(String tarifDaya) {
        this.tarifDaya = tarifDaya;
    }

}
