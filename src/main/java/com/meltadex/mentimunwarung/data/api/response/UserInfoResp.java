/*
 * Pairs an AbstractResponse with a UserInfo, both read by Gson from their keys and null when
 * absent, and formats both into one string in toString.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.AbstractResponse;
import com.meltadex.mentimunwarung.data.api.beans.UserInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfoResp {
    @Expose
    @SerializedName("abstractResponse")
    private AbstractResponse abstractResponse;
    @Expose
    @SerializedName("userInfo")
    private UserInfo userInfo;

    public AbstractResponse getAbstractResponse() {
        return abstractResponse;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setAbstractResponse(AbstractResponse abstractResponse) {
        this.abstractResponse = abstractResponse;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Puts userInfo first and abstractResponse second, each in single quotes and shown through its
     * own toString. A null part appears as the text null, since string concatenation turns a null
     * reference into that.
     */
    @Override
    public String toString() {
        return "UserInfoReq{" +
                "userInfo = '" + userInfo + '\'' +
                ",abstractResponse = '" + abstractResponse + '\'' +
                "}";
    }
}
