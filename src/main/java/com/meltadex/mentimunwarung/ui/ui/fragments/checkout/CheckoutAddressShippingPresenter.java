/*
 * Sends the checkout screen's network requests and hands each result back to the fragment that
 * owns this presenter. Every method builds a request, enqueues it on the Retrofit API that the
 * fragment exposes, and returns at once, so results arrive later through the anonymous callbacks.
 * Those callbacks share one pattern: a transport failure goes to onNetworkFailure, a non-2xx reply
 * goes to a bad-connection dialog or toast, and a status of -11 in the body goes to
 * onInvalidToken. The only state is the fragment reference, and no method depends on another
 * having run first.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import com.meltadex.mentimunwarung.data.api.beans.JasaPengirimanResp;
import com.meltadex.mentimunwarung.data.api.request.OrderForShippingRequest;
import com.meltadex.mentimunwarung.data.api.request.UpdateOrderCustomerIdRequest;
import com.meltadex.mentimunwarung.data.api.response.CheckoutAddressResponse;
import com.meltadex.mentimunwarung.data.api.response.DisctrictResponse;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.meltadex.mentimunwarung.data.api.response.OrderForShippingWarungResponse;
import com.meltadex.mentimunwarung.data.api.response.PlatformFeeResponse;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.model.WarungRegisterModel;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutAddressShippingPresenter {

    /**
     * Assigned once in the constructor and used for both API access and every UI callback, so the
     * fragment must still be attached when a callback fires.
     */
    public CheckoutAddressShippingFragment fragment;

    public CheckoutAddressShippingPresenter(CheckoutAddressShippingFragment checkoutAddressShippingFragment) {
        fragment = checkoutAddressShippingFragment;
    }

    /**
     * Posts the province id as the JSON field "code". The filterCode argument is never sent; it
     * goes back unchanged to onKecamatanResponse together with the body, which may be null.
     */
    public void loadDistrict(final int filterCode, String provinceId) {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("code", provinceId);

        GlobalLog.logInfo("requesting with ", new Gson().toJson(requestBody));
        fragment.getApiV2().getDistrict(requestBody).enqueue(new Callback<DisctrictResponse>() {
            @Override
            public void onFailure(Call<DisctrictResponse> call, Throwable t) {
                // Progress is hidden even for a cancelled call, but a cancellation does not raise
                // the network-failure message.
                fragment.hideProgress();
                if (!call.isCanceled()) {
                    fragment.onNetworkFailure();
                }
            }

            @Override
            public void onResponse(Call<DisctrictResponse> call, Response<DisctrictResponse> response) {
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    fragment.onKecamatanResponse(filterCode, response.body());

                } else {
                    // Any HTTP error status lands here. The body is not inspected for a -11 token
                    // status, unlike the order and address requests.
                    fragment.onBadConnectionDialog();
                }

            }
        });

    }

    /**
     * Wraps a successful body in a JasaPengirimanResp with the caller's shippingIndex and -1.
     * Neither branch of onResponse calls hideProgress, so the fragment's handlers decide when
     * progress ends.
     */
    public void requestOrderForShipping(final OrderForShippingRequest orderForShippingRequest, final int shippingIndex) {
        fragment.getApiV2().getOrderForShippingWarung(orderForShippingRequest).enqueue(new Callback<OrderForShippingWarungResponse>() {
            @Override
            public void onFailure(Call<OrderForShippingWarungResponse> call, Throwable t) {
                // A cancelled call is ignored completely here, including the progress indicator,
                // whereas the address lookups always hide it.
                if (!call.isCanceled()) {
                    fragment.hideProgress();
                    fragment.onNetworkFailure();
                    t.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call<OrderForShippingWarungResponse> call, Response<OrderForShippingWarungResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() == null) {
                        fragment.onNullResponse();

                    } else if (response.body().getResponseStatus() == -11) {
                        fragment.onInvalidToken(response.body().getResponseMessage());

                    } else if (orderForShippingRequest.getShippingMethodCategory().equals("MENTIMUN_POINT")) {
                        fragment.onShippingResponse(new JasaPengirimanResp(response.body(), shippingIndex, -1), orderForShippingRequest.getShippingMethodCategory());
                    }

                } else {
                    fragment.onBadConnectionToast();
                }

            }
        });
    }

    /**
     * Same flow as loadDistrict, keyed by the district id, with results going to
     * onKelurahanResponse.
     */
    public void loadSubDistrict(final int filterCode, String districtId) {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("code", districtId);

        GlobalLog.logInfo("requesting with ", new Gson().toJson(requestBody));
        fragment.getApiV2().getSubDistrict(requestBody).enqueue(new Callback<DisctrictResponse>() {
            @Override
            public void onFailure(Call<DisctrictResponse> call, Throwable t) {
                fragment.hideProgress();
                if (!call.isCanceled()) {
                    fragment.onNetworkFailure();
                }
            }

            @Override
            public void onResponse(Call<DisctrictResponse> call, Response<DisctrictResponse> response) {
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    fragment.onKelurahanResponse(filterCode, response.body());

                } else {
                    fragment.onBadConnectionDialog();
                }

            }
        });

    }

    /**
     * Same flow again, keyed by the sub-district id, with results going to onZipCodeResponse.
     */
    public void loadZipCode(final int filterCode, String subDistrictId) {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("code", subDistrictId);

        GlobalLog.logInfo("requesting with ", new Gson().toJson(requestBody));
        fragment.getApiV2().getZipCode(requestBody).enqueue(new Callback<DisctrictResponse>() {
            @Override
            public void onFailure(Call<DisctrictResponse> call, Throwable t) {
                fragment.hideProgress();
                if (!call.isCanceled()) {
                    fragment.onNetworkFailure();
                }
            }

            @Override
            public void onResponse(Call<DisctrictResponse> call, Response<DisctrictResponse> response) {
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    fragment.onZipCodeResponse(filterCode, response.body());

                } else {
                    fragment.onBadConnectionDialog();
                }

            }
        });

    }

    /**
     * Builds the address inquiry from the session token, user id and customer id stored in the
     * USER_DATA preference file, so a user must be logged in for the ids to be meaningful.
     */
    public void loadAddress() {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        requestBody.addProperty("userId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        requestBody.addProperty("customerId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));

        // keep the session token out of the log
        JsonObject logObj = requestBody.deepCopy();
        // The copy is needed because removing "token" from requestBody would also drop it from the
        // request sent below.
        logObj.remove("token");
        GlobalLog.logInfo("requesting with", new Gson().toJson(logObj));
        fragment.getApiV2().inquireAddress(requestBody).enqueue(new Callback<CheckoutAddressResponse>() {
            @Override
            public void onFailure(Call<CheckoutAddressResponse> call, Throwable t) {
                fragment.hideProgress();
                fragment.onNetworkFailure();
            }

            @Override
            public void onResponse(Call<CheckoutAddressResponse> call, Response<CheckoutAddressResponse> response) {
                // Progress is hidden only on transport failure, not here, and that is left to
                // showAddressInfo or the error handlers.
                if (response.isSuccessful()) {
                    GenericResponse2 resp = response.body();
                    if (resp == null) {
                        fragment.onNullResponse();
                    } else if (resp.getResponseStatus() == 1) {
                        fragment.showAddressInfo(response.body());
                    } else if (resp.getResponseStatus() == -11) {
                        fragment.onInvalidToken(resp.getResponseMessage());
                    }

                } else {
                    fragment.onBadConnectionDialog();
                }

            }
        });

    }

    /**
     * Shows the fragment's LOADING message, then sends the session ids together with every address
     * field from the model, the stored version code and the Android id of the hosting activity.
     */
    public void updateWarungAgent(WarungRegisterModel model) {
        fragment.showMessage(fragment.LOADING);

        JsonObject jo = new JsonObject();
        jo.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        jo.addProperty("userId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        jo.addProperty("agentId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        jo.addProperty("customerId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));

        jo.addProperty("warungAlamat", model.getWarungAlamat());
        jo.addProperty("warungProvinsi", model.getWarungProvinsi());
        jo.addProperty("warungKota", model.getWarungKota());
        jo.addProperty("warungKecamatan", model.getWarungKecamatan());
        jo.addProperty("warungKelurahan", model.getWarungKelurahan());
        jo.addProperty("warungRt", model.getWarungRt());
        jo.addProperty("warungRw", model.getWarungRw());
        jo.addProperty("warungZipCode", model.getWarungZipCode());
        jo.addProperty("version", PrefHelper.getInt(PrefKey.VERSION_CODE));
        // fragment.getActivity() is read synchronously here, so the fragment must be attached when
        // this method is called.
        jo.addProperty("deviceId", GlobalController.getAndroidId(fragment.getActivity()));

        fragment.getApiV2().modifyAgentWarung(jo).enqueue(new Callback<Respons>() {
            @Override
            public void onFailure(Call<Respons> call, Throwable t) {
                fragment.hideProgress();
                fragment.onNetworkFailure();
            }

            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {
                fragment.hideProgress();
                // A non-2xx reply only hides progress and shows nothing else.
                if (response.isSuccessful()) {
                    // A -11 status is shown as a plain snackbar carrying the server message, not
                    // passed to onInvalidToken as in the other methods. A status other than 1 or
                    // -11 shows nothing.
                    if (response.body() != null && response.body().getResponseStatus() == -11) {
                        fragment.showSnackbar(response.body().getResponseMessage());
                    } else if (response.body() != null && response.body().getResponseStatus() == 1) {
                        fragment.showResponseDialog(response.body());
                    }
                }
            }
        });
    }

    /**
     * The fee goes straight into the API call as its only argument. A reply is routed the same way
     * as in loadAddress: status 1 goes to onPlatformFeeResponse, -11 goes to onInvalidToken, and
     * any other status is dropped.
     */
    public void loadPlatformFee(int fee) {

        fragment.getApiV2().inquirePlatformFee(fee).enqueue(new Callback<PlatformFeeResponse>() {
            @Override
            public void onFailure(Call<PlatformFeeResponse> call, Throwable t) {
                fragment.hideProgress();
                fragment.onNetworkFailure();
            }

            @Override
            public void onResponse(Call<PlatformFeeResponse> call, Response<PlatformFeeResponse> response) {
                if (response.isSuccessful()) {
                    GenericResponse2 resp = response.body();
                    if (resp == null) {
                        fragment.onNullResponse();
                    } else if (resp.getResponseStatus() == 1) {
                        fragment.onPlatformFeeResponse(response.body());
                    } else if (resp.getResponseStatus() == -11) {
                        fragment.onInvalidToken(resp.getResponseMessage());
                    }

                } else {
                    fragment.onBadConnectionDialog();
                }

            }
        });

    }

    /**
     * Unlike loadAddress, this does not filter on status 1. Every non-null body except -11 is
     * passed to onGenericResponse, so the fragment must check the status itself.
     */
    public void updateOrderCustomerId(UpdateOrderCustomerIdRequest request) {

        fragment.getApiV2().updateOrderCustomerId(request).enqueue(new Callback<GenericResponse2>() {
            @Override
            public void onFailure(Call<GenericResponse2> call, Throwable t) {
                // A cancelled call is ignored completely, including progress, matching
                // requestOrderForShipping.
                if (!call.isCanceled()) {
                    fragment.hideProgress();
                    fragment.onNetworkFailure();
                }
            }

            @Override
            public void onResponse(Call<GenericResponse2> call, Response<GenericResponse2> response) {
                if (response.isSuccessful()) {
                    GenericResponse2 resp = response.body();
                    if (resp == null) {
                        fragment.onNullResponse();
                    } else if (resp.getResponseStatus() == -11) {
                        fragment.onInvalidToken(resp.getResponseMessage());
                    } else {
                        fragment.onGenericResponse(response.body());
                    }

                } else {
                    // An HTTP error gives only a toast, as in requestOrderForShipping, rather than
                    // the dialog that the address requests use.
                    fragment.onBadConnectionToast();
                }

            }
        });
    }
}
