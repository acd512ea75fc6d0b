/*
 * Holds an account string, a bank name, an int bank id and an image URL, each mapped by
 * @SerializedName without @Expose.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class VirtualAccountBankWOI {
    @SerializedName("account")
    private String account;

    @SerializedName("bank")
    private String bank;

    /**
     * bankId is an int, so it reads as 0 when the key is missing, while the string fields are null
     * in that case.
     */
    @SerializedName("bankId")
    private int bankId;

    @SerializedName("urlImage")
    private String urlImage;

    public String getAccount() {
        return account;
    }

    public String getBank() {
        return bank;
    }

    public int getBankId() {
        return bankId;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }
}
