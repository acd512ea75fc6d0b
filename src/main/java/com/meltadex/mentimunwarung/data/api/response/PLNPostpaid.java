/*
 * Holds one bill record decoded by Gson from JSON, with operator details in a nested OpPLNPostpaid
 * object; the accessors only read and write the fields.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class PLNPostpaid {

    @SerializedName("contractNo")
    private String contractNo;

    /**
     * fee, tagihan and total are kept as strings; a JSON number such as 15000 is read as the text
     * "15000", so arithmetic needs parsing first, and no relation among the three is checked.
     */
    @SerializedName("fee")
    private String fee;

    @SerializedName("nama")
    private String nama;

    /**
     * Null when the key is absent or JSON null.
     */
    @SerializedName("opPlnPostpaid")
    private OpPLNPostpaid opPlnPostpaid;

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

    public OpPLNPostpaid getOpPlnPostpaid() {
        return opPlnPostpaid;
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

    public void setOpPlnPostpaid(OpPLNPostpaid opPlnPostpaid) {
        this.opPlnPostpaid = opPlnPostpaid;
    }

    public void setTagihan(String tagihan) {
        this.tagihan = tagihan;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
