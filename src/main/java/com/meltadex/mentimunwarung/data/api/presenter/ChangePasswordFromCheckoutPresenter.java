/*
 * Changes the user's password in two chained calls on the secondary API. The first goes to the
 * loyalty service with the plain old and new passwords. Only when it reports status 1 does the
 * second go to the simple-login service with MD5 hashes of both. The progress indicator shown at
 * the start stays up across the chain and is dismissed by whichever call ends it.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.requestloyalty.LoyaltyChangePasswordReq;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.api.response.SimpleLoginResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.ChangePasswordFromCheckoutActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordFromCheckoutPresenter {

    ChangePasswordFromCheckoutActivity mActivity;

    private SimpleLoginResponse mSimpleLoginResponse;
    private String passwordEnc;

    public ChangePasswordFromCheckoutPresenter(ChangePasswordFromCheckoutActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Fills the loyalty request with the stored token and email as the username. The new password
     * goes into both the password and confirm fields, so those two always match.
     */
    public void changeLoyaltyAndSimplePassword(String oldpassword, String newpassword, long userId){
        mActivity.showProgress(mActivity.LOADING);
        LoyaltyChangePasswordReq request = new LoyaltyChangePasswordReq();
        request.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.setUserId(userId);
        request.setPasswordOld(oldpassword);
        request.setPassword(newpassword);
        request.setConfirmPassword(newpassword);
        request.setUsername(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        mActivity.getSecondaryApi().doLoyaltyChangePassword("application/json", request).enqueue(new Callback<Respons>() {
            @Override
            public void onFailure(Call<Respons> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showNetworkError();
            }
            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {
                if (response.isSuccessful()) {
                    if (response.body() == null) {
                        mActivity.showNullResponseError();
                    } else if (response.body().getResponseStatus() == 1) {
                        // The early return skips the dismissal below, so the spinner stays visible
                        // while changeSimplePassword runs. That method then dismisses it on every
                        // outcome.
                        changeSimplePassword(oldpassword,newpassword,userId);
                        return;
                    } else {
                        mActivity.showErrorMessage(response.body());
                    }
                } else {
                    mActivity.showNetworkError();
                }
                mActivity.dismissProgress();
            }
        });
    }


    /**
     * Does not show progress itself and relies on the caller to have done so. It sends MD5 hex
     * digests of both passwords, together with the stored app version code and the Android device
     * id.
     */
    public void changeSimplePassword(String oldpassword, String newpassword, long userId){

        JsonObject request = new JsonObject();
        request.addProperty("userId", userId);
        request.addProperty("oldPassword", StringUtility.md5Hex(oldpassword));
        request.addProperty("newPassword", StringUtility.md5Hex(newpassword));
        request.addProperty("version", PrefHelper.getInt(PrefKey.VERSION_CODE));
        request.addProperty("deviceId", GlobalController.getAndroidId(mActivity));


        mActivity.getSecondaryApi().changeSimplePassword(request).enqueue(new Callback<Respons>() {
            @Override
            public void onFailure(Call<Respons> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showNetworkError();
            }
            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {
                if (response.isSuccessful()) {
                    if (response.body() == null){
                        mActivity.showNullResponseError();
                    }else if (response.body().getResponseStatus() == 1) {
                        mActivity.showSuccessDialog(response.body());
                    } else if (response.body().getResponseStatus() == -11) {
                        mActivity.handleInvalidToken(response.body().getResponseMessage());
                    } else {
                        mActivity.showErrorMessage(response.body());
                    }
                }else{
                    mActivity.showNetworkError();
                }
                // Reached by every response branch, so progress ends whether the change succeeded
                // or not.
                mActivity.dismissProgress();
            }
        });
    }
}
