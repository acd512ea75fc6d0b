/*
 * Runs the network calls behind a delivery confirmation screen: username validation, password
 * verification and shipping order updates, each reported back to the owning activity. Password
 * verification takes two calls. loginOtkForVerifyPassword fetches a one-time value, hashes the
 * typed password with it and stores the digest in passwordEnc. verifyPassword then sends a request
 * built from that digest and stored session data. On success it asks the activity to submit the
 * payment order, using the order request and channel code carried through both callbacks.
 * passwordEnc is the only state shared between methods, so the request builder must run after the
 * digest is stored.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.request.GenerateOrderNumberRequest;
import com.meltadex.mentimunwarung.data.api.request.OTKReq;
import com.meltadex.mentimunwarung.data.api.request.UpdateShippingOrderRequest;
import com.meltadex.mentimunwarung.data.api.request.VerifyPasswordRequest;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.meltadex.mentimunwarung.data.api.response.OTK;
import com.meltadex.mentimunwarung.data.api.response.UsernameValidationResponse;
import com.meltadex.mentimunwarung.data.api.response.VerifyPasswordResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.Pengiriman2Activity;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Pengiriman2Presenter {
    /**
     * Screen that receives every outcome; it also supplies the API client through getSecondaryApi.
     */
    private Pengiriman2Activity mActivity;
    /**
     * Digest of the typed password. It is null until a successful one-time-value response in
     * loginOtkForVerifyPassword sets it, and each such response overwrites it.
     */
    private String passwordEnc;

    public Pengiriman2Presenter (Pengiriman2Activity activity) { mActivity = activity; }

    /**
     * Combines the stored digest with the token and user id read from the USER_DATA prefs file,
     * and always sets the verify-PIN flag to true.
     */
    private VerifyPasswordRequest constructVerifyPasswordRequest () {
        VerifyPasswordRequest request = new VerifyPasswordRequest();
        request.setPassword(passwordEnc);
        request.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        // The stored phone number fills the request's email field.
        request.setEmail(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));
        request.setVerifyPin(true);
        return request;
    }

    /**
     * Posts the username as a JSON object with a single "username" property. On status 1 the
     * username is copied onto the response as its email before the activity receives it.
     */
    public void emailValidation(final String username) {
        JsonObject jo = new JsonObject();
        jo.addProperty("username", username);
        mActivity.getSecondaryApi().validateUserName(jo).enqueue(new Callback<UsernameValidationResponse>() {
            @Override
            public void onResponse(Call<UsernameValidationResponse> call, Response<UsernameValidationResponse> response) {
                if (response.isSuccessful()) {
                    // Status 1 is the only value treated as a valid username; any other status
                    // shows a dialog.
                    if (response.body().getResponseStatus() == 1) {
                        response.body().setEmail(username);
                        mActivity.onUsernameValidated(response.body());
                    } else {
                        // A blank server message is replaced by the localized email-validation
                        // error, so the dialog never shows empty text.
                        if (StringUtility.isNotBlank(response.body().getResponseMessage())) {
                            mActivity.showMessageDialog(response.body().getResponseMessage());
                        } else {
                            mActivity.showMessageDialog(mActivity.getString(R.string.message_error_email_validation));
                        }
                    }
                } else {
                    // On a non-2xx reply the body is checked for null before its message is read,
                    // falling back to the bad-connection text.
                    if (response.body() != null && response.body().getResponseMessage()!=null){
                        mActivity.showToast(response.body().getResponseMessage());
                    }else{
                        mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                    }

                }

                // Placed after both branches, so progress is dismissed for every HTTP reply.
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
     * First step of password verification. It requests a one-time value, and only a status-1 reply
     * leads on to verifyPassword, which receives the order request and channel code unchanged.
     */
    public void loginOtkForVerifyPassword(OTKReq req,final String txtPassword,
                                          final GenerateOrderNumberRequest generateOrderNumberRequest,
                                          final int paymentChannelCode) {

        mActivity.getSecondaryApi().requestToken(req).enqueue(new Callback<OTK>() {
            @Override
            public void onResponse(Call<OTK> call, Response<OTK> response) {
                if (response.isSuccessful()){
                    String otk = response.body().getOtk();
                    GlobalLog.logInfo("OTK",otk);
                    if (response.body().getResponseStatus()==1){
                        // The hex digest of the password is joined with the one-time value and
                        // hashed again. The same password therefore gives a different final digest
                        // whenever the one-time value changes.
                        String md5One = StringUtility.md5Hex(txtPassword);
                        String passwordPlusIV = md5One+otk;
                        String md5Two = StringUtility.md5Hex(passwordPlusIV);
                        passwordEnc = md5Two;
                        // passwordEnc has to be assigned on the line before, because
                        // constructVerifyPasswordRequest reads the field, not a parameter.
                        verifyPassword(constructVerifyPasswordRequest(), generateOrderNumberRequest, paymentChannelCode);
                    }else{
                        // Any status other than 1 ends the flow with a fixed toast and sends no
                        // verification call.
                        mActivity.showToast("GAGAL");
                    }
                }else{
                    mActivity.showToast("GAGAL");
                }
            }

            @Override
            public void onFailure(Call<OTK> call, Throwable t) {
                // Only a toast is shown here; no progress is dismissed on this path.
                mActivity.showToast("Koneksi Gagal");
            }

        });
    }

    /**
     * Shows progress before enqueuing. Progress is dismissed first thing in onResponse, and in
     * onFailure only for calls that were not cancelled.
     */
    public void updateShippingOrder(UpdateShippingOrderRequest req) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().updateShippingOrder(req).enqueue(new Callback<GenericResponse2>() {
            @Override
            public void onResponse(Call<GenericResponse2> call, Response<GenericResponse2> response) {
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    GenericResponse2 responseBody = response.body();

                    if (responseBody == null) {
                        mActivity.showResponseNull();
                    } else {
                        // Status -11 goes to the activity's invalid-token handling with the server
                        // message. Every other status, success or not, is passed to
                        // handleShippingResponse.
                        if (responseBody.getResponseStatus() == -11) {
                            mActivity.handleInvalidToken(responseBody.getResponseMessage());
                        } else {
                            mActivity.handleShippingResponse(response.body());
                        }
                    }
                } else {
                    mActivity.showBadConnection();
                }
            }

            @Override
            public void onFailure(Call<GenericResponse2> call, Throwable t) {
                // A cancelled call skips all UI work, including dismissing progress.
                if (!call.isCanceled()) {
                    mActivity.dismissProgress();
                    mActivity.showNetworkFailure();
                }
            }
        });
    }


    /**
     * Second step of password verification. It can also be called directly with a prebuilt
     * request. The order request and channel code are used only when the status is 1.
     */
    public void verifyPassword(VerifyPasswordRequest req,
                               final GenerateOrderNumberRequest generateOrderNumberRequest,
                               final int paymentChannelCode) {

        mActivity.getSecondaryApi().verifyPassword(req).enqueue(new Callback<VerifyPasswordResponse>() {
            @Override
            public void onResponse(Call<VerifyPasswordResponse> call, Response<VerifyPasswordResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseStatus() == 1) {
                        // Verification passed, so the activity submits the payment order with the
                        // values carried from the caller.
                        mActivity.submitPaymentOrder(generateOrderNumberRequest, paymentChannelCode);
                    } else if (response.body().getResponseStatus() == -11) {
                        // Status -11 whose message exactly equals this fixed text closes the
                        // confirmation dialog, opens the OTP dialog and resets the activity's
                        // verify flag. Any other -11 message is shown as a password error.
                        if (response.body().getResponseMessage().equals("Silahkan reset password kamu")) {
                            mActivity.dismissKonfirmasiDialog();
                            mActivity.showOtpDialog();
                            mActivity.resetVerifyPasswordFlag();
                        } else {
                            mActivity.showPasswordError();
                        }
                    } else if (StringUtility.isNotBlank(response.body().getResponseMessage())) {
                        mActivity.showToast(response.body().getResponseMessage());
                    } else {
                        mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                    }
                } else {
                    // Non-2xx replies and transport failures both show the same network-failure
                    // text.
                    mActivity.showToast(mActivity.getString(R.string.error_network_failure));
                }
            }

            @Override
            public void onFailure(Call<VerifyPasswordResponse> call, Throwable t) {
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));
            }
        });
    }
}
