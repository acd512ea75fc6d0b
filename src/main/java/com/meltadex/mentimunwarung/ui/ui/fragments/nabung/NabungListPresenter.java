/*
 * Loads the savings list for the current store and merchant and drives the list screen's state
 * panels. loadList hides the list, empty and network panels and shows a loading spinner, then
 * posts the request with the stored token and unique id. The callback does one of four things: it
 * fills the fragment's shared items list through showList and reveals the list, shows the empty
 * panel, logs out on 403, or shows the network panel. Because loadList touches the fragment's
 * views, the fragment must bind them and create items and the adapter before calling it.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.nabung;

import android.view.View;

import com.meltadex.mentimunwarung.data.api.beans.NabungListMsgResp;
import com.meltadex.mentimunwarung.data.api.request.NabungListReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.NabungListResponse;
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

public class NabungListPresenter {

    public NabungListFragment fragment;

    public NabungListPresenter(NabungListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the store and merchant ids are sent; no user id or date range is part of the list
     * request.
     */
    public NabungListReq buildRequest() {
        NabungListReq request = new NabungListReq();
        request.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        request.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));

        return request;
    }

    public void showList(List list) {

        // The list is cleared and refilled in place because the adapter holds this same object, so
        // one notifyDataSetChanged redraws it. For example, 3 old rows and 5 new ones leave
        // exactly the 5 new rows.
        fragment.items.clear();
        fragment.items.addAll(list);

        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);
    }

    public void loadList(NabungListReq request) {
        // Every panel is hidden first, so only the one chosen by the reply becomes visible
        // afterwards.
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));

        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().getListSaving("application/json", uniqueId, token, request).enqueue(new Callback<NabungListResponse>() {
            @Override
            public void onResponse(Call<NabungListResponse> call, Response<NabungListResponse> response) {

                NabungListResponse listResponse = response.body();
                List<NabungListMsgResp> dataList = new ArrayList<>();

                if (response.code() == 200) {
                    if (listResponse != null) {
                        // A null body, a status other than AUTH001, and an empty list all end in
                        // the same "Data Tidak Ditemukan" panel.
                        if (listResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                            if (!listResponse.getSavingListResponse().isEmpty()) {
                                if (!response.body().getSavingListResponse().isEmpty()) {
                                    showList(listResponse.getSavingListResponse());
                                    if (fragment.mRvList != null) {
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

                    } else {
                        if (fragment != null && fragment.isAdded()) {
                            fragment.noDataState.setVisibility(View.VISIBLE);
                            fragment.noDataMessage.setText("Data Tidak Ditemukan");
                        }
                    }
                } else if (response.code() == 400) {
                    // For a 400 reply the status is read from the error body. Only AUTH002 shows
                    // the empty panel; any other status, or an error body that cannot be read,
                    // leaves every panel hidden once the spinner goes.
                    String errorResponse = null;
                    try {
                        errorResponse = response.errorBody().string();

                        Gson gson = new Gson();
                        // Gson returns null for empty input, which the check below covers.
                        GenericResponse parse = gson.fromJson(errorResponse, GenericResponse.class);
                        if (parse != null) {

                            if (parse.getAbstractResponse().getResponseStatus().equals("AUTH002")) {
                                if (fragment != null && fragment.isAdded()) {
                                    fragment.noDataState.setVisibility(View.VISIBLE);
                                    fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 403) {
                    // Token rejected: tell the user and sign out
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    // getActivity() returns null once the fragment is detached, and in that case
                    // the toast and logout are skipped.
                    if (activity != null) {
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    }
                } else {
                    // Any other status, for example 500, shows the network-problem panel with the
                    // connection-error text.
                    if (fragment != null && fragment.isAdded()) {
                        fragment.networkProblemState.setVisibility(View.VISIBLE);
                        fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                        fragment.progressBar.setVisibility(View.GONE);
                    }
                }

                // This runs on every onResponse path, so the spinner is cleared after any HTTP
                // reply.
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<NabungListResponse> call, Throwable t) {
                // Transport failures such as no connection, a timeout or an unreadable body get a
                // snackbar, and the progress bar gives way to the network-problem panel.
                if (fragment != null && fragment.isAdded()) {
                    fragment.progressBar.setVisibility(View.GONE);
                    fragment.networkProblemState.setVisibility(View.VISIBLE);
                    fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                }
                fragment.showSnackbar("Koneksi Gagal");

            }
        });
    }

}
