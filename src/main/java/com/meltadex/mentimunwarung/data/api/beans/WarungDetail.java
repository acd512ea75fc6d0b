/*
 * Groups three identifiers and a nested OtpRequest into one Gson-mapped object, so a single JSON
 * body carries idNasabah, referenceNumber, mpmCustomerId and the OTP data together. The accessors
 * only store and return values and add no checks.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.meltadex.mentimunwarung.data.api.request.OtpRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class WarungDetail {

    @SerializedName("idNasabah")
    @Expose
    private String idNasabah;
    @SerializedName("referenceNumber")
    @Expose
    private String referenceNumber;
    @SerializedName("mpmCustomerId")
    @Expose
    private String mpmCustomerId;

    /**
     * Serialized as a nested JSON object under "otpRequest" using OtpRequest's own mappings. When
     * the field is left null, Gson omits the key by default.
     */
    @SerializedName("otpRequest")
    @Expose
    private OtpRequest otpRequest;

    public String getIdNasabah() {
        return idNasabah;
    }

    public String getMpmCustomerId() {
        return mpmCustomerId;
    }

    public OtpRequest getOtpRequest() {
        return otpRequest;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setIdNasabah(String idNasabah) {
        this.idNasabah = idNasabah;
    }

    public void setMpmCustomerId(String mpmCustomerId) {
        this.mpmCustomerId = mpmCustomerId;
    }

    public void setOtpRequest(OtpRequest otpRequest) {
        this.otpRequest = otpRequest;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
