/*
 * Sends the synchronise request for MentimunRincianBarangActivity to the primary API, with the
 * stored token and unique id, and shows the result as toasts. Progress is opened first and
 * dismissed in both callbacks. Body and abstract-response checks run before the status test.
 * "AUTH001" then toasts the server's message and launches GudangActivity, any other status only
 * toasts it, and a 403 logs out.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.request.SynchroniseReq;
import com.meltadex.mentimunwarung.data.api.response.SynchroniseResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.GudangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBarangActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MentimunRincianBarangPresenter {
    private static final String CONTENT_TYPE = "application/json";

    MentimunRincianBarangActivity mActivity;

    public MentimunRincianBarangPresenter(MentimunRincianBarangActivity mActivity) {this.mActivity = mActivity;
    }

    public void postSync(SynchroniseReq param){
        mActivity.showProgress(mActivity.LOADING);
        // Token and unique id are read fresh from the USER_DATA preference file on every sync.
        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        mActivity.getPrimaryApi().postSynchronise(CONTENT_TYPE, uniqueId, authToken, param).enqueue(new Callback<SynchroniseResponse>() {
            @Override
            public void onFailure(Call<SynchroniseResponse> call, Throwable throwable) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.message_error_connection));
            }

            @Override
            public void onResponse(Call<SynchroniseResponse> call, Response<SynchroniseResponse> response) {
                mActivity.dismissProgress();
                if(response.isSuccessful()){
                    // The null checks come first, so the branches below can read the abstract
                    // response without re-checking it.
                    if(response.body()==null || response.body().getAbstractResponse()==null) {
                        mActivity.showToast(mActivity.getString(R.string.message_syncro_fail));
                    } else if("AUTH001".equals(response.body().getAbstractResponse().getResponseStatus())){
                        mActivity.showToast(response.body().getAbstractResponse().getResponseMessage());
                        GudangActivity.launch(mActivity);
                    } else {
                        mActivity.showToast(response.body().getAbstractResponse().getResponseMessage());
                    }
                }else if (response.code()==403){
                    // A 403 replaces any sync message with the invalid-token toast and then logs
                    // out.
                    mActivity.showToast(mActivity.getString(R.string.message_invalid_token));
                    mActivity.logout();
                }else if(response.body()!=null && response.body().getAbstractResponse().getResponseStatus()!= null){
                    mActivity.showToast(response.body().getAbstractResponse().getResponseMessage());
                }else {
                    // Any other non-2xx outcome without a usable body shows the fixed sync-failed
                    // message.
                    mActivity.showToast(mActivity.getString(R.string.message_syncro_fail));
                }
            }
        });

    }

}
