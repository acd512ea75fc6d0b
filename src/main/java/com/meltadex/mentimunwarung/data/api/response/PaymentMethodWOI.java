/*
 * Holds one payment method entry decoded by Gson: a balance, bank, id, message, method name, type
 * and a validity flag, with accessors that only read and write them.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class PaymentMethodWOI {

    @SerializedName("balance")
    private double balance;

    @SerializedName("bank")
    private String bank;

    @SerializedName("id")
    private String id;

    /**
     * The key stays "isValid" because Gson maps by field, even though the accessors are isValid()
     * and setValid(); a missing key reads as false.
     */
    @SerializedName("isValid")
    private boolean isValid;

    @SerializedName("message")
    private String message;

    @SerializedName("paymentMethod")
    private String paymentMethod;

    @SerializedName("type")
    private String type;

    public double getBalance() {
        return balance;
    }

    public String getBank() {
        return bank;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getType() {
        return type;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Writes the field behind isValid(); serialized by Gson it goes out under the "isValid" key.
     */
    public void setValid(boolean valid) {
        isValid = valid;
    }
}
