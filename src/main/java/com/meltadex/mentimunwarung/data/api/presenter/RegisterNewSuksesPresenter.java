/*
 * Serves the post-registration screen and builds every request from USER_DATA preferences instead
 * of from form fields. postRegistration creates the merchant and store, and on "AUTH001" it only
 * enables login on the screen. login then saves the session and passes navigation to the activity
 * through navigateAfterSuccess(finish). On "AUTH003" it opens CompleteRegistrationActivity2 with
 * the registration details. Registration errors appear as retry dialogs and login errors as
 * toasts. loginLoyalty saves loyalty data and uses the same navigation hook.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.os.Bundle;

import com.meltadex.mentimunwarung.data.api.request.LoginReq;
import com.meltadex.mentimunwarung.data.api.request.RegisterReq;
import com.meltadex.mentimunwarung.data.api.requestloyalty.LoyaltyMemberLoginReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.LoginResp;
import com.meltadex.mentimunwarung.data.api.response.RegistrationResponse;
import com.meltadex.mentimunwarung.data.api.responseloyalty.LoyaltyMemberLoginResp;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.CompleteRegistrationActivity2;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterNewSuksesActivity;
import com.meltadex.mentimunwarung.utils.BundleKey;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only the activity reference; no request state is kept between calls.
 */
public class RegisterNewSuksesPresenter {
    RegisterNewSuksesActivity mActivity;

