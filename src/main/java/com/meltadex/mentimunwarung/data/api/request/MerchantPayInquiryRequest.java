/*
 * Assembles account, subOrgCode, merchantCode, refNum, amount, desc and a list of PaymentMethodWOI
 * entries into one Gson-serialized request body. The fields have no @Expose, so they rely on
 * Gson's default field-based serialization.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.meltadex.mentimunwarung.data.api.response.PaymentMethodWOI;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MerchantPayInquiryRequest {


    @SerializedName("account")
    private String account;
    @SerializedName("subOrgCode")
    private String subOrgCode;
    @SerializedName("merchantCode")
    private String merchantCode;
    @SerializedName("refNum")
    private String refNum;
    /**
     * A double, so Gson writes a whole amount such as 15000 as 15000.0. Amounts with many decimal
     * places may not be exact in binary.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("desc")
    private String desc;
    /**
     * The Java name differs from the JSON key: the list is sent as detailPaymentMethod. Each
     * element is a nested object built from the fields of PaymentMethodWOI, and the reference
     * passed to the setter is kept rather than copied.
     */
    @SerializedName("detailPaymentMethod")
    private List<PaymentMethodWOI> detailPaymentMethodWOIList;


    public String getAccount() {
        return account;
    }

    public double getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc;
    }

    public List<PaymentMethodWOI> getDetailPaymentMethodWOIList() {
        return detailPaymentMethodWOIList;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getRefNum() {
        return refNum;
    }

    public String getSubOrgCode() {
        return subOrgCode;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDetailPaymentMethodWOIList(List<PaymentMethodWOI> detailPaymentMethodWOIList) {
        this.detailPaymentMethodWOIList = detailPaymentMethodWOIList;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setRefNum(String refNum) {
        this.refNum = refNum;
    }

    public void setSubOrgCode(String subOrgCode) {
        this.subOrgCode = subOrgCode;
    }
}
