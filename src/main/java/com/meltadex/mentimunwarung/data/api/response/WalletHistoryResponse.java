/*
 * Holds a list of ListWalletResp entries and an int total from its own key, on top of
 * GenericResponse2.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.ListWalletResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletHistoryResponse extends GenericResponse2 {
    @Expose
    @SerializedName("listWallets")
    private List<ListWalletResp> listWallets = null;
    /**
     * totalListWallet is read from its own key, not counted from listWallets, so it can differ
     * from that list's size. It is 0 when absent, and listWallets is then null.
     */
    @Expose
    @SerializedName("totalListWallet")
    private int totalListWallet;

    public List<ListWalletResp> getListWallets() {
        return listWallets;
    }

    public int getTotalListWallet() {
        return totalListWallet;
    }

    public void setListWallets(List<ListWalletResp> listWallets) {
        this.listWallets = listWallets;
    }

    public void setTotalListWallet(int totalListWallet) {
        this.totalListWallet = totalListWallet;
    }
}
