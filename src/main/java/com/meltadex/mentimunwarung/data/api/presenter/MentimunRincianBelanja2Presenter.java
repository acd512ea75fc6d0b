/*
 * Fetches order and history detail for MentimunRincianBelanja2Activity and posts a synchronise
 * request, each as an asynchronous Retrofit call whose callback reports back to that activity.
 * getHistoryDetail and postSync use the primary API with a JSON content type, the stored unique id
 * and the auth token. getListOrderDetail uses the secondary API with only the request. On every
 * path an HTTP 403 shows an invalid-token toast and then logs out, and other failures show a
 * bad-connection or failure message. Only postSync shows progress, and it dismisses it first in
 * both callbacks.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.request.HistoryDetailReq;
import com.meltadex.mentimunwarung.data.api.request.OrderDetailMentimunReq;
import com.meltadex.mentimunwarung.data.api.request.SynchroniseReq;
import com.meltadex.mentimunwarung.data.api.response.HistoryDetailResponse;
import com.meltadex.mentimunwarung.data.api.response.OrderDetailMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.SynchroniseResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.GudangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBelanja2Activity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MentimunRincianBelanja2Presenter {
    /**
     * Activity that supplies the API clients and receives every result from the callbacks.
     */
    MentimunRincianBelanja2Activity mActivity;
    private static final String CONTENT_TYPE = "application/json";
    public MentimunRincianBelanja2Presenter(MentimunRincianBelanja2Activity activity) {
        mActivity = activity;
    }
    public void getHistoryDetail(OrderDetailMentimunReq req) {
        // The token and unique id are read from USER_DATA preferences on each call, so a value
        // saved later is used without recreating the presenter.
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uuid = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        // The argument order is content type, unique id, token, then the request body.
        Call<OrderDetailMentimunResponse> call = mActivity.getPrimaryApi().getHistoryDetail(CONTENT_TYPE,uuid,token, req);
        call.enqueue(new Callback<OrderDetailMentimunResponse>() {
            @Override
            public void onResponse(Call<OrderDetailMentimunResponse> call, Response<OrderDetailMentimunResponse> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply with a null body is shown as an empty order, not as an error.
                    if (response.body() == null) {
                        mActivity.showEmptyOrder();
                    } else if ("AUTH001".equals(response.body().getAbstractResponse().getResponseStatus())) {
                        // Reached only when the status equals AUTH001. Because the comparison
                        // starts from the constant, a null status goes to showBadConnection
                        // instead of throwing.
                        mActivity.showOrderDetail(response.body());
                    }
                    else {
                        mActivity.showBadConnection();
                    }
                }

                else {
                    // A 403 tells the user the token is invalid and logs out. Any other non-2xx
                    // code is shown as a bad connection.
                    if (response.code() == 403) {
                        mActivity.showToast(mActivity.getString(R.string.message_invalid_token));
                        mActivity.logout();
                    }
                    else {
                        mActivity.showBadConnection();
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderDetailMentimunResponse> call, Throwable t) {
                mActivity.showBadConnection();
            }
        });
    }

    public void getListOrderDetail(HistoryDetailReq req) {
    // The secondary API takes only the request, so no content type, unique id or token is passed.
    mActivity.getSecondaryApi().getHistoryDetailMentimun(req).
            enqueue(new Callback<HistoryDetailResponse>() {
        @Override
        public void onResponse(Call<HistoryDetailResponse> call,
                Response<HistoryDetailResponse> response) {
            if (response.isSuccessful()) {

                if (response.body() == null) {
                    mActivity.showEmptyOrder();

                } else if (response.body().getResponseStatus() == 1) {
                    // Only a numeric status of 1 is shown. A non-null body with any other status
                    // makes no call to the activity.
                    mActivity.showHistoryDetail(response.body());
                }

            } else {
                if (response.code() == 403) {
                    mActivity.showToast(mActivity.getString(R.string.message_invalid_token));
                    mActivity.logout();
                }
                else {
                    mActivity.showBadConnection();
                }

            }
        }

        @Override
        public void onFailure(Call<HistoryDetailResponse> call,
                Throwable t) {
            mActivity.showBadConnection();
            // Besides the bad-connection message, the stack trace is printed to standard error.
            t.printStackTrace();
        }
    });
}
public void postSync(SynchroniseReq req) {
    // Progress is shown before the call is queued, and both callbacks dismiss it first, so every
    // outcome closes it.
    mActivity.showProgress(mActivity.LOADING);
    String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
    String uuid = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
    Call<SynchroniseResponse> call = mActivity.getPrimaryApi().postSynchronise(CONTENT_TYPE,uuid,token, req);
    call.enqueue(new Callback<SynchroniseResponse>() {
        @Override
        public void onResponse(Call<SynchroniseResponse> call, Response<SynchroniseResponse> response) {
            mActivity.dismissProgress();
            if (response.isSuccessful()) {
                if (response.body() == null) {
                    mActivity.showToast(mActivity.getString(R.string.message_syncro_fail));
                } else if (response.body().getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                    // For AUTH001, the server's message is shown and GudangActivity is launched.
                    // Any other status shows that message and stays on this screen.
                    mActivity.showToast(response.body().getAbstractResponse().getResponseMessage());
                    GudangActivity.launch(mActivity);
                }
                else {
                    mActivity.showToast(response.body().getAbstractResponse().getResponseMessage());
                }
            } else {
                if (response.code() == 403) {
                    mActivity.showToast(mActivity.getString(R.string.message_invalid_token));
                    mActivity.logout();
                }
                else {
                    // error responses carry no parsed body
                    if (response.body() != null && response.body().getAbstractResponse().getResponseStatus() != null) {
                        mActivity.showToast(response.body().getAbstractResponse().getResponseMessage());
                    } else {
                        // The generic sync-failure text is the fallback whenever no server message
                        // is available.
                        mActivity.showToast(mActivity.getString(R.string.message_syncro_fail));
                    }

                }
            }
        }

        @Override
        public void onFailure(Call<SynchroniseResponse> call, Throwable t) {
            mActivity.dismissProgress();
            // A transport failure shows a connection-error text rather than the sync-failure text
            // used for server replies.
            mActivity.showToast(mActivity.getString(R.string.message_error_connection));
        }
    });
}
}
