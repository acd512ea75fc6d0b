/*
 * OTP validation answer: the fields of Respons plus a "password" string mapped by Gson, without
 * @Expose.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class OtpValidation extends Respons {

    @SerializedName("password")
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
