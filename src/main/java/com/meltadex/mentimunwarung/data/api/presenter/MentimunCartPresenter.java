/*
 * Handles the first cart screen's add-to-cart and place-order requests for MentimunCartActivity,
 * mapping each Retrofit reply onto that activity's handlers. Both calls go through the activity's
 * secondary API and complete asynchronously. A successful order is where this screen hands off: it
 * logs an analytics event, stores the returned order id in the BayarMentimun passed in, and opens
 * PengirimanActivity with that object serialized to JSON.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.os.Bundle;

import com.meltadex.mentimunwarung.data.api.request.AddCartMentimunRequest;
import com.meltadex.mentimunwarung.data.api.request.AddOrderMentimunRequest;
import com.meltadex.mentimunwarung.data.api.response.AddCartMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.AddOrderMentimunResponse;
import com.meltadex.mentimunwarung.data.model.BayarMentimun;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunCartActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.PengirimanActivity;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MentimunCartPresenter {

    MentimunCartActivity mActivity;

    public MentimunCartPresenter(MentimunCartActivity activity) {
        mActivity = activity;
    }

    /**
     * The body is read only when the reply is 2xx and the body is non-null; a 2xx reply without a
     * body therefore moves on to the 403 check and ends in showBadConnectionError.
     */
    public void addCart(AddCartMentimunRequest request) {
        mActivity.getSecondaryApi().addCartMentimun(request).enqueue(new Callback<AddCartMentimunResponse>() {
            @Override
            public void onResponse(Call<AddCartMentimunResponse> call, Response<AddCartMentimunResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getResponseStatus() == 1) {
                        // Status 1 with a null or empty item list is treated as empty; any other
                        // status except -11 goes to the empty handler when a list is present, even
                        // an empty one, and to the bad-connection error when the list is null.
                        if (response.body().getListCartItems() == null || response.body().getListCartItems().size() <= 0)
                            mActivity.handleEmptyAddCartResponse(response.body());
                        else
                            mActivity.handleAddCartResponse(response.body());
                    } else if (response.body().getResponseStatus() == -11)
                        mActivity.handleInvalidToken(response.body().getResponseMessage());
                    else if (response.body().getListCartItems() != null)
                        mActivity.handleEmptyAddCartResponse(response.body());
                    else mActivity.showBadConnectionError();


                } else if (response.code() == 403) {
                    mActivity.showToast(mActivity.getString(R.string.message_invalid_token));
                    mActivity.logout();
                } else {
                    mActivity.showBadConnectionError();

                }
            }

            @Override
            public void onFailure(Call<AddCartMentimunResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showNetworkError();
            }
        });
    }

    public void addOrder(AddOrderMentimunRequest request, BayarMentimun bayarMentimun) {
        // Progress starts here and is dismissed after all response branches finish or in
        // onFailure, so each outcome clears it.
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().addOrderMentimun(request).enqueue(new Callback<AddOrderMentimunResponse>() {
            @Override
            public void onResponse(Call<AddOrderMentimunResponse> call, Response<AddOrderMentimunResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getResponseStatus() == 1) {


                        Bundle bundle = new Bundle();
                        bundle.putString("content", mActivity.getString(R.string.fb_bayar_cart));
                        mActivity.analytics.logEvent("click_bayar_cart", bundle);

                        // The order id must be set before serialization, because the JSON built
                        // next captures bayarMentimun as it is at that moment; the caller's object
                        // is changed as well.
                        bayarMentimun.setOrderId(response.body().getOrderId());
                        Bundle bundle1 = new Bundle();
                        // PengirimanActivity receives the payment data as a JSON string under the
                        // key BAYAR_MENTIMUN, so the reading side has to parse it back into the
                        // same class.
                        bundle1.putString("BAYAR_MENTIMUN", new Gson().toJson(bayarMentimun, BayarMentimun.class));
                        PengirimanActivity.launch(mActivity,bundle1);


                    } else if (response.body().getResponseStatus() == -11) {
                        mActivity.handleInvalidToken(response.body().getResponseMessage());
                    }else if (StringUtility.isNotBlank(response.body().getResponseMessage()))
                        mActivity.showToast(response.body().getResponseMessage());
                    else {
                        // Statuses other than 1 and -11 show the server message when it is not
                        // blank, and otherwise a generic bad-connection toast.
                        mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                    }
                } else if (response.body() != null && StringUtility.isNotBlank(response.body().getResponseMessage())) {
                        mActivity.showToast(response.body().getResponseMessage());
                }
                else
                {
                    mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                }
                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<AddOrderMentimunResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.connection_error));
            }
        });
    }

}
