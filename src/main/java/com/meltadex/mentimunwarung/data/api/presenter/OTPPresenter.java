/*
 * Drives the forgot-password OTP flow for OTPActivity: one call asks the server to send a code,
 * and the other checks the code the user typed. Both build a Gson JsonObject by hand, add the
 * stored version code and the device's Android id, post it through the secondary API, and show
 * progress while the call runs. A reply with a body goes to the activity's handler. An empty body
 * goes to handleSendOtpError with a tag naming the step. HTTP errors and transport failures become
 * a message dialog.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.response.OtpValidation;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.OTPActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTPPresenter {
    /**
     * Activity that supplies the API client, the Android id and the strings, and receives every
     * result.
     */
    OTPActivity mActivity;

    public OTPPresenter(OTPActivity activity) {
        mActivity = activity;
    }

    /**
     * All four arguments are sent unchanged as JSON fields; this method neither checks nor counts
     * them.
     */
    public void sendOTPForgotPassword(long userId, boolean isByEmail, boolean isByPhone, int numAttempt) {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject jo = new JsonObject();
        jo.addProperty("userId", userId);
        jo.addProperty("isByEmail", isByEmail);
        jo.addProperty("isByPhone", isByPhone);
        jo.addProperty("numAttempt", numAttempt);
        // Every OTP request carries the stored version code and the Android id of this device.
        int versionCode = PrefHelper.getInt(PrefKey.VERSION_CODE);
        jo.addProperty("version", versionCode);
        jo.addProperty("deviceId", GlobalController.getAndroidId(mActivity));


        Call<Respons> call = mActivity.getSecondaryApi().sendOTPForgotPassword(jo);
        call.enqueue(new Callback<Respons>() {
            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {
                // Here progress is dismissed before branching, while validateOTPForgotPassword
                // dismisses it after its branches; in both methods every path closes it.
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    if (response.body() == null) {
                        // Both methods share handleSendOtpError, so this tag tells which step
                        // received an empty body.
                        mActivity.handleSendOtpError("TAG_RESPONSE_NULL_SEND_OTP");
                    } else {
                        mActivity.onSendOtpResponse(response.body());
                    }
                } else {
                    // error responses carry no parsed body
                    if (response.body() != null && response.body().getResponseMessage() != null) {
                        mActivity.showMessageDialog(response.body().getResponseMessage());
                    } else {
                        mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                    }
                }
            }

            @Override
            public void onFailure(Call<Respons> call, Throwable t) {
                mActivity.dismissProgress();
                // A transport failure uses the network-failure text, which differs from the
                // bad-connection text used for HTTP errors.
                mActivity.showMessageDialog(mActivity.getString(R.string.error_network_failure));
            }
        });
    }

    public void validateOTPForgotPassword(long userId, String otp) {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject jo = new JsonObject();
        jo.addProperty("userId",userId);
        jo.addProperty("otp",otp);
        int versionCode = PrefHelper.getInt(PrefKey.VERSION_CODE);
        jo.addProperty("version", versionCode);
        jo.addProperty("deviceId", GlobalController.getAndroidId(mActivity));

        Call<OtpValidation> call = mActivity.getSecondaryApi().validateOTPForgotPassword(jo);
        call.enqueue(new Callback<OtpValidation>() {
            @Override
            public void onResponse(Call<OtpValidation> call, Response<OtpValidation> response) {
                if (response.isSuccessful()) {
                    if (response.body() == null) {
                        // Validation reuses the send-OTP error handler and is told apart only by
                        // this tag.
                        mActivity.handleSendOtpError("TAG_RESPONSE_NULL_VALIDATE_OTP");
                    } else {
                        mActivity.handleValidateOtpResponse(response.body());
                    }
                } else {
                    // error responses carry no parsed body
                    if (response.body() != null && response.body().getResponseMessage() != null) {
                        mActivity.showMessageDialog(response.body().getResponseMessage());
                    } else {
                        mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                    }
                }
                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<OtpValidation> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showMessageDialog(mActivity.getString(R.string.error_network_failure));
            }
        });
    }
}
