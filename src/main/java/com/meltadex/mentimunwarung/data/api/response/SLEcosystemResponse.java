/*
 * Gson model for an ecosystem's id, name, type and agent flag, on top of the keys GenericResponse
 * maps. Each field is boxed or a String, so any key the server omits reads as null.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SLEcosystemResponse extends GenericResponse {

    @SerializedName("ecosystemId")
    @Expose
    private Integer ecosystemId;
    @SerializedName("ecosystemName")
    @Expose
    private String ecosystemName;
    /**
     * This is typed as String here, whereas SLAgentInvitationCode types the same key as Object, so
     * a non-string JSON value fails to parse in this class.
     */
    @SerializedName("ecosystemType")
    @Expose
    private String ecosystemType;
    /**
     * A boxed Boolean, so a null value means the flag was absent, not false.
     */
    @SerializedName("canBeAgent")
    @Expose
    private Boolean canBeAgent;

    public Boolean getCanBeAgent() {
        return canBeAgent;
    }

    public void setCanBeAgent(Boolean canBeAgent) {
        this.canBeAgent = canBeAgent;
    }

    public Integer getEcosystemId() {
        return ecosystemId;
    }

    public void setEcosystemId(Integer ecosystemId) {
        this.ecosystemId = ecosystemId;
    }

    public String getEcosystemName() {
        return ecosystemName;
    }

    public void setEcosystemName(String ecosystemName) {
        this.ecosystemName = ecosystemName;
    }

    public String getEcosystemType() {
        return ecosystemType;
    }

    public void setEcosystemType(String ecosystemType) {
        this.ecosystemType = ecosystemType;
    }

}
