/*
 * Carries values parsed from one JSON object: two numeric ecosystem fields, several boolean flags,
 * a status and a message, and a nested invitation code object. These sit beside the
 * abstractResponse inherited from GenericResponse. Unlike the GenericResponse2 subclasses, it
 * declares responseStatus and responseMessage itself.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class EcoSystemResponse extends GenericResponse {

    /**
     * ecosystemId and ecosystemType are primitive ints, so each reads 0 when its key is missing.
     */
    @SerializedName("ecosystemId")
    private int ecosystemId;

    @SerializedName("ecosystemType")
    private int ecosystemType;

    /**
     * The boolean flags default to false when their keys are missing, so an absent flag reads the
     * same as an explicit false.
     */
    @SerializedName("needVerification")
    private boolean needVerification;

    @SerializedName("otpNumberForRegister")
    private boolean otpNumberForRegister;

    @SerializedName("responseMessage")
    private String responseMessage;

    /**
     * A primitive int, so a missing status reads as 0 rather than null, unlike the boxed status in
     * the district response.
     */
    @SerializedName("responseStatus")
    private int responseStatus;

    @SerializedName("closedLoop")
    private boolean closedLoop;

    /**
     * A nested JSON object parsed into SLAgentInvitationCode. It is null when the key is absent,
     * so callers must check it before reading inside it.
     */
    @SerializedName("agentInvitationCode")
    private SLAgentInvitationCode agentInvitationCode;

    public SLAgentInvitationCode getAgentInvitationCode() {
        return agentInvitationCode;
    }

    public void setAgentInvitationCode(SLAgentInvitationCode agentInvitationCode) {
        this.agentInvitationCode = agentInvitationCode;
    }

    public boolean isClosedLoop() {
        return closedLoop;
    }

    public void setClosedLoop(boolean closedLoop) {
        this.closedLoop = closedLoop;
    }

    public int getEcosystemId() {
        return ecosystemId;
    }

    public void setEcosystemId(int ecosystemId) {
        this.ecosystemId = ecosystemId;
    }

    public int getEcosystemType() {
        return ecosystemType;
    }

    public void setEcosystemType(int ecosystemType) {
        this.ecosystemType = ecosystemType;
    }

    public boolean isNeedVerification() {
        return needVerification;
    }

    public void setNeedVerification(boolean needVerification) {
        this.needVerification = needVerification;
    }

    public boolean isOtpNumberForRegister() {
        return otpNumberForRegister;
    }

    public void setOtpNumberForRegister(boolean otpNumberForRegister) {
        this.otpNumberForRegister = otpNumberForRegister;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public int getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(int responseStatus) {
        this.responseStatus = responseStatus;
    }

}
