/*
 * Gson model for a shipping-discount notice holding two order amounts and a message. It extends
 * nothing, so only these three keys are mapped, and it performs no calculation between the
 * amounts.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingDiscountNotificationResponse {

    /**
     * This is a primitive double, so a missing or null key leaves 0.0, which cannot be told apart
     * from a real zero amount.
     */
    @SerializedName("totalOrderForDiscount")
    @Expose
    private double totalOrderForDiscount;
    /**
     * This is null when the server sends no message.
     */
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This field also defaults to 0.0 when absent, so comparing it with totalOrderForDiscount
     * gives a misleading result if either key is missing.
     */
    @SerializedName("totalOrder")
    @Expose
    private double totalOrder;

    /**
     *
     * @return
     * The totalOrderForDiscount
     */
    public double getTotalOrderForDiscount() {
        // This returns the parsed value unchanged, with no rounding applied to the double.
        return totalOrderForDiscount;
    }

    /**
     *
     * @param totalOrderForDiscount
     * The totalOrderForDiscount
     */
    public void setTotalOrderForDiscount(double totalOrderForDiscount) {
        this.totalOrderForDiscount = totalOrderForDiscount;
    }

    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @param message
     * The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @return
     * The totalOrder
     */
    public double getTotalOrder() {
        // The double is returned as parsed, so a large amount such as 150000.5 keeps its fraction.
        return totalOrder;
    }

    /**
     *
     * @param totalOrder
     * The totalOrder
     */
    public void setTotalOrder(double totalOrder) {
        this.totalOrder = totalOrder;
    }

}
