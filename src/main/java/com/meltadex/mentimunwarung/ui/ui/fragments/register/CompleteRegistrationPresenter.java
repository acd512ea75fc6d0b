/*
 * Runs a two-step signup from the registration fragment: buildRegisterReq turns the fragment's
 * form fields and stored preferences into a request, and register sends it through the fragment's
 * API. A 200 reply with status "AUTH001" chains straight into login, using a request built only
 * from the USER_DATA preference file. A successful login stores the returned login data, clears
 * the IS_FIRST_RUN2 flag, opens HomeActivity and finishes the host activity. Each callback first
 * checks that the fragment still has an activity and drops the result when it does not, so no UI
 * call reaches a detached fragment.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import com.meltadex.mentimunwarung.data.api.request.LoginReq;
import com.meltadex.mentimunwarung.data.api.request.RegisterReq;
import com.meltadex.mentimunwarung.data.api.response.LoginResp;
import com.meltadex.mentimunwarung.data.api.response.RegistrationResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteRegistrationPresenter {
    /**
     * The presenter reads the fragment's fields directly (etStoreName, etNoHp, ownerName,
     * referenceNumber, invitationCode) and drives its loading indicator and snackbars, so those
     * members must stay reachable from this package.
     */
    private CompleteRegistrationFragment fragment;
    public  static String TAG = "REGISTRATION_PRESENTER";

    // constructor fragment
    public CompleteRegistrationPresenter(CompleteRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    // metod buat login request
    private LoginReq buildLoginReq() {
        // The device id comes from the fragment's activity, so this must run while the fragment is
        // attached. The other login fields come from USER_DATA preferences, not from the form, so
        // they hold whatever was stored before this call.
        String deviceId = GlobalController.getAndroidId(fragment.getActivity());

        GlobalLog.logInfo(TAG,"Device Id------ "+deviceId);
        LoginReq loginReq = new LoginReq();
        loginReq.setDeviceUniqueId(deviceId);
        loginReq.setUserName(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.EMAIL_SL));
        loginReq.setMtmAuthToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.TOKEN_SL));
        loginReq.setMtmInvitationCode(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.INVITATION_CD_SL));
        loginReq.setMtmTeamLeaderName(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.TEAM_LEADER_NAME_SL));
        loginReq.setMtmUserFullname(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.NAME_SL));
        loginReq.setMtmTelephone(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));
        return loginReq;
    }

    // metod buat register request
    public RegisterReq buildRegisterReq(){
        RegisterReq registerReq = new RegisterReq();

        // The store name field fills both merchant and store name, ownerName fills both full name
        // and title, and referenceNumber fills both username and email below.
        registerReq.setMerchantName(fragment.etStoreName.getText().toString());
        registerReq.setStoreName(fragment.etStoreName.getText().toString());
        registerReq.setUserFullName(fragment.ownerName);
        registerReq.setUserTitle(fragment.ownerName);
        registerReq.setUsername(fragment.referenceNumber);
        // A new random UUID is generated as the password on every call and is not stored by this
        // class; the later login request carries the stored token instead of a password.
        registerReq.setPassword(UUID.randomUUID().toString());
        registerReq.setPhoneNumber(fragment.etNoHp.getText().toString());
        registerReq.setEmail(fragment.referenceNumber);
        registerReq.setInvitationCode(fragment.invitationCode);
        registerReq.setTeamLeaderName(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.TEAM_LEADER_NAME_SL));
        // The user id is kept as an int preference and sent as text, so 42 becomes "42".
        registerReq.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.USER_ID_SL)));

        return registerReq;
    }

    // metod buat login
    private void login(final LoginReq loginReq) {
        fragment.showMessage(fragment.LOADING);
        fragment.getApi().doLogin("application/json",loginReq).enqueue(new Callback<LoginResp>() {
            @Override
            public void onResponse(Call call, Response response) {
                if (fragment.getActivity() == null) {
                    return;
                }
                // The body is cast from the raw Response and is read only once the HTTP code is
                // 200.
                LoginResp loginResp = (LoginResp) response.body();
                // The progress is hidden before branching, so the success path and both failure
                // paths all leave it dismissed.
                fragment.hideProgress();
                if(response.code() == 200){
                    // Only status "AUTH001" counts as success; any other status in a 200 reply
                    // shows the same login-failed snackbar as a non-200 code.
                    if(loginResp.getAbstractResponse().getResponseStatus().equals("AUTH001")){
                        String userId  = loginResp.getLoginResponse().getUserId();
                        String deviceId = loginReq.getDeviceUniqueId();
                        int storeId = loginResp.getLoginResponse().getStoreId();
                        int merchantId = loginResp.getLoginResponse().getMerchantId();

                        GlobalLog.logInfo(TAG,"userId=========== "+userId);
                        GlobalLog.logInfo(TAG,"deviceUniqueId=========== "+deviceId);
                        GlobalLog.logInfo(TAG,"storeId=========== "+storeId);
                        GlobalLog.logInfo(TAG,"merchantId=========== "+merchantId);

                        // save data return
                        GlobalController.saveLoginData(fragment.getActivity(),loginResp.getLoginResponse());

                        // IS_FIRST_RUN2 is set to false only after the login data has been saved.
                        PrefHelper.saveBoolean(PrefKey.IS_FIRST_RUN2, false);

                        // go to home
                        HomeActivity.startHome(fragment.getActivity());
                        // Finishing the host activity after starting home keeps the back button
                        // from returning to registration.
                        fragment.getActivity().finish();

                    }else{
                        fragment.showSnackbar(fragment.getString(R.string.message_login_failed));
                    }
                }else{
                    fragment.showSnackbar(fragment.getString(R.string.message_login_failed));
                }
            }
            @Override
            public void onFailure(Call call, Throwable t) {
                if (fragment.getActivity() == null) {
                    return;
                }
                String errorMessage = fragment.getActivity().getString(R.string.message_error_connection);
                fragment.hideProgress();
                fragment.showSnackbar(errorMessage);
            }
        });
    }

    // metod buat register
    public void register(RegisterReq registerReq){
        fragment.showMessage(fragment.LOADING);
        fragment.getApi().registration("application/json",registerReq).enqueue(new Callback<RegistrationResponse>() {
            @Override
            public void onResponse(Call call, Response response) {
                if (fragment.getActivity() == null) {
                    return;
                }
                RegistrationResponse registrationResponse = (RegistrationResponse) response.body();
                if(response.code() == 200){
                    // On "AUTH001" the return skips the hideProgress below, since login shows its
                    // own loading state and hides it in its own callbacks.
                    if(registrationResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")){
                        fragment.showSnackbar(fragment.getString(R.string.message_registration_success));
                        login(buildLoginReq());
                        return;
                    }else{
                        // A 200 reply with any other status is reported with the connection-error
                        // text, the same as a non-200 code.
                        String errorMessage = fragment.getActivity().getString(R.string.message_error_connection);
                        fragment.showSnackbar(errorMessage);
                    }
                }else{
                    String errorMessage = fragment.getActivity().getString(R.string.message_error_connection);
                    fragment.showSnackbar(errorMessage);
                }
                // Reached only by the two failure branches.
                fragment.hideProgress();
            }
            @Override
            public void onFailure(Call call, Throwable t) {
                // The attachment check comes before getActivity().getString, which needs a live
                // activity.
                if (fragment.getActivity() == null) {
                    return;
                }
                String errorMessage = fragment.getActivity().getString(R.string.message_error_connection);
                fragment.hideProgress();
                fragment.showSnackbar(errorMessage);
            }
        });
    }

}
