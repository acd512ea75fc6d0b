/*
 * Loads the purchase history shown by BelanjaFragment and writes it into that fragment's public
 * fields and views. buildHistoryRequest fills a request from the stored store and merchant IDs and
 * a user-entered date; loadHistory sends either that request or a last-week request built from it,
 * then shows the history list with rlCatatBelanja, an empty state with btnMulaiBelanja, or a
 * network-problem state, and always ends by hiding the progress bar. replaceHistoryItems is the
 * only place the list and fragment.page change.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.util.Log;
import android.view.View;

import com.meltadex.mentimunwarung.data.api.MomNPopApi;
import com.meltadex.mentimunwarung.data.api.request.PurchaseHistoryReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.PurchaseHistoryListResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BelanjaPresenter {
    /**
     * Used as the Log tag in loadHistory and exposed through getLogTag.
     */
    public static final String logTag = "BelanjaPresenter";
    public BelanjaFragment fragment;

    public BelanjaPresenter(BelanjaFragment fragment) {
        this.fragment = fragment;
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * An empty date means today; any other value must be in dd/MM/yyyy and is rewritten as
     * yyyy-MM-dd, with the year moved to the front. A parse failure is printed and leaves the date
     * unset; a null date throws at equals.
     */
    public PurchaseHistoryReq buildHistoryRequest(String date){
        PurchaseHistoryReq request = new PurchaseHistoryReq();
        // Both formats use the device's default locale and time zone, and new instances are made
        // per call.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat dateFormat2 = new SimpleDateFormat("dd/MM/yyyy");
        // Store and merchant IDs come from preferences, so a request built before login holds
        // whatever those keys held then.
        request.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        request.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        if(date.equals("")){
            request.setDate(dateFormat.format(new Date()));
        }else{
            try {
                request.setDate(dateFormat.format(dateFormat2.parse(date)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return request;
    }
    /**
     * Clears before adding, so the list ends up holding exactly the given items; page rises by one
     * per completed load, not per item.
     */
    public void replaceHistoryItems(List items){
        fragment.historyList.clear();
        fragment.historyList.addAll(items);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);
        fragment.page++;
    }

    /**
     * With isLastWeek true the request's date is ignored and getPuchaseHistoryLastWeek is called;
     * otherwise the request goes unchanged to getPuchaseHistoryList.
     */
    public void loadHistory(PurchaseHistoryReq request, boolean isLastWeek) {
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));
        // Both buttons are hidden during loading; branches below show btnMulaiBelanja only for
        // empty or unusable results and rlCatatBelanja only alongside a non-empty list.
        fragment.btnMulaiBelanja.setVisibility(View.GONE);
        fragment.rlCatatBelanja.setVisibility(View.GONE);
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String sku = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        MomNPopApi service = fragment.getApi();
        Call<PurchaseHistoryListResponse> call = null;
        if(isLastWeek){
            // last-week history only needs merchant and store
            PurchaseHistoryReq req = new PurchaseHistoryReq();
            req.setMerchantId(request.getMerchantId());
            req.setStoreId(request.getStoreId());
            call = service.getPuchaseHistoryLastWeek("application/json", sku, token, req);
        }else{
            call = service.getPuchaseHistoryList("application/json", sku, token, request);
        }
        call.enqueue(new Callback<PurchaseHistoryListResponse>() {
            @Override
            public void onResponse(Call<PurchaseHistoryListResponse> call, Response<PurchaseHistoryListResponse> response) {
                PurchaseHistoryListResponse body = response.body();
                List items = new ArrayList<>();


                if (response.code() == 200) {
                    // Example: 200 with AUTH001 and two entries fills the list, bumps page and
                    // shows the list with rlCatatBelanja; 200 with AUTH001 and no entries shows
                    // the empty-history message with btnMulaiBelanja; any other status or a null
                    // body shows no_data with btnMulaiBelanja.
                    if(body != null && body.getAbstractResponse().getResponseStatus().equals("AUTH001")){
                        if(!body.getPurchaseHistoryResponse().isEmpty()){
                            if(!response.body().getPurchaseHistoryResponse().isEmpty()) {
                                replaceHistoryItems(body.getPurchaseHistoryResponse());
                                if (fragment.mRvList != null) {
                                    fragment.mRvList.setVisibility(View.VISIBLE);
                                    // rlCatatBelanja is shown only inside the mRvList null check,
                                    // so it appears only together with the list.
                                    fragment.rlCatatBelanja.setVisibility(View.VISIBLE);
                                }
                            }else{
                                if (fragment != null && fragment.isAdded()) {
                                    String msg = fragment.getString(R.string.message_empty_history_belanja);
                                    fragment.noDataState.setVisibility(View.VISIBLE);
                                    fragment.noDataMessage.setText(msg);
                                    fragment.btnMulaiBelanja.setVisibility(View.VISIBLE);
                                }
                            }

                        }else {
                            if (fragment != null && fragment.isAdded()) {
                                String msg = fragment.getString(R.string.message_empty_history_belanja);
                                fragment.noDataState.setVisibility(View.VISIBLE);
                                fragment.noDataMessage.setText(msg);
                                fragment.btnMulaiBelanja.setVisibility(View.VISIBLE);
                            }
                        }
                    }else{
                        if (fragment != null && fragment.isAdded()) {
                            Log.d(logTag,"===========masuk sini=========");
                            String msg = fragment.getString(R.string.no_data);
                            fragment.noDataState.setVisibility(View.VISIBLE);
                            fragment.noDataMessage.setText(msg);
                            fragment.btnMulaiBelanja.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (response.code() == 400) {
                    // Whatever the error body holds, including a read failure, the network-problem
                    // state below is shown for every 400 while the fragment is attached.
                    try {
                        String message = response.errorBody().string();
                        Gson gson = new Gson();
                        GenericResponse respError = gson.fromJson(message, GenericResponse.class);
                        if (response.body() != null) {
                            if (respError.getAbstractResponse().getResponseStatus().equals("AUTH002")) {
                                if (fragment != null && fragment.isAdded()) {
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (fragment != null && fragment.isAdded()) {
                        fragment.networkProblemState.setVisibility(View.VISIBLE);
                        fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                    }
                } else if(response.code() == 403){
                    // invalid token: show message and end the session
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    if (activity != null) {
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    }

                } else {
                    if (fragment != null && fragment.isAdded()) {
                        fragment.networkProblemState.setVisibility(View.VISIBLE);
                        fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                        fragment.progressBar.setVisibility(View.GONE);
                    }
                }
                // Runs for every response code, including 403 and detached cases, so the progress
                // bar never stays visible after a response.
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<PurchaseHistoryListResponse> call, Throwable t) {
                // Unlike the list presenter, a transport failure is shown in the network-problem
                // state rather than as a message, and only while attached.
                if (fragment != null && fragment.isAdded()) {
                    fragment.networkProblemState.setVisibility(View.VISIBLE);
                    fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }
}
