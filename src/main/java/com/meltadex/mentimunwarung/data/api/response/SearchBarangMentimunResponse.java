/*
 * Gson model for a product search result that extends GenericResponse2 rather than GenericResponse
 * and reads a list of ListBarangResponse entries.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchBarangMentimunResponse extends GenericResponse2{

    @SerializedName("listProducts")
    @Expose
    private List<ListBarangResponse> listBarangResponses = null;

    public List<ListBarangResponse> getListBarangResponses() {
        return listBarangResponses;
    }

    public void setListBarangResponses(List<ListBarangResponse> listBarangResponses) {
        this.listBarangResponses = listBarangResponses;
    }
}
