/*
 * Changes the user's password on two endpoints in sequence: the loyalty service first, then the
 * simple-password endpoint only after the loyalty reply has status 1.
 * changeLoyaltyAndSimplePassword shows the progress indicator and builds its request from the
 * stored token and email plus the given passwords. On success it returns before dismissing, so the
 * indicator stays up through the second call, and changeSimplePassword dismisses it when its own
 * reply or failure arrives. Both callbacks route status -11 to handleInvalidToken, other statuses
 * to showErrorMessage and a null body to showNullResponseError. A non-2xx reply or a transport
 * failure goes to showNetworkFailure.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.requestloyalty.LoyaltyChangePasswordReq;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.AkunChangePasswordActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AkunChangePasswordPresenter {

    AkunChangePasswordActivity mActivity;

    public AkunChangePasswordPresenter(AkunChangePasswordActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * The parameters are final because the anonymous callback captures them to pass on to
     * changeSimplePassword.
     */
    public void changeLoyaltyAndSimplePassword(final String oldpass, final String newpass, final long userId) {
        mActivity.showProgress(mActivity.LOADING);
        LoyaltyChangePasswordReq loyaltyChangePasswordReq = new LoyaltyChangePasswordReq();
        loyaltyChangePasswordReq.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        loyaltyChangePasswordReq.setUserId(userId);
        loyaltyChangePasswordReq.setPasswordOld(oldpass);
        loyaltyChangePasswordReq.setPassword(newpass);
        // The new password fills both the password and the confirmPassword fields of the loyalty
        // request.
        loyaltyChangePasswordReq.setConfirmPassword(newpass);
        loyaltyChangePasswordReq.setUsername(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        mActivity.getSecondaryApi().doLoyaltyChangePassword("application/json", loyaltyChangePasswordReq)
                .enqueue(new Callback<Respons>() {
                    @Override
                    public void onResponse(Call<Respons> call, Response<Respons> response) {
                        if (response.isSuccessful()) {
                            if (response.body() == null) {
                                mActivity.showNullResponseError();
                            } else if (response.body().getResponseStatus() == 1) {
                                changeSimplePassword(oldpass, newpass, userId);
                                // Returning here skips the dismissProgress below, so the indicator
                                // stays visible while the chained simple-password call runs.
                                return;
                            } else if (response.body().getResponseStatus() == -11) {
                                mActivity.handleInvalidToken(response.body().getResponseMessage());
                            } else {
                                mActivity.showErrorMessage(response.body());
                            }
                        } else {
                            mActivity.showNetworkFailure();
                        }
                        mActivity.dismissProgress();
                    }

                    @Override
                    public void onFailure(Call<Respons> call, Throwable t) {
                        mActivity.dismissProgress();
                        mActivity.showNetworkFailure();
                    }
                });
    }

    /**
     * Unlike the loyalty request, this one sends MD5 hex digests of both passwords rather than the
     * plain strings, plus the stored version code and the device's Android ID. It can be called on
     * its own, but it never shows progress; it only dismisses it.
     */
    public void changeSimplePassword(final String oldPassword, final String newPassword, final long userId) {
        JsonObject json = new JsonObject();
        json.addProperty("userId", userId);
        json.addProperty("oldPassword", StringUtility.md5Hex(oldPassword));
        json.addProperty("newPassword", StringUtility.md5Hex(newPassword));
        json.addProperty("version", PrefHelper.getInt(PrefKey.VERSION_CODE));
        json.addProperty("deviceId", GlobalController.getAndroidId(mActivity));
        mActivity.getSecondaryApi().changeSimplePassword(json)
                .enqueue(new Callback<Respons>() {
                    @Override
                    public void onResponse(Call<Respons> call, Response<Respons> response) {
                        if (response.isSuccessful()) {
                            if (response.body() == null) {
                                mActivity.showNullResponseError();
                            } else if (response.body().getResponseStatus() == 1) {
                                // Status 1 is the only path that reports success to the user, so a
                                // chained change ends with this dialog.
                                mActivity.showResponseDialog(response.body());
                            } else if (response.body().getResponseStatus() == -11) {
                                mActivity.handleInvalidToken(response.body().getResponseMessage());
                            } else {
                                mActivity.showErrorMessage(response.body());
                            }
                        } else {
                            mActivity.showNetworkFailure();
                        }
                        mActivity.dismissProgress();
                    }

                    @Override
                    public void onFailure(Call<Respons> call, Throwable t) {
                        mActivity.dismissProgress();
                        mActivity.showNetworkFailure();
                    }
                });
    }

}
