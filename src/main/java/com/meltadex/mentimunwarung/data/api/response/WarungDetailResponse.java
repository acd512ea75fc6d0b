/*
 * Carries balance and withdrawal figures, a bank account and mobile number, and a tax rate, on top
 * of the GenericResponse2 fields. Gson fills each field from its key. The getters and setters read
 * and write the fields with no checks or conversions between them, so for example nothing compares
 * a balance with its minimum.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Balance and withdrawal figures. Amounts are doubles except currentAgentBalance, and the numbers
 * and flags default to 0 or false when their key is missing.
 */
public class WarungDetailResponse extends GenericResponse2{
    @Expose
    @SerializedName("agentBalanceId")
    private int agentBalanceId;
    /**
     * balanceCanBeWithdraw is read as sent; it is not computed here from currentBalance, onProses
     * or the minimums.
     */
    @Expose
    @SerializedName("balanceCanBeWithdraw")
    private double balanceCanBeWithdraw;
    /**
     * bankAccountNumber and mobileNumber are Strings, so long numbers and a leading zero are kept
     * as sent (a JSON number is read as its digits); null when the key is missing.
     */
    @Expose
    @SerializedName("bankAccountNumber")
    private String bankAccountNumber;
    /**
     * canBeWithdraw and canBeWithdrawMpay are separate flags, each paired by name with its own
     * minimumAmountToWithdraw field. The class does not derive either flag from the amounts.
     */
    @Expose
    @SerializedName("canBeWithdraw")
    private boolean canBeWithdraw;
    @Expose
    @SerializedName("canBeWithdrawMpay")
    private boolean canBeWithdrawMpay;
    /**
     * currentAgentBalance is a BigDecimal, so a value like 1000.10 keeps its exact decimal digits,
     * while the double fields hold the nearest binary value. Unlike them, it is null, not 0, when
     * the key is missing.
     */
    @Expose
    @SerializedName("currentAgentBalance")
    private BigDecimal currentAgentBalance;
    @Expose
    @SerializedName("currentBalance")
    private double currentBalance;
    @Expose
    @SerializedName("minimumAmountToWithdraw")
    private double minimumAmountToWithdraw;
    @Expose
    @SerializedName("minimumAmountToWithdrawMpay")
    private double minimumAmountToWithdrawMpay;
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("onProses")
    private double onProses;
    /**
     * trxTaxPercentage is stored as sent. Whether 10 or 0.1 means ten percent is not decided here,
     * and nothing applies the rate to an amount.
     */
    @Expose
    @SerializedName("trxTaxPercentage")
    private double trxTaxPercentage;

    public int getAgentBalanceId() {
        return agentBalanceId;
    }

    public double getBalanceCanBeWithdraw() {
        return balanceCanBeWithdraw;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    /**
     * Returns the stored BigDecimal itself. BigDecimal is immutable, so callers cannot change this
     * response's value through it, though the result may be null.
     */
    public BigDecimal getCurrentAgentBalance() {
        return currentAgentBalance;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public double getMinimumAmountToWithdraw() {
        return minimumAmountToWithdraw;
    }

    public double getMinimumAmountToWithdrawMpay() {
        return minimumAmountToWithdrawMpay;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public double getOnProses() {
        return onProses;
    }

    public double getTrxTaxPercentage() {
        return trxTaxPercentage;
    }

    public boolean isCanBeWithdraw() {
        return canBeWithdraw;
    }

    public boolean isCanBeWithdrawMpay() {
        return canBeWithdrawMpay;
    }

    public void setAgentBalanceId(int agentBalanceId) {
        this.agentBalanceId = agentBalanceId;
    }

    public void setBalanceCanBeWithdraw(double balanceCanBeWithdraw) {
        this.balanceCanBeWithdraw = balanceCanBeWithdraw;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setCanBeWithdraw(boolean canBeWithdraw) {
        this.canBeWithdraw = canBeWithdraw;
    }

    public void setCanBeWithdrawMpay(boolean canBeWithdrawMpay) {
        this.canBeWithdrawMpay = canBeWithdrawMpay;
    }

    public void setCurrentAgentBalance(BigDecimal currentAgentBalance) {
        this.currentAgentBalance = currentAgentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setMinimumAmountToWithdraw(double minimumAmountToWithdraw) {
        this.minimumAmountToWithdraw = minimumAmountToWithdraw;
    }

    public void setMinimumAmountToWithdrawMpay(double minimumAmountToWithdrawMpay) {
        this.minimumAmountToWithdrawMpay = minimumAmountToWithdrawMpay;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOnProses(double onProses) {
        this.onProses = onProses;
    }

    public void setTrxTaxPercentage(double trxTaxPercentage) {
        this.trxTaxPercentage = trxTaxPercentage;
    }
}
