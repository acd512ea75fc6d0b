/*
 * Receives three address lists together with a status and a message from one JSON object. It
 * extends neither generic response base, so it declares its own status fields. Gson fills the
 * lists with District, SubDistrict and ZipCode elements.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.model.District;
import com.meltadex.mentimunwarung.data.model.SubDistrict;
import com.meltadex.mentimunwarung.data.model.ZipCode;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DisctrictResponse {

    /**
     * The explicit null is the same as the default. A list whose key is missing stays null, so
     * callers must check each list before iterating it.
     */
    @SerializedName("listAddressDistricts")
    @Expose
    private List<District> listAddressDistricts = null;
    @SerializedName("listAddressSubDistricts")
    @Expose
    private List<SubDistrict> listAddressSubDistricts = null;
    @SerializedName("listAddressZipCodes")
    @Expose
    private List<ZipCode> listAddressZipCodes = null;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds: a String for text, a Double
     * for a number, a map for an object, or null.
     */
    @SerializedName("responseMessage")
    @Expose
    private Object responseMessage;
    /**
     * A boxed Integer, so an absent key stays null instead of 0. Unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("responseStatus")
    @Expose
    private Integer responseStatus;

    public List<District> getListAddressDistricts() {
        return listAddressDistricts;
    }

    public List<SubDistrict> getListAddressSubDistricts() {
        return listAddressSubDistricts;
    }

    public List<ZipCode> getListAddressZipCodes() {
        return listAddressZipCodes;
    }

    public Object getResponseMessage() {
        return responseMessage;
    }

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public void setListAddressDistricts(List<District> listAddressDistricts) {
        this.listAddressDistricts = listAddressDistricts;
    }

    public void setListAddressSubDistricts(List<SubDistrict> listAddressSubDistricts) {
        this.listAddressSubDistricts = listAddressSubDistricts;
    }

    public void setListAddressZipCodes(List<ZipCode> listAddressZipCodes) {
        this.listAddressZipCodes = listAddressZipCodes;
    }

    public void setResponseMessage(Object responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }
}
