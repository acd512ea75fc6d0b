/*
 * Sends three requests to the secondary API of a KurActivity and reports each outcome back through
 * that activity. Each method reads the session token and user, customer and agent ids from the
 * USER_DATA preference file, builds a request body, and enqueues an asynchronous Retrofit call. A
 * successful reply with status -11 goes to handleInvalidToken. Any other successful reply either
 * goes to handleInquireResponse or opens a confirmation dialog whose OK button returns to
 * HomeActivity. The only state is the activity reference, and every API call and UI call passes
 * through it.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.os.Bundle;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.data.api.request.CheckoutEcosystemRequest;
import com.meltadex.mentimunwarung.data.api.request.JumlahModalReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.meltadex.mentimunwarung.data.api.response.JumlahModalResponse;
import com.meltadex.mentimunwarung.data.model.KurResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.KurActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.meltadex.mentimunwarung.data.prefs.PrefKey.AGENT_ID_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.CHECKOUT_ECOSYSTEMS;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.CUSTOMER_ID_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.ECOSYSTEM_IDS;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.MERCHANT_ID;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.TOKEN_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.USER_DATA;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.USER_ID_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.VENDOR_IDS;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.VERSION_CODE;

public class KurPresenter {

    /**
     * Activity that supplies the API client, the progress and error dialogs, and the context for
     * dialogs and navigation; set once in the constructor.
     */
    KurActivity mActivity;

    public KurPresenter(KurActivity activity) {
        mActivity = activity;
    }

    /**
     * Asks the server for this user's data and hands the parsed reply to the activity, which
     * decides what to show.
     */
    public void inquireWarung() {
        // Progress is shown before the call and dismissed in onResponse once any HTTP reply
        // arrives.
        mActivity.showProgress(mActivity.LOADING);
        JsonObject request = new JsonObject() ;
        request.addProperty("token", PrefHelper.getStringFromFile(USER_DATA, TOKEN_SL));
        request.addProperty("userId", PrefHelper.getIntFromFile(USER_DATA, USER_ID_SL));
        request.addProperty("customerId", PrefHelper.getIntFromFile(USER_DATA, CUSTOMER_ID_SL));
        request.addProperty("agentId", PrefHelper.getIntFromFile(USER_DATA, AGENT_ID_SL));
        // The version is read with getInt rather than from the USER_DATA file like the session ids
        // above.
        request.addProperty("version", PrefHelper.getInt(VERSION_CODE));
        request.addProperty("deviceId", GlobalController.getAndroidId(mActivity));
        mActivity.getSecondaryApi().inquireKurData(request).enqueue(new Callback<KurResponse>() {
            @Override
            public void onResponse(Call<KurResponse> call, Response<KurResponse> response) {
                if (response.isSuccessful()) {
                    // The null check only guards reading the status; status -11 is routed to
                    // handleInvalidToken before any other handling.
                    if (response.body() != null && response.body().getResponseStatus() == -11)
                        mActivity.handleInvalidToken(response.body().getResponseMessage());
                    else {
                        // Any other successful reply is passed on as is, so the activity receives
                        // the body even when it is null.
                        mActivity.handleInquireResponse(response.body());
                    }
                } else {
                    // A non-2xx HTTP code is reported as a bad connection, separate from the
                    // transport errors handled in onFailure.
                    mActivity.showBadConnection();
                }
                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<KurResponse> call, Throwable t) {
                // Reached when no HTTP reply arrives at all, for example on a network error or a
                // failed parse.
                mActivity.showNetworkFailure();
            }
        });
    }

    /**
     * Submits the amount the user entered, together with the session ids, the warung id and the
     * stored ecosystem and vendor id lists.
     */
    public void postJumlahModal(int jumlahModal) {

        JumlahModalReq req = new JumlahModalReq();

        req.setToken(PrefHelper.getStringFromFile(USER_DATA, TOKEN_SL));
        req.setUserId(PrefHelper.getIntFromFile(USER_DATA, USER_ID_SL));
        req.setCustomerId(PrefHelper.getIntFromFile(USER_DATA, CUSTOMER_ID_SL));
        req.setAgentId(PrefHelper.getIntFromFile(USER_DATA, AGENT_ID_SL));
        req.setWarungId(PrefHelper.getIntFromFile(USER_DATA,MERCHANT_ID));
        req.setDeviceId(GlobalController.getAndroidId(mActivity));
        req.setVersion(PrefHelper.getInt(VERSION_CODE));
        // The amount is sent as given; this method applies no range check to it.
        req.setJumlahpengajuanmodal(jumlahModal);

        Gson gson = new Gson();

        String ckoutEcosystemjson = PrefHelper.getStringFromFile(USER_DATA, CHECKOUT_ECOSYSTEMS);
        String ecosystemIds = PrefHelper.getStringFromFile(USER_DATA, ECOSYSTEM_IDS);
        String vendorIds = PrefHelper.getStringFromFile(USER_DATA, VENDOR_IDS);

        // The stored values are JSON arrays. The anonymous TypeToken subclasses capture the full
        // generic list type, which Gson needs because List<Integer> alone is erased at runtime.
        List<CheckoutEcosystemRequest> checkoutEcosystemRequests = gson.fromJson(ckoutEcosystemjson, new TypeToken<List<CheckoutEcosystemRequest>>() {}.getType());
        List<Integer> eIds = gson.fromJson(ecosystemIds, new TypeToken<List<Integer>>() {}.getType());
        List<Integer> vIds = gson.fromJson(vendorIds, new TypeToken<List<Integer>>() {}.getType());

        // The login type is the same fixed value for every request sent from this method.
        req.setLoginType(1);

        req.setEcosystemIds(eIds);
        req.setVendorIds(vIds);
        mActivity.getSecondaryApi().updatePengajuanModal(req).enqueue(new Callback<JumlahModalResponse>() {
            @Override
            public void onResponse(Call<JumlahModalResponse> call, Response<JumlahModalResponse> response) {
                if (response.isSuccessful()) {
                    if(response.body() != null && response.body().getResponseStatus() == -11)
                        mActivity.handleInvalidToken(response.body().getResponseMessage());
                    else{
                        // On success a dialog confirms the submission; the user leaves this screen
                        // only by pressing OK.
                        new MaterialDialog.Builder(mActivity)
                                .content(R.string.text_success_pengajuan_modal)
                                .positiveText(R.string.btn_ok)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        Bundle bundle = new Bundle();
                                        // The extra tells HomeActivity where it was opened from;
                                        // this method passes -1 and postKur passes -3 for the same
                                        // key.
                                        bundle.putInt("LAPORAN_ACT_FROM", -1);
                                        HomeActivity.startHomeWithExtras(mActivity, bundle);
                                    }
                                }).show();


                    }

                } else {
                    // Unlike inquireWarung, a non-2xx reply here shows a message dialog built from
                    // the bad-connection string.
                    mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                }

                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<JumlahModalResponse> call, Throwable t) {
                mActivity.showNetworkFailure();
            }
        });

    }

    /**
     * Registers the user with an identity number and two images, then confirms with the same
     * dialog as postJumlahModal.
     */
    public void postKur(String nik, String imageKtp, String imageWarung) {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject request = new JsonObject() ;
        request.addProperty("token", PrefHelper.getStringFromFile(USER_DATA, TOKEN_SL));
        request.addProperty("userId", PrefHelper.getIntFromFile(USER_DATA, USER_ID_SL));
        request.addProperty("customerId", PrefHelper.getIntFromFile(USER_DATA, CUSTOMER_ID_SL));
        request.addProperty("agentId", PrefHelper.getIntFromFile(USER_DATA, AGENT_ID_SL));
        // The parameters map to different server keys: imageKtp is sent as imageIdCard and nik as
        // idNumber. Unlike the other two requests, this body carries no version or deviceId.
        request.addProperty("imageIdCard", imageKtp);
        request.addProperty("imageWarung", imageWarung);
        request.addProperty("idNumber", nik);
        mActivity.getSecondaryApi().registerKurData(request).enqueue(new Callback<GenericResponse2>() {
            @Override
            public void onResponse(Call<GenericResponse2> call, Response<GenericResponse2> response) {
                if (response.isSuccessful()) {
                    if(response.body() != null && response.body().getResponseStatus() == -11)
                        mActivity.handleInvalidToken(response.body().getResponseMessage());
                    else{
                        new MaterialDialog.Builder(mActivity)
                                .content(R.string.text_success_pengajuan_modal)
                                .positiveText(R.string.btn_ok)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        Bundle bundle = new Bundle();
                                        // -3 marks this flow for HomeActivity, so it can tell this
                                        // flow apart from the amount submission, which passes -1.
                                        bundle.putInt("LAPORAN_ACT_FROM", -3);
                                        HomeActivity.startHomeWithExtras(mActivity, bundle);
                                    }
                                }).show();


                    }

                } else {
                    mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                }

                // Dismissed after either branch, pairing with the showProgress call at the start
                // of postKur.
                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<GenericResponse2> call, Throwable t) {
                // Transport failures show the generic network-failure message, as in the other two
                // calls.
                mActivity.showNetworkFailure();
            }
        });
    }

}
