/*
 * Drives the two network steps of password recovery by one-time code for
 * ForgotPasswordOtpActivity. sendOTPForgotPassword asks the server to send a code to the user by
 * email and/or phone, and validateOTPForgotPassword submits the code the user typed. Both build a
 * JSON body with the app version code and the Android device id, show a progress indicator, and
 * enqueue the request on the activity's secondary API, so results come back later in callbacks.
 * Each callback splits the outcome three ways. A 2xx reply with a body goes to a dedicated
 * activity handler, a 2xx reply without a body goes to handleSendOtpError with a tag string, and
 * HTTP errors or transport failures show a message dialog.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.response.OtpValidation;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.ForgotPasswordOtpActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordOtpPresenter {

    ForgotPasswordOtpActivity mActivity;

    public ForgotPasswordOtpPresenter(ForgotPasswordOtpActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * isByEmail and isByPhone are sent as given, with no check here that at least one is true.
     * numAttempt is also passed through unchanged, because this presenter keeps no count of its
     * own.
     */
    public void sendOTPForgotPassword(long userId, boolean isByEmail, boolean isByPhone, int numAttempt) {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("isByEmail", isByEmail);
        jsonObject.addProperty("isByPhone", isByPhone);
        jsonObject.addProperty("numAttempt", numAttempt);
        jsonObject.addProperty("version", PrefHelper.getInt(PrefKey.VERSION_CODE));
        jsonObject.addProperty("deviceId", GlobalController.getAndroidId(mActivity));
        mActivity.getSecondaryApi().sendOTPForgotPassword(jsonObject).enqueue(new Callback<Respons>() {
            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {
                // In this callback progress is dismissed before any handler or dialog runs;
                // validateOTPForgotPassword dismisses it afterwards instead.
                mActivity.dismissProgress();
                if (response.isSuccessful()){
                    if (response.body() == null) {
                        // A 2xx reply with no body is reported with a fixed tag string instead of
                        // a server message; the tag names which request came back empty.
                        mActivity.handleSendOtpError("TAG_RESPONSE_NULL_SEND_OTP");
                    } else {
                        mActivity.handleSendOtpResponse(response.body());
                    }
                } else {
                    // Error responses usually carry no parsed body
                    if (response.body() != null && response.body().getResponseMessage() != null) {
                        mActivity.showMessageDialog(response.body().getResponseMessage());
                    } else {
                        mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                    }
                }
            }

            @Override
            public void onFailure(Call<Respons> call, Throwable t) {
                // A transport failure, with no HTTP reply at all, uses the network-failure text.
                // This is distinct from the bad-connection text used for HTTP error codes.
                mActivity.dismissProgress();
                mActivity.showMessageDialog(mActivity.getString(R.string.error_network_failure));
            }
        });
    }

    /**
     * The otp string is sent exactly as given, with no format or length check in this method.
     */
    public void validateOTPForgotPassword(long userId, String otp) {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("otp", otp);
        jsonObject.addProperty("version", PrefHelper.getInt(PrefKey.VERSION_CODE));
        jsonObject.addProperty("deviceId", GlobalController.getAndroidId(mActivity));
        mActivity.getSecondaryApi().validateOTPForgotPassword(jsonObject).enqueue(new Callback<OtpValidation>() {
            @Override
            public void onResponse(Call<OtpValidation> call, Response<OtpValidation> response) {
                if (response.isSuccessful()){
                    if (response.body() == null) {
                        // This empty-body case also goes to handleSendOtpError, but with its own
                        // tag, so the handler can tell which request produced it.
                        mActivity.handleSendOtpError("TAG_RESPONSE_NULL_VALIDATE_OTP");
                    } else {
                        mActivity.handleValidateOtpResponse(response.body());
                    }
                } else {
                    // Error responses usually carry no parsed body
                    if (response.body() != null && response.body().getResponseMessage() != null) {
                        mActivity.showMessageDialog(response.body().getResponseMessage());
                    } else {
                        mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                    }
                }
                // Dismissed only after the branches above have run, so progress stays visible
                // while handleValidateOtpResponse or the dialog call runs.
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
