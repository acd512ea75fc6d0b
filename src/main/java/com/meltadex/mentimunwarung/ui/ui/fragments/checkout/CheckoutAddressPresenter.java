/*
 * Fetches the checkout addresses for the signed-in user and reports the outcome to the
 * CheckoutAddressFragment it was built with. requestAddresses builds a JSON body from stored user
 * data, logs it without the token, and enqueues an asynchronous Retrofit call. The callback calls
 * hideProgress first and then exactly one fragment handler, chosen by the HTTP result and the
 * response status.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import com.meltadex.mentimunwarung.data.api.response.CheckoutAddressResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutAddressPresenter {
    public CheckoutAddressFragment fragment;

    public CheckoutAddressPresenter(CheckoutAddressFragment fragment) {
        this.fragment = fragment;
    }

    public void requestAddresses() {
        JsonObject requestBody = new JsonObject();

        // The token and both IDs are read from the USER_DATA preference file on each request, so a
        // change to stored user data takes effect on the next load.
        requestBody.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        requestBody.addProperty("userId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        requestBody.addProperty("customerId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));

        // The token is kept out of the log.
        JsonObject logObject = new JsonObject();
        logObject.add("userId", requestBody.get("userId"));
        logObject.add("customerId", requestBody.get("customerId"));
        GlobalLog.logInfo("requesting with", new Gson().toJson(logObject));
        // enqueue returns at once; the callback runs later.
        fragment.getApiV2().inquireAddress(requestBody).enqueue(new Callback<CheckoutAddressResponse>() {
            @Override
            public void onResponse(Call<CheckoutAddressResponse> call, Response<CheckoutAddressResponse> response) {
                fragment.hideProgress();
                // A non-2xx reply goes to onBadConnection. A 2xx reply with no body goes to
                // onNullResponse. Status 1 hands the body to showAddresses, and -11 passes the
                // server message to onInvalidToken. Any other status is treated like a null
                // response.
                if (response.isSuccessful()) {
                    CheckoutAddressResponse responseBody = response.body();
                    if (responseBody == null) {
                        fragment.onNullResponse();
                    } else if (responseBody.getResponseStatus() == 1) {
                        fragment.showAddresses(response.body());
                    } else if (responseBody.getResponseStatus() == -11) {
                        fragment.onInvalidToken(responseBody.getResponseMessage());
                    } else {
                        fragment.onNullResponse();
                    }
                } else {
                    fragment.onBadConnection();
                }
            }

            @Override
            public void onFailure(Call<CheckoutAddressResponse> call, Throwable t) {
                fragment.hideProgress();
                fragment.onNetworkFailure();
            }
        });
    }
}
