/*
 * Gson model for one invitation-code record: two numeric ids, an ecosystem type of unfixed JSON
 * type, the code string, a community name and a cross-ecosystem shopping flag. It extends nothing,
 * so only these six keys are mapped. Getters and setters pass values through unchanged.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SLAgentInvitationCode{

    /**
     * Both ids are boxed Integer, so an absent key reads as null instead of 0, and unboxing it
     * without a check throws.
     */
    @SerializedName("agentInvitationCodeId")
    @Expose
    private Integer agentInvitationCodeId;
    @SerializedName("ecosystemId")
    @Expose
    private Integer ecosystemId;
    /**
     * Declared as Object, so Gson fills this with whatever JSON arrives: a String for text, a
     * Double for any number, a Boolean, a map for an object, a list for an array, or null. Callers
     * must test the runtime type before casting, because a numeric 1 comes back as 1.0.
     */
    @SerializedName("ecosystemType")
    @Expose
    private Object ecosystemType;
    @SerializedName("invitationCode")
    @Expose
    private String invitationCode;
    @SerializedName("communityName")
    @Expose
    private String communityName;
    /**
     * A boxed Boolean, so a missing key leaves null rather than false.
     */
    @SerializedName("allowedToShopFromAnotherEcosystem")
    @Expose
    private Boolean allowedToShopFromAnotherEcosystem;

    public Integer getAgentInvitationCodeId() {
        return agentInvitationCodeId;
    }

    public void setAgentInvitationCodeId(Integer agentInvitationCodeId) {
        this.agentInvitationCodeId = agentInvitationCodeId;
    }

    public Integer getEcosystemId() {
        return ecosystemId;
    }

    public void setEcosystemId(Integer ecosystemId) {
        this.ecosystemId = ecosystemId;
    }

    public Object getEcosystemType() {
        return ecosystemType;
    }

    public void setEcosystemType(Object ecosystemType) {
        this.ecosystemType = ecosystemType;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public Boolean getAllowedToShopFromAnotherEcosystem() {
        return allowedToShopFromAnotherEcosystem;
    }

    public void setAllowedToShopFromAnotherEcosystem(Boolean allowedToShopFromAnotherEcosystem) {
        this.allowedToShopFromAnotherEcosystem = allowedToShopFromAnotherEcosystem;
    }
}