    public RegisterNewSuksesPresenter(RegisterNewSuksesActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Carries more stored fields than a plain login: the simple-login auth token, invitation code,
     * team-leader name and full name. The int user id is sent as its string form.
     */
    public LoginReq constructLoginReq() {
        String deviceId = GlobalController.getAndroidId(mActivity);
        LoginReq req = new LoginReq();

        req.setUserName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        req.setDeviceUniqueId(deviceId);
        req.setMtmAuthToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        req.setMtmInvitationCode(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.INVITATION_CD_SL));
        req.setMtmTeamLeaderName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TEAM_LEADER_NAME_SL));
        req.setMtmUserFullname(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAME_SL));
        req.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL)));
        req.setMtmTelephone(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));


        return req;
    }

    /**
     * Merchant and store names both come from NAMA_WARUNG. The full name also fills the user
     * title, and the stored simple-login email fills both username and email.
     */
    public RegisterReq constructRegisterReq() {
        RegisterReq req = new RegisterReq();
        req.setMerchantName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAMA_WARUNG));
        req.setStoreName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAMA_WARUNG));
        req.setUserFullName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAME_SL));
        req.setUserTitle(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAME_SL));
        req.setUsername(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        // A new random UUID is generated on each call, so building the request twice sends two
        // different passwords.
        req.setPassword(UUID.randomUUID().toString());
        req.setPhoneNumber(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));
        req.setEmail(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        req.setInvitationCode(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.INVITATION_CD_SL));
        req.setTeamLeaderName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TEAM_LEADER_NAME_SL));
        req.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL)));

        return req;
    }

    /**
     * Unlike the other requests, the user id here is passed as the stored int, not converted to a
     * string.
     */
    private LoyaltyMemberLoginReq constructLoginLoyaltyReq() {
        LoyaltyMemberLoginReq req = new LoyaltyMemberLoginReq();
        req.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        req.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        req.setDeviceUniqueId(GlobalController.getAndroidId(mActivity));
        req.setUsername(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));

        return req;
    }

    /**
     * Posts the full registration. Progress is dismissed first in both callbacks, so every outcome
     * leaves the screen without the indicator.
     */
    public void postRegistration(RegisterReq req) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getPrimaryApi().registration("application/json", req).enqueue(new Callback<RegistrationResponse>() {
            @Override
            public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                mActivity.dismissProgress();
                RegistrationResponse resp = response.body();
                if (response.code() == 200) {
                    // On "AUTH001" login is only enabled; the activity decides when to call login.
                    if (resp.getAbstractResponse().getResponseStatus().equals("AUTH001")) {

                        mActivity.setLoginEnabled(true);

                    } else {
                        GenericResponse response1 = resp;
                        // Any other status shows the server message when it is non-blank,
                        // otherwise the bad-connection text. A non-200 code also shows bad
                        // connection, and a transport failure shows network failure.
                        if (response1.getAbstractResponse().getResponseMessage() != null && StringUtility.isNotBlank(response1.getAbstractResponse().getResponseMessage())) {

                            mActivity.showRetryDialog(response1.getAbstractResponse().getResponseMessage());

                        } else {
                            mActivity.showRetryDialog(mActivity.getString(R.string.error_bad_connection));
                        }

                    }
                } else {
                    mActivity.showRetryDialog(mActivity.getString(R.string.error_bad_connection));

                }
            }

            @Override
            public void onFailure(Call<RegistrationResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showRetryDialog(mActivity.getString(R.string.error_network_failure));
            }
        });
    }

    /**
     * The finish flag is not used here; it is passed unchanged to the activity's
     * navigateAfterSuccess on success.
     */
    public void login(LoginReq request, boolean finish) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getPrimaryApi().doLogin("application/json", request).enqueue(new Callback<LoginResp>() {
            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                mActivity.dismissProgress();

                LoginResp resp = response.body();
                if (response.code() == 200) {
                    if (resp.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        String name = resp.getLoginResponse().getName();
                        String authToken = resp.getLoginResponse().getAuthToken();
                        String userId = resp.getLoginResponse().getUserId();
                        String deviceUniqueId = request.getDeviceUniqueId();
                        String vaNumber = resp.getLoginResponse().getVaNumber();
                        int storeId = resp.getLoginResponse().getStoreId();
                        int merchantId = resp.getLoginResponse().getMerchantId();
                        boolean isLowStock = resp.getLoginResponse().isLowStock();

                        // The session is saved and the first-run flag cleared before navigation,
                        // so the next screen can read the stored login.
                        GlobalController.saveLoginData(mActivity, resp.getLoginResponse());
                        PrefHelper.saveBoolean(PrefKey.IS_FIRST_RUN2, false);

                        mActivity.navigateAfterSuccess(finish);
                    } else if (resp.getAbstractResponse().getResponseStatus().equals("AUTH003")) {
                        Bundle bundle = new Bundle();
                        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.USERNAME, resp.getLoginResponse().getName());
                        bundle.putString(BundleKey.EMAIL, request.getUserName());
                        bundle.putString(BundleKey.PASSWORD, request.getPassword());
                        bundle.putString(BundleKey.NAME, resp.getLoginResponse().getName());
                        bundle.putString("INVITATION_CODE", request.getMtmInvitationCode());

                        CompleteRegistrationActivity2.start(mActivity, bundle);
                    } else if (resp.getAbstractResponse().getResponseStatus().equals("AUTH004")) {
                        mActivity.showToast(resp.getAbstractResponse().getResponseMessage());
                    } else {
                        mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                    }
                } else {
                    mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                }
            }


            @Override
            public void onFailure(Call<LoginResp> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));
            }
        });
    }

    /**
     * Does not show progress itself and dismisses it only on a transport failure. A 2xx reply
     * saves the body as loyalty login data and navigates, and any other reply opens the
     * bad-connection retry dialog.
     */
    private void loginLoyalty(LoyaltyMemberLoginReq request, boolean finish) {
        mActivity.getSecondaryApi().doLoyaltyLogin("application/json", request).enqueue(new Callback<LoyaltyMemberLoginResp>() {
            @Override
            public void onResponse(Call<LoyaltyMemberLoginResp> call, Response<LoyaltyMemberLoginResp> response) {

                if (response.isSuccessful()) {
                    GlobalController.saveLoyaltyLoginData(response.body());
                    mActivity.navigateAfterSuccess(finish);
                } else {
                    mActivity.showRetryDialog(mActivity.getString(R.string.error_bad_connection));
                }

            }

            @Override
            public void onFailure(Call<LoyaltyMemberLoginResp> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showRetryDialog(mActivity.getString(R.string.error_network_failure));
            }
        });
    }
}
