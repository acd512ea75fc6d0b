/*
 * Holds one bill record that Gson decodes from JSON, with operator details in a nested OpPDAM
 * object; the accessors only read and write the fields.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class PDAM {

    @SerializedName("contractNo")
    private String contractNo;

    /**
     * fee, tagihan and total are strings: Gson reads a JSON number as its literal text, so 2500
     * becomes "2500", and callers must parse before doing arithmetic.
     */
    @SerializedName("fee")
    private String fee;

    @SerializedName("nama")
    private String nama;

    /**
     * Null when the key is absent or JSON null.
     */
    @SerializedName("opPdam")
    private OpPDAM opPdam;

    @SerializedName("tagihan")
    private String tagihan;

    @SerializedName("total")
    private String total;

    public String getContractNo() {
        return contractNo;
    }

    public String getFee() {
        return fee;
    }

    public String getNama() {
        return nama;
    }

    public OpPDAM getOpPdam() {
        return opPdam;
    }

    public String getTagihan() {
        return tagihan;
    }

    public String getTotal() {
        return total;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setOpPdam(OpPDAM opPdam) {
        this.opPdam = opPdam;
    }

    public void setTagihan(String tagihan) {
        this.tagihan = tagihan;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
