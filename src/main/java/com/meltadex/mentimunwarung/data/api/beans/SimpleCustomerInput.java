/*
 * Gson also serializes superclass fields, so one instance writes six keys: the four from
 * SimpleRegisterReq plus deviceId and version.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.meltadex.mentimunwarung.data.api.request.SimpleRegisterReq;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The fields of SimpleRegisterReq plus the device id and app version.
 */
public class SimpleCustomerInput extends SimpleRegisterReq {

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * A primitive int, so it is always written, as 0 when never set.
     */
    @Expose
    @SerializedName("version")
    private int version;

    public String getDeviceId() {
        return deviceId;
    }

    public int getVersion() {
        return version;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
