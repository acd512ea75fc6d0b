/*
 * Handles registration and a chained sign-in for RegisterSuksesActivity, using asynchronous
 * Retrofit calls whose callbacks show progress and error dialogs on that activity. Sign-in runs as
 * a chain: loginOtk fetches a one-time key and derives a hashed password into passwordEnc, then
 * calls simpleLogin. simpleLogin saves its response and calls login only when the upgrade profile
 * marks the user as a warung. login saves the login data and opens home, or opens registration
 * completion. The request builders read their fields from the USER_DATA preference file, and a
 * group of private methods stores the user in the Android AccountManager, replacing a same-named
 * account, before redirecting home.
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

import com.meltadex.mentimunwarung.data.api.request.LoginReq;
import com.meltadex.mentimunwarung.data.api.request.OTKReq;
import com.meltadex.mentimunwarung.data.api.request.RegisterReq;
import com.meltadex.mentimunwarung.data.api.request.SimpleLoginReq;
import com.meltadex.mentimunwarung.data.api.response.LoginResp;
import com.meltadex.mentimunwarung.data.api.response.OTK;
import com.meltadex.mentimunwarung.data.api.response.RegistrationResponse;
import com.meltadex.mentimunwarung.data.api.response.SLFlagDetailUpgradeProfile;
import com.meltadex.mentimunwarung.data.api.response.SimpleLoginResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.CompleteRegistrationActivity2;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterSuksesActivity;
import com.meltadex.mentimunwarung.utils.BundleKey;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterSuksesPresenter {
    public static String TAG = "RegisterSuksesPresenter";
    RegisterSuksesActivity mActivity;
    /**
     * The hashed password, written by loginOtk's callback and read by constructSimpleLoginReq; it
     * stays null until a one-time-key response has succeeded.
     */
    String passwordEnc;
    /**
     * The last simple-login body whose status was 1, assigned in simpleLogin after that body has
     * been saved through GlobalController.
     */
    private SimpleLoginResponse mSimpleLoginResponse;
    /**
     * Assigned only in setDataToAccountManager; getAccounts, createAccount and reCreateAccount
     * dereference it, so they work only after that method has run.
     */
    private AccountManager mAccountManager;
    /**
     * Every callback and builder goes through this activity for progress, dialogs, the API
     * clients, string resources and navigation.
     */
    public RegisterSuksesPresenter(RegisterSuksesActivity activity) {
        mActivity = activity;
    }

    /**
     * Every field but the password is read from the USER_DATA preferences. Merchant and store name
     * share NAMA_WARUNG, full name and title share NAME_SL, and username and email share EMAIL_SL.
     * The password is random for each account; sign-in goes by the session token, not by it.
     */
    public RegisterReq constructRegisterReq() {
        RegisterReq request = new RegisterReq();
        request.setMerchantName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAMA_WARUNG));
        request.setStoreName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAMA_WARUNG));
        request.setUserFullName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAME_SL));
        request.setUserTitle(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAME_SL));
        request.setUsername(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        request.setPassword(UUID.randomUUID().toString());
        request.setPhoneNumber(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));
        request.setEmail(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        request.setInvitationCode(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.INVITATION_CD_SL));
        request.setTeamLeaderName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TEAM_LEADER_NAME_SL));
        // USER_ID_SL is stored as an int and sent as its decimal string, so 42 is sent as "42".
        request.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL)));

        return request;
    }
    /**
     * Progress is shown before the call, and each callback branch dismisses it once, whatever the
     * outcome.
     */
    public void postRegistration(RegisterReq request) {
        mActivity.showProgress(mActivity.LOADING);
        // The content type is passed as a header argument on each call rather than being fixed in
        // the API definition.
        mActivity.getPrimaryApi().registration("application/json", request).enqueue(new Callback<RegistrationResponse>() {
            @Override
            public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                RegistrationResponse registrationResp = response.body();
                // Only HTTP 200 is inspected; any other code, including other 2xx codes, falls to
                // the generic bad-connection text.
                if (response.code() == 200) {
                    // AUTH001 in a registration reply means the store is already registered, so
                    // the activity is flagged and no dialog is shown.
                    if (registrationResp.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        mActivity.setAlreadyWarung(true);
                    }else if (registrationResp.getAbstractResponse().getResponseMessage() != null && StringUtility.isNotBlank(registrationResp.getAbstractResponse().getResponseMessage())) {
                        mActivity.showMessageDialog(registrationResp.getAbstractResponse().getResponseMessage());
                    } else {
                        mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                    }
                } else {
                    mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                }
                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<RegistrationResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showMessageDialog(mActivity.getString(R.string.error_network_failure));
            }
        });
    }


    /**
     * The username comes from EMAIL, while the registration request uses EMAIL_SL. The request
     * carries TOKEN_SL as mtmAuthToken and sets no password. The Android id from GlobalController
     * serves as the device id.
     */
    public LoginReq constructLoginReq() {
        String deviceUniqueId = GlobalController.getAndroidId(mActivity);
        GlobalLog.logDebug(TAG, "Device Id------ " + deviceUniqueId);
        LoginReq loginReq = new LoginReq();
        loginReq.setUserName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL));
        loginReq.setDeviceUniqueId(deviceUniqueId);
        loginReq.setMtmAuthToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        loginReq.setMtmInvitationCode(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.INVITATION_CD_SL));
        loginReq.setMtmTeamLeaderName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TEAM_LEADER_NAME_SL));
        loginReq.setMtmUserFullname(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAME_SL));
        loginReq.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL)));
        loginReq.setMtmTelephone(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));
        return loginReq;
    }

    /**
     * The request is final because the callback reads its device id, username and password. The
     * response status chooses the next step: AUTH001 saves the data and opens home, AUTH003 opens
     * registration completion, AUTH004 shows the server's message, and any other status shows the
     * generic error.
     */
    public void login(final LoginReq request) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getPrimaryApi().doLogin("application/json", request).enqueue(new Callback<LoginResp>() {
            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                LoginResp loginResp = response.body();
                if (response.code() == 200) {

                    if (loginResp.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        String userName = loginResp.getLoginResponse().getName();
                        loginResp.getLoginResponse().getAuthToken();
                        String userId = loginResp.getLoginResponse().getUserId();
                        String deviceUniqueId = request.getDeviceUniqueId();
                        String vaNumber = loginResp.getLoginResponse().getVaNumber();
                        int storeId = loginResp.getLoginResponse().getStoreId();
                        int merchantId = loginResp.getLoginResponse().getMerchantId();
                        boolean isLowStock = loginResp.getLoginResponse().isLowStock();

                        GlobalLog.logDebug(TAG, "userId=========== " + userId);
                        GlobalLog.logDebug(TAG, "deviceUniqueId=========== " + deviceUniqueId);
                        GlobalLog.logDebug(TAG, "storeId=========== " + storeId);
                        GlobalLog.logDebug(TAG, "merchantId=========== " + merchantId);
                        // saveLoginData stores the login response before IS_FIRST_RUN2 is cleared,
                        // so a reply with any other status leaves the first-run flag untouched.
                        GlobalController.saveLoginData(mActivity, loginResp.getLoginResponse());
                        PrefHelper.putBoolean(PrefKey.IS_FIRST_RUN2, false);

                        // Opens home and finishes this activity; dismissProgress below still runs
                        // on the finishing activity.
                        redirectToActivity();
                    } else if (loginResp.getAbstractResponse().getResponseStatus().equals("AUTH003")) {
                        Bundle bundle = new Bundle();
                        // The returned name is saved under USERNAME and also passed in the bundle,
                        // so the completion screen and the preferences hold the same value.
                        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.USERNAME, loginResp.getLoginResponse().getName());
                        bundle.putString(BundleKey.EMAIL, request.getUserName());
                        bundle.putString(BundleKey.PASSWORD, request.getPassword());
                        bundle.putString(BundleKey.NAME, loginResp.getLoginResponse().getName());

                        CompleteRegistrationActivity2.start(mActivity, bundle);
                    } else if (loginResp.getAbstractResponse().getResponseStatus().equals("AUTH004")) {
                        mActivity.showMessageDialog(loginResp.getAbstractResponse().getResponseMessage());
                    } else {
                        mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                    }
                } else {
                    mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));

                }

                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<LoginResp> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showMessageDialog(mActivity.getString(R.string.error_network_failure));
            }
        });
    }

    /**
     * Carries only the EMAIL preference, the same value that constructSimpleLoginReq later sends
     * as the username.
     */
    public OTKReq constructOTKReq() {
        OTKReq request = new OTKReq();
        request.setEmail(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL));
        return request;
    }

    /**
     * Starts the sign-in chain on the secondary API. On success the callback derives passwordEnc
     * and calls simpleLogin at once, which may in turn call login.
     */
    public void loginOtk(OTKReq request) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().requestToken(request).enqueue(new Callback<OTK>() {
            @Override
            public void onResponse(Call<OTK> call, Response<OTK> response) {
                if (response.isSuccessful()) {
                    String otk = response.body().getOtk();

                    // the password is hashed, joined with the one-time key and hashed again
                    String salt = StringUtility.md5Hex(mActivity.realmHelper.getUserData().getPassword());
                    // The key is appended after the hex digest: with stored password p and key k,
                    // the value sent is md5Hex(md5Hex(p) + k). Swapping the order gives a
                    // different hash.
                    String new_otk = salt + otk;
                    passwordEnc = StringUtility.md5Hex(new_otk);

                    // The request is built only now, so it picks up the passwordEnc value set just
                    // above.
                    simpleLogin(constructSimpleLoginReq());
                } else {
                    mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                }
                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<OTK> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showMessageDialog(mActivity.getString(R.string.error_network_failure));
            }
        });
    }


    /**
     * Must run after loginOtk has set passwordEnc. The device unique id and the device id both
     * hold the Android id, read twice, and calledByWarung is always true.
     */
    private SimpleLoginReq constructSimpleLoginReq() {
        String deviceId = GlobalController.getAndroidId(mActivity);
        GlobalLog.logDebug(TAG, "Device Id------ " + deviceId);

        SimpleLoginReq simpleLoginReq = new SimpleLoginReq();
        simpleLoginReq.setUserName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL));
        simpleLoginReq.setPassword(passwordEnc);
        simpleLoginReq.setDeviceUniqueId(deviceId);
        simpleLoginReq.setDeviceId(GlobalController.getAndroidId(mActivity));
        simpleLoginReq.setCalledByWarung(true);

        return simpleLoginReq;
    }

    /**
     * Treats a body with status 1 as success, and only then looks at the upgrade profile. Any
     * other status, like a non-2xx reply, shows the generic error.
     */
    public void simpleLogin(SimpleLoginReq request) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().doSimpleLogin("application/json", request).enqueue(new Callback<SimpleLoginResponse>() {
            @Override
            public void onResponse(Call<SimpleLoginResponse> call, Response<SimpleLoginResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseStatus() == 1) {
                        SLFlagDetailUpgradeProfile upgradeProfile = response.body().getFlagDetailUpgradeProfile();

                        // Logs the text "null" when the body has no upgrade profile, otherwise the
                        // warung flag as "true" or "false".
                        String isWarung = upgradeProfile == null ? "null" : "" + upgradeProfile.isWarung();
                        GlobalLog.logDebug(TAG, isWarung);

                        // The data is saved before the warung check, so it is stored even when the
                        // flow stops with the relogin message.
                        GlobalController.saveSimpleLoginData(response.body());

                        mSimpleLoginResponse = response.body();

                        // canLogin stays false when the profile is absent, so a missing profile is
                        // handled like a non-warung account.
                        boolean canLogin = false;

                        if (upgradeProfile != null) {
                            if (upgradeProfile.isWarung()) {
                                canLogin = true;
                            }
                        }

                        if (upgradeProfile != null) {
                            upgradeProfile.isCanBeUpgradeWarung();
                        }

                        if (upgradeProfile != null) {
                            upgradeProfile.isUpgradeWarungWithoutInvitationCode();
                        }

                        // Only a warung profile moves on to login, which builds its request from
                        // preferences rather than from this response.
                        if (canLogin) {
                            login(constructLoginReq());
                        } else {
                            mActivity.showMessageDialog(mActivity.getString(R.string.message_relogin));
                        }

                    } else {
                        mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                    }
                } else {
                    mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                }
                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<SimpleLoginResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showMessageDialog(mActivity.getString(R.string.error_network_failure));
            }
        });
    }

    /**
     * Finishing the activity after starting home removes it from the back stack, so Back does not
     * return to this screen.
     */
    private void redirectToActivity() {
        HomeActivity.startHome(mActivity);
        mActivity.finish();
    }

    /**
     * Stores the user under the account_type_name type, named by EMAIL_SL, with a null password
     * and TOKEN_SL as the auth token. The accountType argument is saved as user data, not used as
     * the account type. With no accounts of that type it creates one directly; otherwise it looks
     * for a same-named account first.
     */
    private void setDataToAccountManager(String accountType) {
        String userName = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL);

        final String accountName = userName;
        final String accountPassword = null;

        final String userData = accountType;

        final Bundle data = new Bundle();
        data.putString(AccountManager.KEY_ACCOUNT_NAME, accountName);
        // The type put in the result bundle comes from the resource, matching the Account objects
        // built in createAccount and reCreateAccount.
        data.putString(AccountManager.KEY_ACCOUNT_TYPE, mActivity.getString(R.string.account_type_name));
        data.putString(AccountManager.KEY_AUTHTOKEN, PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));

        final Intent res = new Intent();
        res.putExtras(data);

        final Bundle userDataBundle = new Bundle();
        userDataBundle.putString("ACCOUNT_MANAGER_LOGIN_DATA", userData);
        data.putBundle(AccountManager.KEY_USERDATA, userDataBundle);

        mAccountManager = AccountManager.get(mActivity);
        Account[] accounts = getAccounts();

        if (accounts.length == 0) {
            createAccount(accountName, accountPassword, userData, data, res);
        } else {
            // first check if account exists or not
            checkAccountIfExistThenRecreate(accountName, accountPassword, userData, data, res);
        }
    }

    /**
     * Names are compared ignoring case, so "A@x" matches an existing "a@x", which is removed and
     * re-added under the new spelling. If the list has become empty since the caller checked, it
     * only redirects home without adding an account.
     */
    private void checkAccountIfExistThenRecreate(String accountName, String accountPassword, String userData, Bundle data, Intent res) {
        final Account[] accounts = getAccounts();
        if (accounts.length == 0) {
            GlobalLog.logDebug("XXX", ">> Accounts length is zero");
            redirectToActivity();
            return;
        }
        for (Account account : accounts) {
            if (account.name.equalsIgnoreCase(accountName)) {
                GlobalLog.logDebug("XXX", ">> Account exists");
                reCreateAccount(accountName, accountPassword, userData, data, res);
                return;
            }
        }
        GlobalLog.logDebug("XXX", ">> Account do not exists");
        createAccount(accountName, accountPassword, userData, data, res);
    }

    /**
     * Creation runs inside the removal callback, so the add waits for the remove to finish. API 22
     * and above use the overload that takes an activity; older versions use the Boolean-result
     * overload. If the future is not done when the callback runs, neither createAccount nor the
     * redirect happens.
     */
    private void reCreateAccount(final String userName, final String userPass, final String userData, final Bundle data, final Intent res) {
        final Account newAccount = new Account(userName, mActivity.getString(R.string.account_type_name));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mAccountManager.removeAccount(newAccount, mActivity, new AccountManagerCallback<Bundle>() {
                @Override
                public void run(AccountManagerFuture<Bundle> future) {
                    if(future.isDone()) {
                        createAccount(userName, userPass, userData, data, res);
                    }
                }
            }, null);
        } else {
            mAccountManager.removeAccount(newAccount, new AccountManagerCallback<Boolean>() {
                @Override
                public void run(AccountManagerFuture<Boolean> future) {
                    if(future.isDone()) {
                        createAccount(userName, userPass, userData, data, res);
                    }
                }
            }, null);
        }
    }

    /**
     * addAccountExplicitly returns false when the account cannot be added, for example when one
     * with that name and type already exists. In that case the token, user data and activity
     * result are skipped, but the flow still ends at redirectToActivity.
     */
    private void createAccount(String userName, String userPass, String userData, Bundle data, Intent res) {
        Account newAccount = new Account(userName, mActivity.getString(R.string.account_type_name));
        if (mAccountManager.addAccountExplicitly(newAccount, userPass, data)) {
            GlobalLog.logDebug("XXX", ">> addAccountExplicitly() success");
            // The token is stored under the type "Full access", so later lookups of this token
            // must ask with the same type string.
            mAccountManager.setAuthToken(newAccount, "Full access", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
            mAccountManager.setUserData(newAccount, AccountManager.KEY_USERDATA, userData);
            // Both results are set before redirectToActivity finishes the activity, which is when
            // an activity result is delivered to its caller.
            mActivity.setAccountAuthenticatorResult(data);
            mActivity.setResult(Activity.RESULT_OK, res);
        } else {
            GlobalLog.logDebug("XXX", ">> Account is NOT added");
        }
        redirectToActivity();
    }

    /**
     * Lists only accounts of this app's configured type; mAccountManager must already be set.
     */
    private Account[] getAccounts() {
        return mAccountManager.getAccountsByType(mActivity.getString(R.string.account_type_name));
    }
}
