/*
 * Reads one string from the uppercase JSON key FIF. The @SerializedName is needed because the Java
 * field name differs in case.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinancingEcosystemAsLoginTypeResponse {

    @SerializedName("FIF")
    @Expose
    private String fIF;

    public String getFIF() {
        return fIF;
    }

    public void setFIF(String fIF) {
        this.fIF = fIF;
    }

}
