/*
 * Holds two strings, blth and idPelanggan, bound by Gson from keys of the same names; absent keys
 * leave null, and no format is checked.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class OpPDAM {

    @SerializedName("blth")
    private String blth;

    @SerializedName("idPelanggan")
    private String idPelanggan;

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

}
