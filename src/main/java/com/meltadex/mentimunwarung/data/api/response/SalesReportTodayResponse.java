/*
 * Gson model for a reply whose "salesReportToday" object is parsed into a SalesReportToday bean,
 * together with the keys GenericResponse maps.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.SalesReportToday;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesReportTodayResponse extends GenericResponse {

    /**
     * The field stays null when the key is absent.
     */
    @SerializedName("salesReportToday")
    @Expose
    private SalesReportToday salesReportToday;

    public SalesReportToday getSalesReportToday() {
        return salesReportToday;
    }

    public void setSalesReportToday(SalesReportToday salesReportToday) {
        this.salesReportToday = salesReportToday;
    }
}
