/*
 * Loads the return list for ReturFragment. buildRequest fills a request from the stored store and
 * merchant ids. loadList shows the progress view and sends the request with the stored auth token
 * and unique id. The callback picks the list, empty-state or network-problem view by HTTP code and
 * response status. List data goes through updateList, which refills the fragment's shared items
 * list and refreshes its adapter; a 403 shows a toast and logs the user out.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import android.view.View;

import com.meltadex.mentimunwarung.data.api.request.ReturListReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.ReturListResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturPresenter {

    /**
     * Held for the presenter's lifetime; the callback still uses it after the request returns,
     * when the view may be unbound.
     */
    public ReturFragment fragment;

    public ReturPresenter(ReturFragment fragment) {
        this.fragment = fragment;
    }

    public ReturListReq buildRequest(){
        ReturListReq req = new ReturListReq();
        // The sku is always sent empty; only the store and merchant ids vary.
        req.setSku("");
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        return req;
    }

    public void updateList(List items) {
        // The list is refilled in place, because the adapter holds this same object; assigning a
        // new list would not reach it.
        fragment.items.clear();
        fragment.items.addAll(items);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);
    }

    public void loadList(ReturListReq req) {
        // All result views are hidden first, so after the callback only the ones it turns on are
        // visible.
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);

        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));

        // Token and id are read from preferences on each load, not cached.
        final String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        final String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        Call<ReturListResponse> call = fragment.getApi().getListRetur("application/json", uniqueId, authToken, req);
        // enqueue returns at once; the callbacks run later on Android's main thread, when the
        // fragment may already be detached, which is what the isAdded checks guard.
        call.enqueue(new Callback<ReturListResponse>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // A null progressBar means the views were unbound, so only the snackbar is
                // attempted.
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                    fragment.networkProblemState.setVisibility(View.VISIBLE);
                    fragment.networkProblemMessage.setText("Koneksi Error");
                }
                fragment.showSnackbar("Koneksi Error");
            }

            @Override
            public void onResponse(Call call, Response response) {
                ReturListResponse resp = (ReturListResponse) response.body();
                // Examples: 200 with AUTH001 and a non-empty list fills the list; 200 with another
                // status or an empty list shows "Data Tidak Ditemukan"; 400 parses the error body;
                // 403 logs out; any other code shows the connection error.
                if (response.code() == 200) {
                    //Http request ok
                    if (resp!= null && resp.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        //authorized
                        if (!resp.getReturItemListResponse().isEmpty()){
                            //data ada
                            if (!((ReturListResponse)response.body()).getReturItemListResponse().isEmpty()){
                                //data ada
                                updateList(resp.getReturItemListResponse());
                                // mRvList is null after unbind, so the list is shown only while
                                // bound.
                                if (fragment.mRvList != null) {
                                    fragment.mRvList.setVisibility(View.VISIBLE);
                                }
                            } else if (fragment != null && fragment.isAdded()) {
                                fragment.noDataState.setVisibility(View.VISIBLE);
                                fragment.noDataMessage.setText("Data Tidak Ditemukan");
                            }
                        } else if (fragment != null && fragment.isAdded()) {
                            fragment.noDataState.setVisibility(View.VISIBLE);
                            fragment.noDataMessage.setText("Data Tidak Ditemukan");
                        }
                    }  else if (fragment != null && fragment.isAdded()) {
                        fragment.noDataState.setVisibility(View.VISIBLE);
                        fragment.noDataMessage.setText("Data Tidak Ditemukan");
                    }
                } else if (response.code() == 400) {
                    // Status AUTH002 shows "Data Tidak Ditemukan", any other status the network
                    // problem. Reading errorBody can throw IOException. It is caught and printed,
                    // and the views stay as set above.
                    try {
                        // The error body can be read only once, so it is kept in a local string.
                        final String jsonBody = response.errorBody().string();
                        // Gson returns null for an empty body, which the following check covers.
                        final GenericResponse respons = new Gson().fromJson(jsonBody, GenericResponse.class);

                        if (respons != null && respons.getAbstractResponse().getResponseStatus().equals("AUTH002")) {
                            if (fragment != null && fragment.isAdded()) {
                                fragment.noDataState.setVisibility(View.VISIBLE);
                                fragment.noDataMessage.setText("Data Tidak Ditemukan");
                            }
                        } else if (fragment != null && fragment.isAdded()) {
                            fragment.networkProblemState.setVisibility(View.VISIBLE);
                            fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 403) {
                    // getActivity is null once the fragment is detached, and then nothing is shown
                    // and no logout happens.
                    BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
                    if (baseActivity != null) {
                        baseActivity.showToast(baseActivity.getString(R.string.message_invalid_token));
                        baseActivity.logout();
                    }
                } else if (fragment != null && fragment.isAdded()) {
                    fragment.networkProblemState.setVisibility(View.VISIBLE);
                    fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                    fragment.progressBar.setVisibility(View.GONE);
                }
                // Runs after every branch, including 403 and a caught IOException, so the progress
                // view is hidden whenever the views are still bound.
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }
}
