/*
 * Changes the password, then re-authenticates through a chain of asynchronous calls.
 * changeSimplePassword posts MD5-hashed passwords and, on status 1, hands the reply to the
 * activity's one-time-key dialog. loginOtk fetches a one-time key and derives a double hash that
 * simpleLogin submits. Depending on the returned warung flags, simpleLogin then calls login on the
 * primary API or routes to an upgrade screen. simpleLogin stores its response in a field that
 * login later reads, so login's registration branch depends on an earlier simpleLogin success.
 * Each step shows progress again, and the final branch of the chain dismisses it.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.meltadex.mentimunwarung.data.api.request.LoginReq;
import com.meltadex.mentimunwarung.data.api.request.OTKReq;
import com.meltadex.mentimunwarung.data.api.request.SimpleLoginReq;
import com.meltadex.mentimunwarung.data.api.response.LoginResp;
import com.meltadex.mentimunwarung.data.api.response.OTK;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.api.response.SLFlagDetailUpgradeProfile;
import com.meltadex.mentimunwarung.data.api.response.SimpleLoginResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.ChangePasswordActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.CompleteRegistrationActivity2;
import com.meltadex.mentimunwarung.ui.ui.activity.DataWarungActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.InvitationNewActivity;
import com.meltadex.mentimunwarung.utils.BundleKey;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordPresenter {

    ChangePasswordActivity mActivity;

    /**
     * Set by simpleLogin on success and serialized by login's AUTH003 branch into the registration
     * bundle. That branch therefore carries whatever the last simpleLogin stored.
     */
    private SimpleLoginResponse mSimpleLoginResponse;
    /**
     * Holds the latest md5Hex(md5Hex(password) + otk) computed by loginOtk.
     */
    private String passwordEnc;

    public ChangePasswordPresenter(ChangePasswordActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Shows progress itself and hashes both passwords with MD5 before sending them. On status 1
     * the spinner is left running and the reply goes to the activity for the one-time-key step.
     */
    public void changeSimplePassword(String oldpassword, String newpassword, long userId){
        mActivity.showProgress(mActivity.LOADING);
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
                mActivity.showMessageDialog(mActivity.getString(R.string.error_network_failure));
            }
            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {
                if (response.isSuccessful()) {
                    if (response.body() == null){
                        mActivity.dismissProgress();
                            mActivity.showNullResponseError();
                    }else if (response.body().getResponseStatus() == 1) {
                        // Progress is not dismissed here, because the activity continues the flow
                        // from this reply.
                        mActivity.showOtkDialog(response.body());
                    } else if (response.body().getResponseStatus() == -11) {
                        mActivity.handleInvalidToken(response.body().getResponseMessage());
                    } else {
                        mActivity.dismissProgress();
                        mActivity.showResponseError(response.body());
                    }
                }else{
                    mActivity.dismissProgress();
                    // When the error reply carries no usable message, the generic bad-connection
                    // string is shown instead.
                    if (response.body() != null && response.body().getResponseMessage() != null)
                        mActivity.showMessageDialog(response.body().getResponseMessage());
                        else
                        mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                }
            }
        });
    }


    /**
     * Builds the login request from the email plus values saved by the earlier simple login:
     * token, invitation code, team leader name, full name, user id and phone number, along with
     * the device id.
     */
    public void login(String email, String password){
        mActivity.showProgress(mActivity.LOADING);
        LoginReq request = new LoginReq();
        request.setUserName(email);
        request.setDeviceUniqueId(GlobalController.getAndroidId(mActivity));
        request.setMtmAuthToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.setMtmInvitationCode(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.INVITATION_CD_SL));
        request.setMtmTeamLeaderName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TEAM_LEADER_NAME_SL));
        request.setMtmUserFullname(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAME_SL));
        // The user id is stored as an int and sent as its decimal string, for example 42 becomes
        // "42".
        request.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL)));
        request.setMtmTelephone(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));

        mActivity.getPrimaryApi().doLogin("application/json", request).enqueue(new Callback<LoginResp>() {
            @Override
            public void onFailure(Call<LoginResp> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));
            }
            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                mActivity.dismissProgress();
                // Only HTTP 200 is treated as a reply; any other code, including other 2xx codes,
                // shows the bad-connection message.
                LoginResp result = response.body();
                if (response.code() == 200){
                    // AUTH001 saves the login data and goes home, AUTH003 opens registration
                    // completion, and AUTH004 shows the server message. Any other status falls
                    // back to a generic error.
                    if (result.getAbstractResponse().getResponseStatus().equals("AUTH001")){
                        GlobalController.saveLoginData(mActivity, result.getLoginResponse());
                        redirectToActivity();
                    } else if (result.getAbstractResponse().getResponseStatus().equals("AUTH003")){
                        // Saves the returned name as the username, then passes the email, name,
                        // invitation code and the stored simple-login response to the registration
                        // screen.
                        Bundle mBundle = new Bundle();
                        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.USERNAME, result.getLoginResponse().getName());
                        mBundle.putString(BundleKey.EMAIL, request.getUserName());
                        mBundle.putString(BundleKey.PASSWORD, request.getPassword());
                        mBundle.putString(BundleKey.NAME, result.getLoginResponse().getName());
                        mBundle.putString("SIMPLE_LOGIN_RESPONSE", new Gson().toJson(mSimpleLoginResponse));
                        mBundle.putString("INVITATION_CODE", request.getMtmInvitationCode());
                        CompleteRegistrationActivity2.start(mActivity, mBundle);
                    } else if (result.getAbstractResponse().getResponseStatus().equals("AUTH004")){
                        mActivity.showToast((result.getAbstractResponse().getResponseMessage()));
                    } else {
                        mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                    }
                } else {
                    mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                }
            }
        });
    }

    /**
     * Finishing after starting home keeps Back from returning to the password screen.
     */
    private void redirectToActivity() {
        HomeActivity.startHome(mActivity);
        mActivity.finish();
    }

    /**
     * Requests a one-time key. On status 1 it hashes the password twice: for example, h =
     * md5Hex(password), then passwordEnc = md5Hex(h + otk). Progress stays shown into simpleLogin.
     */
    public void loginOtk(OTKReq request, String password) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().requestToken(request).enqueue(new Callback<OTK>() {
            @Override
            public void onFailure(Call<OTK> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));
            }

            @Override
            public void onResponse(Call<OTK> call, Response<OTK> response) {
                if (response.isSuccessful()) {
                    String otk = response.body().getOtk();
                    if (response.body().getResponseStatus() == 1) {
                        // The hashed password is hashed again together with the one-time key
                        String hashedPasswordStr = StringUtility.md5Hex(password);
                        passwordEnc = StringUtility.md5Hex(hashedPasswordStr + otk);

                        // Passes the hash for this request and also the raw password, which login
                        // needs if the account turns out to be a warung.
                        simpleLogin(request.getEmail(), passwordEnc, password);
                    } else {
                        mActivity.dismissProgress();
                        // A blank or missing server message falls back to the generic
                        // bad-connection text.
                        if (StringUtility.isNotBlank(response.body().getResponseMessage())){
                            mActivity.showToast(response.body().getResponseMessage());
                        } else {
                            mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                        }
                    }
                } else {
                    mActivity.dismissProgress();
                    mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                }
            }
        });
    }

    /**
     * The email is written to preferences before the request is sent, so it is stored whether or
     * not the login succeeds.
     */
    public void simpleLogin(String email, String encryptedPassword, String password){
        mActivity.showProgress(mActivity.LOADING);
        SimpleLoginReq request = new SimpleLoginReq();
        request.setUserName(email);
        request.setPassword(encryptedPassword);
        request.setDeviceUniqueId(GlobalController.getAndroidId(mActivity));
        request.setDeviceId(GlobalController.getAndroidId(mActivity));
        request.setCalledByWarung(true);
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.EMAIL, email);
        mActivity.getSecondaryApi().doSimpleLogin("application/json", request).enqueue(new Callback<SimpleLoginResponse>() {
            @Override
            public void onFailure(Call<SimpleLoginResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));
            }
            @Override
            public void onResponse(Call<SimpleLoginResponse> call, Response<SimpleLoginResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseStatus() == 1) {
                        SLFlagDetailUpgradeProfile flagDetailUpgradeProfile = response.body().getFlagDetailUpgradeProfile();
                        mSimpleLoginResponse = response.body();
                        GlobalController.saveSimpleLoginData(response.body());
                        // A missing flag detail makes all three flags false, which leads to the
                        // generic error toast below.
                        boolean isWarung = flagDetailUpgradeProfile != null && flagDetailUpgradeProfile.isWarung();
                        boolean canBeUpgradeWarung = flagDetailUpgradeProfile != null &&flagDetailUpgradeProfile.isCanBeUpgradeWarung();
                        boolean isUpgradeWarungWithoutInvitationCode = flagDetailUpgradeProfile != null && flagDetailUpgradeProfile.isUpgradeWarungWithoutInvitationCode();

                        // Warung accounts continue to the primary login with the spinner still up.
                        // Every other path dismisses progress first.
                        if (isWarung) {
                            login(mSimpleLoginResponse.getEmail(), password);
                        } else {
                            mActivity.dismissProgress();
                            if (canBeUpgradeWarung){
                                if (isUpgradeWarungWithoutInvitationCode){
                                    Intent intent = new Intent(mActivity, DataWarungActivity.class);
                                    // CLEAR_TOP removes any activities above an existing
                                    // DataWarungActivity in the task, and finishing this screen
                                    // drops it from the back stack.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    mActivity.startActivity(intent);
                                    mActivity.finish();
                                }else{
                                    InvitationNewActivity.restartClearTop(mActivity);
                                }
                            }else{
                                // An account that is neither a warung nor upgradable has nowhere
                                // to go, so only a generic error is shown.
                                mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                            }
                        }
                    } else {
                        mActivity.dismissProgress();
                        mActivity.showToast(response.body().getResponseMessage());
                    }
                } else {
                    mActivity.dismissProgress();
                    mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                }
            }
        });
    }
}
