/*
 * Holds the body of a login reply on top of whatever GenericResponse2 carries: the account's ids
 * and numbers, contact details, community, agent and ecosystem data, a session token and several
 * flags. Gson fills each field from the JSON key in its @SerializedName, and callers read the
 * result through the getters. The setters let code build or change an instance by hand. No method
 * checks or converts a value, so every field holds exactly what was parsed or last set.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.utils.CommunityType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The int ids (agentId, customerId, userId, userIdSr) stay 0 when their key is missing, so a
 * caller cannot tell an absent id from a sent 0.
 */
public class SimpleLoginResponse extends GenericResponse2 {
    /*
     * Retrofit Part
     * */
    @Expose
    @SerializedName("agentId")
    private int agentId;
    /**
     * Nested objects such as this one and flagDetailUpgradeProfile are null when the key is
     * missing or sent as null, so check them before reading their members.
     */
    @Expose
    @SerializedName("agentInvitationCode")
    private SLAgentInvitationCode agentInvitationCode;
    @Expose
    @SerializedName("agentNumber")
    private String agentNumber;
    @Expose
    @SerializedName("alreadyAskedCustomerFifKbs")
    private boolean alreadyAskedCustomerFifKbs;
    @Expose
    @SerializedName("checkoutEcosystems")
    private List<SLCheckoutEcosystemResponse> checkoutEcosystems;
    @Expose
    @SerializedName("communityName")
    private String communityName;
    /**
     * Gson matches the JSON string to a CommunityType constant, and a string that matches none
     * leaves this field null.
     */
    @Expose
    @SerializedName("communityType")
    private CommunityType communityType;
    @Expose
    @SerializedName("customerId")
    private int customerId;
    @Expose
    @SerializedName("customerNumber")
    private String customerNumber;
    /**
     * ecosystemIds and ecosystems come from separate keys, and nothing here keeps the ids in step
     * with the ecosystem objects or compares their sizes.
     */
    @Expose
    @SerializedName("ecosystemIds")
    private List<Integer> ecosystemIds;
    @Expose
    @SerializedName("ecosystems")
    private List<SLEcosystemResponse> ecosystems;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("flagDetailUpgradeProfile")
    private SLFlagDetailUpgradeProfile flagDetailUpgradeProfile;
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("handphoneNumber")
    private String handphoneNumber;
    @Expose
    @SerializedName("handphoneNumberValid")
    private boolean handphoneNumberValid;
    @Expose
    @SerializedName("kbsRequestDataNotes")
    private String kbsRequestDataNotes;
    /**
     * popUpLoginInfo is plain text as sent and is null when absent; nothing in this class decides
     * whether it is shown.
     */
    @Expose
    @SerializedName("popUpLoginInfo")
    private String popUpLoginInfo;
    @Expose
    @SerializedName("registeredAsAgent")
    private boolean registeredAsAgent;
    /**
     * The token is kept as the raw string sent; this class neither checks nor expires it.
     */
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("userId")
    private int userId;
    @Expose
    @SerializedName("userIdSr")
    private int userIdSr;
    @Expose
    @SerializedName("vendorIds")
    private List<Integer> vendorIds;


    /*
    * Getter Part
    * */
    public int getAgentId() {
        return agentId;
    }
    public SLAgentInvitationCode getAgentInvitationCode() {
        return agentInvitationCode;
    }
    public String getAgentNumber() {
        return agentNumber;
    }
    /**
     * Each list getter returns the stored list itself, so adding or removing items through the
     * result changes this response. Any list is null when its key was absent.
     */
    public List<SLCheckoutEcosystemResponse> getCheckoutEcosystems() {
        return checkoutEcosystems;
    }
    public String getCommunityName() {
        return communityName;
    }
    public CommunityType getCommunityType() {
        return communityType;
    }
    public int getCustomerId() {
        return customerId;
    }
    public String getCustomerNumber() {
        return customerNumber;
    }
    public List<Integer> getEcosystemIds() {
        return ecosystemIds;
    }
    public List<SLEcosystemResponse> getEcosystems() {
        return ecosystems;
    }
    public String getEmail() {
        return email;
    }
    public SLFlagDetailUpgradeProfile getFlagDetailUpgradeProfile() {
        return flagDetailUpgradeProfile;
    }
    public String getFullName() {
        return fullName;
    }
    public String getHandphoneNumber() {
        return handphoneNumber;
    }
    public String getKbsRequestDataNotes() {
        return kbsRequestDataNotes;
    }
    public String getPopUpLoginInfo() {
        return popUpLoginInfo;
    }
    public String getToken() {
        return token;
    }
    public int getUserId() {
        return userId;
    }
    public int getUserIdSr() {
        return userIdSr;
    }
    public List<Integer> getVendorIds() {
        return vendorIds;
    }
    /*
    * Boolean Getter
    * */
    public boolean isAlreadyAskedCustomerFifKbs() {
        return alreadyAskedCustomerFifKbs;
    }
    /**
     * The boolean getters return false when the key was missing, the same as an explicit false.
     */
    public boolean isHandphoneNumberValid() {
        return handphoneNumberValid;
    }
    public boolean isRegisteredAsAgent() {
        return registeredAsAgent;
    }


    /*
    * Setter Part
    * */
    public void setAgentId(int agentId) {
        // Setters only assign and skip validation, so a negative id or an empty string is stored
        // as given.
        this.agentId = agentId;
    }
    public void setAgentInvitationCode(SLAgentInvitationCode agentInvitationCode) {
        this.agentInvitationCode = agentInvitationCode;
    }
    public void setAgentNumber(String agentNumber) {
        this.agentNumber = agentNumber;
    }
    public void setAlreadyAskedCustomerFifKbs(boolean alreadyAskedCustomerFifKbs) {
        this.alreadyAskedCustomerFifKbs = alreadyAskedCustomerFifKbs;
    }
    /**
     * List setters keep the caller's list by reference rather than copying it, so later edits to
     * that list show through the getters.
     */
    public void setCheckoutEcosystems(List<SLCheckoutEcosystemResponse> checkoutEcosystems) {
        this.checkoutEcosystems = checkoutEcosystems;
    }
    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }
    public void setCommunityType(CommunityType communityType) {
        this.communityType = communityType;
    }
    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }
    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }
    public void setEcosystemIds(List<Integer> ecosystemIds) {
        this.ecosystemIds = ecosystemIds;
    }
    public void setEcosystems(List<SLEcosystemResponse> ecosystems) {
        this.ecosystems = ecosystems;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public void setFlagDetailUpgradeProfile(SLFlagDetailUpgradeProfile flagDetailUpgradeProfile) {
        this.flagDetailUpgradeProfile = flagDetailUpgradeProfile;
    }
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    public void setHandphoneNumber(String handphoneNumber) {
        this.handphoneNumber = handphoneNumber;
    }
    public void setHandphoneNumberValid(boolean handphoneNumberValid) {
        this.handphoneNumberValid = handphoneNumberValid;
    }
    public void setKbsRequestDataNotes(String kbsRequestDataNotes) {
        this.kbsRequestDataNotes = kbsRequestDataNotes;
    }
    public void setPopUpLoginInfo(String popUpLoginInfo) {
        this.popUpLoginInfo = popUpLoginInfo;
    }
    public void setRegisteredAsAgent(boolean registeredAsAgent) {
        this.registeredAsAgent = registeredAsAgent;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public void setUserIdSr(int userIdSr) {
        this.userIdSr = userIdSr;
    }
    public void setVendorIds(List<Integer> vendorIds) {
        this.vendorIds = vendorIds;
    }


}
