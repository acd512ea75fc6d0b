/*
 * Shows the details of one entry held in the fragment and sends a payment for it. loadDetail
 * copies the detail list from fragment.debtDetail into the fragment's items list, or shows the
 * empty state when that list is empty. buildPaymentRequest builds a HutangBayarReq from stored
 * user data, the entry's debtor id and today's date, and payDebt sends it asynchronously. The
 * presenter keeps no state besides the fragment and writes straight into its views, list and
 * adapter, so the fragment's views must be bound before loadDetail runs. Payment results come back
 * only through the fragment's dialog, snackbar, progress and logout hooks.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bukuhutang;

import android.app.Dialog;
import android.view.View;

import com.meltadex.mentimunwarung.data.api.request.HutangBayarReq;
import com.meltadex.mentimunwarung.data.api.response.HutangBayarResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BukuHutangDetailPresenter {

    public BukuHutangDetailFragment fragment;

    public BukuHutangDetailPresenter(BukuHutangDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The auth token and unique id are read from the USER_DATA preference file on every call. The
     * passed dialog is dismissed only on success and stays open on any other outcome.
     */
    public void payDebt(HutangBayarReq req, final Dialog dialog) {
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        Call<HutangBayarResponse> call = fragment.getApi().doPayDebt("application/json", uniqueId, token, req);
        call.enqueue(new Callback<HutangBayarResponse>() {
            @Override
            public void onResponse(Call<HutangBayarResponse> call, Response<HutangBayarResponse> response) {
                HutangBayarResponse resp = response.body();
                // Only a 200 whose status is "AUTH001" counts as success; a 200 with any other
                // status shows the same snackbar as a transport failure.
                if (response.code() == 200) {
                    if (resp.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        dialog.dismiss();
                        fragment.showSuccessDialog();
                    } else {
                        fragment.showSnackbar("Koneksi Gagal");
                    }
                } else if (response.code() == 403) {
                    // A 403 shows the invalid-token message and logs the user out through the
                    // activity. If the fragment was detached before the reply arrived, the
                    // activity is null and nothing happens.
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    if (activity != null) {
                        String msg = activity.getString(R.string.message_invalid_token);
                        activity.showToast(msg);
                        activity.logout();
                    }
                } else {
                    fragment.showSnackbar("Koneksi Gagal");
                }
                // This runs after every status-code branch, so progress is hidden whatever the
                // server answered.
                fragment.hideProgress();
            }

            @Override
            public void onFailure(Call<HutangBayarResponse> call, Throwable t) {
                fragment.showSnackbar("Koneksi Gagal");
                fragment.hideProgress();
            }
        });
    }

    public void loadDetail() {
        // All state views are hidden and progress is shown first, so at most one of the list or
        // the empty state is visible at the end.
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));
        // Assumes debtDetail and its detail list are already set. An empty list shows the
        // empty-state message instead of the list.
        if (!fragment.debtDetail.getDetail().isEmpty()) {
            populateList(fragment.debtDetail.getDetail());
            fragment.mRvList.setVisibility(View.VISIBLE);
        } else {
            if (fragment != null && fragment.isAdded()) {
                fragment.noDataState.setVisibility(View.VISIBLE);
                fragment.noDataMessage.setText("Data Tidak Ditemukan");
            }
        }
        fragment.progressBar.setVisibility(View.GONE);
    }

    /**
     * Clears and refills fragment.items in place rather than appending, then notifies the adapter
     * and clears its loading flag.
     */
    public void populateList(List items) {
        fragment.items.clear();
        fragment.items.addAll(items);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);
    }

    /**
     * The amount is passed through as the given string, unparsed. The payment date is the current
     * day in the device's default time zone, formatted as yyyy-MM-dd, with month and day
     * zero-padded to two digits.
     */
    public HutangBayarReq buildPaymentRequest(String nominal) {
        HutangBayarReq req = new HutangBayarReq();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        req.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
        req.setDebtorId(fragment.debtDetail.getDebtorId());
        req.setPaymentAmount(nominal);
        req.setPaymentDate(df.format(new Date()));

        return req;
    }
}
