/*
 * Reads whether a user was found by email or by phone and the user's id, on top of
 * GenericResponse2, and also carries an email string.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsernameValidationResponse extends GenericResponse2 {
    /*
    * Non Retrofit Part
    * */
    private String email;
    /*
    * Retrofit Part
    * */
    @Expose
    @SerializedName("isByEmail")
    private boolean isByEmail;
    @Expose
    @SerializedName("isByPhone")
    private boolean isByPhone;
    /**
     * userId is a long and stays 0 when its key is missing.
     */
    @Expose
    @SerializedName("userId")
    private long userId;

    /*
    * Getter Part
    * */
    public String getEmail() {
        return email;
    }
    public long getUserId() {
        return userId;
    }
    public boolean isByEmail() {
        return isByEmail;
    }
    public boolean isByPhone() {
        return isByPhone;
    }
    /*
    * Setter Part
    * */
    public void setByEmail(boolean byEmail) {
        isByEmail = byEmail;
    }
    public void setByPhone(boolean byPhone) {
        isByPhone = byPhone;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public void setUserId(long userId) {
        this.userId = userId;
    }


}
