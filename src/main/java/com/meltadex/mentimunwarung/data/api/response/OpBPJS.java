/*
 * Holds four strings bound by Gson from the keys jumlahAnggotaKeluarga, noVaKeluarga,
 * noVaKepalaKeluarga and periode, with plain accessors.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class OpBPJS {

    /**
     * Stored as a String, so any numeric use needs parsing, which throws NumberFormatException on
     * null or non-digit text.
     */
    @SerializedName("jumlahAnggotaKeluarga")
    private String jumlahAnggotaKeluarga;

    @SerializedName("noVaKeluarga")
    private String noVaKeluarga;

    @SerializedName("noVaKepalaKeluarga")
    private String noVaKepalaKeluarga;

    /**
     * periode is kept verbatim; no format is checked or parsed here.
     */
    @SerializedName("periode")
    private String periode;

    public String getJumlahAnggotaKeluarga() {
        return jumlahAnggotaKeluarga;
    }

    public void setJumlahAnggotaKeluarga(String jumlahAnggotaKeluarga) {
        this.jumlahAnggotaKeluarga = jumlahAnggotaKeluarga;
    }

    public String getNoVaKeluarga() {
        return noVaKeluarga;
    }

    public void setNoVaKeluarga(String noVaKeluarga) {
        this.noVaKeluarga = noVaKeluarga;
    }

    public String getNoVaKepalaKeluarga() {
        return noVaKepalaKeluarga;
    }

    public void setNoVaKepalaKeluarga(String noVaKepalaKeluarga) {
        this.noVaKepalaKeluarga = noVaKepalaKeluarga;
    }

    public String getPeriode() {
        return periode;
    }

    public void setPeriode(String periode) {
        this.periode = periode;
    }

}
