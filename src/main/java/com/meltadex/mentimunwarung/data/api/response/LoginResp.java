/*
 * Gson maps two parts of the login answer from the keys "abstractResponse" and "loginResponse":
 * the status block and the session block. Either one is null when its key is missing.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.AbstractResponse;
import com.meltadex.mentimunwarung.data.api.beans.LoginResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the POS login (user/login): the status and, for AUTH001, the session
 * (loginResponse) that GlobalController.saveLoginData stores.
 */
public class LoginResp {
    @SerializedName("abstractResponse")
    @Expose
    private AbstractResponse abstractResponse;
    /**
     * Null when the answer omits the key, so reading it without first checking abstractResponse
     * can return null.
     */
    @SerializedName("loginResponse")
    @Expose
    private LoginResponse loginResponse;

    public AbstractResponse getAbstractResponse() {
        return abstractResponse;
    }

    public LoginResponse getLoginResponse() {
        return loginResponse;
    }

    public void setAbstractResponse(AbstractResponse abstractResponse) {
        this.abstractResponse = abstractResponse;
    }

    public void setLoginResponse(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }
}
