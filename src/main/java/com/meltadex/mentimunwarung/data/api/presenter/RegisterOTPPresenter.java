/*
 * Drives the OTP registration and login screen: each public method builds a request, enqueues it
 * on the activity's primary or secondary Retrofit API, and sends each callback result to the
 * activity's progress, toast, dialog and navigation methods. Request data comes either from the
 * activity's registerRequest or from values stored under USER_DATA in PrefHelper, chosen by the
 * activity's fromLogin flag. One chain runs registerUserAndWarung, then loginOtk, which derives
 * passwordEnc from the returned one-time key, then simpleLogin. Another runs registerAgentWarung
 * into login, whose AUTH003 branch reads the mSimpleLoginResponse that an earlier simpleLogin
 * stored.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.os.Bundle;

import com.meltadex.mentimunwarung.data.api.request.LoginReq;
import com.meltadex.mentimunwarung.data.api.request.OTKReq;
import com.meltadex.mentimunwarung.data.api.request.OtpRequest;
import com.meltadex.mentimunwarung.data.api.request.RegisterOTPFinancingReq;
import com.meltadex.mentimunwarung.data.api.request.RegisterReq;
import com.meltadex.mentimunwarung.data.api.request.RegisterUserAndWarungReq;
import com.meltadex.mentimunwarung.data.api.request.RegisterWarungRequest;
import com.meltadex.mentimunwarung.data.api.request.SimpleLoginReq;
import com.meltadex.mentimunwarung.data.api.requestloyalty.LoyaltyMemberRegistrationReq;
import com.meltadex.mentimunwarung.data.api.response.LoginResp;
import com.meltadex.mentimunwarung.data.api.response.OTK;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.api.response.SLFlagDetailUpgradeProfile;
import com.meltadex.mentimunwarung.data.api.response.SimpleLoginResponse;
import com.meltadex.mentimunwarung.data.api.responseloyalty.LoyaltyMemberRegistrationResp;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.CompleteRegistrationActivity2;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterNewSuksesActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterOTPActivity;
import com.meltadex.mentimunwarung.utils.BundleKey;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.meltadex.mentimunwarung.data.prefs.PrefKey.AGENT_ID_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.CUSTOMER_ID_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.EMAIL_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.INVITATION_CD_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.IS_FIRST_RUN2;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.NAMA_WARUNG;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.NAME_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.PHONE_NUMBER;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.TEAM_LEADER_NAME_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.TOKEN_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.USERNAME;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.USER_DATA;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.USER_ID_SL;

/**
 * Keeps one activity for its whole life and calls back into it from every network callback, so a
 * response that arrives after the screen closes still targets that same activity instance.
 */
public class RegisterOTPPresenter {


    private static final String TAG = "RegisterOTPPresenter";

    /**
     * Read for flags and fields (fromLogin, registerRequest, warungName, et_otp) and written for
     * otkLogin; every request and result goes through it.
     */
    RegisterOTPActivity mActivity;
    /**
     * Set only when simpleLogin gets status 1, and read only by the AUTH003 branch of login; until
     * then it is null, and Gson serializes null as the text "null".
     */
    private SimpleLoginResponse mSimpleLoginResponse;
    /**
     * Written by loginOtk just before constructSimpleLoginReq reads it; before any one-time key
     * has arrived it is null.
     */
    private String passwordEnc;

