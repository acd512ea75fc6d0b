/*
 * Sends WOI one-time-password requests for two flows. registerWOIWithOTP finishes registration by
 * adding the OTP to an already-built request and opens WOIActivity on success. submitOTP checks a
 * forgotten-PIN OTP and passes the same request, as JSON, to ResetPINWOIActivity. In both flows a
 * server failure flag shows the status message as a toast.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.os.Bundle;

import com.meltadex.mentimunwarung.data.api.request.LupaPINOTPRequest;
import com.meltadex.mentimunwarung.data.api.request.RegisterWOIRequest;
import com.meltadex.mentimunwarung.data.api.response.LupaPINOTPResponse;
import com.meltadex.mentimunwarung.data.api.response.RegisterWOIResponse;
import com.meltadex.mentimunwarung.ui.ui.activity.ResetPINWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.VerifikasiOTPWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.WOIActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifikasiOTPWOIPresenter {
    VerifikasiOTPWOIActivity mActivity;

    public VerifikasiOTPWOIPresenter(VerifikasiOTPWOIActivity activity) {
        mActivity = activity;
    }

    /**
     * Changes the caller's request object by setting its OTP, then sends it. No progress indicator
     * is shown in this flow.
     */
    public void registerWOIWithOTP(RegisterWOIRequest registerWOIRequest, String OTP) {
        registerWOIRequest.setOtp(OTP);

        mActivity.getTertiaryApi().registerWOI(registerWOIRequest).enqueue(new Callback<RegisterWOIResponse>() {
            @Override
            public void onResponse(Call<RegisterWOIResponse> call, Response<RegisterWOIResponse> response) {
                if (response.isSuccessful()) {
                    RegisterWOIResponse registerWOIResponse = response.body();

                    // HTTP errors are ignored, and a transport failure is only logged, so the user
                    // sees nothing in either case.
                    if (registerWOIResponse.getFailure()) {
                        mActivity.showToast(registerWOIResponse.getStatus().getMessage());

                    } else {
                        // Starts WOIActivity without finishing the OTP screen.
                        WOIActivity.start(mActivity);
                    }
                }
            }

            @Override
            public void onFailure(Call<RegisterWOIResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Shows progress and then submits the forgotten-PIN OTP. HTTP errors and transport failures
     * dismiss the progress indicator and show a toast.
     */
    public void submitOTP(LupaPINOTPRequest lupaPINOTPRequest) {
        mActivity.showProgress(mActivity.LOADING);

        mActivity.getTertiaryApi().submitLupaPINOTP(lupaPINOTPRequest).enqueue(new Callback<LupaPINOTPResponse>() {
            @Override
            public void onResponse(Call<LupaPINOTPResponse> call, Response<LupaPINOTPResponse> response) {
                if (response.isSuccessful()) {
                    LupaPINOTPResponse lupaPINOTPResponse = response.body();

                    if (lupaPINOTPResponse.getFailure()) {
                        mActivity.dismissProgress();
                        mActivity.showToast(lupaPINOTPResponse.getStatus().getMessage());

                    } else {
                        Bundle bundle = new Bundle();
                        // The whole request goes to the next screen under LUPA_PIN_WOI as JSON, so
                        // the reset step gets the same values that passed OTP verification.
                        bundle.putString("LUPA_PIN_WOI", new Gson().toJson(lupaPINOTPRequest));
                        ResetPINWOIActivity.start(mActivity, bundle);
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
