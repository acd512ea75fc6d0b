/*
 * Gson model of one wallet transaction: its amount, a current balance, a credit/debit marker,
 * transaction type, approval status, bank details, related order id and number, date, note and a
 * transaction id. Every field is a plain value set from JSON or by its setter, with no validation
 * or derived data.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListWalletResp {

    /**
     * Stored as a double, so amounts keep fractions but are subject to binary floating-point
     * rounding; for example 0.1 plus 0.2 gives 0.30000000000000004 when summed.
     */
    @SerializedName("amount")
    @Expose
    private double amount;
    @SerializedName("approvalStatus")
    @Expose
    private String approvalStatus;
    @SerializedName("bankAccount")
    @Expose
    private String bankAccount;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    /**
     * Direction is text rather than a sign on amount; nothing here ties the two together.
     */
    @SerializedName("creditDebit")
    @Expose
    private String creditDebit;
    /**
     * Also a double; zero when the key is absent, same as a real zero balance.
     */
    @SerializedName("currentBalance")
    @Expose
    private double currentBalance;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("orderId")
    @Expose
    private int orderId;
    /**
     * Parsed as an int, so a JSON string with non-digits here makes Gson throw.
     */
    @SerializedName("orderNumber")
    @Expose
    private int orderNumber;
    /**
     * Date kept as raw text; no parsing or time zone handling happens here.
     */
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("trxType")
    @Expose
    private String trxType;
    /**
     * Zero when the key is absent.
     */
    @SerializedName("warungTransactionId")
    @Expose
    private int warungTransactionId;

    public double getAmount() {
        return amount;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCreditDebit() {
        return creditDebit;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public String getNote() {
        return note;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTrxType() {
        return trxType;
    }

    public int getWarungTransactionId() {
        return warungTransactionId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCreditDebit(String creditDebit) {
        this.creditDebit = creditDebit;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTrxType(String trxType) {
        this.trxType = trxType;
    }

    public void setWarungTransactionId(int warungTransactionId) {
        this.warungTransactionId = warungTransactionId;
    }
}
