/*
 * Runs the network side of the pay-by-QR history screen and payment polling for
 * HistoryPayByQrFragment, writing results straight into the fragment's views and fields.
 * buildHistoryRequest reads the store and merchant ids from the USER_DATA preferences.
 * fetchHistory sends that request with the stored auth token and device id and switches between
 * the list, empty, error and progress views. On success it passes the list to updateHistoryList,
 * which refills the fragment's historyList and refreshes its adapter. checkPaymentStatus checks
 * one order; when the server reports AUTH001, it stops the fragment's pollRunnable on the given
 * handler and shows the success view. Both calls log the user out on HTTP 403.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.historyPayByQr;

import android.app.Dialog;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.meltadex.mentimunwarung.data.api.request.CheckStatusOrderReq;
import com.meltadex.mentimunwarung.data.api.request.HistoryPayByQrReq;
import com.meltadex.mentimunwarung.data.api.response.CheckStatusOrderResponse;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.HistoryPayByQrListResponse;
import com.meltadex.mentimunwarung.data.api.response.HistoryPayByQrResponse;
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

public class HistoryPayByQrPresenter {

    public HistoryPayByQrFragment fragment;

    public HistoryPayByQrPresenter(HistoryPayByQrFragment fragment) {
        this.fragment = fragment;
    }

    public HistoryPayByQrReq buildHistoryRequest() {
        HistoryPayByQrReq historyReq = new HistoryPayByQrReq();

        // Both ids come from the USER_DATA preference file, under the same keys the rest of the
        // app stores them in.
        int storeId = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID);
        int merchantId = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID);
        historyReq.setStoreId(storeId);
        historyReq.setMerchantId(merchantId);
        return historyReq;
    }


    /**
     * Checks once whether orderNumber has been paid. Polling stops only because this method
     * removes fragment.pollRunnable from the given handler, so that handler must be the one the
     * runnable was posted to.
     */
    public void checkPaymentStatus(String orderNumber, Dialog dialog, Handler handler, String totalBelanja) {
        final String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        final String deviceId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        CheckStatusOrderReq checkStatusOrderReq = new CheckStatusOrderReq();
        checkStatusOrderReq.setOrderNumber(orderNumber);

        fragment.getApi().checkStatusOrder("application/json", deviceId, token, checkStatusOrderReq).enqueue(new Callback<CheckStatusOrderResponse>() {
            @Override
            public void onResponse(Call call, Response response) {
                final CheckStatusOrderResponse messageResponse = (CheckStatusOrderResponse) response.body();

                // Only a 200 response with status AUTH001 ends the polling. Other statuses, other
                // error codes and failures only log, so the dialog stays open and the runnable
                // keeps its schedule.
                if (response.code() == 200) {
                    if (messageResponse != null
                            && messageResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        // The flag is set before the callbacks are removed, so the fragment can
                        // see the confirmed state even if a poll is already running.
                        fragment.paymentConfirmed = true;
                        handler.removeCallbacks(fragment.pollRunnable);

                        dialog.dismiss();
                        fragment.showPaymentSuccess(totalBelanja);

                        Log.d("ISPAID", messageResponse.getAbstractResponse().getResponseMessage());
                    }
                } else if (response.code() == 403) {
                    // A 403 response is treated as an invalid token. The toast and logout happen
                    // only while the fragment is still attached to an activity.
                    BaseActivity act = (BaseActivity) fragment.getActivity();
                    if (act != null) {
                        act.showToast(act.getString(R.string.message_invalid_token));
                        act.logout();
                    }
                } else {
                    Log.d("ISPAID", " --> PAY BY MPAY FAILED....");
                }
            }


            @Override
            public void onFailure(Call call, Throwable t) {

                Log.d("ISPAID", " --> PAY BY MPAY FAILED, PLEASE CHECK INTERNET CONNECTION....");

            }
        });


    }

    /**
     * Clears and refills the fragment's list instead of replacing it, then tells the adapter the
     * data changed and turns off its loading footer.
     */
    public void updateHistoryList(List<HistoryPayByQrListResponse> list) {

        fragment.historyList.clear();
        fragment.historyList.addAll(list);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);

    }

    /**
     * Before sending the request, hides the list, empty and error views and shows the progress bar
     * with the loading text. Every response path hides the progress again.
     */
    public void fetchHistory(HistoryPayByQrReq historyReq) {

        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));

        final String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        final String deviceId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().getHistoryPayByQrDetail("application/json", deviceId, token, historyReq).enqueue(new Callback<HistoryPayByQrResponse>() {
            @Override
            public void onResponse(Call call, Response response) {
                final HistoryPayByQrResponse messageResponse = (HistoryPayByQrResponse) response.body();
                if (response.code() == 200) {
                    if (messageResponse != null
                            && messageResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        // The list is shown only for a 200 response with AUTH001 and a non-empty
                        // history list. Every other 200 outcome shows the "Data Tidak Ditemukan"
                        // empty state, but only while the fragment is still added.
                        if (!messageResponse.getHistoryPayByQrListResponse().isEmpty()) {
                            if (!((HistoryPayByQrResponse) response.body()).getHistoryPayByQrListResponse().isEmpty()) {

                                updateHistoryList(messageResponse.getHistoryPayByQrListResponse());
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
                } else if (response.code() == 400) {
                    // A 400 response carries its status in the error body as JSON. Only AUTH002
                    // shows the empty state. Other 400 statuses, or a body that cannot be read,
                    // leave the list, empty and error views hidden.
                    String errorMessage = null;
                    try {
                        errorMessage = response.errorBody().string();
                        Gson gson = new Gson();
                        GenericResponse genericResponse = gson.fromJson(errorMessage, GenericResponse.class);

                        if (genericResponse != null && genericResponse.getAbstractResponse().getResponseStatus().equals("AUTH002")) {
                            if (fragment != null && fragment.isAdded()) {
                                fragment.noDataState.setVisibility(View.VISIBLE);
                                fragment.noDataMessage.setText("Data Tidak Ditemukan");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 403) {
                    // Handled the same way as the 403 case in checkPaymentStatus: a toast, then
                    // logout.
                    BaseActivity act = (BaseActivity) fragment.getActivity();
                    if (act != null) {
                        act.showToast(act.getString(R.string.message_invalid_token));
                        act.logout();
                    }
                } else {
                    // Any other HTTP code shows the connection-error state.
                    if (fragment != null && fragment.isAdded()) {
                        fragment.networkProblemState.setVisibility(View.VISIBLE);
                        fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));

                        fragment.progressBar.setVisibility(View.GONE);
                    }
                }
                // Runs after every response branch, including 400 and 403, so the progress bar
                // never stays visible once a response arrives.
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }


            @Override
            public void onFailure(Call call, Throwable t) {
                // A transport failure shows the connection-error state and hides the progress bar,
                // but only while the fragment is still added.
                if (fragment != null && fragment.isAdded()) {
                    fragment.networkProblemState.setVisibility(View.VISIBLE);
                    fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }
}
