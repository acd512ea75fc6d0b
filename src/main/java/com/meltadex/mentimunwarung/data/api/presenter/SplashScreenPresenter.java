/*
 * Runs the splash-screen sign-in sequence against two backend APIs, reporting results to the host
 * activity. The order is checkAppVersion, then simpleLogin or simpleLoginBNI, then login. First
 * the app version is checked. Then a simple login call returns warung flags, and those flags pick
 * the next screen. When the user is already a warung whose data is filled in, the full login runs,
 * and its result code opens home, opens the registration-completion screen or shows a dialog. Both
 * simple-login methods store their successful response in mSimpleLoginResponse, which
 * constructLoginReq and the AUTH003 branch of login read later.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.request.LoginReq;
import com.meltadex.mentimunwarung.data.api.request.SimpleLoginReq;
import com.meltadex.mentimunwarung.data.api.response.LoginResp;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.api.response.SLFlagDetailUpgradeProfile;
import com.meltadex.mentimunwarung.data.api.response.SimpleLoginResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.CompleteRegistrationActivity2;
import com.meltadex.mentimunwarung.ui.ui.activity.DataWarungActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.InvitationNewActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.SplashScreen;
import com.meltadex.mentimunwarung.utils.BundleKey;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenPresenter {

    private static final String TAG = "LoginPresenter";
    /**
     * Host activity that supplies the API clients, the progress and dialog helpers, and
     * navigation. The version-check callbacks cast it to SplashScreen, so checkAppVersion needs a
     * SplashScreen host.
     */
    BaseActivity mActivity;
    /**
     * Holds the last successful simple-login response. It stays null until simpleLogin or
     * simpleLoginBNI gets response status 1.
     */
    private SimpleLoginResponse mSimpleLoginResponse;

    public SplashScreenPresenter(BaseActivity activity) {
        mActivity = activity;
    }

    /**
     * Builds the full login payload from the device's Android id and the values stored in the
     * USER_DATA preference file. It is called only from the simple-login success branch, after
     * mSimpleLoginResponse has been set.
     */
    private LoginReq constructLoginReq() {
        String deviceId = GlobalController.getAndroidId(mActivity);
        GlobalLog.logDebug(TAG, "Device Id------ " + deviceId);

        LoginReq payload = new LoginReq();
        payload.setDeviceUniqueId(deviceId);

        payload.setUserName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        payload.setMtmAuthToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        payload.setMtmInvitationCode(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.INVITATION_CD_SL));
        payload.setMtmTeamLeaderName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TEAM_LEADER_NAME_SL));
        payload.setMtmUserFullname(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAME_SL));
        // The user id is stored as an int, so it is turned into its decimal string form for the
        // request.
        payload.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL)));
        payload.setMtmTelephone(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));

        // Copies the email from the simple-login response into the EMAIL key as a side effect.
        // This line would throw if mSimpleLoginResponse were still null.
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.EMAIL, mSimpleLoginResponse.getEmail());

        return payload;
    }


    /**
     * Opens home and finishes this activity, so pressing back does not return to the splash
     * screen.
     */
    private void redirectToActivity() {
        HomeActivity.startHome(mActivity);
        mActivity.finish();
    }

    /**
     * Posts the version code and device id to the secondary API. Status -11 gets a blocking
     * dialog, and any other status in a successful response goes to
     * SplashScreen.handleVersionResponse. An HTTP error or a transport failure shows the
     * network-error view instead.
     */
    public void checkAppVersion(int versionCode, String deviceId) {
        JsonObject param = new JsonObject();
        param.addProperty("version", versionCode);
        param.addProperty("deviceId", deviceId);

        GlobalLog.logDebug("requesting with ", new Gson().toJson(param));

        Call<Respons> call = mActivity.getSecondaryApi().checkVersion(param);
        call.enqueue(new Callback<Respons>() {
            @Override
            public void onResponse(Call<Respons> call, final Response<Respons> response) {
                if (response.isSuccessful()) {
                    // Status -11 shows a non-cancelable dialog with the server's message. Its only
                    // button finishes the activity, so the app cannot go further from here.
                    if (response.body().getResponseStatus() == -11) {
                        // Each branch checks isFinishing first, so no dialog or view update is
                        // aimed at an activity that is already closing.
                        if (mActivity.isFinishing())
                            return;

                        new MaterialDialog.Builder(mActivity)
                                .content(response.body().getResponseMessage())
                                .typeface(FontCache.getTypeface(Constants.fontMediumPath, mActivity),
                                        FontCache.getTypeface(Constants.fontRegularPath, mActivity))
                                .cancelable(false)
                                .positiveText(mActivity.getString(R.string.btn_ok))
                                .onPositive((dialog, which) -> mActivity.finish())
                                .show();
                    } else {
                        if (mActivity.isFinishing())
                            return;

                        ((SplashScreen) mActivity).handleVersionResponse(response.body());
                    }
                } else {
                    if (mActivity.isFinishing())
                        return;

                    ((SplashScreen) mActivity).showNetworkError();
                }
            }

            @Override
            public void onFailure(Call<Respons> call, Throwable t) {
                // A cancelled call is ignored, as is a failure that arrives after the activity
                // began finishing.
                if (call.isCanceled() || mActivity.isFinishing())
                    return;

                ((SplashScreen) mActivity).showNetworkError();
            }
        });
    }


    /**
     * Builds the simple-login request with the caller's deviceId and calledByWarung set to true.
     * The logged id comes from GlobalController, not from the argument.
     */
    public SimpleLoginReq constructSimpleLoginReq(String deviceId) {
        GlobalLog.logDebug(TAG, "Device Id------ " + GlobalController.getAndroidId(mActivity));

        SimpleLoginReq param = new SimpleLoginReq();
        param.setCalledByWarung(true);
        param.setDeviceId(deviceId);

        return param;
    }

    /**
     * Runs the full login on the primary API. Every outcome dismisses the progress indicator
     * first, then either navigates or shows a dialog chosen by the response's status string.
     */
    public void login(LoginReq payload) {
        Call<LoginResp> call = mActivity.getPrimaryApi().doLogin("application/json", payload);
        call.enqueue(new Callback<LoginResp>() {

            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                mActivity.dismissProgress();

                LoginResp loginResp = response.body();

                // Only HTTP 200 reaches the status switch. Any other code shows the bad-connection
                // message.
                if (response.code() == 200) {

                    switch (loginResp.getAbstractResponse().getResponseStatus()) {
                        // AUTH001 saves the returned login data and clears IS_FIRST_RUN2, so later
                        // launches skip first-run handling. It then goes home and finishes the
                        // splash screen.
                        case "AUTH001": //SUCCESS
                            String deviceId = payload.getDeviceUniqueId();

                            GlobalLog.logDebug(TAG, "authToken=========== "
                                    + (loginResp.getLoginResponse().getAuthToken() == null ? "null" : "<hidden>"));
                            GlobalLog.logDebug(TAG, "userId=========== " + loginResp.getLoginResponse().getUserId());
                            GlobalLog.logDebug(TAG, "deviceUniqueId=========== " + deviceId);
                            GlobalLog.logDebug(TAG, "storeId=========== " + loginResp.getLoginResponse().getStoreId());
                            GlobalLog.logDebug(TAG, "merchantId=========== " + loginResp.getLoginResponse().getMerchantId());

                            GlobalController.saveLoginData(mActivity, loginResp.getLoginResponse());

                            // The first-run flag is written before redirectToActivity, so it is
                            // already stored when the home screen starts.
                            PrefHelper.putBoolean(PrefKey.IS_FIRST_RUN2, false);

                            redirectToActivity();


                            break;

                        // AUTH003 stores the returned name and opens
                        // CompleteRegistrationActivity2. The bundle carries the payload's
                        // credentials and invitation code plus mSimpleLoginResponse as JSON, and
                        // this activity is not finished here.
                        case "AUTH003":
                            Bundle arguments = new Bundle();

                            //show complete registration
                            PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.USERNAME, loginResp.getLoginResponse().getName());
                            arguments.putString(BundleKey.EMAIL, payload.getUserName());
                            arguments.putString(BundleKey.PASSWORD, payload.getPassword());
                            arguments.putString(BundleKey.NAME, loginResp.getLoginResponse().getName());
                            arguments.putString("SIMPLE_LOGIN_RESPONSE", new Gson().toJson(mSimpleLoginResponse));
                            arguments.putString("INVITATION_CODE", payload.getMtmInvitationCode());

                            CompleteRegistrationActivity2.start(mActivity, arguments);
                            break;

                        // AUTH004 shows the server's own message. Any other status shows the
                        // generic login-failed text.
                        case "AUTH004":
                            mActivity.showMessageDialog(loginResp.getAbstractResponse().getResponseMessage());
                            break;

                        default:
                            mActivity.showMessageDialog(mActivity.getString(R.string.message_login_failed));
                        break;

                    }

                } else {
                    mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                }
            }

            @Override
            public void onFailure(Call<LoginResp> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showMessageDialog(mActivity.getString(R.string.error_network_failure));
            }
        });
    }

    /**
     * Runs the simple login unless the activity is finishing. On response status 1 it stores the
     * response and routes by the upgrade-profile flags.
     */
    public void simpleLogin(SimpleLoginReq payload) {
        if (mActivity.isFinishing())
            return;

        // Both endpoints take the content type as an explicit argument, here "application/json".
        Call<SimpleLoginResponse> call = mActivity.getSecondaryApi().doSimpleLogin("application/json", payload);
        call.enqueue(new Callback<SimpleLoginResponse>() {

            @Override
            public void onResponse(Call<SimpleLoginResponse> call, Response<SimpleLoginResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseStatus() == 1) {
                        SLFlagDetailUpgradeProfile flagDetailWarung = response.body().getFlagDetailUpgradeProfile();
                        GlobalLog.logDebug(TAG, flagDetailWarung == null ? "null" : flagDetailWarung.isWarung() + "");
                        // This must be set before login(constructLoginReq()) runs, because
                        // constructLoginReq and the AUTH003 branch read it.
                        mSimpleLoginResponse = response.body();
                        GlobalController.saveSimpleLoginData(response.body());

                        // A null flag object makes all four flags 0, which leads to the
                        // not-warung, not-upgradable branch and the bad-connection dialog.
                        int isWarung = flagDetailWarung != null && flagDetailWarung.isWarung() ? 1 : 0;
                        int bisaUpgrade = flagDetailWarung != null && flagDetailWarung.isCanBeUpgradeWarung() ? 1 : 0;
                        int bisaUpgradeTanpaUndanganLagiPeserta = flagDetailWarung != null && flagDetailWarung.isUpgradeWarungWithoutInvitationCode() ? 1 : 0;
                        int isWarungFilled = flagDetailWarung != null && flagDetailWarung.isWarungDataAlreadyFilled() ? 1 : 0;

                        // Example: isWarung=1 and isWarungFilled=0 opens DataWarungActivity with
                        // IS_ALREADY_WARUNG=true and finishes the splash screen. isWarung=1 and
                        // isWarungFilled=1 runs the full login instead.
                        if (isWarung == 1) {
                            if (isWarungFilled == 1) {
                                // The progress indicator stays up here, because login's callbacks
                                // are what dismiss it.
                                login(constructLoginReq());

                            } else {
                                Intent intent = new Intent(mActivity, DataWarungActivity.class);
                                intent.putExtra("IS_ALREADY_WARUNG", true);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mActivity.startActivity(intent);
                                mActivity.finish();
                            }

                        } else { //not warung
                            // Every non-warung route ends the loading state before it navigates or
                            // shows a dialog.
                            mActivity.dismissProgress();

                            // Example: isWarung=0, bisaUpgrade=1 and
                            // bisaUpgradeTanpaUndanganLagiPeserta=0 opens InvitationNewActivity
                            // with IS_FROM_LOGIN=true and leaves the splash screen open. If the
                            // third flag is 1, it opens DataWarungActivity and finishes instead.
                            if (bisaUpgrade == 1) {
                                if (bisaUpgradeTanpaUndanganLagiPeserta == 1) {
                                    Intent intent = new Intent(mActivity, DataWarungActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    mActivity.startActivity(intent);
                                    mActivity.finish();
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("IS_FROM_LOGIN", true);
                                    InvitationNewActivity.startWithExtras(mActivity, bundle);
                                }

                            } else {
                                mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                            }
                        }

                    } else {
                        // A response status other than 1 shows the message the server sent.
                        mActivity.dismissProgress();
                        mActivity.showMessageDialog(response.body().getResponseMessage());
                    }
                } else {
                    mActivity.dismissProgress();
                    mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                }
            }

            @Override
            public void onFailure(Call<SimpleLoginResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showMessageDialog(mActivity.getString(R.string.error_network_failure));
            }
        });
    }

    /**
     * Sends the given encrypted string as it is to a separate secondary-API endpoint. It handles
     * the result with the same flag routing as simpleLogin, but it does not check isFinishing
     * before enqueueing.
     */
    public void simpleLoginBNI(String encryptedData) {
        GlobalLog.logDebug("requesting with ", "Encrypted Data = " + encryptedData);
        Call<SimpleLoginResponse> call = mActivity.getSecondaryApi().simpleLoginBNI(encryptedData);
        call.enqueue(new Callback<SimpleLoginResponse>() {

            @Override
            public void onResponse(Call<SimpleLoginResponse> call, Response<SimpleLoginResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseStatus() == 1) {
                        SLFlagDetailUpgradeProfile flagDetailWarung = response.body().getFlagDetailUpgradeProfile();
                        GlobalLog.logDebug(TAG, flagDetailWarung == null ? "null" : flagDetailWarung.isWarung() + "");
                        // This sets the shared response that constructLoginReq reads, exactly as
                        // simpleLogin does.
                        mSimpleLoginResponse = response.body();
                        GlobalController.saveSimpleLoginData(response.body());

                        int isWarung = flagDetailWarung != null && flagDetailWarung.isWarung() ? 1 : 0;
                        int bisaUpgrade = flagDetailWarung != null && flagDetailWarung.isCanBeUpgradeWarung() ? 1 : 0;
                        int bisaUpgradeTanpaUndanganLagiPeserta = flagDetailWarung != null && flagDetailWarung.isUpgradeWarungWithoutInvitationCode() ? 1 : 0;
                        int isWarungFilled = flagDetailWarung != null && flagDetailWarung.isWarungDataAlreadyFilled() ? 1 : 0;

                        if (isWarung == 1) {
                            if (isWarungFilled == 1) {
                                // As in simpleLogin, the progress indicator is left for login's
                                // callbacks to dismiss.
                                login(constructLoginReq());

                            } else {
                                Intent intent = new Intent(mActivity, DataWarungActivity.class);
                                intent.putExtra("IS_ALREADY_WARUNG", true);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mActivity.startActivity(intent);
                                mActivity.finish();
                            }

                        } else { //not warung
                            mActivity.dismissProgress();

                            if (bisaUpgrade == 1) {
                                if (bisaUpgradeTanpaUndanganLagiPeserta == 1) {
                                    Intent intent = new Intent(mActivity, DataWarungActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    mActivity.startActivity(intent);
                                    mActivity.finish();
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("IS_FROM_LOGIN", true);
                                    InvitationNewActivity.startWithExtras(mActivity, bundle);
                                }

                            } else {
                                mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                            }
                        }

                    } else {
                        mActivity.dismissProgress();
                        mActivity.showMessageDialog(response.body().getResponseMessage());
                    }
                } else {
                    mActivity.dismissProgress();
                    mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                }
            }

            @Override
            public void onFailure(Call<SimpleLoginResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showMessageDialog(mActivity.getString(R.string.error_network_failure));
            }
        });
    }
}
