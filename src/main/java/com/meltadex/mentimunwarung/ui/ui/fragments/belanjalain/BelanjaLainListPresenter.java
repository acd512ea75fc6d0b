/*
 * Loads the store's expense list and moves the fragment between its loading, list, empty and
 * connection-error states. buildRequest fills the request with the store and merchant ids saved in
 * the USER_DATA preferences. fetchExpenseList sends that request through the fragment's API
 * together with the saved auth token and unique id, then reads the HTTP code and the body's
 * response status to pick which state to show. The presenter does not keep its own views: it
 * writes straight to the fragment's bound views, its items list and its adapter, so those must be
 * bound before a fetch starts.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanjalain;

import android.view.View;

import com.meltadex.mentimunwarung.data.api.request.BelanjaLainListReq;
import com.meltadex.mentimunwarung.data.api.response.BelanjaLainListResponse;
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

public class BelanjaLainListPresenter {
    /**
     * Every view, list and adapter the presenter changes is reached through this reference.
     */
    public BelanjaLainListFragment fragment;

    public BelanjaLainListPresenter(BelanjaLainListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The ids are read from the preferences at the moment of each call, so a changed store or
     * merchant is picked up by the next request.
     */
    public com.meltadex.mentimunwarung.data.api.request.BelanjaLainListReq buildRequest() {
        com.meltadex.mentimunwarung.data.api.request.BelanjaLainListReq request = new BelanjaLainListReq();
        request.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        request.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        return request;
    }

    /**
     * Clears and refills fragment.items rather than replacing the list, then notifies the adapter
     * and turns off its loading flag. The raw List parameter is not checked against the item type.
     */
    public void showExpenseList(List list) {
        fragment.items.clear();
        fragment.items.addAll(list);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);
    }

    public void fetchExpenseList(com.meltadex.mentimunwarung.data.api.request.BelanjaLainListReq requestBody) {
        // Hides all three content states first, so only the progress bar shows while the request
        // runs. Each response branch then reveals just one state.
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));
        // The token and unique id are read fresh for each request and passed with the JSON content
        // type to getListBelanjaLain.
        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().getListBelanjaLain("application/json", uniqueId, authToken, requestBody)
                .enqueue(new Callback<BelanjaLainListResponse>() {
                    @Override
                    public void onResponse(Call<BelanjaLainListResponse> call, Response<BelanjaLainListResponse> response) {
                        // Retrofit leaves body() null for responses that are not successful, so
                        // the 200 branch checks for null before reading it.
                        BelanjaLainListResponse responseBody = response.body();
                        new ArrayList<>();

                        // An HTTP 200 counts as success only when the app-level status is
                        // "AUTH001". Any other status, or a null body, shows the "Data Tidak
                        // Ditemukan" empty state.
                        if (response.code() == 200) {
                            if (responseBody != null && responseBody.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                                if (responseBody.getExpenseListResponse().isEmpty()) {
                                    // isAdded guards against the callback arriving after the
                                    // fragment has left its activity.
                                    if (fragment != null && fragment.isAdded()) {
                                        fragment.noDataState.setVisibility(View.VISIBLE);
                                        fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                    }
                                } else {
                                    if (!response.body().getExpenseListResponse().isEmpty()) {
                                        // A non-empty list is copied into the adapter's data
                                        // before the RecyclerView is made visible again.
                                        showExpenseList(responseBody.getExpenseListResponse());
                                        if (fragment.mRvList != null) {
                                            fragment.mRvList.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (fragment != null && fragment.isAdded()) {
                                            fragment.noDataState.setVisibility(View.VISIBLE);
                                            fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                        }
                                    }
                                }
                            } else {
                                if (fragment != null && fragment.isAdded()) {
                                    fragment.noDataState.setVisibility(View.VISIBLE);
                                    fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                }
                            }
                        } else if (response.code() == 400) {
                            try {
                                // The 400 error body is read as a string and parsed as
                                // GenericResponse. A read failure is only logged, and response
                                // status "AUTH002" shows the empty state.
                                String errorResponse = response.errorBody().string();
                                GenericResponse errorBody = new Gson().fromJson(errorResponse, GenericResponse.class);
                                if (errorBody != null && errorBody.getAbstractResponse().getResponseStatus().equals("AUTH002")) {
                                    if (fragment != null && fragment.isAdded()) {
                                        fragment.noDataState.setVisibility(View.VISIBLE);
                                        fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (response.code() == 403) {
                            // A 403 means the saved token was rejected: the user sees the
                            // invalid-token toast and is logged out. getActivity returns null once
                            // the fragment is detached, so nothing happens then.
                            BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
                            if (baseActivity != null) {
                                baseActivity.showToast(baseActivity.getString(R.string.message_invalid_token));
                                baseActivity.logout();
                            }
                        } else {
                            // Any other HTTP code, for example 500, shows the connection-error
                            // state.
                            if (fragment != null && fragment.isAdded()) {
                                fragment.networkProblemState.setVisibility(View.VISIBLE);
                                fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                                fragment.progressBar.setVisibility(View.GONE);
                            }
                        }
                        // Runs after every branch, so the progress bar is hidden whatever the code
                        // was. On a 400 without "AUTH002", this leaves the screen with no state
                        // showing.
                        if (fragment.progressBar != null) {
                            fragment.progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<BelanjaLainListResponse> call, Throwable t) {
                        // Transport failures show a snackbar, hide the progress bar and show the
                        // connection-error state.
                        if (fragment != null && fragment.isAdded()) {
                            fragment.progressBar.setVisibility(View.GONE);
                            fragment.networkProblemState.setVisibility(View.VISIBLE);
                            fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                        }
                        // The snackbar call sits outside the isAdded guard, so it runs even when
                        // the state views were not updated.
                        fragment.showSnackbar("Koneksi Gagal");
                    }
                });
    }
}
