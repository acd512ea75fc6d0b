/*
 * Payment method options with no extra data; getAllMethods builds a new array of all six in
 * declaration order.
 */
package com.meltadex.mentimunwarung.utils;

public enum  PaymentMethodEnum {
    FULL_PAYMENT, CASH_ON_DELIVERY, BAYAR_TEMPO, MPM_BAYAR_TEMPO, MPM_BAYAR_TEMPO_MENTIMUN, MPM_FULL_PAYMENT;

    public static PaymentMethodEnum[] getAllMethods() {
        return new PaymentMethodEnum[]{FULL_PAYMENT, CASH_ON_DELIVERY, BAYAR_TEMPO, MPM_BAYAR_TEMPO, MPM_BAYAR_TEMPO_MENTIMUN, MPM_FULL_PAYMENT};
    }
}
