/*
 * Gson model for six yes/no flags that describe upgrading a profile: for agent and for warung,
 * whether an upgrade is allowed and whether it can skip an invitation code, plus whether the
 * profile is a warung and whether its warung data is already filled. Keys inherited from
 * GenericResponse are mapped as well. Accessors use the is-prefix form and pass values through
 * unchanged.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SLFlagDetailUpgradeProfile extends GenericResponse{

    /**
     * All six fields are primitive boolean. A missing key leaves false, and Gson skips a JSON null
     * for a primitive, so an absent flag reads the same as a denied one.
     */
    @SerializedName("canBeUpgradeAgent")
    @Expose
    private boolean canBeUpgradeAgent;
    /**
     * This flag is separate from canBeUpgradeAgent, so callers read both to know whether an
     * upgrade is allowed and whether it skips the code.
     */
    @SerializedName("upgradeAgentWithoutInvitationCode")
    @Expose
    private boolean upgradeAgentWithoutInvitationCode;
    @SerializedName("warung")
    @Expose
    private boolean warung;
    /**
     * This flag stays false unless the server sends true, even when warung is true.
     */
    @SerializedName("warungDataAlreadyFilled")
    @Expose
    private boolean warungDataAlreadyFilled;
    @SerializedName("canBeUpgradeWarung")
    @Expose
    private boolean canBeUpgradeWarung;
    @SerializedName("upgradeWarungWithoutInvitationCode")
    @Expose
    private boolean upgradeWarungWithoutInvitationCode;

    public boolean isCanBeUpgradeAgent() {
        return canBeUpgradeAgent;
    }

    public void setCanBeUpgradeAgent(boolean canBeUpgradeAgent) {
        this.canBeUpgradeAgent = canBeUpgradeAgent;
    }

    public boolean isUpgradeAgentWithoutInvitationCode() {
        return upgradeAgentWithoutInvitationCode;
    }

    public void setUpgradeAgentWithoutInvitationCode(boolean upgradeAgentWithoutInvitationCode) {
        this.upgradeAgentWithoutInvitationCode = upgradeAgentWithoutInvitationCode;
    }

    public boolean isWarung() {
        return warung;
    }

    public void setWarung(boolean warung) {
        this.warung = warung;
    }

    public boolean isWarungDataAlreadyFilled() {
        return warungDataAlreadyFilled;
    }

    public void setWarungDataAlreadyFilled(boolean warungDataAlreadyFilled) {
        this.warungDataAlreadyFilled = warungDataAlreadyFilled;
    }

    public boolean isCanBeUpgradeWarung() {
        return canBeUpgradeWarung;
    }

    public void setCanBeUpgradeWarung(boolean canBeUpgradeWarung) {
        this.canBeUpgradeWarung = canBeUpgradeWarung;
    }

    public boolean isUpgradeWarungWithoutInvitationCode() {
        return upgradeWarungWithoutInvitationCode;
    }

    public void setUpgradeWarungWithoutInvitationCode(boolean upgradeWarungWithoutInvitationCode) {
        this.upgradeWarungWithoutInvitationCode = upgradeWarungWithoutInvitationCode;
    }
}
