/*
 * Sends a registration request on the tertiary API and, when the body reports no failure, opens
 * OTP verification with the request passed along as JSON. A body failure toasts the server's
 * status message, and a non-2xx code toasts the bad-connection text. A transport failure only
 * dismisses progress and prints the stack trace.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.os.Bundle;

import com.meltadex.mentimunwarung.data.api.request.RegisterWOIRequest;
import com.meltadex.mentimunwarung.data.api.response.RegisterWOIResponse;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.VerifikasiOTPWOIActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterWOIPresenter {
    RegisterWOIActivity mActivity;

    public RegisterWOIPresenter(RegisterWOIActivity activity) { this.mActivity = activity; }

    /**
     * Progress is dismissed on the error paths; on success the next screen is started with the
     * indicator left as it is.
     */
    public void registerWOIWithoutOTP(RegisterWOIRequest registerWOIRequest) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getTertiaryApi().registerWOI(registerWOIRequest).enqueue(new Callback<RegisterWOIResponse>() {
            @Override
            public void onResponse(Call<RegisterWOIResponse> call, Response<RegisterWOIResponse> response) {
                // isSuccessful accepts any 2xx code, and the body's failure flag then decides
                // between the toast and the OTP screen.
                if (response.isSuccessful()) {
                    RegisterWOIResponse body = response.body();

                    if (body.getFailure()) {
                        mActivity.dismissProgress();
                        mActivity.showToast(body.getStatus().getMessage());
                    } else {
                        Bundle bundle = new Bundle();
                        // Gson turns the exact request object sent into a single string, so the
                        // OTP screen receives every field under REGISTER_WOI.
                        bundle.putString("REGISTER_WOI", new Gson().toJson(registerWOIRequest));
                        bundle.putBoolean("FROM_REGISTER_WOI", true);

                        VerifikasiOTPWOIActivity.start(mActivity, bundle);
                    }
                } else {
                    mActivity.dismissProgress();
                    mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                }
            }

            @Override
            public void onFailure(Call<RegisterWOIResponse> call, Throwable t) {
                mActivity.dismissProgress();
                t.printStackTrace();
            }
        });
    }
}
