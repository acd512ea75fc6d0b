/*
 * Runs a two-step signup hosted by CompleteRegistrationActivity2, reading form values through its
 * getters and calling its getPrimaryApi. register sends the registration request, and a 200 reply
 * with status "AUTH001" shows a toast and chains into login, whose request is built only from
 * USER_DATA preferences. A successful login saves the returned data, clears IS_FIRST_RUN2 and
 * calls navigateHome. Failures are shown as the server's responseMessage when it is non-blank, and
 * otherwise as fixed string resources. Register also treats status "AUTH002" separately with a
 * fixed toast.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import com.meltadex.mentimunwarung.data.api.request.LoginReq;
import com.meltadex.mentimunwarung.data.api.request.RegisterReq;
import com.meltadex.mentimunwarung.data.api.response.LoginResp;
import com.meltadex.mentimunwarung.data.api.response.RegistrationResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.CompleteRegistrationActivity2;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteRegistrationPresenter2 {

    /**
     * The activity supplies the form fields, the API, the progress indicator, dialogs and toasts;
     * the presenter holds no other state.
     */
    private CompleteRegistrationActivity2 activity;
    public static String TAG = "REGISTRATION_PRESENTER";

    // constructor
    public CompleteRegistrationPresenter2(CompleteRegistrationActivity2 activity) {
        this.activity = activity;
    }

    // metod pembuat login request
    private LoginReq buildLoginReq() {
        // All fields except the device id come from USER_DATA preferences saved earlier, so login
        // after registration depends on those values already being stored.
        String deviceId = GlobalController.getAndroidId(activity);

        GlobalLog.logInfo(TAG,"Device Id------ "+deviceId);
        LoginReq loginReq = new LoginReq();
        loginReq.setDeviceUniqueId(deviceId);
        loginReq.setUserName(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.EMAIL_SL));
        loginReq.setMtmAuthToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.TOKEN_SL));
        loginReq.setMtmInvitationCode(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.INVITATION_CD_SL));
        loginReq.setMtmTeamLeaderName(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.TEAM_LEADER_NAME_SL));
        loginReq.setMtmUserFullname(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.NAME_SL));
        // The int user id preference is sent as text, so 42 becomes "42".
        loginReq.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.USER_ID_SL)));
        loginReq.setMtmTelephone(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));
        return loginReq;
    }

    // metod pembuat register request
    public RegisterReq buildRegisterReq(){
        RegisterReq registerReq = new RegisterReq();

        // The store name field fills both merchant and store name, and the owner name fills both
        // full name and title.
        registerReq.setMerchantName(activity.getStoreNameField().getText().toString());
        registerReq.setStoreName(activity.getStoreNameField().getText().toString());
        registerReq.setUserFullName(activity.getOwnerName());
        registerReq.setUserTitle(activity.getOwnerName());
        // The activity's getLoginName value serves as both username and email.
        registerReq.setUsername(activity.getLoginName());
        // A fresh random UUID password is made on every call and is not kept here; login relies on
        // the stored token instead.
        registerReq.setPassword(UUID.randomUUID().toString());
        registerReq.setPhoneNumber(activity.getPhoneField().getText().toString());
        registerReq.setEmail(activity.getLoginName());
        registerReq.setInvitationCode(activity.getInvitationCode());
        registerReq.setTeamLeaderName(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.TEAM_LEADER_NAME_SL));
        registerReq.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.USER_ID_SL)));
        return registerReq;
    }

    // metod login
    private void login(final LoginReq loginReq) {
        // Every branch of onResponse falls through to dismissProgress at its end, and onFailure
        // dismisses it too, so the indicator is always cleared once the call finishes.
        activity.showProgress(activity.LOADING);
        activity.getPrimaryApi().doLogin("application/json",loginReq).enqueue(new Callback<LoginResp>() {
            @Override
            public void onResponse(Call call, Response response) {
                LoginResp loginResp = (LoginResp) response.body();
                if(response.code() == 200){
                    // Only "AUTH001" counts as success and leads to saving the data and navigating
                    // home.
                    if(loginResp.getAbstractResponse().getResponseStatus().equals("AUTH001")){

                        // Saving login response in preferences
                        String deviceId = loginReq.getDeviceUniqueId();
                        GlobalLog.logInfo(TAG,"userId=========== "+loginResp.getLoginResponse().getUserId());
                        GlobalLog.logInfo(TAG,"deviceUniqueId=========== "+deviceId);
                        GlobalLog.logInfo(TAG,"storeId=========== "+loginResp.getLoginResponse().getStoreId());
                        GlobalLog.logInfo(TAG,"merchantId=========== "+loginResp.getLoginResponse().getMerchantId());
                        GlobalController.saveLoginData(activity,loginResp.getLoginResponse());
                        PrefHelper.saveBoolean(PrefKey.IS_FIRST_RUN2, false);

                        // Navigate to home
                        navigateHome();

                    } else if (StringUtility.isNotBlank(loginResp.getAbstractResponse().getResponseMessage())) {
                        // Any other status in a 200 reply shows the server's message in a dialog
                        // if it is non-blank, and otherwise shows the error_response_null text.
                        activity.showMessageDialog(loginResp.getAbstractResponse().getResponseMessage());
                    } else {
                        String errorMessage = activity.getString(R.string.error_response_null);
                        activity.showMessageDialog(errorMessage);
                    }
                }else if (loginResp != null && StringUtility.isNotBlank(loginResp.getAbstractResponse().getResponseMessage())) {
                    // For a non-200 code the body is checked for null before its message is read:
                    // for example, a 500 reply whose body carries a message shows that message,
                    // and a reply with no body falls to error_bad_connection.
                    activity.showMessageDialog(loginResp.getAbstractResponse().getResponseMessage());
                } else {
                    String errorMessage = activity.getString(R.string.error_bad_connection);
                    activity.showMessageDialog(errorMessage);
                }
                // This also runs after navigateHome, so the progress is dismissed even on the
                // success path.
                activity.dismissProgress();
            }
            @Override
            public void onFailure(Call call, Throwable t) {
                // A transport failure of the login call is shown in a dialog.
                String errorMessage = activity.getString(R.string.error_network_failure);
                activity.dismissProgress();
                activity.showMessageDialog(errorMessage);
            }
        });
    }

    // Metod register
    public void register(RegisterReq registerReq){
        activity.showProgress(activity.LOADING);
        activity.getPrimaryApi().registration("application/json",registerReq).enqueue(new Callback<RegistrationResponse>() {
            @Override
            public void onResponse(Call call, Response response) {
                RegistrationResponse registrationResponse = (RegistrationResponse) response.body();
                if(response.code() == 200){
                    // On "AUTH001" the return skips the dismissProgress at the end, because login
                    // shows its own progress and dismisses it in its own callbacks.
                    if(registrationResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")){
                        activity.showToast(activity.getString(R.string.message_registration_success));
                        login(buildLoginReq());
                        return;
                    }else if (registrationResponse.getAbstractResponse().getResponseStatus().equals("AUTH002")){
                        // "AUTH002" is checked before the server message and always gets this
                        // fixed toast, never a dialog.
                        activity.showToast("Nomor Telepon Atau Email Sudah Digunakan");
                    }else if (StringUtility.isNotBlank(registrationResponse.getAbstractResponse().getResponseMessage())) {
                        activity.showMessageDialog(registrationResponse.getAbstractResponse().getResponseMessage());
                    } else {
                        String errorMessage = activity.getString(R.string.error_response_null);
                        activity.showMessageDialog(errorMessage);
                    }
                }else if (registrationResponse != null && StringUtility.isNotBlank(registrationResponse.getAbstractResponse().getResponseMessage())) {
                    // A non-200 reply follows the same order as login: the body's non-blank
                    // message if there is one, otherwise the error_bad_connection text.
                    activity.showMessageDialog(registrationResponse.getAbstractResponse().getResponseMessage());
                } else {
                    String errorMessage = activity.getString(R.string.error_bad_connection);
                    activity.showMessageDialog(errorMessage);
                }
                activity.dismissProgress();
            }
            @Override
            public void onFailure(Call call, Throwable t) {
                String errorMessage = activity.getString(R.string.error_network_failure);
                activity.dismissProgress();
                // A transport failure of the registration call is shown as a toast, whereas the
                // same failure during login is shown in a dialog.
                activity.showToast(errorMessage);
            }
        });
    }

    // Navigation to home page
    private void navigateHome(){
        // Home is started before this activity finishes, so the registration screen leaves the
        // back stack.
        HomeActivity.startHome(activity);
        activity.finish();
    }
}
