/*
 * Fetches the wholesaler list for the current merchant and store and switches the fragment between
 * its list, no-data, network-problem and progress panels. buildRequest fills the request from
 * stored user data, loadWholesalers hides every panel, shows the progress bar and posts the
 * request, and the asynchronous callback then picks which panel to show. On success, updateList
 * replaces the rows in the fragment's own wholesalers list and refreshes its adapter. The
 * presenter holds no list of its own: every change goes through the fragment's public fields.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import android.view.View;

import com.meltadex.mentimunwarung.data.api.request.WholesalerListReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.WholesalerListResponse;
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

public class ReturWholesalerPresenter {

    /**
     * The fragment whose widgets and list this presenter changes directly; callbacks may arrive
     * after it is detached, so most branches check it is non-null and added first.
     */
    public ReturWholesalerList view;


    public ReturWholesalerPresenter(ReturWholesalerList view) {
        this.view = view;
    }

    /**
     * Merchant and store IDs are read from the USER_DATA preference file each time this is called,
     * so the request reflects whoever is logged in now.
     */
    public WholesalerListReq buildRequest() {
        WholesalerListReq request = new WholesalerListReq();
        request.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        request.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        return request;
    }

    /**
     * Clears and refills the existing list object instead of replacing it, so anything already
     * holding view.wholesalers sees the new rows; the raw List type means element types are not
     * checked here.
     */
    public void updateList(List wholesalers) {
        view.wholesalers.clear();
        view.wholesalers.addAll(wholesalers);
        view.adapter.notifyDataSetChanged();
        view.adapter.setLoading(false);
    }

    public void loadWholesalers(WholesalerListReq wholesaler) {
        // All three result panels are hidden before the call, so after the callback only the panel
        // it chooses is visible.
        view.mRvList.setVisibility(View.GONE);
        view.noDataState.setVisibility(View.GONE);
        view.networkProblemState.setVisibility(View.GONE);
        view.progressBar.setVisibility(View.VISIBLE);
        view.progressMsg.setText(view.getResources().getString(R.string.loading));
        // The auth token and unique ID are read when the call is made and passed with a JSON
        // content type and the request body.
        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        // enqueue returns at once; Retrofit runs one of the two callbacks later on the main
        // thread.
        view.getApi().getWholesalerList("application/json", uniqueId, authToken, wholesaler).enqueue(new Callback<WholesalerListResponse>() {
            @Override
            public void onResponse(Call<WholesalerListResponse> call, Response<WholesalerListResponse> response) {
                WholesalerListResponse wholesalerListResponse = response.body();
                new ArrayList<>();
                // Outcomes: a 200 response whose status is AUTH001 and whose list is non-empty
                // shows the list; any other 200 (null body, other status, empty list) shows the
                // no-data panel; a 400 response is decided from its error body; any other code
                // shows the network-problem panel.
                if (response.code() == 200) {
                    if (wholesalerListResponse != null && wholesalerListResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        if (!wholesalerListResponse.getWholesalerListMsgResp().isEmpty()){
                            if (!response.body().getWholesalerListMsgResp().isEmpty()){
                                updateList(wholesalerListResponse.getWholesalerListMsgResp());
                                view.mRvList.setVisibility(View.VISIBLE);
                            }else {
                                if (view != null && view.isAdded())
                                {
                                    view.noDataState.setVisibility(View.VISIBLE);
                                    view.noDataMessage.setText("Data Tidak Ditemukan");
                                }
                            }
                        }else {
                            if (view != null && view.isAdded())
                            {
                                view.noDataState.setVisibility(View.VISIBLE);
                                view.noDataMessage.setText("Data Tidak Ditemukan");
                            }

                        }
                    } else {
                        if (view != null && view.isAdded())
                        {
                            view.noDataState.setVisibility(View.VISIBLE);
                            view.noDataMessage.setText("Data Tidak Ditemukan");
                        }
                    }
                } else if (response.code() == 400) {
                    try {
                        // A 400 response has no parsed body, so the raw error JSON is read and
                        // parsed with Gson into GenericResponse to get its status.
                        String errorJson = response.errorBody().string();
                        Gson gson = new Gson();
                        GenericResponse errorResponse = gson.fromJson(errorJson, GenericResponse.class);
                        // Status AUTH002 is treated as an empty result, not as a connection error.
                        if (errorResponse != null && errorResponse.getAbstractResponse().getResponseStatus().equals("AUTH002")) {
                            if (view != null && view.isAdded()) {
                                view.noDataState.setVisibility(View.VISIBLE);
                                view.noDataMessage.setText("Data Tidak Ditemukan");
                            }
                        } else if (view != null && view.isAdded()) {
                            view.networkProblemState.setVisibility(View.VISIBLE);
                            view.networkProblemMessage.setText(view.getString(R.string.connection_error));
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (view != null && view.isAdded()) {
                        view.networkProblemState.setVisibility(View.VISIBLE);
                        view.networkProblemMessage.setText(view.getString(R.string.connection_error));
                        view.progressBar.setVisibility(View.GONE);
                    }
                }
                // The progress bar is hidden after every response branch.
                view.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<WholesalerListResponse> call, Throwable t) {
                // onFailure handles calls that produced no HTTP response at all; it returns early
                // if the fragment is gone.
                if (view == null || !view.isAdded()) {
                    return;
                }
                view.networkProblemState.setVisibility(View.VISIBLE);
                view.networkProblemMessage.setText(view.getString(R.string.connection_error));
                view.progressBar.setVisibility(View.GONE);
                view.progressBar.setVisibility(View.GONE);
            }
        });
    }
}
