/*
 * Drives the network calls of the warung address and registration screen for an
 * AlamatWarungFragment. The three lookup methods each send a single "code" value to the V2 API.
 * They hand the result back to the fragment with the caller's adapter position, and they hide
 * progress but never show it themselves. registerWarung, sendOtp and modifyWarung show a loading
 * message first. They build a request from the model plus the token and the user, agent and
 * customer ids read from the USER_DATA preference file. They then branch on the response status to
 * token-expiry handling, navigation or an error display.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.request.OtpRequest;
import com.meltadex.mentimunwarung.data.api.request.RegisterWarungRequest;
import com.meltadex.mentimunwarung.data.api.response.DisctrictResponse;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.model.WarungRegisterModel;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterOTPActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterSuksesActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlamatWarungPresenter {
    /**
     * The fragment that receives every result; it also supplies the API client, the activity used
     * for navigation and all message and error display.
     */
    public AlamatWarungFragment fragment;

    public AlamatWarungPresenter(AlamatWarungFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Fetches the districts for a province id. adapterPosition is captured unchanged and passed
     * back to onDistrictsLoaded so the fragment can fill the row that asked; nothing here checks
     * it.
     */
    public void loadDistrict(final int adapterPosition, String provinceId) {

        JsonObject param = new JsonObject();
        param.addProperty("code", provinceId);

        GlobalLog.logInfo("requesting with ", new Gson().toJson(param));
        fragment.getApiV2().getDistrict(param).enqueue(new Callback<DisctrictResponse>() {
            @Override
            public void onFailure(Call<DisctrictResponse> call, Throwable t) {
                fragment.hideProgress();
                // A cancelled call shows no error, so only a failure from a call that was not
                // cancelled shows the network error; progress is hidden in both cases.
                if (!call.isCanceled()) {
                    fragment.showNetworkError();
                }
            }

            @Override
            public void onResponse(Call<DisctrictResponse> call, Response<DisctrictResponse> response) {
                fragment.hideProgress();
                // An HTTP error status shows the bad-connection message rather than a response
                // error; a successful response can still hand a null body to onDistrictsLoaded,
                // because body() is not checked here.
                if (response.isSuccessful()) {
                    fragment.onDistrictsLoaded(adapterPosition, response.body());
                } else {
                    fragment.showBadConnection();
                }
            }
        });
    }

    /**
     * Same request and callback shape as loadDistrict, keyed by a city id and answered through
     * onSubDistrictsLoaded.
     */
    public void loadSubDistrict(final int adapterPosition, String cityId) {

        JsonObject param = new JsonObject();
        param.addProperty("code", cityId);

        GlobalLog.logInfo("requesting with ", new Gson().toJson(param));
        fragment.getApiV2().getSubDistrict(param).enqueue(new Callback<DisctrictResponse>() {
            @Override
            public void onFailure(Call<DisctrictResponse> call, Throwable t) {
                fragment.hideProgress();
                if (!call.isCanceled()) {
                    fragment.showNetworkError();
                }
            }

            @Override
            public void onResponse(Call<DisctrictResponse> call, Response<DisctrictResponse> response) {
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    fragment.onSubDistrictsLoaded(adapterPosition, response.body());
                } else {
                    fragment.showBadConnection();
                }
            }
        });
    }

    /**
     * Same shape again, keyed by a village id, with the result going to onZipCodesLoaded.
     */
    public void loadZipCode(final int adapterPosition, String villageId) {

        JsonObject param = new JsonObject();
        param.addProperty("code", villageId);

        GlobalLog.logInfo("requesting with ", new Gson().toJson(param));

        // The zip-code answer is parsed into the same DisctrictResponse type as the district and
        // sub-district lookups.
        fragment.getApiV2().getZipCode(param).enqueue(new Callback<DisctrictResponse>() {
            @Override
            public void onFailure(Call<DisctrictResponse> call, Throwable t) {
                fragment.hideProgress();
                if (!call.isCanceled()) {
                    fragment.showNetworkError();
                }

            }

            @Override
            public void onResponse(Call<DisctrictResponse> call, Response<DisctrictResponse> response) {
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    fragment.onZipCodesLoaded(adapterPosition, response.body());
                } else {
                    fragment.showBadConnection();
                }
            }
        });
    }

    /**
     * Submits a new warung registration. Session ids come from preferences, not from the model;
     * every other value is copied field by field from warungRegisterModel into a typed
     * RegisterWarungRequest.
     */
    public void registerWarung(WarungRegisterModel warungRegisterModel, OtpRequest otpRequest) {

        fragment.showMessage(fragment.LOADING);

        RegisterWarungRequest request = new RegisterWarungRequest();
        request.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        request.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        request.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        request.setReferenceNumber(warungRegisterModel.getReferenceNumber());
        request.setKtpImage(warungRegisterModel.getWarungKtp());
        request.setWarungImage(warungRegisterModel.getWarungImage());
        request.setWarungLongitude(warungRegisterModel.getWarungLongitude());
        request.setWarungLatitude(warungRegisterModel.getWarungLatitude());
        request.setWarungAlamat(warungRegisterModel.getWarungAlamat());
        request.setWarungProvinsi(warungRegisterModel.getWarungProvinsi());
        request.setWarungKota(warungRegisterModel.getWarungKota());
        request.setWarungKecamatan(warungRegisterModel.getWarungKecamatan());
        request.setWarungKelurahan(warungRegisterModel.getWarungKelurahan());
        request.setWarungRt(warungRegisterModel.getWarungRt());
        request.setWarungRw(warungRegisterModel.getWarungRw());
        request.setWarungZipCode(warungRegisterModel.getWarungZipCode());
        request.setWarungHomephoneNumber(warungRegisterModel.getWarungHomephoneNumber());
        // otpRequest is nested inside the registration body rather than sent in a separate call.
        request.setOtpRequest(otpRequest);
        request.setWarungWidth(warungRegisterModel.getWarungWidth());
        request.setAverageSalePerMonth(warungRegisterModel.getAverageSalePerMonth());
        request.setAlreadyHaveKur(warungRegisterModel.isAlreadyHaveKur());
        request.setKurBank(warungRegisterModel.getKurBank());

        fragment.getApiV2().registerAgentWarung(request).enqueue(new Callback<Respons>() {
            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    // Status -11 goes to onInvalidToken with the server message. Status 1 opens
                    // the success screen. Any other status, or a null body, goes to
                    // showResponseError.
                    if (response.body() != null && response.body().getResponseStatus() == -11) {
                        fragment.onInvalidToken(response.body().getResponseMessage());
                    } else if (response.body() != null && response.body().getResponseStatus() == 1) {
                        // If the fragment has been detached there is no activity to navigate from,
                        // so a status-1 result is dropped without any message.
                        Activity activity = fragment.getActivity();
                        if (activity == null) {
                            return;
                        }
                        Intent successIntent = new Intent(activity, RegisterSuksesActivity.class);
                        successIntent.putExtra("IS_ALREADY_WARUNG", false);
                        // The current activity is finished right after the success screen starts,
                        // so pressing back there does not return to this form.
                        successIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(successIntent);
                        activity.finish();
                    } else {
                        fragment.showResponseError(response.body());
                    }
                } else {
                    // For a non-2xx reply Retrofit's body() is null, so showResponseError receives
                    // null on this path.
                    fragment.showResponseError(response.body());
                }
            }

            @Override
            public void onFailure(Call<Respons> call, Throwable t) {
                // Unlike the lookups, this callback does not check isCanceled, so a cancelled
                // registration call also shows the network error.
                fragment.hideProgress();
                fragment.showNetworkError();
            }
        });
    }

    /**
     * Asks the server to send an OTP to handPhoneNumber. numAttempt is passed through as given, so
     * any retry count is kept by the caller.
     */
    public void sendOtp(final String handPhoneNumber, final int numAttempt) {
        fragment.showMessage(fragment.LOADING);

        JsonObject param = new JsonObject();
        param.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        param.addProperty("userId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        param.addProperty("agentId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        param.addProperty("customerId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        param.addProperty("handphoneNumber", handPhoneNumber);
        param.addProperty("numAttempt", numAttempt);
        // The app version code and the device's Android id travel with the session ids.
        param.addProperty("version", PrefHelper.getInt(PrefKey.VERSION_CODE));
        param.addProperty("deviceId", GlobalController.getAndroidId(fragment.getActivity()));

        fragment.getApiV2().sendOTP(param).enqueue(new Callback<Respons>() {
            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getResponseStatus() == -11) {
                        fragment.onInvalidToken(response.body().getResponseMessage());
                    } else {
                        // Every successful reply other than status -11 goes here, so onOtpResponse
                        // receives failure statuses and a null body as well as successes.
                        fragment.onOtpResponse(response.body());
                    }
                } else {
                    fragment.showResponseError(response.body());
                }
                // Progress is hidden after dispatch on this path, so onOtpResponse and
                // onInvalidToken run while the loading message is still showing.
                fragment.hideProgress();
            }

            @Override
            public void onFailure(Call<Respons> call, Throwable t) {
                fragment.hideProgress();
                fragment.showNetworkError();
            }
        });
    }

    /**
     * Updates a warung through an untyped JsonObject. It carries registerWarung's address fields
     * plus the selfie, KTP number, full name, gender, birth place and birth date. The two flags
     * only matter after a status-1 reply. With isCompleteAlready false, the user goes to
     * RegisterOTPActivity. With it true, isIsAlreadyWarung chooses between a confirmation dialog
     * and the success screen.
     */
    public void modifyWarung(WarungRegisterModel warungRegisterModel, boolean isIsAlreadyWarung, boolean isCompleteAlready) {
        fragment.showMessage(fragment.LOADING);

        // A JsonObject is built here instead of RegisterWarungRequest, so each key string is the
        // wire name; a misspelt key is just another JSON property and gives no compile error.
        com.google.gson.JsonObject request = new com.google.gson.JsonObject();
        request.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.addProperty("userId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        request.addProperty("agentId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        request.addProperty("customerId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        request.addProperty("referenceNumber", warungRegisterModel.getReferenceNumber());
        request.addProperty("ktpImage", warungRegisterModel.getWarungKtp());
        request.addProperty("warungImage", warungRegisterModel.getWarungImage());
        request.addProperty("warungLongitude", warungRegisterModel.getWarungLongitude());
        request.addProperty("warungLatitude", warungRegisterModel.getWarungLatitude());
        request.addProperty("warungAlamat", warungRegisterModel.getWarungAlamat());
        request.addProperty("warungProvinsi", warungRegisterModel.getWarungProvinsi());
        request.addProperty("warungKota", warungRegisterModel.getWarungKota());
        request.addProperty("warungKecamatan", warungRegisterModel.getWarungKecamatan());
        request.addProperty("warungKelurahan", warungRegisterModel.getWarungKelurahan());
        request.addProperty("warungRt", warungRegisterModel.getWarungRt());
        request.addProperty("warungRw", warungRegisterModel.getWarungRw());
        request.addProperty("warungZipCode", warungRegisterModel.getWarungZipCode());
        request.addProperty("warungHomephoneNumber", warungRegisterModel.getWarungHomephoneNumber());
        request.addProperty("version", PrefHelper.getInt(PrefKey.VERSION_CODE));
        request.addProperty("deviceId", GlobalController.getAndroidId(fragment.getActivity()));
        request.addProperty("warungWidth", warungRegisterModel.getWarungWidth());

        request.addProperty("averageSalePerMonth", warungRegisterModel.getAverageSalePerMonth());

        request.addProperty("alreadyHaveKur", warungRegisterModel.isAlreadyHaveKur());

        request.addProperty("kurBank", warungRegisterModel.getKurBank());

        request.addProperty("selfieImage", warungRegisterModel.getSelfieImage());

        request.addProperty("ktpNumber", warungRegisterModel.getKtpNumber());

        request.addProperty("namaLengkap", warungRegisterModel.getNamaLengkap());

        request.addProperty("gender", warungRegisterModel.getGender());

        request.addProperty("birthPlace", warungRegisterModel.getBirthPlace());

        request.addProperty("birthdate", warungRegisterModel.getBirthDate());

        fragment.getApiV2().modifyAgentWarung(request).enqueue(new Callback<Respons>() {
            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getResponseStatus() == -11) {
                        fragment.onInvalidToken(response.body().getResponseMessage());
                    } else if (response.body() != null && response.body().getResponseStatus() == 1) {
                        // A detached fragment has no activity, so the status-1 result is dropped
                        // without navigation.
                        if (fragment.getActivity() == null) {
                            return;
                        }
                        if (isCompleteAlready) {
                            if (isIsAlreadyWarung) {
                                // The dialog cannot be cancelled or dismissed by an outside touch,
                                // so its only exit is OK, which runs onConfirm.
                                new MaterialDialog.Builder(fragment.getActivity())
                                        .content(response.body().getResponseMessage())
                                        .theme(Theme.LIGHT)
                                        .typeface(FontCache.getTypeface(Constants.fontMediumPath, fragment.getActivity()),
                                                FontCache.getTypeface(Constants.fontRegularPath, fragment.getActivity()))
                                        .positiveText(fragment.getString(R.string.btn_ok))
                                        .onPositive((dialog, which) -> onConfirm(dialog, which))
                                        .cancelable(false)
                                        .canceledOnTouchOutside(false)
                                        .show();
                            } else {
                                // Unlike the success path in registerWarung, this starts the
                                // success screen without finishing the current activity.
                                Intent successIntent = new Intent(fragment.getActivity(), RegisterSuksesActivity.class);
                                successIntent.putExtra("IS_ALREADY_WARUNG", false);
                                successIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                fragment.startActivity(successIntent);
                            }
                        } else {
                            // The record is not yet complete: open the OTP screen with
                            // IS_FROM_DATA_WARUNG set true, then finish this activity.
                            Intent intent = new Intent(fragment.getContext(), RegisterOTPActivity.class);
                            intent.putExtra("IS_FROM_DATA_WARUNG", true);
                            fragment.startActivity(intent);
                            fragment.getActivity().finish();
                        }
                    } else {
                        fragment.showResponseError(response.body());
                    }
                } else {
                    fragment.showResponseError(response.body());
                }
            }

            // Runs from the dialog's positive button; returns RESULT_OK with an empty intent to
            // the activity that started this one, then closes it.
            private void onConfirm(MaterialDialog dialog, DialogAction which) {
                Intent returnIntent = new Intent();
                fragment.getActivity().setResult(Activity.RESULT_OK, returnIntent);
                fragment.getActivity().finish();
            }

            @Override
            public void onFailure(Call<Respons> call, Throwable t) {
                fragment.hideProgress();
                fragment.showNetworkError();
            }
        });
    }
}
