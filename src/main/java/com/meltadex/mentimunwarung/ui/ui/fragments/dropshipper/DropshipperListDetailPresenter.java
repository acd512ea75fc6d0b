/*
 * Drives the dropshipper detail screen: it builds the list and settlement requests, loads the item
 * list, totals the amount due and submits settlements. It holds the fragment and works directly on
 * its dropshipData, items, adapter and views. It can therefore only be used after the fragment's
 * onCreate and onViewCreated have run. Both network calls read the auth token and unique id from
 * preferences and run asynchronously. loadDetailList passes successful results to updateItems,
 * which refreshes the list and the total label.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.meltadex.mentimunwarung.data.api.beans.DropshipperListDetailMsgResp;
import com.meltadex.mentimunwarung.data.api.request.DropshipSettleReq;
import com.meltadex.mentimunwarung.data.api.request.DropshipperListDetailReq;
import com.meltadex.mentimunwarung.data.api.request.SettlementItemReq;
import com.meltadex.mentimunwarung.data.api.response.DropshipSettlementResponse;
import com.meltadex.mentimunwarung.data.api.response.DropshipperListDetailResponse;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DropshipperListDetailPresenter {
    public static final String TAG = DropshipperListDetailPresenter.class.getSimpleName();
    public DropshipperListDetailFragment fragment;

    public DropshipperListDetailPresenter(DropshipperListDetailFragment dlistFragment) {
        this.fragment = dlistFragment;
    }

    /**
     * The request carries only the dropshipper id from the fragment's arguments, so dropshipData
     * must already be set.
     */
    public DropshipperListDetailReq buildListRequest() {
        DropshipperListDetailReq request = new DropshipperListDetailReq();
        request.setDropShipperId(fragment.dropshipData.getDropShipperId());
        return request;
    }

    /**
     * Turns each current item into one settlement entry. An empty items list yields a request
     * whose settlement list is empty.
     */
    public DropshipSettleReq buildSettleRequest() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        DropshipSettleReq dropshipRequest = new DropshipSettleReq();
        List<SettlementItemReq> requestList = new ArrayList<>();

        for (Object object : fragment.items) {
            DropshipperListDetailMsgResp dropshipItem = (DropshipperListDetailMsgResp) object;

            SettlementItemReq settlementReq = new SettlementItemReq();

            settlementReq.setDropshipId(dropshipItem.getDropshipId());
            settlementReq.setItemId(dropshipItem.getItemId());
            settlementReq.setVarianId(dropshipItem.getVarianId());
            // The settled quantity is the base quantity minus what is still in stock; for example,
            // base 10 and stock 4 give 6.
            settlementReq.setSettlementQuantity(dropshipItem.getBaseQuantity()-dropshipItem.getStockQuantity());
            // Each entry gets today's date in year-month-day form, from a new Date taken for each
            // item.
            settlementReq.setSettlementDate(sdf.format(new Date()));

            requestList.add(settlementReq);
        }

        dropshipRequest.setSettlementItem(requestList);

        return dropshipRequest;
    }

    /**
     * Sums (base quantity minus stock quantity) times base price over all items. For example, base
     * 10, stock 4 and price 2500 give 6 × 2500 = 15000. Empty items give 0, and stock above base
     * gives a negative line. The int arithmetic wraps past Integer.MAX_VALUE.
     */
    public int calculateTotal(){
        int totalPrice = 0;

        for (Object object : fragment.items) {
            DropshipperListDetailMsgResp data = (DropshipperListDetailMsgResp) object;
            int quantity = data.getBaseQuantity()-data.getStockQuantity();
            int price = data.getBasePrice();
            int result = quantity * price;
            totalPrice+= result;
            Log.d(TAG,"TOTAL------ "+totalPrice);
        }
        return totalPrice;
    }

    /**
     * Clears and refills the fragment's list in place rather than replacing it. It then tells the
     * adapter to redraw and leave its loading state, and recomputes the total label from the new
     * items.
     */
    public void updateItems(List<DropshipperListDetailMsgResp> msgResps) {
        fragment.items.clear();
        fragment.items.addAll(msgResps);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);
        calculateTotal();
        fragment.totalAll.setText("Rp. " + PriceFormatter.formatDotGrouped(calculateTotal()));
    }

    /**
     * Sends the settlement with the token and unique id read from preferences. Success means HTTP
     * 200 with status AUTH001: that leaves the screen through onBackPressed and then shows the
     * success message. Every other outcome, including a transport failure, shows the same failure
     * snackbar.
     */
    public void submitSettlement(DropshipSettleReq req) {
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().settleDropship("application/json", uniqueId, token, req)
                .enqueue(new Callback<DropshipSettlementResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<DropshipSettlementResponse> call, @NonNull Response<DropshipSettlementResponse> response) {
                        DropshipSettlementResponse responseData = response.body();

                        if (response.code() == 200) {
                            if (responseData.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                                fragment.getActivity().onBackPressed();
                                fragment.showSnackbar(fragment.getString(R.string.message_pay_success));
                            } else {
                                fragment.showSnackbar("Koneksi Gagal");
                            }
                        } else {
                            fragment.showSnackbar("Koneksi Gagal");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<DropshipSettlementResponse> call, @NonNull Throwable t) {
                        fragment.showSnackbar("Koneksi Gagal");
                    }
                });
    }


    /**
     * Puts the screen in a loading state by hiding the list, empty and error views and showing
     * progress with the loading text. This happens before the request is sent.
     */
    public void loadDetailList(DropshipperListDetailReq request) {
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));

        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().getDropshiperDetailList("application/json", uniqueId, token, request)
                .enqueue(new Callback<DropshipperListDetailResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<DropshipperListDetailResponse> call, @NonNull Response<DropshipperListDetailResponse> response) {
                        DropshipperListDetailResponse data = response.body();
                        List<DropshipperListDetailMsgResp> dtoDetail = new ArrayList<>();

                        if (response.code() == 200) {
                            // A 200 whose body is missing, or whose status is not AUTH001, is
                            // shown as the empty state rather than as an error.
                            if (data == null || !data.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                                // isAdded keeps responses that arrive after the fragment is
                                // detached from touching its views.
                                if (fragment != null && fragment.isAdded()) {
                                    fragment.noDataState.setVisibility(View.VISIBLE);
                                    fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                }
                            } else {
                                if (data.getSettlementItemListResponse().isEmpty()) {

                                    if (fragment != null && fragment.isAdded()) {
                                        fragment.noDataState.setVisibility(View.VISIBLE);
                                        fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                    }
                                } else {
                                    if (response.body().getSettlementItemListResponse().isEmpty()) {
                                        if (fragment != null && fragment.isAdded()) {
                                            fragment.noDataState.setVisibility(View.VISIBLE);
                                            fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                        }
                                    } else {
                                        // mRvList is null once the binding is cleared, so a late
                                        // response skips the update entirely.
                                        if (fragment.mRvList != null) {
                                            updateItems(data.getSettlementItemListResponse());
                                            fragment.mRvList.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        } else if (response.code() == 400) {
                            // On 400 the error body is parsed as GenericResponse. Status AUTH002
                            // shows the empty state, and any other content shows the connection
                            // error. If reading the body throws IOException, only the stack trace
                            // is printed and no state view is shown.
                            try {
                                String errorRespond = response.errorBody().string();
                                GenericResponse dto = new Gson().fromJson(errorRespond, GenericResponse.class);
                                if (dto != null && dto.getAbstractResponse().getResponseStatus().equals("AUTH002")) {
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
                            // On 403 the activity shows the invalid-token message and logs the
                            // user out. Apart from hiding progress below, nothing else on this
                            // screen changes.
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
                        // Runs after every branch, so progress is hidden for all HTTP codes as
                        // long as the view is still bound.
                        if (fragment.progressBar != null) {
                            fragment.progressBar.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<DropshipperListDetailResponse> call, @NonNull Throwable t) {
                        // A transport failure shows the connection-error state while the fragment
                        // is attached. The snackbar is shown in every case.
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
