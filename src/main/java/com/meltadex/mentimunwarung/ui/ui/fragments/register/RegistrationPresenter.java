/*
 * Drives the registration screen's network flow through its fragment, building request objects
 * from the form fields and stored preferences and chaining asynchronous Retrofit calls. A
 * successful register() leads to requestOtk(), whose one-time key is used to hash the password for
 * simpleLogin(). Depending on the returned profile flags, simpleLogin() then calls login() to
 * reach home, or opens the data-entry screen or the invitation screen. Each call shows the loading
 * state first. The shared hashedPassword field carries the hash from the key callback into the
 * login request, so requestOtk must run before buildSimpleLoginRequest.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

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
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.DataWarungActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.InvitationNewActivity;
import com.meltadex.mentimunwarung.utils.BundleKey;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationPresenter {

    public static String logTag = "REGISTRATION_PRESENTER";
    /**
     * The fragment whose input fields, API clients and progress and snackbar methods every method
     * here uses, including from network callbacks.
     */
    public RegistrationFragment fragment;

    @Inject
    RealmHelper realmHelper;

    /**
     * Set in requestOtk's success callback and read by buildSimpleLoginRequest; it stays null
     * until a one-time key has arrived.
     */
    public String hashedPassword;

    public RegistrationPresenter(RegistrationFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Builds the full login request from values in the USER_DATA preferences rather than from the
     * form. simpleLogin calls it only after saveSimpleLoginData has run. As a side effect, it
     * stores the form's trimmed email under EMAIL.
     */
    public final LoginReq buildLoginRequest(){
        String deviceUniqueId = GlobalController.getAndroidId(fragment.getActivity());
        GlobalLog.logInfo(logTag, "Device Id------ " + deviceUniqueId);
        LoginReq request = new LoginReq();
        request.setDeviceUniqueId(deviceUniqueId);
        request.setUserName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        // The stored integer user id is sent as its decimal string, so 42 becomes "42".
        request.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL)));
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.EMAIL, fragment.etEmail.getText().toString().trim());
        request.setMtmTelephone(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));
        return request;
    }

    /**
     * Only the trimmed email is needed to ask for a one-time key.
     */
    public final OTKReq buildOtkRequest(){
        OTKReq request = new OTKReq();
        request.setEmail(fragment.etEmail.getText().toString().trim());
        return request;
    }

    /**
     * Must be called after hashedPassword is set, because the request carries the hash and not the
     * raw password. The raw form password is handed to the fragment's realmHelper instead.
     */
    public final SimpleLoginReq buildSimpleLoginRequest(){
        String deviceUniqueId = GlobalController.getAndroidId(fragment.getActivity());
        GlobalLog.logInfo(logTag, "Device Id------ " + deviceUniqueId);
        SimpleLoginReq request = new SimpleLoginReq();
        fragment.realmHelper.setProfilePassword(fragment.etPassword.getText().toString());
        request.setUserName(fragment.etEmail.getText().toString().trim());
        request.setPassword(hashedPassword);
        // The same Android id fills both the unique-id and the device-id fields.
        request.setDeviceUniqueId(deviceUniqueId);
        request.setCalledByWarung(true);
        request.setDeviceId(deviceUniqueId);
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.EMAIL, fragment.etEmail.getText().toString().trim());
        return request;
    }

    /**
     * Unlike the login requests, this one carries the raw form password. Only the email is
     * trimmed; the name and phone are sent as typed.
     */
    public SimpleRegisterReq buildSimpleRegisterRequest() {
        SimpleRegisterReq req = new SimpleRegisterReq();
        req.setFullName(fragment.etNama.getText().toString());
        req.setEmail(fragment.etEmail.getText().toString().trim());
        req.setHandphoneNumber(fragment.etNoHp.getText().toString());
        req.setPassword(fragment.etPassword.getText().toString());
        return req;
    }

    /**
     * Final step of the chain, where the response status string selects the outcome: AUTH001 saves
     * the login data, clears the first-run flag, opens home and finishes the current activity;
     * AUTH004 shows the server's message; any other status, or a code other than 200, shows the
     * generic login-failure text.
     */
    public void login(LoginReq loginReq) {
        this.fragment.showMessage(fragment.LOADING);
        fragment.getApi().doLogin("application/json", loginReq).enqueue(new Callback<LoginResp>() {
            @Override
            public void onFailure(Call<LoginResp> call, Throwable t) {
                fragment.hideProgress();
                fragment.showSnackbar("Koneksi Gagal");
            }

            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                LoginResp respBody = response.body();
                // Only an exact 200 is treated as success here, while the other calls use
                // isSuccessful().
                if (response.code() == 200) {
                    if (respBody.getAbstractResponse().getResponseStatus().equals("AUTH001") ) {
                        String deviceUniqueId = loginReq.getDeviceUniqueId();
                        GlobalLog.logInfo(logTag, "userId=========== " + respBody.getLoginResponse().getUserId());
                        GlobalLog.logInfo(logTag, "deviceUniqueId=========== " + deviceUniqueId);
                        GlobalLog.logInfo(logTag, "storeId=========== " + respBody.getLoginResponse().getStoreId());
                        GlobalLog.logInfo(logTag, "merchantId=========== " + respBody.getLoginResponse().getMerchantId());
                        GlobalController.saveLoginData(fragment.getActivity(), respBody.getLoginResponse());
                        // Clearing IS_FIRST_RUN2 happens only on the AUTH001 path, after the login
                        // data has been saved.
                        PrefHelper.saveBoolean(PrefKey.IS_FIRST_RUN2, false);
                        HomeActivity.startHome(fragment.getActivity());
                        fragment.getActivity().finish();
                    }
                    else if(respBody.getAbstractResponse().getResponseStatus().equals("AUTH003")){
                        Bundle b = new Bundle();
                        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.USERNAME, respBody.getLoginResponse().getName());
                        b.putString(BundleKey.EMAIL, loginReq.getUserName());
                        b.putString(BundleKey.PASSWORD, loginReq.getPassword());
                        b.putString(BundleKey.NAME, respBody.getLoginResponse().getName());
                    }
                    else if(respBody.getAbstractResponse().getResponseStatus().equals("AUTH004")){
                        fragment.showSnackbar(respBody.getAbstractResponse().getResponseMessage());
                    } else {
                        fragment.showSnackbar(fragment.getString(R.string.message_login_failed));
                    }
                } else {
                    fragment.showSnackbar(fragment.getString(R.string.message_login_failed));
                }

                // Runs on every response path, including after home has been started.
                fragment.hideProgress();
            }
        });
    }

    /**
     * Fetches a one-time key for the entered email. On success it continues straight into
     * simpleLogin without hiding progress, so the loading state carries over to that call.
     */
    public void requestOtk(OTKReq req){
        this.fragment.showMessage(fragment.LOADING);
        fragment.getApiV2().requestToken(req).enqueue(new Callback<OTK>() {
            @Override
            public void onFailure(Call<OTK> call, Throwable t) {
                fragment.hideProgress();
                fragment.showSnackbar("Koneksi Gagal");
            }

            @Override
            public void onResponse(Call<OTK> call, Response<OTK> response) {
                if(response.isSuccessful()){
                    // For a password p and a key K, the hash is md5Hex(md5Hex(p) + K): the hex
                    // digest of p is joined with K and hashed again, so the sent value differs for
                    // every key.
                    String key = response.body().getOtk();
                    GlobalLog.logInfo("OTK", key);
                    // the password is sent hashed together with the one-time key
                    hashedPassword = StringUtility.md5Hex(StringUtility.md5Hex(fragment.etPassword.getText().toString()) + key);
                    // buildSimpleLoginRequest reads hashedPassword, so it must be called after the
                    // assignment above.
                    simpleLogin(buildSimpleLoginRequest());
                } else {
                    fragment.hideProgress();
                    fragment.showSnackbar(fragment.getString(R.string.message_login_failed));
                }
            }
        });
    }

    /**
     * Registers a new account. Response status 1 means success: it sets the title state and moves
     * on to requestOtk with the same email, keeping the loading state up. Any other status shows
     * the server's message when that message is not blank, and otherwise the network-failure text.
     */
    public void register(SimpleRegisterReq req){
        this.fragment.showMessage(fragment.LOADING);
        fragment.getApiV2().doSimpleRegister("application/json", req).enqueue(new Callback<SimpleLoginResponse>() {
            @Override
            public void onFailure(Call<SimpleLoginResponse> call, Throwable t) {
                fragment.hideProgress();
                fragment.showSnackbar("Koneksi Gagal");
            }

            @Override
            public void onResponse(Call<SimpleLoginResponse> call, Response<SimpleLoginResponse> response) {
                GlobalLog.logInfo(logTag, String.valueOf(response.body()));
                // An HTTP error goes to the network-failure text without reading the body's
                // status.
                if(response.isSuccessful()){
                    SimpleLoginResponse respBody = response.body();
                    if(respBody.getResponseStatus() == 1){
                        fragment.setRegisterTitleState(true);
                        requestOtk(buildOtkRequest());
                    } else {
                        String msg = fragment.getString(R.string.error_network_failure);
                        if (StringUtility.isNotBlank(respBody.getResponseMessage())) {
                            msg = respBody.getResponseMessage();
                            // Server messages are routed by their prefix: one starting with
                            // "Nomor" is shown under the phone field and one starting with "Email"
                            // under the email field; any other message appears only in the
                            // snackbar.
                            if (msg.startsWith("Nomor")) {
                                fragment.tvNoHp.setText(msg);
                            } else if (msg.startsWith("Email")) {
                                fragment.tvEmail.setText(msg);
                            }
                        }
                        fragment.hideProgress();
                        // Resets the title state to false, the opposite of the value set on a
                        // successful status.
                        fragment.setRegisterTitleState(false);
                        fragment.showSnackbar(msg);
                    }
                } else {
                    fragment.hideProgress();
                    fragment.showSnackbar(fragment.getString(R.string.error_network_failure));
                }
            }
        });
    }

    /**
     * Sends the login with the hashed password. On status 1 it saves the simple-login data, then
     * routes the user by the upgrade-profile flags in the body; any other outcome shows the
     * login-failure text.
     */
    public void simpleLogin(SimpleLoginReq loginReq) {
        this.fragment.showMessage(fragment.LOADING);
        fragment.getApiV2().doSimpleLogin("application/json", loginReq).enqueue(new Callback<SimpleLoginResponse>() {
            @Override
            public void onFailure(Call<SimpleLoginResponse> call, Throwable t) {
                fragment.hideProgress();
                fragment.showSnackbar("Koneksi Gagal");
            }

            @Override
            public void onResponse(Call<SimpleLoginResponse> call, Response<SimpleLoginResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseStatus() == 1) {
                        SLFlagDetailUpgradeProfile flag = response.body().getFlagDetailUpgradeProfile();
                        GlobalLog.logInfo(logTag, flag == null ? "null" : flag.isWarung() + "");
                        GlobalController.saveSimpleLoginData(response.body());

                        boolean flagWarung = false;
                        boolean flagCanBeUpgrade = false;
                        boolean flagAutoUpgrade = false;

                        // A missing flag object makes all three flags false, which leads to the
                        // failure snackbar.
                        flagWarung = flag != null && flag.isWarung();
                        flagCanBeUpgrade = flag != null && flag.isCanBeUpgradeWarung();
                        flagAutoUpgrade = flag != null && flag.isUpgradeWarungWithoutInvitationCode();

                        // The flags are checked in order: a warung profile continues to the full
                        // login; otherwise an upgradable profile goes to the data screen when
                        // auto-upgrade is allowed, and to the invitation screen when it is not.
                        // For example, warung=false, canBeUpgrade=true and autoUpgrade=false opens
                        // the invitation screen.
                        if (flagWarung) {
                            // go to home
                            login(RegistrationPresenter.this.buildLoginRequest());
                        } else if (flagCanBeUpgrade) {
                            if(flagAutoUpgrade) {
                                // go to data warung
                                Intent intent = new Intent(fragment.getActivity(), DataWarungActivity.class);
                                // Together with the finish() below, this means pressing back does
                                // not return to the registration screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                fragment.startActivity(intent);
                                fragment.getActivity().finish();
                            } else {
                                 // go to invitation
                                InvitationNewActivity.restartClearTop((BaseActivity) fragment.getActivity());
                            }
                        } else {
                            fragment.showSnackbar(fragment.getString(R.string.message_login_failed));
                        }
                    } else {
                        fragment.showSnackbar(fragment.getString(R.string.message_login_failed));
                    }
                } else {
                    fragment.showSnackbar(fragment.getString(R.string.message_login_failed));
                }

                // Runs on every response path, including after navigation has started.
                fragment.hideProgress();
            }
        });
    }
}
