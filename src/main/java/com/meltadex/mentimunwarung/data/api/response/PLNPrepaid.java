/*
 * Holds a contract number, nama and a nested OpPLNPrepaid object decoded by Gson; unlike
 * PLNPostpaid it carries no amount fields.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class PLNPrepaid {

    @SerializedName("contractNo")
    private String contractNo;

    @SerializedName("nama")
    private String nama;

    /**
     * Left null when the key is missing, so callers must check it before reading operator details.
     */
    @SerializedName("opPlnPrepaid")
    private OpPLNPrepaid opPlnPrepaid;

    public String getContractNo() {
        return contractNo;
    }

    public String getNama() {
        return nama;
    }

    public OpPLNPrepaid getOpPlnPrepaid() {
        return opPlnPrepaid;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setOpPlnPrepaid(OpPLNPrepaid opPlnPrepaid) {
        this.opPlnPrepaid = opPlnPrepaid;
    }
}
