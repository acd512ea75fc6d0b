/*
 * Loads the purchase report for the fragment and drives its views. buildRequest fills a request
 * with the merchant and store ids from stored user data, the wholesaler id and a date.
 * loadPurchases shows the loading state and sends the request with the stored token and unique id.
 * On the asynchronous reply it chooses by HTTP code between the item list, the no-data state, the
 * connection error state and logout. updateItems refills the list the fragment shares with its
 * adapter, and every view change goes through the fragment's fields, so calls must come after its
 * views are bound.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.laporan;

import android.view.View;

import com.meltadex.mentimunwarung.data.api.request.LaporanBelanjaReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.LaporanBelanjaResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LaporanBelanjaPresenter {

    public LaporanBelanjaFragment fragment;

    public LaporanBelanjaPresenter(LaporanBelanjaFragment fragment) {
        this.fragment = fragment;
    }

    public LaporanBelanjaReq buildRequest(String wholesalerID, String startDate) {
        LaporanBelanjaReq req = new LaporanBelanjaReq();
        // Used only when no start date is given: the current date is formatted as a four-digit
        // year, two-digit month and two-digit day joined by hyphens.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        req.setWholesalerId(wholesalerID);
        if(startDate.equals("")){
            req.setDate(dateFormat.format(new Date()));
        }else{
            req.setDate(startDate);
        }

        return req;
    }

    /**
     * Replaces the contents of the fragment's list in place, so the adapter, which holds the same
     * instance, sees the new items once notified.
     */
    public void updateItems(List list) {
        fragment.purchaseItems.clear();
        fragment.purchaseItems.addAll(list);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);
    }

    public void loadPurchases(LaporanBelanjaReq bodyreq){
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));

        // Both values come from the USER_DATA preference file and are passed to getPurchaseList
        // along with the JSON content type.
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.UNIQUE_ID);

        fragment.getApi().getPurchaseList("application/json",
                uniqueId, token, bodyreq).enqueue(new Callback<LaporanBelanjaResponse>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // The reply can arrive after the fragment is detached; its views are then left
                // alone.
                if (fragment == null || !fragment.isAdded()) {
                    return;
                }
                fragment.networkProblemState.setVisibility(View.VISIBLE);
                fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                fragment.progressBar.setVisibility(View.GONE);
                fragment.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // body() is the parsed body only for successful codes; for the error codes handled
                // below it is null, and the 400 branch reads errorBody() instead.
                LaporanBelanjaResponse laporanResponse = (LaporanBelanjaResponse) response.body();
                if (response.code() == 200) {
                    // Results are shown only for a non-null body with status AUTH001 while the
                    // fragment is added; any other status falls through to the no-data state.
                    if (laporanResponse != null && fragment.isAdded() && laporanResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        fragment.txtTotalBelanja.setText(PriceFormatter.formatWithRpPrefix(laporanResponse.getPurchaseListResponse().getTotalPurchase()));
                        // With an empty item list the total is still shown, alongside the no-data
                        // message instead of the RecyclerView.
                        if (!laporanResponse.getPurchaseListResponse().getItemPurchased().isEmpty()) {
                            updateItems(laporanResponse.getPurchaseListResponse().getItemPurchased());
                            fragment.mRvList.setVisibility(View.VISIBLE);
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
                    // A 400 reply shows the connection error only when its error body parses to
                    // status AUTH002; for any other status only the progress bar is hidden, below.
                    try {
                        String error = response.errorBody().string();
                        Gson gson = new Gson();
                        GenericResponse responss = gson.fromJson(error, GenericResponse.class);
                        if (responss != null) {
                            if (responss.getAbstractResponse().getResponseStatus().equals("AUTH002")) {
                                if (fragment != null && fragment.isAdded()) {
                                    fragment.networkProblemState.setVisibility(View.VISIBLE);
                                    fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                                }
                            }
                        }
                    } catch (IOException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 403) {
                    // A 403 reply ends the session: the host activity is cast to BaseActivity,
                    // shows the invalid-token message and logs out.
                    BaseActivity act = (BaseActivity) fragment.getActivity();
                    if (act != null) {
                        act.showToast(act.getString(R.string.message_invalid_token));
                        act.logout();
                    }
                } else {
                    if (fragment != null && fragment.isAdded()) {
                        fragment.networkProblemState.setVisibility(View.VISIBLE);
                        fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                        fragment.progressBar.setVisibility(View.GONE);
                    }
                }
                // Runs after every branch of onResponse, so the progress bar is hidden whatever
                // the status code.
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }
}
