/*
 * Carries the voucher list from a voucher inquiry reply, adding one field to the GenericResponse2
 * fields.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InquireVoucherListResponse extends GenericResponse2 {

    /**
     * Null when the JSON has no "listVoucher" key; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("listVoucher")
    @Expose
    private List<ListVoucherResponse> listVoucher;

    public List<ListVoucherResponse> getListVoucher() {
        return listVoucher;
    }

    public void setListVoucher(List<ListVoucherResponse> listVoucher) {
        this.listVoucher = listVoucher;
    }

}
