/*
 * Gson model of a whole financial report response: a status string, several integer totals (cash,
 * assets, debt, expense, income, saving, profit or loss) and four lists of detail entries for cash
 * in, cash out, debtors and purchases. The lists start out empty, and the getters return the live
 * lists, so callers that change them change this object. Setters replace a list reference
 * outright, including with null.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LaporanListResp {
    /**
     * Initialised to an empty list so the getter returns an empty list, not null, when the JSON
     * omits the key; an explicit JSON null still overwrites it with null.
     */
    @SerializedName("cashIn")
    @Expose
    private List<LaporanCashInResp> cashIn = new ArrayList<>();
    @SerializedName("cashOut")
    @Expose
    private List<LaporanCashOutResp> cashOut = new ArrayList<>();
    @SerializedName("debtor")
    @Expose
    private List<LaporanDebtorResp> debtor = new ArrayList<>();
    /**
     * Kept as one signed int rather than separate profit and loss fields.
     */
    @SerializedName("profitOrLossAmount")
    @Expose
    private int profitOrLossAmount;
    @SerializedName("purchase")
    @Expose
    private List<LaporanPurchaseResp> purchase = new ArrayList<>();
    /**
     * Status is kept as raw text; nothing here checks its value, so callers compare the string
     * themselves.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Totals are plain ints filled straight from the JSON; none is recomputed from the lists, so
     * they hold whatever the server sent even if the lists disagree.
     */
    @SerializedName("totalAsset")
    @Expose
    private int totalAsset;
    @SerializedName("totalCash")
    @Expose
    private int totalCash;
    @SerializedName("totalDebt")
    @Expose
    private int totalDebt;
    @SerializedName("totalExpense")
    @Expose
    private int totalExpense;
    @SerializedName("totalIncome")
    @Expose
    private int totalIncome;
    @SerializedName("totalSaving")
    @Expose
    private int totalSaving;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<LaporanCashInResp> getCashIn() {
        return cashIn;
    }

    public List<LaporanCashOutResp> getCashOut() {
        return cashOut;
    }

    public List<LaporanDebtorResp> getDebtor() {
        return debtor;
    }

    public int getProfitOrLossAmount() {
        return profitOrLossAmount;
    }

    public List<LaporanPurchaseResp> getPurchase() {
        return purchase;
    }

    public String getStatus() {
        return status;
    }

    public int getTotalAsset() {
        return totalAsset;
    }

    public int getTotalCash() {
        return totalCash;
    }

    public int getTotalDebt() {
        return totalDebt;
    }

    public int getTotalExpense() {
        return totalExpense;
    }

    public int getTotalIncome() {
        return totalIncome;
    }

    public int getTotalSaving() {
        return totalSaving;
    }

    /**
     * Replaces the reference; passing null makes getCashIn return null afterwards.
     */
    public void setCashIn(List<LaporanCashInResp> cashIn) {
        this.cashIn = cashIn;
    }

    public void setCashOut(List<LaporanCashOutResp> cashOut) {
        this.cashOut = cashOut;
    }

    public void setDebtor(List<LaporanDebtorResp> debtor) {
        this.debtor = debtor;
    }

    public void setProfitOrLossAmount(int profitOrLossAmount) {
        this.profitOrLossAmount = profitOrLossAmount;
    }

    public void setPurchase(List<LaporanPurchaseResp> purchase) {
        this.purchase = purchase;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalAsset(int totalAsset) {
        this.totalAsset = totalAsset;
    }

    public void setTotalCash(int totalCash) {
        this.totalCash = totalCash;
    }

    public void setTotalDebt(int totalDebt) {
        this.totalDebt = totalDebt;
    }

    public void setTotalExpense(int totalExpense) {
        this.totalExpense = totalExpense;
    }

    public void setTotalIncome(int totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalSaving(int totalSaving) {
        this.totalSaving = totalSaving;
    }
}
