package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * "status" of the wallet (WOI) answers: a code and the message shown when "failure" is true.
 */
public class Status {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
