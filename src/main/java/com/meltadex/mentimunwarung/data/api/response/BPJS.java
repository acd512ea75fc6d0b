/*
 * Gson fills this record from the keys contractNo, fee, nama, opBpjs, tagihan and total, with
 * opBpjs parsed into a nested OpBPJS. fee, tagihan and total are Strings, not numbers, so any
 * arithmetic on them needs parsing first, and a missing key leaves null. No field carries @Expose,
 * so a Gson instance that reads only exposed fields leaves all of them null.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class BPJS {

    @SerializedName("contractNo")
    private String contractNo;

    @SerializedName("fee")
    private String  fee;

    @SerializedName("nama")
    private String nama;

    @SerializedName("opBpjs")
    private OpBPJS opBpjs;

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

    public OpBPJS getOpBpjs() {
        return opBpjs;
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

    public void setOpBpjs(OpBPJS opBpjs) {
        this.opBpjs = opBpjs;
    }

    public void setTagihan(String tagihan) {
        this.tagihan = tagihan;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
