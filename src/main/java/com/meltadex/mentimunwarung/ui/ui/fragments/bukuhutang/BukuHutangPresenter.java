/*
 * Loads a list from the server for the stored merchant and store, and chooses which of the
 * fragment's list, empty, network-problem or progress views is shown. buildListRequest reads the
 * ids from the USER_DATA preference file. loadDebtList hides every state view, shows progress and
 * enqueues the call. The Retrofit callback then picks one outcome: fill the list through
 * updateList, show the empty message, log out on 403, or show the network error. The presenter
 * holds only the fragment and writes into its fields, so the fragment must have bound its views
 * and created its adapter before the first load.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bukuhutang;

import android.util.Log;
import android.view.View;

import com.meltadex.mentimunwarung.data.api.beans.HutangListDetailResp;
import com.meltadex.mentimunwarung.data.api.request.HutangListReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.HutangListResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BukuHutangPresenter {

    public static final String TAG = "BukuHutangPresenter";
    public static String getTag() {
        return TAG;
    }

    public BukuHutangFragment fragment;

    public BukuHutangPresenter(BukuHutangFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Visible state is reset synchronously before the request is enqueued. The callback later
     * reveals at most one state view and hides progress.
     */
    public void loadDebtList(HutangListReq req) {
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        Call<HutangListResponse> call = fragment.getApi().getDebtList("application/json", uniqueId, token, req);
        call.enqueue(new Callback<HutangListResponse>() {
            @Override
            public void onResponse(Call<HutangListResponse> call, Response<HutangListResponse> response) {
                // Retrofit's body() is null for non-2xx responses, so the 200 branch checks resp
                // for null before reading its status.
                HutangListResponse resp = response.body();
                List<HutangListDetailResp> detailList = new ArrayList();
                if (response.code() == 200) {
                    // A body whose status is not "AUTH001" is shown as an empty result, not as an
                    // error.
                    if (resp != null && resp.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        if (!resp.getDebtListResponse().isEmpty()) {
                            if (!response.body().getDebtListResponse().isEmpty()) {
                                // These checks cover a reply that arrives after the fragment was
                                // detached or its views were unbound.
                                if (fragment != null && fragment.isAdded() && fragment.mRvList != null) {
                                    updateList(resp.getDebtListResponse());
                                    fragment.mRvList.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (fragment != null && fragment.isAdded()) {
                                    fragment.noDataState.setVisibility(View.VISIBLE);
                                    fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                }
                            }
                        } else {
                            if (fragment != null && fragment.isAdded()) {
                                fragment.noDataState.setVisibility(View.VISIBLE);
                                fragment.noDataMessage.setText("Data Tidak Ditemukan");
                            }
                        }
                    } else {
                        if (fragment != null && fragment.isAdded()) {
                            fragment.noDataState.setVisibility(View.VISIBLE);
                            fragment.noDataMessage.setText("Data Tidak Ditemukan");
                        }
                    }
                } else if (response.code() == 400) {
                    // The error body is parsed as GenericResponse. A read or JSON failure is only
                    // printed, and no state view is made visible for a 400.
                    String error = null;
                    try {
                        error = response.errorBody().string();
                        GenericResponse gsonObjectError = new Gson().fromJson(error, GenericResponse.class);
                        if (response.body() != null && gsonObjectError.getAbstractResponse().getResponseStatus().equals("AUTH002")) {
                            // Invalid data is not handled yet
                            if (fragment != null && fragment.isAdded()) {
                            }
                        }
                    } catch (IOException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 403) {
                    // A rejected token shows a toast and logs the user out through the activity.
                    // This is skipped when the fragment is already detached and the activity is
                    // null.
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    if (activity != null) {
                        String msg = activity.getString(R.string.message_invalid_token);
                        activity.showToast(msg);
                        activity.logout();
                    }
                } else {
                    // Any other status, for example 500, shows the network-problem view with the
                    // connection_error string.
                    if (fragment != null && fragment.isAdded()) {
                        Log.d(TAG, " MASUK SISNI");
                        fragment.networkProblemState.setVisibility(View.VISIBLE);
                        fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                        fragment.progressBar.setVisibility(View.GONE);
                    }
                }
                // Hides progress after every response path; the null check covers views already
                // cleared by unbind.
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<HutangListResponse> call, Throwable t) {
                Log.d(TAG, " MASUK SISNI failure");
                // On a transport failure with no response at all, only a snackbar is shown, and
                // the list and state views stay hidden.
                if (fragment.isAdded() && fragment.progressBar != null) {
                    fragment.showSnackbar("Koneksi Gagal");
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only the merchant and store ids are set, both read as ints from the USER_DATA preference
     * file.
     */
    public HutangListReq buildListRequest() {
        HutangListReq req = new HutangListReq();

        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));

        return req;
    }

    /**
     * Clears and refills the fragment's debtItems in place, which is the same list handed to
     * HutangListAdapter in setupRecyclerView. It then notifies the adapter and clears its loading
     * flag.
     */
    public void updateList(List items) {
        fragment.debtItems.clear();
        fragment.debtItems.addAll(items);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);
    }
}
