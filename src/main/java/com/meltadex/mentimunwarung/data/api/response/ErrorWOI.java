package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "error" list of the wallet (WOI) answers.
 */
public class ErrorWOI {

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
