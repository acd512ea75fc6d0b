/*
 * Wraps the summary report reply. Gson reads the "summaryReportResponse" object into one
 * LaporanListResp on top of the GenericResponse fields.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.LaporanListResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LaporanListResponse extends GenericResponse {

    /**
     * Null when the key is absent, so callers check it before reading the summary.
     */
    @SerializedName("summaryReportResponse")
    @Expose
    private LaporanListResp summaryReportResponse;

    public LaporanListResp getSummaryReportResponse() {
        return summaryReportResponse;
    }

    public void setSummaryReportResponse(LaporanListResp summaryReportResponse) {
        this.summaryReportResponse = summaryReportResponse;
    }
}
