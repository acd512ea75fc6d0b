/*
 * Loads the items for the stored store id and controls which of the fragment's panes is visible:
 * the list, progress, the no-data message or the connection error. fetchItems resets the panes,
 * shows progress and sends the request asynchronously, using credentials read from stored user
 * data. The callback then picks a pane from the HTTP code and the response status, and showItems
 * copies the results into the fragment's list. Every method reaches into the fragment's public
 * fields, so the fragment's views, items list and adapter must already exist.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.eceran;

import android.view.View;

import com.meltadex.mentimunwarung.data.api.request.EceranListItemReq;
import com.meltadex.mentimunwarung.data.api.response.EceranListItemResponse;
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

public class EceranItemPresenter {
    public EceranItemFragment fragment;

    public EceranItemPresenter(EceranItemFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the store id is set, read as an int from the USER_DATA preferences file.
     */
    public EceranListItemReq createRequest() {
        EceranListItemReq req = new EceranListItemReq();
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        return req;
    }

    /**
     * Clears and refills the fragment's own items list rather than assigning a new one, then
     * notifies the adapter and turns off its loading flag.
     */
    public void showItems(List items) {
        fragment.items.clear();
        fragment.items.addAll(items);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);

    }

    public void fetchItems(EceranListItemReq req) {
        // Every result pane is hidden first, so a repeated fetch never shows an older state next
        // to the progress view.
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);

        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));

        // The auth token and unique id come from the same preferences file and are passed to the
        // API call along with a JSON content type.
        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        Call<EceranListItemResponse> call = fragment.getApi().showEceranItemList("application/json", uniqueId, authToken, req);

        // enqueue returns immediately; Retrofit runs the request off the main thread and on
        // Android delivers both callbacks on the main thread, where touching views is allowed.
        call.enqueue(new Callback<EceranListItemResponse>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // A transport failure with no HTTP response shows a snackbar and the connection
                // error state.
                fragment.showSnackbar("Koneksi Gagal");
                // isAdded keeps the callback from touching views after the fragment has been
                // detached while the request was in flight.
                if (fragment != null && fragment.isAdded()) {
                    fragment.networkProblemState.setVisibility(View.VISIBLE);
                    fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }


            @Override
            public void onResponse(Call call, Response response) {
                EceranListItemResponse res = (EceranListItemResponse) response.body();
                ArrayList<Object> anyList = new ArrayList<Object>();

                // Example: HTTP 200 with status AUTH001 and three entries shows the list of three.
                // A 200 with an empty list, or with any other status, shows the no-data message. A
                // 500 shows the connection error. In each case the progress view is hidden at the
                // end.
                if (response.code() == 200 ) {
                    if (res != null && res.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        if (res.getRetailItemListResponse().isEmpty() ==
                                false) {
                            if (((EceranListItemResponse) response.body()).getRetailItemListResponse().isEmpty() == false) {
                                showItems(res.getRetailItemListResponse());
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
                        // For a 400, Retrofit leaves body null, so the details are read from
                        // errorBody as a string and parsed with Gson; only status AUTH002 switches
                        // to the no-data message.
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
                // Whichever branch ran, the progress view is hidden once a response has arrived.
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }


        });

    }
}
