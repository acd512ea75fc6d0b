/*
 * Assembles an order-scoped voucher-list request from the stored agent, customer, token and user
 * values plus the given order id and merchant ids. It sends the request asynchronously through the
 * fragment's API client and reports back to that fragment. Unlike the main-menu presenter, a
 * transport failure calls onEmpty, while a non-2xx response calls onFailure.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.util.Log;

import com.meltadex.mentimunwarung.data.api.request.InquireVoucherListRequest;
import com.meltadex.mentimunwarung.data.api.response.InquireVoucherListResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.fragments.voucher.VoucherFragment;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VoucherPresenter {

    VoucherFragment voucherFragment;

    public VoucherPresenter(VoucherFragment voucherFragment){
        this.voucherFragment = voucherFragment;
    }

    public void inquireVoucherList(int orderId, ArrayList<Integer> merchantId){
        // prepare request
        InquireVoucherListRequest request = new InquireVoucherListRequest();
        // All four stored values come from the USER_DATA file and are read per call, so the
        // request reflects whatever was saved last.
        request.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        request.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        request.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.setOrderId(orderId);
        request.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        request.setMerchantId(merchantId);

        // hit API
        GlobalLog.logInfo("requesting with", new Gson().toJson(request));
        voucherFragment.getApiV2()
                .inquireVoucherList(request)
                .enqueue(new Callback<InquireVoucherListResponse>() {
                    @Override
                    public void onFailure(Call<InquireVoucherListResponse> call, Throwable t) {
                        Log.d("TAG", "Failure Because", t);
                        // A network or conversion failure is shown to the fragment as an empty
                        // list rather than as an error.
                        voucherFragment.onEmpty();
                    }

                    @Override
                    public void onResponse(Call<InquireVoucherListResponse> call, Response<InquireVoucherListResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // Only status 1 delivers the list. A 2xx response with a null body
                                // or any other status produces no callback to the fragment.
                                if (response.body().getResponseStatus() == 1) {
                                    voucherFragment.onVoucherListLoaded(response.body());
                                }
                            }
                        } else {
                            voucherFragment.onFailure();
                        }
                    }
                });
    }
}
