/*
 * Wraps the "historyPayByQrListResponse" array as HistoryPayByQrListResponse items, with
 * GenericResponse fields filled from the same JSON.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HistoryPayByQrResponse extends GenericResponse {
    /**
     * Defaults to an empty list, so a missing key gives zero items; an explicit JSON null sets it
     * to null.
     */
    @Expose
    @SerializedName("historyPayByQrListResponse")
    private List<HistoryPayByQrListResponse> historyPayByQrListResponse = new ArrayList<>();

    public List<HistoryPayByQrListResponse> getHistoryPayByQrListResponse() {
        return historyPayByQrListResponse;
    }

    public void setHistoryPayByQrListResponse(List<HistoryPayByQrListResponse> historyPayByQrListResponse) {
        this.historyPayByQrListResponse = historyPayByQrListResponse;
    }
}
