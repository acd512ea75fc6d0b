/*
 * Runs the second step of registration for its activity by chaining three asynchronous Retrofit
 * calls. It registers the user and warung, then requests a one-time key, then logs in with a
 * password hashed using that key. The login ends with either a warung-name dialog or the success
 * screen. The fields are the shared state: passwordEnc is written in loginOtk before
 * constructSimpleLoginReq reads it, and each step shows or dismisses the activity's progress
 * indicator. registerLoyalty is a separate path that posts a loyalty member registration and then
 * opens the same success screen.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.os.Bundle;

import com.meltadex.mentimunwarung.data.api.request.OTKReq;
import com.meltadex.mentimunwarung.data.api.request.RegisterUserAndWarungReq;
import com.meltadex.mentimunwarung.data.api.request.SimpleLoginReq;
import com.meltadex.mentimunwarung.data.api.requestloyalty.LoyaltyMemberRegistrationReq;
import com.meltadex.mentimunwarung.data.api.response.OTK;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.api.response.SLFlagDetailUpgradeProfile;
import com.meltadex.mentimunwarung.data.api.response.SimpleLoginResponse;
import com.meltadex.mentimunwarung.data.api.responseloyalty.LoyaltyMemberRegistrationResp;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterMpmStep2Activity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterNewSuksesActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterMpmStep2Presenter {

    /**
     * Owning activity; every callback reads its flags (isFromLogin, registerRequest, customerName)
     * and calls its UI methods.
     */
    RegisterMpmStep2Activity mActivity;

    /**
     * Key-salted password hash set in loginOtk; stays null until a key has been received, so login
     * requests built earlier carry no password.
     */
    private String passwordEnc;
    /**
     * Body of the last login whose status was 1, kept alongside the copy passed to
     * GlobalController.
     */
    private SimpleLoginResponse mSimpleLoginResponse;

    public RegisterMpmStep2Presenter(RegisterMpmStep2Activity context) {
        mActivity = context;
    }

    /**
     * The user name uses the same two sources as constructOTKReq: the stored email when the
     * activity came from login, otherwise the registration phone number. This keeps the key
     * request and the login for the same identity.
     */
    private SimpleLoginReq constructSimpleLoginReq() {
        String deviceId = GlobalController.getAndroidId(mActivity);
        SimpleLoginReq simpleLoginReq = new SimpleLoginReq();
        if (mActivity.isFromLogin) {
            simpleLoginReq.setUserName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        } else {
            simpleLoginReq.setUserName(mActivity.registerRequest.getSimpleCustomerInput().getHandphoneNumber());
        }
        simpleLoginReq.setPassword(passwordEnc);
        simpleLoginReq.setDeviceUniqueId(deviceId);
        simpleLoginReq.setCalledByWarung(true);
        simpleLoginReq.setDeviceId(GlobalController.getAndroidId(mActivity));
        return simpleLoginReq;
    }

    /**
     * Builds a loyalty registration with a fixed birth date and empty referral code, and sends it
     * on the secondary API.
     */
    private void registerLoyalty(final String token, final int userId, final String username, String password,
                              final String phoneNumber, String customerName) {
        LoyaltyMemberRegistrationReq request = new LoyaltyMemberRegistrationReq();
        request.setToken(token);
        request.setUserId(String.valueOf(userId));
        request.setDeviceUniqueId(GlobalController.getAndroidId(mActivity));
        request.setUsername(username);
        request.setPassword(password);
        request.setPhoneNumber(phoneNumber);
        request.setBirthDate("01-01-1980");
        request.setReferralCode("");
        // Splits at the last space: "Budi Santoso Putra" gives first "Budi Santoso" and last
        // "Putra". A one-word name such as "Budi" fills both fields. A trailing space, as in "Budi
        // ", gives last name "".
        if (!customerName.contains(" ")) {
            request.setFirstName(customerName);
            request.setLastName(customerName);
        } else {
            String firstName = customerName.substring(0, customerName.lastIndexOf(" "));
            String lastName = customerName.substring(customerName.lastIndexOf(" ") + 1);

            request.setFirstName(firstName);
            request.setLastName(lastName);
        }

        Call<LoyaltyMemberRegistrationResp> loyaltyMemberRegistrationRespCall = mActivity.getSecondaryApi().doLoyaltyRegistration("application/json", request);

        loyaltyMemberRegistrationRespCall.enqueue(new Callback<LoyaltyMemberRegistrationResp>() {
            @Override
            public void onResponse(Call<LoyaltyMemberRegistrationResp> call, Response<LoyaltyMemberRegistrationResp> response) {

                // A successful response opens the success screen, passing the activity's
                // customerName under "NAMA_WARUNG"; any other HTTP status only shows a connection
                // toast.
                if (response.isSuccessful()) {
                    LoyaltyMemberRegistrationResp data = response.body();
                    Bundle bundle = new Bundle();
                    bundle.putString("NAMA_WARUNG", mActivity.customerName);
                    RegisterNewSuksesActivity.start(mActivity, bundle);
                } else {
                    mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                }
            }

            @Override
            public void onFailure(Call<LoyaltyMemberRegistrationResp> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));
            }
        });
    }

    /**
     * Identity for the one-time key request, chosen by the same isFromLogin rule as the login user
     * name.
     */
    public OTKReq constructOTKReq() {
        OTKReq otkReq = new OTKReq();
        if (mActivity.isFromLogin) {
            otkReq.setEmail(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        } else {
            otkReq.setEmail(mActivity.registerRequest.getSimpleCustomerInput().getHandphoneNumber());
        }
        return otkReq;
    }

    /**
     * Shows progress and asks for a one-time key. Only response status 1 moves on to login, and on
     * that path the progress stays up because simpleLogin continues it.
     */
    public void loginOtk(OTKReq otkReq) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().requestToken(otkReq).enqueue(new Callback<OTK>() {
            @Override
            public void onResponse(Call<OTK> call, Response<OTK> response) {
                if (response.isSuccessful()) {
                    String token = response.body().getOtk();
                    // Status 1 is the success code checked by every call here; any other value is
                    // treated as a refusal.
                    if (response.body().getResponseStatus() == 1) {
                        String password;
                        if (mActivity.isFromLogin) {
                            password = mActivity.registerRequest.getSimpleCustomerInput().getPassword();
                        } else {
                            password = mActivity.registerRequest.getSimpleCustomerInput().getPassword();
                        }
                        // Hashes twice: md5Hex of the password, with the token appended, hashed
                        // again. This must be stored before constructSimpleLoginReq runs on the
                        // next line, since that method reads passwordEnc.
                        passwordEnc = StringUtility.md5Hex(StringUtility.md5Hex(password) + token);
                        simpleLogin(constructSimpleLoginReq(), password);
                    } else {
                        mActivity.dismissProgress();
                        // Prefers the server's message and falls back to the generic
                        // empty-response text when it is blank.
                        if (StringUtility.isNotBlank(response.body().getResponseMessage()))
                            mActivity.showToast(response.body().getResponseMessage());
                        else
                            mActivity.showToast(mActivity.getString(R.string.error_response_null));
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

    /**
     * Entry point of the chain. Progress is dismissed as soon as a response arrives, and loginOtk
     * shows it again when registration succeeds.
     */
    public void registerUserAndWarung(RegisterUserAndWarungReq registerUserAndWarungReq) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().registerUserAndWarung(registerUserAndWarungReq).enqueue(new Callback<Respons>() {
            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    if (response.body().getResponseStatus() == 1) {
                        // Flags the activity and updates its status view before starting the key
                        // request, so the UI reflects the login that follows.
                        mActivity.isOtkLogin = true;
                        mActivity.showCheckStatus(true);
                        loginOtk(constructOTKReq());
                    } else {
                        String toastMsgError = mActivity.getString(R.string.error_response_null);
                        if (StringUtility.isNotBlank(response.body().getResponseMessage()))
                            toastMsgError = response.body().getResponseMessage();
                        mActivity.showToast(toastMsgError);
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

    /**
     * Sends the login request built from passwordEnc. Status 1 stores the response both in the
     * field and through GlobalController before deciding where to navigate.
     */
    public void simpleLogin(SimpleLoginReq simpleLoginReq, final String password) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().doSimpleLogin("application/json", simpleLoginReq).enqueue(new Callback<SimpleLoginResponse>() {
            @Override
            public void onResponse(Call<SimpleLoginResponse> call, Response<SimpleLoginResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseStatus() == 1) {
                        SLFlagDetailUpgradeProfile sLFlagDetailUpgradeProfile = response.body().getFlagDetailUpgradeProfile();
                        mSimpleLoginResponse = response.body();
                        GlobalController.saveSimpleLoginData(response.body());
                        // Each upgrade flag falls back to false when the response carries no flag
                        // detail.
                        boolean isWarung = sLFlagDetailUpgradeProfile != null ? sLFlagDetailUpgradeProfile.isWarung() : false;
                        boolean isCanBeUpgradeWarung = sLFlagDetailUpgradeProfile != null ? sLFlagDetailUpgradeProfile.isCanBeUpgradeWarung() : false;
                        boolean isUpgradeWarungWithoutInvCode = sLFlagDetailUpgradeProfile != null ? sLFlagDetailUpgradeProfile.isUpgradeWarungWithoutInvitationCode() : false;
                        boolean isWarungDataAlreadyFilled = sLFlagDetailUpgradeProfile != null ? sLFlagDetailUpgradeProfile.isWarungDataAlreadyFilled() : false;

                        // Users who came from login are asked for a warung name; new registrations
                        // go straight to the success screen with customerName. The progress
                        // indicator is not dismissed on either path.
                        if (mActivity.isFromLogin) {
                            mActivity.showWarungNameDialog();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("NAMA_WARUNG", mActivity.customerName);
                            RegisterNewSuksesActivity.start(mActivity, bundle);
                        }

                    } else {
                        mActivity.dismissProgress();
                        // Unlike loginOtk, shows the server message with no fallback text.
                        mActivity.showToast(response.body().getResponseMessage());
                    }
                } else {
                    mActivity.dismissProgress();
                    mActivity.showToast(mActivity.getString(R.string.error_response_null));
                }
            }

            // Network failures are handled the same way in every call: progress dismissed and a
            // network-failure toast shown.
            @Override
            public void onFailure(Call<SimpleLoginResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));
            }
        });
    }

}
