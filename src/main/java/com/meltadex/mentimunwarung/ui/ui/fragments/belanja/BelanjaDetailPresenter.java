/*
 * Loads the item list of one purchase-history entry and drives the detail fragment's view states:
 * list, empty, network problem and progress. buildRequest takes the wholesaler from the fragment's
 * purchase header and the store and merchant ids from stored user data. fetchHistory hides every
 * result view, shows progress, and sends the request with the stored token and unique id. The
 * callback picks a state from the HTTP code and response status, and updateList copies successful
 * data into the list the adapter already holds.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.util.Log;
import android.view.View;

import com.meltadex.mentimunwarung.data.api.request.PurchaseHistoryDetailReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.PurchaseHistoryDetailResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BelanjaDetailPresenter {

    public BelanjaDetailFragment fragment;
    public static final String TAG = "BelanjaDetailPresenter";

    public BelanjaDetailPresenter(BelanjaDetailFragment fragment) {
        this.fragment = fragment;

    }

    /**
     * A non-empty date is sent unchanged; an empty one becomes today's device date in
     * year-month-day form.
     */
    public PurchaseHistoryDetailReq buildRequest(String date) {
        PurchaseHistoryDetailReq req = new PurchaseHistoryDetailReq();
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // Requires fragment.purchaseHeader, which BelanjaDetailFragment sets in onCreate before
        // its view exists.
        req.setWholesalerId(fragment.purchaseHeader.getWholesalerId());
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        if (date.equals("")) {
            req.setDate(sdf.format(new Date()));
        }else {
            req.setDate(date);
        }
        return req;
    }

    /**
     * Clears and refills the fragment's list in place rather than replacing it, because the
     * adapter holds a reference to that same list; earlier rows are dropped, and page rises by one
     * per call.
     */
    public void updateList(List items) {

        fragment.historyList.clear();
        fragment.historyList.addAll(items);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);
        fragment.page++;
    }

    public void fetchHistory(PurchaseHistoryDetailReq req) {
        // All result views are hidden first so only the state chosen in the callback shows; the
        // list stays hidden unless items arrive.
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));

        String AUT_TOKEN = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String UNIQUE_ID = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().getPuchaseHistoryDetail("application/json",UNIQUE_ID, AUT_TOKEN,req).enqueue(new Callback<PurchaseHistoryDetailResponse>() {
            @Override
            public void onResponse(Call<PurchaseHistoryDetailResponse> call, Response<PurchaseHistoryDetailResponse> response) {

                PurchaseHistoryDetailResponse result = response.body();
                List data = new ArrayList();

                if (response.code() == 200) {

                    // Status AUTH001 with a non-empty item list shows the list. The same status
                    // with an empty list shows a fixed "not found" text. Any other status, or a
                    // missing body, shows the no_data string.
                    if (result != null && result.getAbstractResponse().getResponseStatus().equals("AUTH001")) {

                        if (!result.getPurchaseDetailHistoryResponse().getPurchaseItemListResponse().isEmpty())
                            if (!response.body().getPurchaseDetailHistoryResponse().getPurchaseItemListResponse().isEmpty()) {

                                data = result.getPurchaseDetailHistoryResponse().getPurchaseItemListResponse();
                                updateList(data);
                                if (fragment.mRvList != null) {
                                    fragment.mRvList.setVisibility(View.VISIBLE);
                                }

                            } else {
                                if (fragment != null)
                                    if (fragment.isAdded()) {
                                        // show no data view
                                        fragment.noDataState.setVisibility(View.VISIBLE);
                                        fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                    }
                            }
                        else {
                            if (fragment != null)
                                if (fragment.isAdded()) {
                                    // show no data view
                                    fragment.noDataState.setVisibility(View.VISIBLE);
                                    fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                }
                        }


                    }else {
                        Log.d(TAG, "===========masuk sini=========");

                        if (fragment != null) {
                            if (fragment.isAdded()) {
                                Log.d(TAG, "===========masuk sini=========");
                                // show no data view
                                String noDataMessage = fragment.getString(R.string.no_data);
                                fragment.noDataState.setVisibility(View.VISIBLE);
                                fragment.noDataMessage.setText(noDataMessage);
                            }
                        }

                    }
                }
                else if (response.code() == 400) {

                    // On 400 the JSON error body is read and parsed with Gson into a
                    // GenericResponse; the no-data state follows, unless reading the body throws
                    // IOException, which shows the connection error instead.
                    try {
                        String responseStr = response.errorBody().string();
                        Gson gson = new Gson();
                        GenericResponse responseObj = gson.fromJson(responseStr, GenericResponse.class);

                        if (response.body() != null) {

                            if (responseObj.getAbstractResponse().getResponseStatus().equals("AUTH002")) {

                                if (fragment != null) {
                                    fragment.isAdded();
                                }
                            }


                        }

                        if (fragment != null && fragment.isAdded()) {
                            // show no data view
                            fragment.noDataState.setVisibility(View.VISIBLE);
                            fragment.noDataMessage.setText(fragment.getString(R.string.no_data));
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        if (fragment != null && fragment.isAdded()) {
                            fragment.networkProblemState.setVisibility(View.VISIBLE);
                            fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                        }
                    }
                }

                else{
                    if (fragment != null) {
                        if (fragment.isAdded()) {
                            fragment.networkProblemState.setVisibility(View.VISIBLE);
                            fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                            fragment.progressBar.setVisibility(View.GONE);
                        }
                    }
                }
                // Runs after every onResponse branch, so progress is hidden whatever the outcome,
                // provided the view is still bound.
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<PurchaseHistoryDetailResponse> call, Throwable t) {
                // Transport failures arrive here instead of onResponse; the isAdded check keeps
                // getString and the views from being used after the fragment has left its
                // activity.
                if (fragment != null) {
                    if (fragment.isAdded()) {
                        fragment.networkProblemState.setVisibility(View.VISIBLE);
                        fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                        fragment.progressBar.setVisibility(View.GONE);
                        fragment.progressBar.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
