/*
 * Loads history detail for MentimunRincianBelanja3Activity with one asynchronous call on the
 * secondary API, passing only the request. Each outcome goes to its own activity callback: empty
 * body, detail, invalid token with logout, any other HTTP error, and transport failure. A
 * successful reply whose status is not 1 reaches none of them.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.request.HistoryDetailReq;
import com.meltadex.mentimunwarung.data.api.response.HistoryDetailResponse;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBelanja3Activity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MentimunRincianBelanja3Presenter {
    MentimunRincianBelanja3Activity mActivity;
    private static final String CONTENT_TYPE = "application/json";
    public MentimunRincianBelanja3Presenter(MentimunRincianBelanja3Activity activity) {
        mActivity = activity;
    }

    public void getListOrderDetail(HistoryDetailReq req) {
    mActivity.getSecondaryApi().getHistoryDetailMentimun(req).
            enqueue(new Callback<HistoryDetailResponse>() {
        @Override
        public void onResponse(Call<HistoryDetailResponse> call,
                Response<HistoryDetailResponse> response) {
            if (response.isSuccessful()) {

                // The outer test lets through a null body or status 1. The inner test then
                // separates those two cases, so the status is never read from a null body.
                if (response.body() == null || response.body().getResponseStatus() == 1) {
                    if (response.body() == null) {
                        mActivity.onResponseEmpty();
                    } else {
                        mActivity.showOrderDetail(response.body());
                    }
                }

            } else {
                if (response.code() == 403) {
                    mActivity.showToast(mActivity.getString(R.string.message_invalid_token));
                    mActivity.logout();
                }
                else {
                    mActivity.onResponseNull();
                }

            }
        }

        @Override
        public void onFailure(Call<HistoryDetailResponse> call,
                Throwable t) {
            mActivity.onRequestFailed();
            t.printStackTrace();
        }
    });
}
}
