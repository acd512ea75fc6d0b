/*
 * Pairs a PaymentMethodEnum with its list of PaymentChannelEnum values, both decoded by Gson from
 * JSON; the accessors only store and return them.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.utils.PaymentChannelEnum;
import com.meltadex.mentimunwarung.utils.PaymentMethodEnum;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodResponse {

    @SerializedName("listPaymentChannel")
    @Expose
    private List<PaymentChannelEnum> listPaymentChannel;
    @SerializedName("paymentMethod")
    @Expose
    private PaymentMethodEnum paymentMethod;

    public List<PaymentChannelEnum> getListPaymentChannel() {
        return listPaymentChannel;
    }

    public PaymentMethodEnum getPaymentMethod() {
        return paymentMethod;
    }

    public void setListPaymentChannel(List<PaymentChannelEnum> listPaymentChannel) {
        this.listPaymentChannel = listPaymentChannel;
    }

    public void setPaymentMethod(PaymentMethodEnum paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
