/*
 * Builds and sends the debt payment for BayarHutangFragment. createPaymentRequest combines the
 * store, merchant and user ids from saved user data with the debtor from the fragment's argument
 * record, the amount and the current date. submitPayment shows loading and posts the request with
 * the saved unique id and auth token. It then maps the asynchronous reply to a toast, to closing
 * the dialog and screen, or to a logout.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bukuhutang;

import com.meltadex.mentimunwarung.data.api.request.HutangBayarReq;
import com.meltadex.mentimunwarung.data.api.response.HutangBayarResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BayarHutangPresenter {

    public BayarHutangFragment fragment;

    public BayarHutangPresenter(BayarHutangFragment fragment) {
        this.fragment = fragment;
    }

    public HutangBayarReq createPaymentRequest(String paymentAmount) {
        HutangBayarReq request = new HutangBayarReq();

        // Formats the date as yyyy-MM-dd in the device's default time zone, at the moment the
        // request is built.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        request.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        request.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        request.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
        // Needs the fragment's onCreate to have set debtDetail from its arguments.
        request.setDebtorId(fragment.debtDetail.getDebtorId());
        request.setPaymentAmount(paymentAmount);
        request.setPaymentDate(df.format(new Date()));

        return request;
    }

    public void submitPayment(HutangBayarReq request) {
        fragment.showMessage(fragment.LOADING);
        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        Call<HutangBayarResponse> call = fragment.getApi().doPayDebt("application/json", uniqueId, authToken, request);
        call.enqueue(new Callback<HutangBayarResponse>() {
            @Override
            public void onResponse(Call<HutangBayarResponse> call, Response<HutangBayarResponse> response) {
                HutangBayarResponse payDebtResponse = response.body();
                // Only HTTP 200 with status AUTH001 counts as a paid debt: the dialog closes, a
                // success toast shows and the screen below is backed out of. Any other status on a
                // 200 gets the same connection-failed toast as other codes.
                if (response.code() == 200) {
                    if (payDebtResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        fragment.dismiss();
                        fragment.showToast(fragment.getString(R.string.message_bayar_hutang_success));
                        fragment.getActivity().onBackPressed();
                    } else {
                        fragment.showToast("Koneksi Gagal");
                    }
                } else if (response.code() == 403) {
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    if (activity != null) {
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    }
                } else {
                    fragment.showToast("Koneksi Gagal");
                }
                // Progress is hidden on every HTTP reply, whatever its code, and also on failure
                // below.
                fragment.hideProgress();
            }

            @Override
            public void onFailure(Call<HutangBayarResponse> call, Throwable t) {
                fragment.showToast("Koneksi Gagal");
                fragment.hideProgress();
            }
        });
    }
}
