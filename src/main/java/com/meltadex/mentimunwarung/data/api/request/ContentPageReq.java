/*
 * Request body carrying the device id and the version, both as strings.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentPageReq {

    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * Unlike the int version in SimpleCustomerInput, this one is written as a JSON string, for
     * example "12" rather than 12.
     */
    @SerializedName("version")
    @Expose
    private String version;

    public String getDeviceId() {
        return deviceId;
    }

    public String getVersion() {
        return version;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
