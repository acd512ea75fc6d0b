/*
 * Runs the sign-up chain for the registration screen and reads its form fields directly from the
 * activity. postSimpleregistration sends the form, and on status 1 it calls loginOtk to fetch a
 * one-time key. loginOtk derives passwordEnc from that key and calls simpleLogin. simpleLogin
 * stores the simple-login result and, from the profile flags, either calls login on the primary
 * API or opens the warung-data or invitation screen. Each success step leaves the progress
 * indicator up for the next request. Error paths dismiss it and show a toast.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.meltadex.mentimunwarung.data.api.request.LoginReq;
import com.meltadex.mentimunwarung.data.api.request.OTKReq;
import com.meltadex.mentimunwarung.data.api.request.SimpleLoginReq;
import com.meltadex.mentimunwarung.data.api.request.SimpleRegisterReq;
import com.meltadex.mentimunwarung.data.api.response.LoginResp;
import com.meltadex.mentimunwarung.data.api.response.OTK;
import com.meltadex.mentimunwarung.data.api.response.SLFlagDetailUpgradeProfile;
import com.meltadex.mentimunwarung.data.api.response.SimpleLoginResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.DataWarungActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.InvitationNewActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterNewActivity;
import com.meltadex.mentimunwarung.utils.BundleKey;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the activity reference and the derived password between the asynchronous callbacks of one
 * sign-up attempt.
 */
public class RegisterNewPresenter {
    RegisterNewActivity mActivity;
    public static String TAG = "REGISTER_PRESENTER";
    /**
     * Written only in loginOtk's success callback and read by constructSimpleLoginReq, so it stays
     * null until a one-time key has arrived.
     */
    private String passwordEnc;

    public RegisterNewPresenter(RegisterNewActivity registerNewActivity) {
        this.mActivity = registerNewActivity;
    }

    /**
     * Only the email is trimmed, so the name, phone number and password are sent exactly as typed,
     * including any surrounding spaces.
     */
    public SimpleRegisterReq constructSimpleReqister() {
        SimpleRegisterReq req = new SimpleRegisterReq();
        req.setFullName(mActivity.et_nama_pemilik_warung.getText().toString());
        req.setEmail(mActivity.et_email.getText().toString().trim());
        req.setHandphoneNumber(mActivity.et_no_hp_username.getText().toString());
        req.setPassword(mActivity.et_password.getText().toString());
        return req;
    }

