/*
 * Fetches order history and an additional order list for MentimunHistoryActivity. getHistory uses
 * the primary API and reads the auth token and unique id from stored user data on every call.
 * getListOrderAdditional uses the secondary API with only the JSON content type. Both calls are
 * asynchronous and report back through the activity's progress, toast, logout and error methods.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.request.HistoryMentimunReq;
import com.meltadex.mentimunwarung.data.api.request.InquireListOrderAdditionalReq;
import com.meltadex.mentimunwarung.data.api.response.HistoryMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.InquireListOrderAdditionalResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunHistoryActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MentimunHistoryPresenter {

    MentimunHistoryActivity mActivity;
    /**
     * Sent as the content-type argument of both requests.
     */
    private static final String CONTENT_TYPE = "application/json";

    public MentimunHistoryPresenter(MentimunHistoryActivity activity) {
        mActivity = activity;
    }

    public void getHistory(HistoryMentimunReq reqBody) {
        // Read from stored user data on each call, so a newly stored token takes effect on the
        // next request.
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        mActivity.getPrimaryApi().getHistoryMentimun(CONTENT_TYPE, uniqueId, token, reqBody).enqueue(new Callback<HistoryMentimunResponse>() {
            @Override
            public void onResponse(Call<HistoryMentimunResponse> call, Response<HistoryMentimunResponse> response) {
                mActivity.dismissProgress();

                if (response.isSuccessful()){
                    // The outer test admits either a null body or a status of exactly AUTH001, and
                    // the inner test splits them: a null body shows the empty state, AUTH001
                    // passes the body to onHistoryResponse, and any other status shows bad
                    // connection.
                    if (response.body() == null || response.body().getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        if (response.body() == null) {
                            mActivity.showEmptyState();
                        } else {
                            mActivity.onHistoryResponse(response.body());
                        }
                    }
                    else
                        mActivity.showBadConnection();
                }else if (response.code() == 403) {
                    mActivity.showToast(mActivity.getString(R.string.message_invalid_token));
                    mActivity.logout();
                }else mActivity.showBadConnection();

            }

            @Override
            public void onFailure(Call<HistoryMentimunResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showNetworkError();
            }
        });
    }

    public void getListOrderAdditional(InquireListOrderAdditionalReq reqBody) {
        // Mengambil getSecondaryApi

        mActivity.getSecondaryApi().getInquireListOrderAdditional(CONTENT_TYPE, reqBody).enqueue(new Callback<InquireListOrderAdditionalResponse>() {
            @Override
            public void onResponse(Call<InquireListOrderAdditionalResponse> call, Response<InquireListOrderAdditionalResponse> response) {
                mActivity.dismissProgress();

                // Only unsuccessful replies are acted on: 403 leads to the invalid-token toast and
                // logout, any other code to bad connection, while a 2xx reply only dismisses
                // progress.
                if(!response.isSuccessful()){
                    if (response.code() == 403) {
                        mActivity.showToast(mActivity.getString(R.string.message_invalid_token));
                        mActivity.logout();
                    }else{
                        mActivity.showBadConnection();
                    }
                }
            }

            @Override
            public void onFailure(Call<InquireListOrderAdditionalResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showNetworkError();
            }
        });
    }

}
