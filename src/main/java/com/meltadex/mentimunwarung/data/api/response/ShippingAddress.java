package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.WarungAddress;

/**
 * Delivery address of an order: the same fields as the checkout's WarungAddress.
 */
public class ShippingAddress extends WarungAddress {
}
