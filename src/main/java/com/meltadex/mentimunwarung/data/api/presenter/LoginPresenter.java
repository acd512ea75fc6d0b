/*
 * Drives the login screen through a chain of asynchronous Retrofit calls, where each callback
 * starts the next step. loginOtk fetches a one-time key, mixes it into the password hash and calls
 * simpleLogin. On success simpleLogin may call login, whose AUTH001 branch stores the session in
 * the Android AccountManager and opens the home screen. The steps pass state through fields:
 * passwordEnc must be set before constructSimpleLoginReq runs, and mSimpleLoginResponse must be
 * set before the account or registration bundle is built. emailValidation is a separate single
 * call that hands a validated username back to the activity.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.meltadex.mentimunwarung.data.api.request.LoginReq;
import com.meltadex.mentimunwarung.data.api.request.OTKReq;
import com.meltadex.mentimunwarung.data.api.request.SimpleLoginReq;
import com.meltadex.mentimunwarung.data.api.response.LoginResp;
import com.meltadex.mentimunwarung.data.api.response.OTK;
import com.meltadex.mentimunwarung.data.api.response.SLFlagDetailUpgradeProfile;
import com.meltadex.mentimunwarung.data.api.response.SimpleLoginResponse;
import com.meltadex.mentimunwarung.data.api.response.UsernameValidationResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.CompleteRegistrationActivity2;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.InvitationNewActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LoginActivity;
import com.meltadex.mentimunwarung.utils.BundleKey;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter {
    /**
     * The screen whose form fields and error label this presenter reads and writes, and which
     * receives every result.
     */
    private LoginActivity mActivity;
    /**
     * Hash of the typed password mixed with the one-time key. loginOtk writes it and
     * constructSimpleLoginReq reads it, so it stays null until a key request succeeds.
     */
    private String passwordEnc;
    private static final String TAG = "LoginPresenter";
    /**
     * Last successful simple-login reply. Its token goes into the account record, and it is
     * serialized into the AUTH003 registration bundle. It stays null if login() runs without
     * simpleLogin having succeeded first.
     */
    private SimpleLoginResponse mSimpleLoginResponse;

    /**
     * Null until setDataToAccountManager assigns it. createAccount, reCreateAccount and
     * getAccounts all dereference it, so they work only when reached from that method.
     */
    private AccountManager mAccountManager;

    public LoginPresenter(LoginActivity activity){
        mActivity = activity;
    }

    /**
     * Asks the secondary API whether the username exists, sending the body {"username": email}.
     * Progress is shown here and dismissed in both callbacks.
     */
    public void emailValidation(String email){
        mActivity.showProgress(mActivity.LOADING);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("username",email);

        Call<UsernameValidationResponse> result = mActivity.getSecondaryApi().validateUserName(jsonObject);
        result.enqueue(new Callback<UsernameValidationResponse>() {
            @Override
            public void onResponse(Call<UsernameValidationResponse> call, Response<UsernameValidationResponse> response) {
                if (response.isSuccessful()){
                    // Status 1 means the name is valid. The typed email is copied onto the reply
                    // so the activity receives it together with the server data.
                    if (response.body().getResponseStatus()==1){
                        response.body().setEmail(email);
                        mActivity.onUsernameValidated(response.body());
                    }else {
                        // The server message is shown in the dialog when it is not blank;
                        // otherwise a fixed local message is used.
                        if (StringUtility.isNotBlank(response.body().getResponseMessage())){
                            mActivity.showMessageDialog(response.body().getResponseMessage());
                        }else {
                            mActivity.showMessageDialog(mActivity.getString(R.string.message_error_email_validation));
                        }


                    }
                } else {
                    // Retrofit gives a null body() for a non-2xx response, so this normally falls
                    // through to the generic bad-connection toast.
                    if (response.body() != null && response.body().getResponseMessage()!=null){
                        mActivity.showToast(response.body().getResponseMessage());
                    }else {

                        mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                    }
                }

                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<UsernameValidationResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast("Koneksi Gagal");
            }
        });


    }

    /**
     * Builds the simple-login request from the form. It must run after loginOtk has set
     * passwordEnc, which is sent in place of the typed password. As side effects it saves the
     * typed password through realmHelper and stores the trimmed email under USER_DATA/EMAIL.
     */
    private SimpleLoginReq constructSimpleLoginReq(){
        String deviceId = GlobalController.getAndroidId(mActivity);
        GlobalLog.logDebug(TAG, "Device Id------ " + deviceId);
        mActivity.realmHelper.savePassword(mActivity.txtPassword.getText().toString());

        SimpleLoginReq request = new SimpleLoginReq();

        // The email is trimmed, so " abc " is sent as "abc". The Android id is looked up twice and
        // fills both device id fields.
        request.setUserName(mActivity.txtEmail.getText().toString().trim());
        request.setPassword(passwordEnc);
        request.setDeviceUniqueId(deviceId);
        request.setCalledByWarung(true);
        request.setDeviceId(GlobalController.getAndroidId(mActivity));
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.EMAIL,mActivity.txtEmail.getText().toString().trim());

        return request;
    }

    /**
     * Reached from setDataToAccountManager only when at least one account of this type exists, so
     * the zero-length branch below would redirect without storing anything. Matching ignores case:
     * a stored "ABC" matches the email "abc", and that account is removed and added again. With no
     * match, a new account is added beside the existing ones.
     */
    private void checkAccountIfExistThenRecreate(String email, String password, String data, Bundle userData, Intent inputIntent) {
        Account[] accounts = getAccounts();
        if (accounts.length == 0) {
            GlobalLog.logDebug("XXX", ">> Accounts length is zero");
            redirectToActivity();
            return;
        }

        boolean isAccountExists = false;
        for (Account account : accounts) {
            if (account.name.equalsIgnoreCase(email)) {
                GlobalLog.logDebug("XXX", ">> Account exists");
                isAccountExists = true;
                break;
            }
        }

        if (isAccountExists) {
            reCreateAccount(email, password, data, userData, inputIntent);
        } else {
            GlobalLog.logDebug("XXX", ">> Account do not exists");
            createAccount(email, password, data, userData, inputIntent);
        }
    }

    /**
     * Adds the account with the given password (null when called from setDataToAccountManager) and
     * the userData bundle. addAccountExplicitly returns false when the account already exists or
     * cannot be added, and then no token or data is set. In every case the user is then sent home
     * and the login screen is finished.
     */
    private void createAccount(String email, String password, String data, Bundle userData, Intent inputIntent) {
        Account account = new Account(email, mActivity.getString(R.string.account_type_name));
        boolean isSuccess = mAccountManager.addAccountExplicitly(account, password, userData);
        if (isSuccess) {
            GlobalLog.logDebug("XXX", ">> addAccountExplicitly() success");

            // Stores the token from the simple-login reply, not from the primary login, under the
            // token type "Full access". This means mSimpleLoginResponse must be non-null here.
            mAccountManager.setAuthToken(account, "Full access", mSimpleLoginResponse.getToken());
            mAccountManager.setUserData(account, "userdata", data);

            // Hands the account name, type and token extras back to whichever caller started this
            // activity for a result.
            mActivity.setResult(Activity.RESULT_OK, inputIntent);
        } else {
            GlobalLog.logDebug("XXX", ">> Account is NOT added");
        }
        redirectToActivity();
    }

    /**
     * Removes the existing account and adds it again from the removal callback, so createAccount
     * and the redirect run only after removal finishes. The arguments are copied into final locals
     * so the anonymous callbacks can use them.
     */
    private void reCreateAccount(String email, final String password, String data, Bundle userData, Intent inputIntent) {
        final String accountEmail = email;
        final String accountPassword = password;
        final String accountData = data;
        final Bundle accountUserData = userData;
        final Intent accountInputIntent = inputIntent;
        Account account = new Account(accountEmail, mActivity.getString(R.string.account_type_name));
        // remove account
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mAccountManager.removeAccount(account, mActivity, new AccountManagerCallback<Bundle>() {
                @Override
                public void run(AccountManagerFuture<Bundle> future) {
                    if (future.isDone()) {
                        createAccount(accountEmail, accountPassword, accountData, accountUserData, accountInputIntent);
                    }
                }
            }, null);
        } else {
            mAccountManager.removeAccount(account, new AccountManagerCallback<Boolean>() {
                @Override
                public void run(AccountManagerFuture<Boolean> future) {
                    if (future.isDone()) {
                        createAccount(accountEmail, accountPassword, accountData, accountUserData, accountInputIntent);
                    }
                }
            }, null);
        }
    }
    /**
     * Returns every account registered under the app's account-type string. mAccountManager must
     * already be set.
     */
    private Account[] getAccounts() {
        String accountTypeName = mActivity.getString(R.string.account_type_name);
        return mAccountManager.getAccountsByType(accountTypeName);
    }

    /**
     * Opens the home screen and finishes the login activity. Every account path ends here.
     */
    private void redirectToActivity() {
        HomeActivity.startHome(mActivity);
        mActivity.finish();
    }
    /**
     * Final login against the primary API. Its result status is a string code, unlike the numeric
     * statuses of the secondary API. Progress is dismissed as soon as any reply arrives.
     */
    public void login(LoginReq request){
        mActivity.showProgress(mActivity.LOADING);
        Call<LoginResp> response = mActivity.getPrimaryApi().doLogin("application/json",request);
        response.enqueue(new Callback<LoginResp>() {
            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                mActivity.dismissProgress();
                LoginResp login = response.body();
                // Only HTTP 200 is examined. Any other code, including other 2xx codes, shows the
                // generic login-failed toast.
                if (response.code() == 200){
                    switch (login.getAbstractResponse().getResponseStatus()){
                        // AUTH001 is full success: the login data is saved and the first-run flag
                        // cleared. The reply is then serialized to JSON for the account record,
                        // and that step redirects home.
                        case "AUTH001":
                            String deviceId = request.getDeviceUniqueId();
                            // Logs only whether the auth token is null, never the token itself.
                            GlobalLog.logDebug(TAG, "authToken=========== " + (login.getLoginResponse().getAuthToken() == null ? "null" : "[hidden]"));
                            GlobalLog.logDebug(TAG, "userId=========== " + login.getLoginResponse().getUserId());
                            GlobalLog.logDebug(TAG, "deviceUniqueId=========== " + deviceId);
                            GlobalLog.logDebug(TAG, "storeId=========== " + login.getLoginResponse().getStoreId());
                            GlobalLog.logDebug(TAG, "merchantId=========== " + login.getLoginResponse().getMerchantId());
                            GlobalController.saveLoginData(mActivity, login.getLoginResponse());
                            PrefHelper.saveBoolean(PrefKey.IS_FIRST_RUN2, false);
                            setDataToAccountManager(new Gson().toJson(login.getLoginResponse()));
                            break;

                            // AUTH004 only shows a message, and the user stays on the login
                            // screen.
                            case "AUTH004":
                                Log.d(TAG, "onResponse: get toast 2");
                                mActivity.showToast(mActivity.getString(R.string.message_empty_email_dan_no_hp_belum_terdaftar));
                                break;


                        // AUTH003 sends the user on to complete registration. The bundle carries
                        // the request's user name, password field and invitation code, the name
                        // from the reply, and the serialized simple-login reply.
                        case  "AUTH003":
                            Bundle bundle = new Bundle();
                            PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.USERNAME, login.getLoginResponse().getName());
                            bundle.putString(BundleKey.EMAIL,request.getUserName());
                            bundle.putString(BundleKey.PASSWORD,request.getPassword());
                            bundle.putString(BundleKey.NAME,login.getLoginResponse().getName());
                            bundle.putString("SIMPLE_LOGIN_RESPONSE",new Gson().toJson(mSimpleLoginResponse));
                            bundle.putString("INVITATION_CODE",request.getMtmInvitationCode());
                            CompleteRegistrationActivity2.start(mActivity,bundle);

                            break;


                        // Any other status code, including an unknown one, is treated as a failed
                        // login.
                        default:
                            mActivity.showToast(mActivity.getString(R.string.message_login_failed));
                            break;
                    }
                }else {
                    mActivity.showToast(mActivity.getString(R.string.message_login_failed));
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
     * Second step, called by loginOtk with the hashed password. On status 1 it keeps the reply in
     * mSimpleLoginResponse and saves it. It then uses the reply's upgrade flags to decide whether
     * to continue to login().
     */
    public void simpleLogin(SimpleLoginReq request) {
        mActivity.showProgress(mActivity.LOADING);
        Call<SimpleLoginResponse> response = mActivity.getSecondaryApi().doSimpleLogin("application/json",request);
        response.enqueue(new Callback<SimpleLoginResponse>() {
            @Override
            public void onResponse(Call<SimpleLoginResponse> call, Response<SimpleLoginResponse> response) {
                if (response.isSuccessful()){
                    SimpleLoginResponse login = response.body();

                    if (login.getResponseStatus() == 1){
                        SLFlagDetailUpgradeProfile flag = login.getFlagDetailUpgradeProfile();
                        GlobalLog.logDebug(TAG, flag == null ? "null" : flag.isWarung()+"");
                        mSimpleLoginResponse = login;
                        GlobalController.saveSimpleLoginData(login);
                        // A missing flag object makes every flag false, which ends in the
                        // login-failed toast below.
                        boolean isWarung = flag != null && flag.isWarung();
                        boolean canBeUpgraded = flag != null && flag.isCanBeUpgradeWarung();
                        boolean upgradeWithoutInvitation = flag != null && flag.isUpgradeWarungWithoutInvitationCode();
                        boolean isDataFilled = flag != null && flag.isWarungDataAlreadyFilled();
                        // Both branches call login() while the progress dialog is still up;
                        // login() shows it again and dismisses it when its reply arrives.
                        if (isWarung) {
                            if (isDataFilled){
                                login(constructLoginReq());
                            }else {
                                login(constructLoginReq());
                            }
                        }else {
                            mActivity.dismissProgress();
                            // For a non-warung account, an upgrade that needs no invitation code
                            // goes straight to login(). An upgrade that needs a code opens the
                            // invitation screen with IS_FROM_LOGIN set, and otherwise the login
                            // fails. Example: canBeUpgraded true and upgradeWithoutInvitation
                            // false opens InvitationNewActivity.
                            if (canBeUpgraded) {
                                if (upgradeWithoutInvitation) {
                                    login(constructLoginReq());
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("IS_FROM_LOGIN", true);
                                    InvitationNewActivity.startWithExtras(mActivity, bundle);
                                }
                            } else {
                                Log.d(TAG, "onResponse: 1");
                                mActivity.showToast(mActivity.getString(R.string.message_login_failed));
                            }
                        }
                    }else {
                        // A non-1 status and an HTTP error both show the same inline error text
                        // under the form rather than a toast.
                        Log.d(TAG, "onResponse: get toast 1");
                        mActivity.dismissProgress();
                        mActivity.tv_error_login.setText(mActivity.getResources().getString(R.string.error_empty_field_login));
                        mActivity.tv_error_login.setVisibility(View.VISIBLE);
                    }
                }else {
                    mActivity.dismissProgress();
                    mActivity.tv_error_login.setText(mActivity.getResources().getString(R.string.error_empty_field_login));
                    mActivity.tv_error_login.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<SimpleLoginResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));
            }
        });
    }

    /**
     * Only the trimmed email goes into the key request; the password is not used until the key
     * arrives.
     */
    public OTKReq constructOTKReq(){
        OTKReq request = new OTKReq();
        request.setEmail(mActivity.txtEmail.getText().toString().trim());

        return request;
    }

    /**
     * Entry point of the login chain. It requests a one-time key for the email and, if the key is
     * granted, hashes the password with it and starts simpleLogin without closing the progress
     * dialog.
     */
    public void loginOtk(final OTKReq requestOTK) {
        mActivity.showProgress(mActivity.LOADING);
        Call<OTK> otk = mActivity.getSecondaryApi().requestToken(requestOTK);
        otk.enqueue(new Callback<OTK>() {
            @Override
            public void onResponse(Call<OTK> call, Response<OTK> response) {
                if (response.isSuccessful()){
                    String otk = response.body().getOtk();
                    GlobalLog.logDebug("OTK",otk);


                    if (response.body().getResponseStatus()==1){
                        // passwordEnc = md5Hex(md5Hex(password) + otk). The password is hashed
                        // once, the key is appended to that hex string, and the result is hashed
                        // again, so a new key gives a different value for the same password.
                        passwordEnc = StringUtility.md5Hex(StringUtility.md5Hex(mActivity.txtPassword.getText().toString())+otk);
                        simpleLogin(constructSimpleLoginReq());
                    }else {
                        mActivity.dismissProgress();
                        // A rejection that has a server message shows the inline form error, and
                        // the message itself goes only to the log. A rejection without a message
                        // shows the login-failed toast.
                        if (StringUtility.isNotBlank(response.body().getResponseMessage())){
                            Log.d(TAG, "onResponse: toast 3 "+response.body().getResponseMessage());
                            mActivity.tv_error_login.setText(mActivity.getResources().getString(R.string.error_empty_field_login));
                            mActivity.tv_error_login.setVisibility(View.VISIBLE);
                        }else {
                            mActivity.showToast(mActivity.getString(R.string.message_login_failed));
                        }
                    }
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
     * Builds the primary login request mostly from the USER_DATA preference file (the *_SL keys
     * and PHONE_NUMBER) rather than from the form. It is called only from simpleLogin's status-1
     * path, after the reply has been saved. The user id is stored as an int and sent as its
     * decimal string, so 42 becomes "42".
     */
    private LoginReq constructLoginReq(){
        String deviceId = GlobalController.getAndroidId(mActivity);
        GlobalLog.logDebug(TAG, "Device Id------ " + deviceId);

        LoginReq request = new LoginReq();
        request.setUserName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        request.setDeviceUniqueId(deviceId);
        request.setMtmAuthToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.setMtmInvitationCode(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.INVITATION_CD_SL));
        request.setMtmTeamLeaderName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TEAM_LEADER_NAME_SL));
        request.setMtmUserFullname(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAME_SL));
        request.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL)));
        request.setMtmTelephone(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.PHONE_NUMBER));
        // Overwrites the stored EMAIL with the form email, as constructSimpleLoginReq also does.
        PrefHelper.putStringInFile(PrefKey.USER_DATA,PrefKey.EMAIL, mActivity.txtEmail.getText().toString().trim());

        return request;
    }


    /**
     * Puts the account extras (name, type and simple-login token) into an Intent for setResult,
     * and nests the serialized login data under KEY_USERDATA. It then adds the account directly
     * when none of this type exist, or goes through the existence check otherwise. No password is
     * stored with the account.
     */
    private void setDataToAccountManager( String loginData) {
        String email = mActivity.txtEmail.getText().toString().trim();
        String userPassword = null;
        Bundle userData = new Bundle();
        userData.putString(AccountManager.KEY_ACCOUNT_NAME, email);
        userData.putString(AccountManager.KEY_ACCOUNT_TYPE, mActivity.getString(R.string.account_type_name));
        userData.putString(AccountManager.KEY_AUTHTOKEN, mSimpleLoginResponse.getToken());

        Intent inputIntent = new Intent();
        inputIntent.putExtras(userData);

        Bundle userDataBundle = new Bundle();
        userDataBundle.putString("ACCOUNT_MANAGER_LOGIN_DATA", loginData);
        userData.putBundle(AccountManager.KEY_USERDATA, userDataBundle);
        // The only assignment of mAccountManager; it must come before getAccounts and the create
        // paths below.
        mAccountManager = AccountManager.get(mActivity);

        if (getAccounts().length == 0) {
            createAccount(email, userPassword, loginData, userData, inputIntent);
        } else {
            checkAccountIfExistThenRecreate(email, userPassword, loginData, userData, inputIntent);
        }
    }
}