    public RegisterOTPPresenter(RegisterOTPActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Builds the login request entirely from stored USER_DATA values, so the session saved earlier
     * must already be in place; registerAgentWarung calls it after a successful registration.
     */
    private LoginReq constructLoginReq() {
        String deviceUniqueId = GlobalController.getAndroidId(mActivity);
        GlobalLog.logInfo(TAG , "Device Id------ " + deviceUniqueId );
        LoginReq loginReq= new LoginReq();
        loginReq.setUserName(PrefHelper.getStringFromFile(USER_DATA , EMAIL_SL));
        loginReq.setDeviceUniqueId(deviceUniqueId);
        loginReq.setMtmAuthToken(PrefHelper.getStringFromFile(USER_DATA , TOKEN_SL));
        loginReq.setMtmInvitationCode(PrefHelper.getStringFromFile(USER_DATA , INVITATION_CD_SL));
        loginReq.setMtmTeamLeaderName(PrefHelper.getStringFromFile(USER_DATA, TEAM_LEADER_NAME_SL));
        loginReq.setMtmUserFullname(PrefHelper.getStringFromFile(USER_DATA , NAME_SL));
        // The user id is stored as an int and sent as text, for example 42 becomes "42"; a missing
        // entry gives whatever default getIntFromFile returns.
        loginReq.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(USER_DATA , USER_ID_SL)));
        loginReq.setMtmTelephone(PrefHelper.getStringFromFile(USER_DATA, PHONE_NUMBER));
        return  loginReq;
    }

    /**
     * Uses the stored email as user name when the screen was opened from login, otherwise the
     * handphone number typed during registration, so the login identifier matches the one
     * constructOTKReq sent.
     */
    private SimpleLoginReq constructSimpleLoginReq() {
        String deviceUniqueId = GlobalController.getAndroidId(mActivity);
        SimpleLoginReq loginReq= new SimpleLoginReq();

        if (mActivity.fromLogin){
            loginReq.setUserName(PrefHelper.getStringFromFile(USER_DATA , EMAIL_SL));
        } else {
            loginReq.setUserName(mActivity.registerRequest.getSimpleCustomerInput().getHandphoneNumber());
        }

        // Carries the hashed passwordEnc, not the plain password, so this must run after loginOtk
        // has computed the hash for the current key.
        loginReq.setPassword(passwordEnc);

        loginReq.setDeviceUniqueId(deviceUniqueId);
        loginReq.setCalledByWarung(true);
        // The same Android id fills both deviceUniqueId and deviceId.
        loginReq.setDeviceId(GlobalController.getAndroidId(mActivity));
        return  loginReq;
    }

    /**
     * The email field carries either the stored email (fromLogin) or the registration handphone
     * number, the same choice constructSimpleLoginReq makes, so the key is requested for the
     * identifier that then logs in.
     */
    public OTKReq constructOTKReq(){
        OTKReq otkReq = new OTKReq();
        if (mActivity.fromLogin){
            otkReq.setEmail(PrefHelper.getStringFromFile(USER_DATA , EMAIL_SL));
        } else {
            otkReq.setEmail(mActivity.registerRequest.getSimpleCustomerInput().getHandphoneNumber());
        }
        return otkReq;
    }

    /**
     * Copies stored values into the register request, reusing one value for paired fields: the
     * warung name for both merchant and store, the full name for both name and title, and the
     * stored email for both username and email.
     */
    public RegisterReq constructRegisterReq() {
        RegisterReq registerReq= new RegisterReq();
        registerReq.setMerchantName(PrefHelper.getStringFromFile(USER_DATA , NAMA_WARUNG));
        registerReq.setStoreName(PrefHelper.getStringFromFile(USER_DATA , NAMA_WARUNG));
        registerReq.setUserFullName(PrefHelper.getStringFromFile(USER_DATA , NAME_SL));
        registerReq.setUserTitle(PrefHelper.getStringFromFile(USER_DATA , NAME_SL));
        registerReq.setUsername(PrefHelper.getStringFromFile(USER_DATA , EMAIL_SL));
        // A new random UUID is made on every call and is not kept anywhere here, so two calls
        // produce two different passwords.
        registerReq.setPassword(UUID.randomUUID().toString());
        registerReq.setPhoneNumber(PrefHelper.getStringFromFile(USER_DATA , PHONE_NUMBER));
        registerReq.setEmail(PrefHelper.getStringFromFile(USER_DATA , EMAIL_SL));
        registerReq.setInvitationCode(PrefHelper.getStringFromFile(USER_DATA, INVITATION_CD_SL));
        registerReq.setTeamLeaderName(PrefHelper.getStringFromFile(USER_DATA, TEAM_LEADER_NAME_SL));
        registerReq.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(USER_DATA , USER_ID_SL)));
        return registerReq;
    }

    /**
     * Posts the login to the primary API with a JSON content type and branches on the status
     * string inside the response's abstract part; the body is used only when the HTTP code is 200.
     */
    public void login(LoginReq request) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getPrimaryApi().doLogin("application/json", request).enqueue(new Callback<LoginResp>() {
            @Override
            public void onFailure(Call<LoginResp> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));

            }

            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                mActivity.dismissProgress();
                LoginResp resp = response.body();
                if (response.code() == 200) {

                    // AUTH001 saves the login response, marks IS_FIRST_RUN2 false, and then either
                    // reports success to a login-started screen or opens the registration success
                    // screen with the warung name.
                    if ("AUTH001".equals(resp.getAbstractResponse().getResponseStatus())) {
                        String deviceId = request.getDeviceUniqueId();

                        GlobalLog.logInfo(TAG, "userId=========== "+resp.getLoginResponse().getUserId());
                        GlobalLog.logInfo(TAG, "deviceUniqueId=========== "+deviceId);
                        GlobalLog.logInfo(TAG, "storeId=========== "+resp.getLoginResponse().getStoreId());
                        GlobalLog.logInfo(TAG, "merchantId=========== "+resp.getLoginResponse().getMerchantId());

                        GlobalController.saveLoginData(mActivity, resp.getLoginResponse());
                        PrefHelper.saveBoolean(IS_FIRST_RUN2, false);


                        if (mActivity.fromLogin){
                            mActivity.onLoginSuccess();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("NAMA_WARUNG", mActivity.warungName);
                            RegisterNewSuksesActivity.start(mActivity, bundle);
                        }

                    } else if ("AUTH003".equals(resp.getAbstractResponse().getResponseStatus())) {
                        // AUTH003 stores the returned name and hands email, password, name, the
                        // serialized earlier simple-login response and invitation code to
                        // CompleteRegistrationActivity2.
                        Bundle bundle = new Bundle();
                        PrefHelper.putStringInFile(USER_DATA, USERNAME, resp.getLoginResponse().getName());
                        bundle.putString(BundleKey.EMAIL, request.getUserName() );
                        bundle.putString(BundleKey.PASSWORD, request.getPassword());
                        bundle.putString(BundleKey.NAME, resp.getLoginResponse().getName());
                        // Relies on simpleLogin having filled mSimpleLoginResponse earlier;
                        // otherwise the extra holds "null".
                        bundle.putString("SIMPLE_LOGIN_RESPONSE", new Gson().toJson(mSimpleLoginResponse));
                        bundle.putString("INVITATION_CODE", request.getMtmInvitationCode());
                        CompleteRegistrationActivity2.start(mActivity, bundle);
                    } else if("AUTH004".equals(resp.getAbstractResponse().getResponseStatus())){
                        // AUTH004 shows the server's own message; any other status and any non-200
                        // code show the generic login-failed text.
                        mActivity.showToast(resp.getAbstractResponse().getResponseMessage());
                    }else {
                        mActivity.showToast(mActivity.getString(R.string.message_login_failed));
                    }
                } else {
                    mActivity.showToast(mActivity.getString(R.string.message_login_failed));
                }
            }
        });
    }

    /**
     * Builds the loyalty member request from its arguments exactly as passed: merchantName goes to
     * username, warungAddress to password, docStatus to phone number, and alamatLengkap is split
     * into first and last name; the birth date is a fixed literal and the referral code is empty.
     */
    private void registerLoyalty(String authToken, int userId, String merchantName, String warungAddress, String docStatus, String alamatLengkap) {
        final LoyaltyMemberRegistrationReq request = new LoyaltyMemberRegistrationReq();
        request.setToken(authToken);
        request.setUserId(String.valueOf(userId));
        request.setDeviceUniqueId(GlobalController.getAndroidId(mActivity));
        request.setUsername(merchantName);
        request.setPassword(warungAddress);
        request.setPhoneNumber(docStatus);
        request.setBirthDate("01-01-1980");
        request.setReferralCode("");

        // Split the full name at the last space into first and last name
        if (!alamatLengkap.contains(" ")) {
            // With no space both names get the whole string, for example "Sari" gives first "Sari"
            // and last "Sari"; an empty string gives two empty names, and a null argument throws
            // NullPointerException at contains.
            request.setFirstName(alamatLengkap);
            request.setLastName(alamatLengkap);
        } else {
            // For "Ani Sri Wulan" the last space is at index 7, so first name is "Ani Sri" and
            // last name is "Wulan"; a trailing space, as in "Ani ", leaves an empty last name.
            String firstName = alamatLengkap.substring(0, alamatLengkap.lastIndexOf(" "));
            String lastName = alamatLengkap.substring((alamatLengkap.lastIndexOf(" ")) + 1);
            request.setFirstName(firstName);
            request.setLastName(lastName);
        }
        mActivity.getSecondaryApi().doLoyaltyRegistration("application/json", request).enqueue(new Callback<LoyaltyMemberRegistrationResp>() {
            @Override
            public void onFailure(Call<LoyaltyMemberRegistrationResp> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showErrorDialog(mActivity.getString(R.string.error_network_failure));
            }

            @Override
            public void onResponse(Call<LoyaltyMemberRegistrationResp> call, Response<LoyaltyMemberRegistrationResp> response) {
                // Only the HTTP result is checked; on success the registration success screen
                // opens with the warung name, and on an error code an error dialog appears instead
                // of a toast.
                if (response.isSuccessful()) {
                    LoyaltyMemberRegistrationResp reg = response.body();
                    Bundle bundle = new Bundle();
                    bundle.putString("NAMA_WARUNG", mActivity.warungName);
                    RegisterNewSuksesActivity.start(mActivity, bundle);

                }else {
                    mActivity.showErrorDialog(mActivity.getString(R.string.error_bad_connection));
                }
            }
        });
    }

    /**
     * On status 1 it sets otkLogin and immediately starts the one-time-key login with an OTK
     * request built from current screen state; other statuses show the server message or a
     * fallback.
     */
    public void registerUserAndWarung(RegisterUserAndWarungReq request){
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().registerUserAndWarung(request).enqueue(new Callback<Respons>() {
            @Override
            public void onFailure(Call<Respons> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));
            }

            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {
                mActivity.dismissProgress();
                if (response.isSuccessful()){
                    if (response.body().getResponseStatus() == 1){
                        // The flag is set before loginOtk is enqueued, so the activity already
                        // sees it while the key request is in flight.
                        mActivity.otkLogin = true;
                        loginOtk(constructOTKReq());
                    } else {
                        String message = mActivity.getString(R.string.error_response_null);
                        // A blank or null server message falls back to the generic
                        // error_response_null text; the same fallback pattern appears in loginOtk
                        // and registerOTPFinancing.
                        if (StringUtility.isNotBlank(response.body().getResponseMessage())) {
                            message = response.body().getResponseMessage();
                        }
                        mActivity.showToast(message);
                    }
                } else {
                    mActivity.showToast(mActivity.getString(R.string.error_response_null));
                }
            }
        });
    }

    /**
     * Requests a one-time key and, on status 1, turns it into passwordEnc and starts simpleLogin;
     * the progress indicator stays up on that path because simpleLogin shows it again, and it is
     * dismissed only on the failure branches.
     */
    public void loginOtk(OTKReq request){
        mActivity.showProgress(mActivity.LOADING);

        mActivity.getSecondaryApi().requestToken(request).enqueue(new Callback<OTK>() {
            @Override
            public void onFailure(Call<OTK> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));
            }

            @Override
            public void onResponse(Call<OTK> call, Response<OTK> response) {
                if (response.isSuccessful()){
                    // The key is read and logged before the status check, so it is logged even
                    // when the status is not 1.
                    String otk = response.body().getOtk();
                    GlobalLog.logInfo("OTK", otk );

                    if ( response.body().getResponseStatus() == 1){

                        String password;

                        if (mActivity.fromLogin){
                            password = mActivity.registerRequest.getSimpleCustomerInput().getPassword();
                        } else {
                            password = mActivity.registerRequest.getSimpleCustomerInput().getPassword();
                        }

                        // Hash the password, then hash it again together with the one-time key
                        passwordEnc = StringUtility.md5Hex(StringUtility.md5Hex(password) + otk);
                        // passwordEnc must be assigned before constructSimpleLoginReq runs,
                        // because that builder copies the field; swapping these steps would send
                        // the previous hash or null.
                        simpleLogin(constructSimpleLoginReq(), password);

                    } else{
                        String message = mActivity.getString(R.string.error_response_null);
                        // Dismisses progress here because no further call follows on this branch.
                        mActivity.dismissProgress();

                        if (StringUtility.isNotBlank(response.body().getResponseMessage())) {
                            message = response.body().getResponseMessage();
                            mActivity.showToast(message);
                        } else{
                            mActivity.showToast(message);
                        }
                    }

                } else {
                    mActivity.dismissProgress();
                    mActivity.showToast(mActivity.getString(R.string.error_response_null));
                }
            }
        });
    }


    /**
     * Posts the simple login with the hashed password; on status 1 it keeps the response in
     * mSimpleLoginResponse, saves it through GlobalController, resets the activity's OTP state and
     * then moves on by the fromLogin flag.
     */
    public void simpleLogin(SimpleLoginReq request, String temporaryPassword ) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().doSimpleLogin("application/json", request).enqueue(new Callback<SimpleLoginResponse>() {
            @Override
            public void onFailure(Call<SimpleLoginResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));
            }

            @Override
            public void onResponse(Call<SimpleLoginResponse> call, Response<SimpleLoginResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseStatus() == 1){
                        // The flag detail may be absent, so each use below checks it for null.
                        SLFlagDetailUpgradeProfile flagDetailSLUpgradeProfile = response.body().getFlagDetailUpgradeProfile();



                        mSimpleLoginResponse = response.body();
                        GlobalController.saveSimpleLoginData(response.body());


                        if (flagDetailSLUpgradeProfile != null) {
                            flagDetailSLUpgradeProfile.isWarung();

                        }


                        if (flagDetailSLUpgradeProfile != null) {
                            flagDetailSLUpgradeProfile.isCanBeUpgradeWarung();
                        }

                        if (flagDetailSLUpgradeProfile != null) {
                            flagDetailSLUpgradeProfile.isUpgradeWarungWithoutInvitationCode();
                        }

                        if (flagDetailSLUpgradeProfile != null) {
                            flagDetailSLUpgradeProfile.isWarungDataAlreadyFilled();
                        }

                          // OTP state is reset before the activity reports login success or the
                          // success screen opens.
                          mActivity.resetOtpState();

                        if (mActivity.fromLogin){
                            mActivity.onLoginSuccess();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("NAMA_WARUNG", mActivity.warungName);
                            RegisterNewSuksesActivity.start(mActivity, bundle);
                        }



                    } else {
                        // Any status other than 1 shows the server message as is, with no fallback
                        // text.
                        mActivity.dismissProgress();
                        mActivity.showToast(response.body().getResponseMessage());

                    }
                } else {
                    mActivity.dismissProgress();
                    mActivity.showToast(mActivity.getString(R.string.error_response_null));
                }
            }
        });
    }

    /**
     * Sends only the phone number and the caller's attempt count as a JSON body; status 1 passes
     * the response to onSendOtpResponse, and every other outcome also disables the OTP input
     * field.
     */
    public void sendOTPwithPhoneNumber(String phoneNumberEditTextValue, int numAttempt) {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject body = new JsonObject();
        body.addProperty("handphoneNumber", phoneNumberEditTextValue);
        body.addProperty("numAttempt", numAttempt);
        mActivity.getSecondaryApi().sendOTPUsingNoHp(body).enqueue(new Callback<Respons>() {
            @Override
            public void onFailure(Call<Respons> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.onNetworkFailure();
                mActivity.et_otp.setEnabled(false);
            }

            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    // The null check guards only this first test; the later branches dereference
                    // the body directly.
                    if(response.body() != null && response.body().getResponseStatus() == -11){
                        mActivity.showToast(response.body().getResponseMessage());
                        mActivity.onSendOtpError(response.body());
                        mActivity.et_otp.setEnabled(false);
                    }else if ( (response.body().getResponseStatus() == 1)) {
                        mActivity.onSendOtpResponse(response.body());
                    }else {
                        // A non-blank server message goes into an error dialog; otherwise the
                        // generic error_response_null text is shown.
                        if(StringUtility.isNotBlank(response.body().getResponseMessage())){
                            mActivity.showErrorDialog(response.body().getResponseMessage());
                        }else {
                            mActivity.showErrorDialog(mActivity.getString(R.string.error_response_null));
                        }
                        mActivity.et_otp.setEnabled(false);
                    }
                } else {
                    mActivity.onBadConnection();
                    mActivity.et_otp.setEnabled(false);
                }
            }
        });
    }

    /**
     * Sends the OTP for a logged-in user by adding the stored token, user, agent and customer ids,
     * app version code and device id to the phone number and attempt count.
     */
    public void sendOTPwithPhoneNumberFromLogin(String phoneNumberEditTextValue, int numAttempt) {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject sendOtpReq = new JsonObject();
        sendOtpReq.addProperty("token", PrefHelper.getStringFromFile(USER_DATA,TOKEN_SL));
        sendOtpReq.addProperty("userId", PrefHelper.getIntFromFile(USER_DATA,USER_ID_SL));
        sendOtpReq.addProperty("agentId", PrefHelper.getIntFromFile(USER_DATA,AGENT_ID_SL));
        sendOtpReq.addProperty("customerId", PrefHelper.getIntFromFile(USER_DATA,CUSTOMER_ID_SL));
        sendOtpReq.addProperty("handphoneNumber", phoneNumberEditTextValue);
        sendOtpReq.addProperty("numAttempt", numAttempt);
        sendOtpReq.addProperty("version", PrefHelper.getInt(PrefKey.VERSION_CODE));
        sendOtpReq.addProperty("deviceId", GlobalController.getAndroidId(mActivity));

        mActivity.getSecondaryApi().sendOTP(sendOtpReq).enqueue(new Callback<Respons>() {
            @Override
            public void onFailure(Call<Respons> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.onNetworkFailure();
            }
            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {
                // Unlike sendOTPwithPhoneNumber, the OTP field is never disabled here, and any
                // successful reply other than -11, including a null body or a non-1 status, goes
                // to onSendOtpResponse.
                if(response.isSuccessful()) {
                    if(response.body() != null && response.body().getResponseStatus() == -11){
                        mActivity.showToast(response.body().getResponseMessage());
                    }else {
                        mActivity.onSendOtpResponse(response.body());
                    }
                } else {
                    mActivity.onBadConnection();
                }
                // Progress is dismissed after either successful-reply branch has run, and in
                // onFailure for network errors.
                mActivity.dismissProgress();
            }
        });
    }

    /**
     * Registers the agent's warung using the stored session ids plus the reference number, home
     * phone and OTP request; status 1 sets otkLogin and logs in with stored session data, and -11
     * shows the server message.
     */
    public void registerAgentWarung(String refNum, String etPhoneValue, OtpRequest otpRequest) {
        mActivity.showProgress(mActivity.LOADING);
        RegisterWarungRequest registerWarungRequest = new RegisterWarungRequest();
        registerWarungRequest.setToken(PrefHelper.getStringFromFile(USER_DATA,TOKEN_SL));
        registerWarungRequest.setUserId(PrefHelper.getIntFromFile(USER_DATA,USER_ID_SL));
        registerWarungRequest.setAgentId(PrefHelper.getIntFromFile(USER_DATA,AGENT_ID_SL));
        registerWarungRequest.setCustomerId(PrefHelper.getIntFromFile(USER_DATA,CUSTOMER_ID_SL));
        registerWarungRequest.setReferenceNumber(refNum);
        registerWarungRequest.setWarungHomephoneNumber(etPhoneValue);
        registerWarungRequest.setOtpRequest(otpRequest);

        mActivity.getSecondaryApi().registerAgentWarung(registerWarungRequest).enqueue(new Callback<Respons>() {
            @Override
            public void onFailure(Call<Respons> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.onNetworkFailure();
            }

            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {
                mActivity.dismissProgress();
                if(response.isSuccessful()) {
                    if(response.body() != null && response.body().getResponseStatus() == -11){
                        mActivity.showToast(response.body().getResponseMessage());
                    }else if  (response.body() != null && response.body().getResponseStatus() == 1) {
                        mActivity.otkLogin = true;
                        login(constructLoginReq());
                    }else {
                        // Every other successful reply, including one with a null body, is passed
                        // to onSendOtpError.
                        mActivity.onSendOtpError(response.body());
                    }
                } else {
                    mActivity.onBadConnection();
                }
            }
        });
    }

    /**
     * Submits financing OTP verification; status 1 closes the screen, and other statuses show the
     * server message or the generic fallback.
     */
    public void registerOTPFinancing(RegisterOTPFinancingReq request){
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().financingOTPVerification(request).enqueue(new Callback<Respons>() {
            @Override
            public void onFailure(Call<Respons> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));
            }

            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {
                mActivity.dismissProgress();
                if (response.isSuccessful()){
                    if (response.body().getResponseStatus() == 1){
                            // finish closes this activity and returns to the previous screen,
                            // which is the only success outcome of this call.
                            mActivity.finish();
                    } else {
                        String message = mActivity.getString(R.string.error_response_null);
                        if (StringUtility.isNotBlank(response.body().getResponseMessage())) {
                            message = response.body().getResponseMessage();
                        }
                        mActivity.showToast(message);
                    }
                } else {
                    mActivity.showToast(mActivity.getString(R.string.error_response_null));
                }
            }
        });
    }
}
