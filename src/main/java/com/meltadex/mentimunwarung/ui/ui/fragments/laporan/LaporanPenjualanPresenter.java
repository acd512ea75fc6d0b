/*
 * Builds the sales report request and fetches it asynchronously through the fragment's API, then
 * turns the HTTP result into which of the fragment's views are shown. The flow runs buildRequest,
 * then fetchSales, then the Retrofit callback, which on a non-empty result calls showItems. The
 * presenter holds the fragment and writes straight to its fields, items list and adapter. The
 * fragment's views must be bound and its adapter created before fetchSales is called.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.laporan;

import android.view.View;

import com.meltadex.mentimunwarung.data.api.request.LaporanPenjualanReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.LaporanPenjualanResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LaporanPenjualanPresenter {

    public LaporanPenjualanFragment fragment;

    public LaporanPenjualanPresenter(LaporanPenjualanFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Fills in merchant and store ids from the user-data preferences and converts the date from
     * day/month/year with slashes into year-month-day with dashes.
     */
    public LaporanPenjualanReq buildRequest(String date) {
        LaporanPenjualanReq req = new LaporanPenjualanReq();
        DateFormat
                dateFormat                  = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat
                dateFormatFrom              = new SimpleDateFormat("dd/MM/yyyy");

        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));

        // An empty string means today; a null date throws a NullPointerException on this equals
        // call.
        if(date.equals("")) {
            req.setDate(dateFormat.format(new Date()));
        } else {
            // If the text does not match dd/MM/yyyy, the stack trace is printed and the request is
            // returned without setDate having been called.
            try {
                req.setDate(dateFormat.format(dateFormatFrom.parse(date)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return req;
    }

    /**
     * Replaces the contents of the shared list in place so the adapter, which holds the same list,
     * sees the new rows, then refreshes it and clears its loading flag.
     */
    public void showItems(List items) {
        fragment.items.clear();
        fragment.items.addAll(items);
        fragment.adapter.notifyDataSetChanged();

        fragment.adapter.setLoading(false);
    }

    /**
     * Before the call, hides the list, the empty state and the network-problem state and shows the
     * progress view with the loading text, so only one state is visible while waiting.
     */
    public void fetchSales(LaporanPenjualanReq req) {
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));

        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueID = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        // enqueue runs the request off the calling thread, and Retrofit on Android delivers the
        // callback on the main thread, so views can be touched directly.
        fragment.getApi().getPenjualanList("application/json",
                            uniqueID,
                            authToken,
                            req).enqueue(new Callback<LaporanPenjualanResponse>() {
            @Override
            public void onResponse(Call<LaporanPenjualanResponse> call, Response<LaporanPenjualanResponse> response) {
                // body() is null for non-2xx codes, which is why the 400 branch reads errorBody
                // instead.
                LaporanPenjualanResponse transactionResponse = response.body();
                List transactionList = new ArrayList<>();

                switch (response.code()) {
                    case HttpURLConnection.HTTP_OK:
                        // Data counts as valid only with a non-null body, an attached fragment and
                        // status "AUTH001"; the total is shown before the list is checked, so an
                        // empty day still displays its total.
                        if ( (null != transactionResponse) && fragment.isAdded() &&
                            transactionResponse.getAbstractResponse().
                                getResponseStatus().equals("AUTH001")) {
                            fragment.txtTotalJualan.setText(PriceFormatter.formatWithRpPrefix(
                                    transactionResponse.getSalesListResponse().getTotalSales()));
                            if (!transactionResponse.getSalesListResponse().getItemSold().isEmpty()) {
                                if (!response.body().getSalesListResponse().getItemSold().isEmpty()) {
                                    transactionList = transactionResponse.getSalesListResponse().getItemSold();

                                    showItems(transactionList);
                                    // The list becomes visible only on this path; every other
                                    // outcome leaves it hidden from fetchSales.
                                    fragment.mRvList.setVisibility(View.VISIBLE);
                                } else {
                                    if(fragment != null && fragment.isAdded()){
                                        fragment.noDataState.setVisibility(View.VISIBLE);
                                        fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                    }
                                }
                            } else {
                                if(fragment != null && fragment.isAdded()){
                                    fragment.noDataState.setVisibility(View.VISIBLE);
                                    fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                }

                            }

                        } else {
                            if(fragment != null && fragment.isAdded()){
                                fragment.noDataState.setVisibility(View.VISIBLE);
                                fragment.noDataMessage.setText("Data Tidak Ditemukan");
                            }
                        }
                        break;
                    // A 400 body is parsed as a GenericResponse; only status "AUTH002" shows the
                    // empty state, and any other status shows nothing beyond hiding the progress
                    // below.
                    case HttpURLConnection.HTTP_BAD_REQUEST:
                        try {
                            String errorReason = response.errorBody().string();

                            // Parse the error body as a generic response
                            Gson gson = new Gson();
                            GenericResponse errorResponse = gson.fromJson(errorReason, GenericResponse.class);
                            if(null != errorResponse &&
                                    errorResponse.getAbstractResponse()
                                            .getResponseStatus().equals("AUTH002")) {
                                if(fragment != null && fragment.isAdded()){
                                    fragment.noDataState.setVisibility(View.VISIBLE);
                                    fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                }
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    // A 403 shows the invalid-token toast and logs out through the hosting
                    // BaseActivity.
                    case HttpURLConnection.HTTP_FORBIDDEN:
                        BaseActivity activity = ((BaseActivity)fragment.getActivity());
                        if (activity != null) {
                            activity.showToast(activity.getString(R.string.message_invalid_token));
                            activity.logout();
                        }
                        break;
                    // Any other status code shows the connection-error state.
                    default:
                        if(fragment != null && fragment.isAdded()) {
                            fragment.networkProblemState.setVisibility(View.VISIBLE);
                            fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                            fragment.progressBar.setVisibility(View.GONE);
                        }
                        break;
                }
                // Runs after every branch, so progress is hidden whatever the code, including an
                // HTTP_OK whose data was rejected.
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<LaporanPenjualanResponse> call, Throwable t) {
                if ( (null != fragment) && fragment.isAdded()) {
                    fragment.networkProblemState.setVisibility(View.VISIBLE);
                    fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                    fragment.progressBar.setVisibility(View.GONE);
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }
}
