/*
 * Holds a shipping order response together with a seller order id and a selected radio-button
 * position, all set once by the constructor and exposed as public mutable fields.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.meltadex.mentimunwarung.data.api.response.OrderForShippingWarungResponse;

import java.io.Serializable;

public class JasaPengirimanResp implements Serializable {

    public int radioButtonPosition;
    public int orderIdSeller;
    public OrderForShippingWarungResponse orderForShippingWarungResponse;

    /**
     * Stores the arguments as given; the response object is kept by reference.
     */
    public JasaPengirimanResp(OrderForShippingWarungResponse orderForShippingWarungResponse,
                              int orderIdSeller,
                              int radioButtonPosition){

        this.orderForShippingWarungResponse = orderForShippingWarungResponse;
        this.orderIdSeller = orderIdSeller;
        this.radioButtonPosition = radioButtonPosition;
    }
}
