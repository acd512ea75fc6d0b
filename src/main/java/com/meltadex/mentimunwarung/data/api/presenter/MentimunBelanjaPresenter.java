/*
 * Loads the stores that match a search request from the secondary API and routes the outcome to
 * the activity. The possible outcomes are loaded data, an empty state, the invalid-token handler,
 * a bad-connection state, or logout on HTTP 403. Nothing here shows progress, but a transport
 * failure dismisses it and shows the network error.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.request.SearchTokoMentimunReq;
import com.meltadex.mentimunwarung.data.api.response.SearchTokoMentimunResponse;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunBelanjaActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MentimunBelanjaPresenter {

    MentimunBelanjaActivity mActivity;

    public MentimunBelanjaPresenter(MentimunBelanjaActivity activity) {
        mActivity = activity;
    }

    /**
     * isFirstTime is not read here; the anonymous callback captures it and passes it unchanged to
     * onTokoLoaded.
     */
    public void getTokoMentimun(SearchTokoMentimunReq request,boolean isFirstTime) {
        mActivity.getSecondaryApi().getTokoMentimun(request)
                .enqueue(new Callback<SearchTokoMentimunResponse>() {
                    @Override
                    public void onResponse(Call<SearchTokoMentimunResponse> call, Response<SearchTokoMentimunResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getResponseStatus() == 1) {
                                // Status 1 with a null merchant list counts as no data rather than
                                // as an error.
                                if (response.body().getListMerchant() != null) {
                                    mActivity.onTokoLoaded(response.body(),isFirstTime);
                                } else {
                                    mActivity.showNoData();
                                }
                            }else if(response.body().getResponseStatus() == -11){
                                mActivity.handleInvalidToken(response.body().getResponseMessage());
                            } else{
                                mActivity.showBadConnection();
                            }
                        } else if (response.code() == 403) {
                            mActivity.showToast(mActivity.getString(R.string.message_invalid_token));
                            mActivity.logout();
                        } else {
                            mActivity.showBadConnection();
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchTokoMentimunResponse> call, Throwable t) {
                        mActivity.dismissProgress();
                        mActivity.showNetworkError();
                    }

                });
    }
}
