/*
 * Fetches the list of other businesses for the signed-in merchant and store, then drives the
 * owning fragment's views from the result. buildRequest reads the ids from stored user data.
 * loadList puts the fragment into its loading state and sends the request with stored credentials.
 * The asynchronous callback then shows the list, the no-data view or the network-problem view, or
 * logs the user out on a 403. showList writes results into the fragment's own items list and
 * adapter, so the fragment must have created both before a response arrives.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bisnislain;

import android.view.View;

import com.meltadex.mentimunwarung.data.api.request.BisnisLainListReq;
import com.meltadex.mentimunwarung.data.api.response.BisnisLainResponse;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BisnisLainListPresenter {
    /**
     * Held strongly; the callback reads it whenever the response arrives, even after the fragment
     * has left the screen.
     */
    public BisnisLainListFragment fragment;

    public BisnisLainListPresenter(BisnisLainListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both ids come from the USER_DATA preference file, so the request only carries real ids after
     * they have been stored there.
     */
    public BisnisLainListReq buildRequest() {
        BisnisLainListReq req = new BisnisLainListReq();
        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        return req;

    }

    /**
     * Replaces rather than appends: old items are cleared first, so repeated loads never duplicate
     * rows, then the adapter is notified and taken out of its loading mode.
     */
    public void showList(List orderSales) {
        fragment.items.clear();
        fragment.items.addAll(orderSales);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);

    }

    public void loadList(BisnisLainListReq bisnisLainListReq) {

        // Every result view is hidden first, so at most the one picked by the callback is visible
        // once the request ends.
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));
        String tmpAuthToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        // The call is enqueued, so this method returns at once and every later view change happens
        // in the callback.
        fragment.getApi().getOtherList("application/json", uniqueId, tmpAuthToken, bisnisLainListReq).enqueue(new Callback<BisnisLainResponse>() {
            @Override
            public void onResponse(Call<BisnisLainResponse> call, Response<BisnisLainResponse> response) {
                BisnisLainResponse respond = response.body();
                new ArrayList<>();
                // Status 200 alone is not enough. To show rows, the body must also carry response
                // status AUTH001 and a non-empty item list. Any other 200 body shows the no-data
                // state.
                if (response.code() == 200) {
                    if (respond != null && respond.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        if (!respond.getOtherBussinessItemListResponse().isEmpty()) {
                            if (!response.body().getOtherBussinessItemListResponse().isEmpty()) {
                                showList(respond.getOtherBussinessItemListResponse());
                                if (fragment.mRvList != null) {
                                    fragment.mRvList.setVisibility(View.VISIBLE);
                                }
                            } else if (fragment == null || !fragment.isAdded()) {

                            } else {
                                fragment.noDataState.setVisibility(View.VISIBLE);
                                fragment.noDataMessage.setText("Data Tidak Ditemukan");
                            }
                        } else if (fragment == null || !fragment.isAdded()) {

                        } else {
                            fragment.noDataState.setVisibility(View.VISIBLE);
                            fragment.noDataMessage.setText("Data Tidak Ditemukan");
                        }
                    } else if (fragment == null || !fragment.isAdded()) {

                    } else {
                        fragment.noDataState.setVisibility(View.VISIBLE);
                        fragment.noDataMessage.setText("Data Tidak Ditemukan");
                    }
                } else if (response.code() == 400) {
                    try {
                        String msg = response.errorBody().string();
                        GenericResponse genericResponse = new Gson().fromJson(msg, GenericResponse.class);
                        if (genericResponse != null && genericResponse.getAbstractResponse().getResponseStatus().equals("AUTH002")) {
                            if (fragment != null && fragment.isAdded()) {
                                fragment.noDataState.setVisibility(View.VISIBLE);
                                fragment.noDataMessage.setText("Data Tidak Ditemukan");
                            }
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                } else if (response.code() == 403) {
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    if (activity != null) {
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    }
                } else if (fragment == null || !fragment.isAdded()) {

                } else {
                    fragment.networkProblemState.setVisibility(View.VISIBLE);
                    fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                    fragment.progressBar.setVisibility(View.GONE);
                }
                // Hiding the progress bar here covers every branch above, including those that
                // leave all result views hidden.
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<BisnisLainResponse> call, Throwable t) {
                // A transport failure shows a snackbar and the network-error state.
                fragment.showSnackbar("Koneksi Gagal");
                // The snackbar call is made unconditionally, while the view changes wait until the
                // fragment is attached and its progress bar is still bound.
                if (fragment.isAdded() && fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                    fragment.networkProblemState.setVisibility(View.VISIBLE);
                    fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                }
            }
        });

    }
}
