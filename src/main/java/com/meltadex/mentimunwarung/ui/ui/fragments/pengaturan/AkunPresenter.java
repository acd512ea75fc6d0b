/*
 * Does the account screen's network work through the API clients the fragment exposes and reports
 * each result back to that fragment. fetchProfile builds a profile request from stored preferences
 * and routes the result by response status to showProfile, onInvalidToken or a snackbar. logout
 * sends the session logout and, on an HTTP success, hands over to onLogoutSuccess, which may call
 * logoutWoi, a fire-and-forget logout on the V3 API. Every call is an asynchronous Retrofit
 * enqueue, and the loading state is cleared in the callbacks.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.pengaturan;

import com.meltadex.mentimunwarung.data.api.request.CheckBeforeGetDetailReq;
import com.meltadex.mentimunwarung.data.api.request.CheckoutEcosystemRequest;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.meltadex.mentimunwarung.data.api.response.LogoutWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.ProfileAcountModelResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AkunPresenter {

    /**
     * The fragment every callback reports to; it is set once in the constructor.
     */
    public AkunFragment fragment;

    public AkunPresenter(AkunFragment fragment) {
        this.fragment = fragment;
    }

    public void fetchProfile() {
        // Paired with hideProgress in both callbacks below, so every way out of the request clears
        // the loader.
        fragment.showMessage(fragment.LOADING);

        Gson gson = new Gson();
        String jsoncart = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.CHECKOUT_ECOSYSTEMS);
        // Gson returns null for a null string, so a missing preference gives a null
        // checkoutEcosystems list instead of an exception.
        List<CheckoutEcosystemRequest> list = gson.fromJson(jsoncart, new TypeToken<List<CheckoutEcosystemRequest>>(){}.getType());

        CheckBeforeGetDetailReq request = new CheckBeforeGetDetailReq();
        // The token and the three ids are read from the USER_DATA preference file. orderId is
        // always 0 for this request.
        request.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        request.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        request.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        request.setOrderId(0);
        request.setCheckoutEcosystems(list);
        request.setDeviceId(GlobalController.getAndroidId(fragment.getActivity()));
        request.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));

        // Retrofit runs these callbacks on Android's main thread, so the fragment can update its
        // views directly.
        fragment.getApiV2().checkBeforeGetDetail(request).enqueue(new Callback<ProfileAcountModelResponse>() {
            @Override
            public void onResponse(Call<ProfileAcountModelResponse> call, Response<ProfileAcountModelResponse> response) {
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    // Status 1 shows the profile, and -11 goes to the fragment's invalid-token
                    // handling. Any other status shows the server's message, or the generic error
                    // text when that message is blank. For example, status 0 with an empty message
                    // ends in R.string.error_process.
                    if(response.body().getResponseStatus() == 1){
                        fragment.showProfile(response.body());
                    } else if (response.body().getResponseStatus() == -11){
                        fragment.onInvalidToken(response.body().getResponseMessage());
                    } else {
                        if (StringUtility.isNotBlank(response.body().getResponseMessage())) {
                            fragment.showSnackbar(response.body().getResponseMessage());
                        } else {
                            fragment.showSnackbar(fragment.getString(R.string.error_process));

                        }
                    }
                } else {
                    // Error responses usually carry no parsed body
                    if (response.body() != null && StringUtility.isNotBlank(response.body().getResponseMessage())) {
                        fragment.showSnackbar(response.body().getResponseMessage());
                    } else {
                        fragment.showSnackbar(fragment.getString(R.string.error_process));

                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileAcountModelResponse> call, Throwable t) {
                fragment.hideProgress();
                // Network and conversion failures end here with a fixed message, not the
                // throwable's text.
                fragment.showSnackbar("Koneksi Gagal");
            }
        });
    }

    /**
     * Does not show a loader itself; onAkunBtnKeluarClicked shows it before calling this.
     */
    public void logout() {
        JsonObject request = new JsonObject();
        request.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.addProperty("userId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        request.addProperty("email", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        request.addProperty("calledByWarung", Boolean.TRUE);
        request.addProperty("version", PrefHelper.getInt(PrefKey.VERSION_CODE));
        request.addProperty("deviceId", GlobalController.getAndroidId(fragment.getActivity()));

        fragment.getApiV2().logout(request).enqueue(new Callback<GenericResponse2>() {
            @Override
            public void onResponse(Call<GenericResponse2> call, Response<GenericResponse2> response) {
                fragment.hideProgress();
                // Only a 2xx response continues the logout. Any other HTTP status just clears the
                // loader, and the local session is kept.
                if (response.isSuccessful()) {
                    fragment.onLogoutSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<GenericResponse2> call, Throwable t) {
                // hideProgress runs only when the call was not cancelled.
                if (!call.isCanceled()) fragment.hideProgress();
            }
        });
    }

    /**
     * Reads the account and security key from USER_DATA when called, then sends the request
     * without waiting. The response is ignored, and a failure is only printed.
     */
    public void logoutWoi() {
        JsonObject request = new JsonObject();
        request.addProperty("account", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.ACCOUNT_PHONE_NUMBER_WOI));
        request.addProperty("issuer", "YOUR_ISSUER_ID");
        request.addProperty("securityKey", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.SECURITY_KEY_WOI));

        fragment.getApiV3().logoutWOI(request).enqueue(new Callback<LogoutWOIResponse>() {
            @Override
            public void onResponse(Call<LogoutWOIResponse> call, Response<LogoutWOIResponse> response) {

            }

            @Override
            public void onFailure(Call<LogoutWOIResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
