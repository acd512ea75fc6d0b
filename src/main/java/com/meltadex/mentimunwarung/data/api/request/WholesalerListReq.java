/*
 * Request body made of a free-text keyword plus merchant and store ids, each mapped to its JSON
 * key by @SerializedName. The ids default to 0 when unset. The keyword stays null when unset and,
 * under default Gson settings, is then left out of the JSON.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WholesalerListReq {

    @SerializedName("keyword")
    @Expose
    private String keyword;
    @SerializedName("merchantId")
    @Expose
    private int merchantId;
    @SerializedName("storeId")
    @Expose
    private int storeId;

    public String getKeyword() {
        return keyword;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