    /**
     * Username and user id come from preferences saved by an earlier simple login, not from the
     * form. In this class it is called only from simpleLogin, after
     * GlobalController.saveSimpleLoginData has run with that response.
     */
    private LoginReq constructLoginReq() {
        String deviceId = GlobalController.getAndroidId(mActivity);
        GlobalLog.logInfo(TAG, "Device Id------ " + deviceId);
        LoginReq req = new LoginReq();

        req.setDeviceUniqueId(deviceId);
        req.setUserName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        // The id is stored as an int and sent as its decimal string, for example 42 becomes "42".
        req.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL)));
        // Side effect: stores the trimmed form email under EMAIL while the request is being built.
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.EMAIL, mActivity.et_email.getText().toString().trim());
        req.setMtmTelephone(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));

        return req;
    }

    private OTKReq constructOTKReq() {
        OTKReq req = new OTKReq();
        req.setEmail(mActivity.et_email.getText().toString().trim());
        return req;
    }

    /**
     * The request carries passwordEnc, not the typed password. Call it only after loginOtk has set
     * that field, or the password sent is null.
     */
    private SimpleLoginReq constructSimpleLoginReq() {
        String deviceId = GlobalController.getAndroidId(mActivity);
        GlobalLog.logInfo(TAG, "Device Id------ " + deviceId);
        SimpleLoginReq req = new SimpleLoginReq();

        // The plain typed password goes to the activity's realm helper before the request is
        // built.
        mActivity.realmHelper.savePassword(mActivity.et_password.getText().toString());
        req.setUserName(mActivity.et_email.getText().toString().trim());
        req.setPassword(passwordEnc);
        req.setDeviceUniqueId(deviceId);
        req.setCalledByWarung(true);
        // The same Android id is sent both as the unique device id and as the device id.
        req.setDeviceId(deviceId);
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.EMAIL, mActivity.et_email.getText().toString().trim());

        return req;
    }

    /**
     * Posts the simple registration to the secondary API. A response status of 1 continues the
     * chain without dismissing progress, because loginOtk shows it again.
     */
    public void postSimpleregistration(SimpleRegisterReq req) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().doSimpleRegister("application/json", req).enqueue(new Callback<SimpleLoginResponse>() {
            @Override
            public void onResponse(Call<SimpleLoginResponse> call, Response<SimpleLoginResponse> response) {

                GlobalLog.logInfo(TAG, String.valueOf(response.body()));
                if (response.isSuccessful()) {

                    if (response.body().getResponseStatus() == 1) {

                        mActivity.showCekMessage(true);

                        // registration succeeded, request a one-time key to log in
                        loginOtk(constructOTKReq());
                    } else {
                        // Falls back to the generic network-failure text. A non-blank server
                        // message replaces it and is also copied to a field label: text starting
                        // with "Nomor" goes under the phone field and text starting with "Email"
                        // goes under the email field. Any other message is only toasted.
                        String message = mActivity.getString(R.string.error_network_failure);
                        if (StringUtility.isNotBlank(response.body().getResponseMessage())) {
                            message = response.body().getResponseMessage();
                            if(message.startsWith("Nomor")){
                                mActivity.tv_no_hp_username.setText(message);
                            }else if(message.startsWith("Email")){
                                mActivity.tv_email.setText(message);
                            }
                        }
                        // Every non-success status ends here: progress hidden, check message
                        // hidden, then the toast.
                        mActivity.dismissProgress();
                        mActivity.showCekMessage(false);

                        mActivity.showToast(message);
                    }
                } else {
                    // A non-2xx HTTP reply gets the generic network-failure toast, whatever the
                    // body says.
                    mActivity.dismissProgress();
                    mActivity.showToast(mActivity.getString(R.string.error_network_failure));
                }
            }

            @Override
            public void onFailure(Call<SimpleLoginResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast("Koneksi Gagal");

            }
        });
    }

    /**
     * Requests a one-time key for the email in the form. A non-2xx reply shows the login-failed
     * toast, and a transport failure shows "Koneksi Gagal".
     */
    public void loginOtk(OTKReq request) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().requestToken(request).enqueue(new Callback<OTK>() {
            @Override
            public void onResponse(Call<OTK> call, Response<OTK> response) {
                if (response.isSuccessful()) {
                    String otk = response.body().getOtk();
                    GlobalLog.logInfo("OTK", otk);
                    // hash of the hashed password combined with the one-time key
                    passwordEnc = StringUtility.md5Hex(StringUtility.md5Hex(mActivity.et_password.getText().toString()) + otk);
                    // passwordEnc is assigned on the previous line because constructSimpleLoginReq
                    // reads it.
                    simpleLogin(constructSimpleLoginReq());
                } else {
                    mActivity.dismissProgress();
                    mActivity.showToast(mActivity.getString(R.string.message_login_failed));
                }
            }

            @Override
            public void onFailure(Call<OTK> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast("Koneksi Gagal");
            }
        });
    }

    /**
     * Sends the simple login. Whatever the status, onResponse ends by dismissing progress, even
     * after starting another screen.
     */
    public void simpleLogin(SimpleLoginReq request) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().doSimpleLogin("application/json", request).enqueue(new Callback<SimpleLoginResponse>() {
            @Override
            public void onResponse(Call<SimpleLoginResponse> call, Response<SimpleLoginResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseStatus() == 1) {

                        // The upgrade-profile flags may be absent, so each boolean below falls
                        // back to false when they are null. A missing profile therefore ends in
                        // the login-failed toast.
                        SLFlagDetailUpgradeProfile slFlagDetailUpgradeProfile = response.body().getFlagDetailUpgradeProfile();
                        GlobalLog.logInfo(TAG, (slFlagDetailUpgradeProfile == null) ? "null" : (slFlagDetailUpgradeProfile.isWarung() + ""));

                        GlobalController.saveSimpleLoginData(response.body());
                        boolean isWarung = (slFlagDetailUpgradeProfile != null) && slFlagDetailUpgradeProfile.isWarung();
                        boolean isCanBeUpgrade = (slFlagDetailUpgradeProfile != null) && slFlagDetailUpgradeProfile.isCanBeUpgradeWarung();
                        boolean isUpgradeWithoutInvitationCode = (slFlagDetailUpgradeProfile != null) && slFlagDetailUpgradeProfile.isUpgradeWarungWithoutInvitationCode();

                        // Decision order: a warung account goes on to the full login. Otherwise an
                        // upgradeable account opens DataWarungActivity when no invitation code is
                        // needed, or InvitationNewActivity when one is. Anything else shows login
                        // failed.
                        if (isWarung) {
                            login(constructLoginReq());
                        } else {

                            if (isCanBeUpgrade) {
                                if(isUpgradeWithoutInvitationCode){
                                    Intent intent = new Intent(mActivity, DataWarungActivity.class);
                                    // Clears the activities above the target if it is already in
                                    // the stack, and this screen finishes so Back does not return
                                    // to the form.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    mActivity.startActivity(intent);
                                    mActivity.finish();
                                }else {
                                    Intent intent = new Intent(mActivity, InvitationNewActivity.class);
                                    // Passes the warung name from the form to the invitation
                                    // screen under "NAMA_WARUNG".
                                    intent.putExtra("NAMA_WARUNG", mActivity.et_nama_warung.getText().toString().trim());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    mActivity.startActivity(intent);
                                    mActivity.finish();
                                }
                            } else {
                                mActivity.showToast(mActivity.getString(R.string.message_login_failed));
                            }
                        }
                    } else {
                        mActivity.showToast(mActivity.getString(R.string.message_login_failed));
                    }
                } else {
                    mActivity.showToast(mActivity.getString(R.string.message_login_failed));
                }
                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<SimpleLoginResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast("Koneksi Gagal");
            }
        });
    }

    /**
     * Full login on the primary API. The outcome is chosen from the response status string, not
     * the HTTP code alone, and only "AUTH001" leads to the home screen.
     */
    public void login(LoginReq request) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getPrimaryApi().doLogin("application/json", request).enqueue(new Callback<LoginResp>() {
            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                // The body is read before the HTTP code is checked. The status string is read from
                // it only when the code is exactly 200.
                LoginResp resp = response.body();
                if (response.code() == 200) {
                    if (resp.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        String userId = resp.getLoginResponse().getUserId();
                        // The device id is taken back from the request that was sent, because the
                        // response values logged here do not include it.
                        String deviceUniqueId = request.getDeviceUniqueId();
                        int storeId = resp.getLoginResponse().getStoreId();
                        int merchantId = resp.getLoginResponse().getMerchantId();
                        GlobalLog.logInfo(TAG, "userId=========== " + userId);
                        GlobalLog.logInfo(TAG, "deviceUniqueId=========== " + deviceUniqueId);
                        GlobalLog.logInfo(TAG, "storeId=========== " + storeId);
                        GlobalLog.logInfo(TAG, "merchantId=========== " + merchantId);

                        GlobalController.saveLoginData(mActivity, resp.getLoginResponse());
                        // Clears the first-run flag after saving the login data, then opens home
                        // and closes this screen.
                        PrefHelper.saveBoolean(PrefKey.IS_FIRST_RUN2, false);
                        HomeActivity.startHome(mActivity);
                        mActivity.finish();
                    } else if (resp.getAbstractResponse().getResponseStatus().equals("AUTH003")) {
                        Bundle bundle = new Bundle();
                        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.USERNAME, resp.getLoginResponse().getName());
                        bundle.putString(BundleKey.EMAIL, request.getUserName());
                        bundle.putString(BundleKey.PASSWORD, request.getPassword());
                        bundle.putString(BundleKey.NAME, resp.getLoginResponse().getName());
                    } else if (resp.getAbstractResponse().getResponseStatus().equals("AUTH004")) {
                        mActivity.showToast(resp.getAbstractResponse().getResponseMessage());
                    } else {
                        mActivity.showToast(mActivity.getString(R.string.message_login_failed));
                    }
                } else {
                    mActivity.showToast(mActivity.getString(R.string.message_login_failed));
                }
                // Dismisses progress after every response branch, including the one that has
                // already started the home screen.
                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<LoginResp> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast("Koneksi Gagal");
            }
        });
    }


}
