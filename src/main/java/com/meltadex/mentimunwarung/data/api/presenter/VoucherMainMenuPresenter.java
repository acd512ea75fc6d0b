/*
 * Builds a voucher-list request from the token and user id in the USER_DATA preference file plus
 * the caller's merchant ids. It sends the request asynchronously through the fragment's API client
 * and reports the outcome back to that same fragment. The fragment given to the constructor
 * supplies the API client and receives every callback, so it is held for the whole call.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.util.Log;

import com.meltadex.mentimunwarung.data.api.request.InquireVoucherListMainMenuRequest;
import com.meltadex.mentimunwarung.data.api.response.InquireVoucherListResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.fragments.vouchermainmenu.VoucherMainMenuFragment;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VoucherMainMenuPresenter {

    VoucherMainMenuFragment voucherMainMenuFragment;

    public VoucherMainMenuPresenter(VoucherMainMenuFragment voucherMainMenuFragment){
        this.voucherMainMenuFragment = voucherMainMenuFragment;
    }

    public void inquireVoucherListMainMenu(ArrayList<Integer> merchantId){
        // prepare request
        InquireVoucherListMainMenuRequest request = new InquireVoucherListMainMenuRequest();
        // Token and user id are read on each call, so each request carries whatever values were
        // saved most recently.
        request.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        request.setMerchantId(merchantId);

        // hit API
        GlobalLog.logInfo("requesting with", new Gson().toJson(request));
        // enqueue returns at once and the result arrives later in a callback, so
        // inquireVoucherListMainMenu itself returns nothing useful to its caller.
        voucherMainMenuFragment.getApiV2()
                .inquireVoucherListMainMenu(request)
                .enqueue(new Callback<InquireVoucherListResponse>() {
                    @Override
                    public void onFailure(Call<InquireVoucherListResponse> call, Throwable t) {
                        // A transport failure is logged and reported to the fragment.
                        Log.d("TAG", "Failure Because", t);
                        voucherMainMenuFragment.onFailure();
                    }

                    @Override
                    public void onResponse(Call<InquireVoucherListResponse> call, Response<InquireVoucherListResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // Only status 1 delivers the list. A 2xx response with a null body
                                // or any other status ends with no fragment callback at all,
                                // neither loaded nor failure.
                                if (response.body().getResponseStatus() == 1) {
                                    voucherMainMenuFragment.onVoucherListLoaded(response.body());
                                }
                            }
                        } else {
                            // Non-2xx HTTP responses also reach onFailure.
                            voucherMainMenuFragment.onFailure();
                        }
                    }
                });
    }
}
