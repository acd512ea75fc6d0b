/*
 * Runs the server calls behind the invitation and registration screen. Each public request method
 * shows the activity's progress indicator, enqueues a Retrofit call on the activity's secondary
 * API, and reports the outcome back to the activity as a toast, dialog, inline text or a new
 * screen. Registration is a chain: a successful registerUserAndWarung calls loginOtk to fetch a
 * one-time key, loginOtk hashes the form password with that key into passwordEnc, and simpleLogin
 * sends it and saves the session before moving on. The request builders read either the activity's
 * form input or stored user data, and the activity's fromLogin flag picks which. The invitation
 * methods send the typed code for an inquiry or an unlock and show a confirm or acknowledgement
 * dialog when the server accepts it.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.os.Bundle;

import com.meltadex.mentimunwarung.data.api.request.InvitationInqueryReq;
import com.meltadex.mentimunwarung.data.api.request.OTKReq;
import com.meltadex.mentimunwarung.data.api.request.RegisterUserAndWarungReq;
import com.meltadex.mentimunwarung.data.api.request.SimpleLoginReq;
import com.meltadex.mentimunwarung.data.api.requestloyalty.LoyaltyMemberRegistrationReq;
import com.meltadex.mentimunwarung.data.api.response.EcoSystemResponse;
import com.meltadex.mentimunwarung.data.api.response.OTK;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.api.response.SLFlagDetailUpgradeProfile;
import com.meltadex.mentimunwarung.data.api.response.SimpleLoginResponse;
import com.meltadex.mentimunwarung.data.api.responseloyalty.LoyaltyMemberRegistrationResp;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.InvitationNewActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterNewSuksesActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvitationNewPresenter {

    /**
     * Activity that supplies the inputs (fromLogin, registerRequest, warungName, et_invitation)
     * and receives every result; callbacks also write to its tv_invitation text and otkLogin flag.
     */
    InvitationNewActivity mActivity;
    /**
     * Holds the body of the last successful simple login, assigned just before that body is
     * persisted through GlobalController.
     */
    private SimpleLoginResponse mSimpleLoginResponse;
    public static String TAG = "INVITATION_PRESENTER";
    /**
     * Salted password hash written by loginOtk and read by constructSimpleLoginReq, so a login
     * request built before a key has arrived carries a null password.
     */
    private String passwordEnc;

    public InvitationNewPresenter(InvitationNewActivity activity) {
        this.mActivity = activity;
    }

    //get login OTK Purpose
    public void loginOtk(OTKReq otkReq) {
        // Progress stays visible on success because the flow continues straight into simpleLogin;
        // only the failure branches below dismiss it.
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().requestToken(otkReq).enqueue(new Callback<OTK>() {
            @Override
            public void onResponse(Call<OTK> call, Response<OTK> response) {
                if (response.isSuccessful()) {
                    // The key is read and logged before the status check, so it is read even when
                    // the status rejects the request.
                    String otk = response.body().getOtk();
                    GlobalLog.logInfo("OTK", otk);
                    // A status of 1 means a key was issued; any other value shows the server's
                    // message, or a generic error when that message is blank.
                    if (response.body().getResponseStatus() == 1) {
                        // The password comes from the customer input of the activity's
                        // registration request.
                        String password;
                        if (mActivity.fromLogin) {
                            password = mActivity.registerRequest.getSimpleCustomerInput().getPassword();
                        } else {
                            password = mActivity.registerRequest.getSimpleCustomerInput().getPassword();
                        }
                        // Double hash with the key as salt: md5Hex(password) gives a 32-character
                        // hex string, the key is appended to it, and md5Hex of that whole string
                        // is stored. A new key gives a new hash for the same password, and the
                        // login request carries only this value.
                        passwordEnc = StringUtility.md5Hex(StringUtility.md5Hex(password) + otk);
                        // Must run after passwordEnc is set, because constructSimpleLoginReq
                        // copies the field into the request.
                        simpleLogin(constructSimpleLoginReq(), password);
                    } else {
                        mActivity.dismissProgress();
                        if (StringUtility.isNotBlank(response.body().getResponseMessage())) {
                            mActivity.showToast(response.body().getResponseMessage());
                        } else {
                            mActivity.showToast(mActivity.getString(R.string.error_response_null));
                        }
                    }
                } else {
                    mActivity.dismissProgress();
                    mActivity.showToast(mActivity.getString(R.string.error_response_null));
                }
            }

            @Override
            public void onFailure(Call<OTK> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));
            }
        });
    }

    //Register Merchant API
    public void registerUserAndWarung(RegisterUserAndWarungReq req) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().registerUserAndWarung(req).enqueue(new Callback<Respons>() {
            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {
                // Progress is dismissed first even on success; loginOtk shows it again straight
                // away for the next call.
                mActivity.dismissProgress();

                if (response.isSuccessful()) {
                    if (response.body().getResponseStatus() == 1) {
                        // Marks on the activity that the following login goes through the
                        // one-time-key chain.
                        mActivity.otkLogin = true;
                        // constructOTKReq picks the identity from fromLogin, so the key is
                        // requested for the same username the login request will use.
                        loginOtk(constructOTKReq());
                    } else {
                        String defaultMsg = mActivity.getString(R.string.error_response_null);
                        // Uses the server's message when it has text, otherwise the generic
                        // null-response message.
                        String msg = StringUtility.isNotBlank(response.body().getResponseMessage()) ? response.body().getResponseMessage() : defaultMsg;

                        mActivity.showToast(msg);
                    }
                } else {
                    mActivity.showToast(mActivity.getString(R.string.error_response_null));
                }
            }

            @Override
            public void onFailure(Call<Respons> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));
            }
        });
    }

    //for login purpose
    public void simpleLogin(SimpleLoginReq simpleLoginReq, String password) {
        mActivity.showProgress(mActivity.LOADING);
        // The content type is passed as an explicit header argument on this call.
        mActivity.getSecondaryApi().doSimpleLogin("application/json", simpleLoginReq)
                .enqueue(new Callback<SimpleLoginResponse>() {
                    @Override
                    public void onResponse(Call<SimpleLoginResponse> call, Response<SimpleLoginResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getResponseStatus() == 1) {

                                SLFlagDetailUpgradeProfile flagUpgrade = response.body().getFlagDetailUpgradeProfile();
                                // The body is kept in the field and also saved through
                                // GlobalController, which happens before either navigation branch
                                // below.
                                mSimpleLoginResponse = response.body();
                                GlobalController.saveSimpleLoginData(response.body());

                                if (flagUpgrade != null) {
                                    flagUpgrade.isWarung();
                                }
                                if (flagUpgrade != null) {
                                    flagUpgrade.isCanBeUpgradeWarung();
                                }
                                if (flagUpgrade != null) {
                                    flagUpgrade.isUpgradeWarungWithoutInvitationCode();
                                }
                                if (flagUpgrade != null) {
                                    flagUpgrade.isWarungDataAlreadyFilled();
                                }

                                // Coming from login, the activity asks for a warung name; after a
                                // fresh registration, the success screen opens with the entered
                                // warung name under the key NAMA_WARUNG.
                                if (mActivity.fromLogin) {
                                    mActivity.showWarungNameDialog();
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("NAMA_WARUNG", mActivity.warungName);
                                    RegisterNewSuksesActivity.start(mActivity, bundle);
                                }
                            } else {
                                mActivity.dismissProgress();
                                // A rejected login shows the server's message as it is, with no
                                // generic fallback.
                                mActivity.showToast(response.body().getResponseMessage());
                            }

                        } else {
                            mActivity.dismissProgress();
                            mActivity.showToast(mActivity.getString(R.string.error_response_null));
                        }

                    }

                    @Override
                    public void onFailure(Call<SimpleLoginResponse> call, Throwable t) {
                        mActivity.dismissProgress();
                        mActivity.showToast(mActivity.getString(R.string.error_network_failure));
                    }
                });
    }


    //Construct Simple Login Request Body
    private SimpleLoginReq constructSimpleLoginReq() {

        // The Android ID is used twice: here as the unique device ID and again, through a second
        // lookup, as the device ID.
        String deviceUniqueId = GlobalController.getAndroidId(mActivity);
        SimpleLoginReq req = new SimpleLoginReq();
        // The username is the stored SL email when the screen was opened from login; otherwise it
        // is the phone number typed into the registration form.
        if (mActivity.fromLogin)
            req.setUserName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        else
            req.setUserName(mActivity.registerRequest.getSimpleCustomerInput().getHandphoneNumber());
        // This is the key-salted hash from loginOtk, not the plain password.
        req.setPassword(passwordEnc);
        req.setDeviceUniqueId(deviceUniqueId);
        // Marks the login as made by the warung app.
        req.setCalledByWarung(true);
        req.setDeviceId(GlobalController.getAndroidId(mActivity));
        return req;
    }

    //Construct OTK Request Body
    public OTKReq constructOTKReq() {
        OTKReq otkReq = new OTKReq();

        // Same identity choice as constructSimpleLoginReq, so the key is issued for the account
        // that then logs in with it.
        if (mActivity.fromLogin)
            otkReq.setEmail(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        else
            otkReq.setEmail(mActivity.registerRequest.getSimpleCustomerInput().getHandphoneNumber());
        return otkReq;
    }

    /**
     * Builds an inquiry for a signed-in user: the code comes from the text field, and the email,
     * customer ID, token and user ID come from the stored USER_DATA preferences.
     */
    public InvitationInqueryReq constructInvitationInquery() {
        InvitationInqueryReq req = new InvitationInqueryReq();
        req.setInvitationCd(mActivity.et_invitation.getText().toString());
        req.setEmail(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL));
        req.setCustomerIdSl(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        req.setTokenSL(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        req.setUserIdSl(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        return req;
    }
    /**
     * Unlock request for a signed-in user; unlike the inquiry, it sends the stored phone number
     * instead of the email.
     */
    public InvitationInqueryReq constructInvitationUnlock() {
        InvitationInqueryReq req = new InvitationInqueryReq();
        req.setCustomerIdSl(PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.CUSTOMER_ID_SL));
        req.setInvitationCd(mActivity.et_invitation.getText().toString());
        req.setHandphoneNumber(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.PHONE_NUMBER));
        req.setTokenSL(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.TOKEN_SL));
        req.setUserIdSl(PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.USER_ID_SL));
        return req;
    }

    //Invitation Ecosystem
    public void postInvitationInquery(InvitationInqueryReq req) {
        // A successful inquiry hands the response to the confirm dialog; an unlock request is a
        // separate call.
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().postInqueryInvitation("application/json", req).enqueue(new Callback<EcoSystemResponse>() {
            @Override
            public void onResponse(Call<EcoSystemResponse> call, Response<EcoSystemResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseStatus() == 1) {
                        mActivity.showInvitationConfirmDialog(response.body());
                    } else {
                        // A rejected code is shown inline in tv_invitation, while a network
                        // failure shows a toast with a different message.
                        mActivity.tv_invitation.setText(mActivity.getString(R.string.message_invitation_failed));
                    }
                } else {
                    mActivity.tv_invitation.setText(mActivity.getString(R.string.message_invitation_failed));
                }
                // Placed after both branches, so progress is dismissed whether or not the code was
                // accepted.
                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<EcoSystemResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.message_invitation_failed2));
            }
        });
    }
    /**
     * Inquiry variant whose JSON body holds only the typed code under ecosystemInvitationCode,
     * with no stored session fields.
     */
    public void postInvitationInqueryNewRegister() {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject obj = new JsonObject();
        obj.addProperty("ecosystemInvitationCode",mActivity.et_invitation.getText().toString());
        mActivity.getSecondaryApi().postInqueryInvitationNewRegister(obj).enqueue(new Callback<EcoSystemResponse>() {
            @Override
            public void onResponse(Call<EcoSystemResponse> call, Response<EcoSystemResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseStatus() == 1) {
                        mActivity.showInvitationConfirmDialog(response.body());
                    } else {
                        mActivity.tv_invitation.setText(mActivity.getString(R.string.message_invitation_failed));
                    }
                } else {
                    mActivity.tv_invitation.setText(mActivity.getString(R.string.message_invitation_failed));
                }
                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<EcoSystemResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.message_invitation_failed2));
            }
        });
    }
    /**
     * Unlock call with the full session request; success opens the acknowledgement dialog, not the
     * confirm dialog.
     */
    public void postInvitationUnlock(InvitationInqueryReq req) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().postUnlockInvitation("application/json", req).enqueue(new Callback<EcoSystemResponse>() {
            @Override
            public void onResponse(Call<EcoSystemResponse> call, Response<EcoSystemResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseStatus() == 1) {
                        mActivity.showInvitationAckDialog(response.body());
                    } else {
                        mActivity.tv_invitation.setText(mActivity.getString(R.string.message_invitation_failed));
                    }
                } else {
                    mActivity.tv_invitation.setText(mActivity.getString(R.string.message_invitation_failed));
                }
                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<EcoSystemResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.message_invitation_failed2));
            }
        });
    }
    /**
     * Unlock variant that sends only the typed code under ecosystemInvitationCode in a JSON body.
     */
    public void postInvitationUnlockNewRegister() {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject obj = new JsonObject();
        obj.addProperty("ecosystemInvitationCode",mActivity.et_invitation.getText().toString());
        mActivity.getSecondaryApi().postUnlockInvitationNewRegister(obj).enqueue(new Callback<EcoSystemResponse>() {
            @Override
            public void onResponse(Call<EcoSystemResponse> call, Response<EcoSystemResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseStatus() == 1) {
                        mActivity.showInvitationAckDialog(response.body());
                    } else {
                        mActivity.tv_invitation.setText(mActivity.getString(R.string.message_invitation_failed));
                    }
                } else {
                    mActivity.tv_invitation.setText(mActivity.getString(R.string.message_invitation_failed));
                }
                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<EcoSystemResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.message_invitation_failed2));
            }
        });
    }

    //Register Loyalty from ecosystem

    private void registerLoyalty(String token, int userId, String loyaltyUsername, String loyaltyPassword,
                                       String phoneNumber, String name) {
        // Builds a loyalty registration from the given values plus this device's Android ID; the
        // user ID is sent as a string.
        LoyaltyMemberRegistrationReq req = new LoyaltyMemberRegistrationReq();
        req.setToken(token);
        req.setUserId(String.valueOf(userId));
        req.setDeviceUniqueId(GlobalController.getAndroidId(mActivity));
        req.setUsername(loyaltyUsername);
        req.setPassword(loyaltyPassword);
        req.setPhoneNumber(phoneNumber);
        // Every registration made here uses this fixed birth date and an empty referral code.
        req.setBirthDate("01-01-1980");
        req.setReferralCode("");

        // A name without a space is used as both first and last name, so "Alpha" becomes first
        // "Alpha" and last "Alpha".
        if (!name.contains(" ")) {
            req.setFirstName(name);
            req.setLastName(name);
        } else {
            // The name is split at its last space: "Alpha Beta Gamma" becomes first "Alpha Beta"
            // and last "Gamma", and "Alpha " becomes first "Alpha" and an empty last name.
            String firstLastName = name.substring(0, name.lastIndexOf(" "));
            String secLastName = name.substring(name.lastIndexOf(" ") + 1);
            req.setFirstName(firstLastName);
            req.setLastName(secLastName);
        }

        Call<LoyaltyMemberRegistrationResp> call = mActivity.getSecondaryApi().doLoyaltyRegistration("application/json", req);
        call.enqueue(new Callback<LoyaltyMemberRegistrationResp>() {
            @Override
            public void onResponse(Call<LoyaltyMemberRegistrationResp> call, Response<LoyaltyMemberRegistrationResp> response) {
                // Only the HTTP status decides success here; a 2xx reply opens the success screen
                // with the warung name.
                if (response.isSuccessful()) {
                    LoyaltyMemberRegistrationResp resp = response.body();
                    Bundle bundle = new Bundle();
                    bundle.putString("NAMA_WARUNG", mActivity.warungName);
                    RegisterNewSuksesActivity.start(mActivity, bundle);
                } else {
                    // A non-2xx reply shows an error dialog and finishes the activity rather than
                    // leaving the user on the form.
                    mActivity.showMessageDialogAndFinish(mActivity.getString(R.string.error_bad_connection));
                }
            }

            @Override
            public void onFailure(Call<LoyaltyMemberRegistrationResp> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showMessageDialogAndFinish(mActivity.getString(R.string.error_network_failure));
            }
        });
    }
}
