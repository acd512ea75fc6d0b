/*
 * Requests history detail for MentimunRincianBelanjaActivity through the primary API, sending a
 * JSON content type, the stored unique id, the auth token and the request. The single asynchronous
 * callback first dismisses progress on every outcome. It shows the detail only for status AUTH001.
 * Empty bodies, other statuses, HTTP errors and transport failures each go to their own error
 * view, and a 403 also logs out.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.request.HistoryDetailMentimunReq;
import com.meltadex.mentimunwarung.data.api.response.HistoryDetailMentimunResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBelanjaActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MentimunRincianBelanjaPresenter {
    MentimunRincianBelanjaActivity mActivity;
    private static final String CONTENT_TYPE = "application/json";
    public MentimunRincianBelanjaPresenter(MentimunRincianBelanjaActivity activity) {
        mActivity = activity;
    }
    public void getHistoryDetail(HistoryDetailMentimunReq req) {
        // Credentials are read from USER_DATA preferences on each call, not kept in the presenter.
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uuid = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        Call<HistoryDetailMentimunResponse> call = mActivity.getPrimaryApi().getHistoryDetailMentimun(CONTENT_TYPE,uuid,token, req);
        call.enqueue(new Callback<HistoryDetailMentimunResponse>() {
            @Override
            public void onResponse(Call<HistoryDetailMentimunResponse> call, Response<HistoryDetailMentimunResponse> response) {
                // The presenter never shows progress itself. Dismissing it here closes whatever
                // progress the activity opened before the call.
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    if (response.body() == null) {
                        mActivity.showEmptyResponseError();
                    }
                    else if (response.body().getAbstractResponse() != null
                            && "AUTH001".equals(response.body().getAbstractResponse().getResponseStatus())) {
                        // Reached only when the abstract response is non-null and its status
                        // equals AUTH001. A missing abstract response goes to
                        // showBadConnectionError instead of throwing.
                        mActivity.showHistoryDetail(response.body());
                    }
                    else {
                        mActivity.showBadConnectionError();
                    }
                }

                else {
                    if (response.code() == 403) {
                        mActivity.showToast(mActivity.getString(R.string.message_invalid_token));
                        mActivity.logout();
                    }
                    else {
                        mActivity.showBadConnectionError();
                    }
                }
            }

            @Override
            public void onFailure(Call<HistoryDetailMentimunResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showNetworkError();
            }
        });
    }
}
