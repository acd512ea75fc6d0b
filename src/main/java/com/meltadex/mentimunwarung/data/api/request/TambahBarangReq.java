/*
 * Holds a single variant name, Serializable and written by Gson under the key "varianName", though
 * the Java field is variantName.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TambahBarangReq implements Serializable {

    @Expose
    @SerializedName("varianName")
    private String variantName;

    public String getVariantName() {
        return variantName;
    }

    public void setVariantName(String variantName) {
        this.variantName = variantName;
    }
}
