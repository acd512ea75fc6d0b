/*
 * Gson-bound profile of three strings; any key absent from the JSON leaves its field null, and the
 * setters let code change values after parsing.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Owner profile of user/info (UserInfoResp.userInfo).
 */
public class UserInfo {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Stored as a string, so leading zeros and a leading plus sign survive unchanged.
     */
    @SerializedName("telephone")
    @Expose
    private String telephone;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
