/*
 * Loads region lists for the shop-address screen and saves an edited shop location for the
 * logged-in agent. The three lookup methods send the parent code under "code" and pass the raw
 * response body, together with the caller's pos value, to onDistrictsLoaded, onSubDistrictsLoaded
 * or onZipCodesLoaded on the activity. They never show progress, but each callback dismisses it
 * first, even when the call was cancelled. modifyAgentWarung shows progress and posts the location
 * fields from a WarungRegisterModel together with identity values read from the USER_DATA
 * preference file. On status 1 it shows a blocking dialog whose OK button opens HomeActivity.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.response.DisctrictResponse;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.model.WarungRegisterModel;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.AlamatWarungActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlamatWarungPresenterNew {

    /**
     * Package-private reference to the activity that owns this presenter; all API access and all
     * result handling go through it.
     */
    AlamatWarungActivity mActivity;

    public AlamatWarungPresenterNew(AlamatWarungActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * pos is not sent to the server; it is final so the callback can hand it back unchanged with
     * the body, and the activity receives the same value it passed in.
     */
    public void getDistrict(final int pos, String code) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        GlobalLog.logInfo("requesting with ", new Gson().toJson(json));
        mActivity.getSecondaryApi().getDistrict(json).enqueue(new Callback<DisctrictResponse>() {
            @Override
            public void onResponse(Call<DisctrictResponse> call, Response<DisctrictResponse> response) {
                // Progress is dismissed before the success check, so every outcome clears the
                // indicator, a cancelled call included.
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    // The body is forwarded unchanged, with no placeholder row and no null check,
                    // unlike the checkout presenter.
                    mActivity.onDistrictsLoaded(pos, response.body());
                } else {
                    mActivity.onBadConnection();
                }
            }

            @Override
            public void onFailure(Call<DisctrictResponse> call, Throwable t) {
                mActivity.dismissProgress();
                // Only the error message is suppressed for a cancelled call; the dismissal above
                // still runs.
                if (!call.isCanceled()) {
                    mActivity.onNetworkFailure();
                }
            }
        });
    }

    public void getSubDistrict(final int pos, String code) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        GlobalLog.logInfo("requesting with ", new Gson().toJson(json));
        mActivity.getSecondaryApi().getSubDistrict(json).enqueue(new Callback<DisctrictResponse>() {
            @Override
            public void onResponse(Call<DisctrictResponse> call, Response<DisctrictResponse> response) {
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    mActivity.onSubDistrictsLoaded(pos, response.body());
                } else {
                    mActivity.onBadConnection();
                }
            }

            @Override
            public void onFailure(Call<DisctrictResponse> call, Throwable t) {
                mActivity.dismissProgress();
                if (!call.isCanceled()) {
                    mActivity.onNetworkFailure();
                }
            }
        });
    }

    public void getZipCode(final int pos, String code) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        GlobalLog.logInfo("requesting with ", new Gson().toJson(json));
        mActivity.getSecondaryApi().getZipCode(json).enqueue(new Callback<DisctrictResponse>() {
            @Override
            public void onResponse(Call<DisctrictResponse> call, Response<DisctrictResponse> response) {
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    mActivity.onZipCodesLoaded(pos, response.body());
                } else {
                    mActivity.onBadConnection();
                }
            }

            @Override
            public void onFailure(Call<DisctrictResponse> call, Throwable t) {
                mActivity.dismissProgress();
                if (!call.isCanceled()) {
                    mActivity.onNetworkFailure();
                }
            }
        });
    }

    /**
     * Each location value is copied straight from the model's getters with no validation here, so
     * whatever the model holds is what the server receives.
     */
    public void modifyAgentWarung(final WarungRegisterModel warungRegisterModel) {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject agenReq = new JsonObject();
        // The identity fields come from the USER_DATA preference file rather than from the model,
        // so the request is made for the account currently stored on the device.
        agenReq.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        agenReq.addProperty("userId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        agenReq.addProperty("agentId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        agenReq.addProperty("customerId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        agenReq.addProperty("warungLongitude", warungRegisterModel.getWarungLongitude());
        agenReq.addProperty("warungLatitude", warungRegisterModel.getWarungLatitude());
        agenReq.addProperty("warungAlamat", warungRegisterModel.getWarungAlamat());
        agenReq.addProperty("warungProvinsi", warungRegisterModel.getWarungProvinsi());
        agenReq.addProperty("warungKota", warungRegisterModel.getWarungKota());
        agenReq.addProperty("warungKecamatan", warungRegisterModel.getWarungKecamatan());
        agenReq.addProperty("warungKelurahan", warungRegisterModel.getWarungKelurahan());
        agenReq.addProperty("warungRt", warungRegisterModel.getWarungRt());
        agenReq.addProperty("warungRw", warungRegisterModel.getWarungRw());
        agenReq.addProperty("warungZipCode", warungRegisterModel.getWarungZipCode());
        agenReq.addProperty("warungHomephoneNumber", warungRegisterModel.getWarungHomephoneNumber());
        // The stored app version code and the device's Android ID are added to every modify
        // request, as in the simple-password change.
        agenReq.addProperty("version", PrefHelper.getInt(PrefKey.VERSION_CODE));
        agenReq.addProperty("deviceId", GlobalController.getAndroidId(mActivity));
        mActivity.getSecondaryApi().modifyWarungLocationDetailByUserId(agenReq).enqueue(new Callback<Respons>() {
            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    // Status -11 only shows the server message as a toast here; unlike the other
                    // presenters it does not go through an invalid-token handler, and the screen
                    // stays open.
                    if(response.body() != null && response.body().getResponseStatus() == -11){
                        mActivity.showToast(response.body().getResponseMessage());
                    } else if(response.body() != null && response.body().getResponseStatus() == 1){
                        // The success dialog cannot be dismissed with the back button or by
                        // touching outside it, so the only way out is the OK button, which starts
                        // HomeActivity.
                        new MaterialDialog.Builder(mActivity)
                                .content(response.body().getResponseMessage())
                                .theme(Theme.LIGHT)
                                .typeface(FontCache.getTypeface(Constants.fontMediumPath, mActivity),
                                        FontCache.getTypeface(Constants.fontRegularPath, mActivity))
                                .positiveText(mActivity.getString(R.string.btn_ok))
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        HomeActivity.startHome(mActivity);
                                    }
                                })
                                .cancelable(false)
                                .canceledOnTouchOutside(false)
                                .show();
                    } else {
                        // A successful HTTP reply with a null body, or with any status other than
                        // 1 and -11, ends up here.
                        mActivity.onErrorResponse(response.body());
                    }
                } else {
                    // For a non-2xx reply Retrofit's body() is null, so onErrorResponse receives
                    // null on this path.
                    mActivity.onErrorResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<Respons> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.onNetworkFailure();
            }
        });
    }
}
