/*
 * Requests a one-time password for the forgotten-PIN flow from the tertiary API. When the server
 * does not report failure, it opens the OTP verification screen, carrying the serialized request
 * and the returned activity id. Each failure shows a toast: the server's status message, a
 * bad-connection text for HTTP errors, or a network-failure text when the call cannot complete.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.os.Bundle;

import com.meltadex.mentimunwarung.data.api.request.LupaPINOTPRequest;
import com.meltadex.mentimunwarung.data.api.response.LupaPINOTPResponse;
import com.meltadex.mentimunwarung.ui.ui.activity.LupaPINWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.VerifikasiOTPWOIActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LupaPINWOIPresenter {
    LupaPINWOIActivity mActivity;

    public LupaPINWOIPresenter(LupaPINWOIActivity activity) {
        mActivity = activity;
    }


    /**
     * Progress is dismissed on every error path, but not before the verification screen opens.
     */
    public void requestOTP(final LupaPINOTPRequest lupaPINOTPRequest){
        mActivity.showProgress(mActivity.LOADING);
        Call<LupaPINOTPResponse> response = mActivity.getTertiaryApi().requestLupaPINOTP(lupaPINOTPRequest);
        response.enqueue(new Callback<LupaPINOTPResponse>() {
            @Override
            public void onResponse(Call<LupaPINOTPResponse> call, Response<LupaPINOTPResponse> response) {
                if (response.isSuccessful()){
                    LupaPINOTPResponse lupaPINOTPResponse = response.body();
                    // getFailure true means the server rejected the request even though the reply
                    // was 2xx; its status message is shown as is.
                    if (lupaPINOTPResponse.getFailure()){
                        mActivity.dismissProgress();
                        mActivity.showToast(lupaPINOTPResponse.getStatus().getMessage());
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("FROM_LUPA_PIN_WOI",true
                        );
                        // The whole request is passed on as JSON so the next screen can rebuild
                        // it, with the activity id from the reply alongside.
                        bundle.putString("LUPA_PIN_WOI",new Gson().toJson(lupaPINOTPRequest));
                        bundle.putString("ACTIVITY_ID_WOI",lupaPINOTPResponse.getActivityId());
                        VerifikasiOTPWOIActivity.start(mActivity,bundle);
                    }
                } else {
                    mActivity.dismissProgress();
                    mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                }
            }

            @Override
            public void onFailure(Call<LupaPINOTPResponse> call, Throwable t) {
                t.printStackTrace();
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));
            }
        });
    }

}
