/*
 * Submits a registration made of two images and an ID number, along with the token and the user,
 * customer and agent ids read from the USER_DATA prefs file. Status -11 goes to invalid-token
 * handling. Any other 2xx reply shows a non-cancelable dialog whose OK button opens the home
 * screen.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterKurFotoActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterKurFotoPresenter {
    /**
     * Screen that supplies the API client and hosts the dialogs.
     */
    RegisterKurFotoActivity mActivity;

    public RegisterKurFotoPresenter(RegisterKurFotoActivity activity){
        mActivity=activity;
    }

    /**
     * The image strings and ID number are placed into the JSON body exactly as given; only the
     * session fields come from prefs.
     */
    public void postKur(String imageIDCard, String imageWarung, String idNumber){
        mActivity.showProgress(mActivity.LOADING);
        JsonObject jo = new JsonObject();
        jo.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.TOKEN_SL));
        jo.addProperty("userId", PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.USER_ID_SL));
        jo.addProperty("customerId", PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.CUSTOMER_ID_SL));
        jo.addProperty("agentId", PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.AGENT_ID_SL));
        jo.addProperty("imageIdCard",imageIDCard);
        jo.addProperty("imageWarung",imageWarung);
        jo.addProperty("idNumber",idNumber);
        mActivity.getSecondaryApi().registerKurData(jo).enqueue(new Callback<GenericResponse2>() {
            @Override
            public void onResponse(Call<GenericResponse2> call, Response<GenericResponse2> response) {
                if (response.isSuccessful()){
                    // The null check protects only the -11 test. A 2xx reply with a null body, or
                    // with any status other than -11, falls through to the success dialog.
                    if (response.body() != null && response.body().getResponseStatus() == -11){
                        mActivity.handleInvalidToken(response.body().getResponseMessage());
                    } else {
                        // The dialog cannot be dismissed with back or an outside tap, so OK is the
                        // only way out, and it leads home.
                        new MaterialDialog.Builder(mActivity)
                                .content(R.string.text_success_pengajuan_modal)
                                .positiveText(R.string.btn_ok)
                                .cancelable(false)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        HomeActivity.startHome(mActivity);
                                    }
                                })
                                .show();
                    }
                }else{
                    mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                }
                // Runs after either branch of a 2xx or non-2xx reply, once the dialog or error has
                // been shown.
                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<GenericResponse2> call, Throwable t) {
                // Transport failures show the activity's network error; this path does not dismiss
                // progress.
                mActivity.showNetworkError();
            }
        });
    }
}
