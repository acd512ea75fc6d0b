/*
 * Holds an order status reply that does not extend GenericResponse. Its status details sit in the
 * nested AbstractResponse, and its sales entries come back untyped.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.AbstractResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckStatusOrderResponse {

    /**
     * Declared as List<Object>, so Gson turns each JSON object into a map, each number into a
     * Double and each string into a String. For example, an element 3 reads back as 3.0. An absent
     * key leaves null.
     */
    @SerializedName("salesResponse")
    @Expose
    private List<Object> salesResponse = null;
    @SerializedName("abstractResponse")
    @Expose
    private AbstractResponse abstractResponse;

    public AbstractResponse getAbstractResponse() {
        return abstractResponse;
    }

    public List<Object> getSalesResponse() {
        return salesResponse;
    }

    public void setAbstractResponse(AbstractResponse abstractResponse) {
        this.abstractResponse = abstractResponse;
    }

    public void setSalesResponse(List<Object> salesResponse) {
        this.salesResponse = salesResponse;
    }

}
