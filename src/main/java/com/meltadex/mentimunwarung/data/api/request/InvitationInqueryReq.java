/*
 * Bundles an invitation code with customer, user, email and phone details into a JSON request
 * body. Gson writes each value under the key from its annotation, not under the Java field name.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvitationInqueryReq {
    /**
     * Serialized as customerId despite the field name. The Sl or SL suffix on this field and on
     * tokenSL and userIdSl never appears in the JSON.
     */
    @SerializedName("customerId")
    @Expose
    private int customerIdSl;

    /**
     * Sent under the key ecosystemInvitationCode, so renaming the field or its accessors leaves
     * the wire format unchanged.
     */
    @SerializedName("ecosystemInvitationCode")
    @Expose
    private String invitationCd;

    @SerializedName("token")
    @Expose
    private String tokenSL;

    @SerializedName("userId")
    @Expose
    private int userIdSl;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("handphoneNumber")
    @Expose
    private String handphoneNumber;

    public int getCustomerIdSl() {
        return customerIdSl;
    }

    public String getEmail() {
        return email;
    }

    public String getHandphoneNumber() {
        return handphoneNumber;
    }

    public String getInvitationCd() {
        return invitationCd;
    }

    public String getTokenSL() {
        return tokenSL;
    }

    public int getUserIdSl() {
        return userIdSl;
    }

    public void setCustomerIdSl(int customerIdSl) {
        this.customerIdSl = customerIdSl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHandphoneNumber(String handphoneNumber) {
        this.handphoneNumber = handphoneNumber;
    }

    public void setInvitationCd(String invitationCd) {
        this.invitationCd = invitationCd;
    }

    public void setTokenSL(String tokenSL) {
        this.tokenSL = tokenSL;
    }

    public void setUserIdSl(int userIdSl) {
        this.userIdSl = userIdSl;
    }
}
