/*
 * Payment channels, each with an int code; ATMTransfer and ATMTransfer_BNI share code 0, so
 * getValue alone cannot tell them apart.
 */
package com.meltadex.mentimunwarung.utils;

public enum PaymentChannelEnum {
    ATMTransfer(0),
    MicroPayment(1),
    MPMPayment(8),
    ATMTransfer_BNI(0);

    private int value;

    PaymentChannelEnum(int i) {
        this.value = i;
    }

    public int getValue() { return value; }

    /**
     * Builds a new array of all four channels in declaration order.
     */
    public static PaymentChannelEnum[] getAllChannels() {
        return new PaymentChannelEnum[]{ATMTransfer, MicroPayment, MPMPayment, ATMTransfer_BNI};
    }

}
