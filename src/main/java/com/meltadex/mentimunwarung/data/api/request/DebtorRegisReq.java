/*
 * Holds the JSON body for a debtor with a name, a merchant, a store and a payable cycle number.
 * The three numbers are ints and go out as 0 when unset; the name is left out when null.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DebtorRegisReq {

    @SerializedName("debtorName")
    @Expose
    private String debtorName;
    @SerializedName("merchantId")
    @Expose
    private int merchantId;
    @SerializedName("storeId")
    @Expose
    private int storeId;
    /**
     * The cycle is sent as the integer set, with no range check, so 0 or a negative value passes
     * through unchanged.
     */
    @SerializedName("payableCycle")
    @Expose
    private int payableCycle;

    public String getDebtorName() {
        return debtorName;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getPayableCycle() {
        return payableCycle;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setPayableCycle(int payableCycle) {
        this.payableCycle = payableCycle;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
