/*
 * Fetches the list for the stored store and merchant ids and switches EceranFragment between its
 * list, progress, no-data and connection-error panes. fetchItems clears the panes and shows
 * progress before enqueuing the call with credentials from stored user data. onResponse selects a
 * pane from the HTTP code and the response status string, and showItems pushes the returned
 * entries into the fragment's items list and adapter. The presenter holds the fragment and writes
 * its public fields directly, so the fragment's views and adapter must exist before any method
 * here runs.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.eceran;

import android.view.View;

import com.meltadex.mentimunwarung.data.api.request.EceranListReq;
import com.meltadex.mentimunwarung.data.api.response.EceranListResponse;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EceranPresenter {
    public EceranFragment fragment;

    public EceranPresenter(EceranFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both ids are read as ints from the USER_DATA preferences file.
     */
    public EceranListReq createRequest() {
        EceranListReq req = new EceranListReq();
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        return req;
    }

    /**
     * Replaces the list contents in place, then notifies the adapter so it redraws and clears its
     * loading flag.
     */
    public void showItems(List items) {
        fragment.items.clear();
        fragment.items.addAll(items);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);


    }

    public void fetchItems(EceranListReq req) {
        // Resetting every pane before showing progress keeps an earlier result from staying on
        // screen during a new fetch.
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);

        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));

        // The token and unique id are read from the same preferences file on each fetch and sent
        // with a JSON content type.
        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        Call<EceranListResponse> call = fragment.getApi().getEceranList("application/json", uniqueId, authToken, req);

        // The call runs asynchronously; Retrofit on Android delivers onFailure or onResponse on
        // the main thread, so the views can be changed directly inside them.
        call.enqueue(new Callback<EceranListResponse>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // A transport failure with no HTTP response shows a snackbar and the connection error.
                fragment.showSnackbar("Koneksi Gagal");
                // Skips the view updates when the fragment is no longer attached to its activity.
                if (fragment != null && fragment.isAdded()) {
                    fragment.networkProblemState.setVisibility(View.VISIBLE);
                    fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }


            @Override
            public void onResponse(Call call, Response response) {
                EceranListResponse res = (EceranListResponse) response.body();
                ArrayList<Object> anyList = new ArrayList<Object>();

                // Example: code 200, status AUTH001 and two stock entries shows the list of two.
                // Code 200 with zero entries or another status shows the no-data message. Code 503
                // shows the connection error. The progress view is hidden afterwards in every
                // case.
                if (response.code() == 200 ) {
                    if (res != null && res.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        if (res.getEceranStockListResponse().isEmpty() ==
                                false) {
                            if (((EceranListResponse) response.body()).getEceranStockListResponse().isEmpty() == false) {
                                showItems(res.getEceranStockListResponse());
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
                        else {
                            if (fragment != null && fragment.isAdded()) {
                                fragment.noDataState.setVisibility(View.VISIBLE);
                                fragment.noDataMessage.setText("Data Tidak Ditemukan");
                            }
                        }
                    }
                    else {
                        if (fragment != null && fragment.isAdded()) {
                            fragment.noDataState.setVisibility(View.VISIBLE);
                            fragment.noDataMessage.setText("Data Tidak Ditemukan");
                        }
                    }
                }

                else if (response.code() == 400) {
                    try {
                        // Non-2xx responses carry no parsed body, so the raw error body is parsed
                        // with Gson into GenericResponse; status AUTH002 leads to the no-data
                        // message.
                        String jsonInString = response.errorBody().string();
                        GenericResponse errRes = new Gson().fromJson(jsonInString, GenericResponse.class);
                        if (errRes != null && errRes.getAbstractResponse().getResponseStatus().equals("AUTH002")) {
                            if (fragment != null && fragment.isAdded()) {
                                fragment.noDataState.setVisibility(View.VISIBLE);
                                fragment.noDataMessage.setText("Data Tidak Ditemukan");
                            }
                        }
                    }catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                else {
                    if (fragment != null && fragment.isAdded()) {
                        fragment.networkProblemState.setVisibility(View.VISIBLE);
                        fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                        fragment.progressBar.setVisibility(View.GONE);
                    }
                }
                // The progress view is hidden after every response, whichever pane was chosen
                // above.
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }


        });

    }
}
