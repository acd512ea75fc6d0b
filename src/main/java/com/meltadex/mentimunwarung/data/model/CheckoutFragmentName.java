/*
 * Three constants with ordinals 0 to 2: ADDRESS, SHIPPING, PAYMENT.
 */
package com.meltadex.mentimunwarung.data.model;

public enum CheckoutFragmentName {
    ADDRESS,
    SHIPPING,
    PAYMENT
}
