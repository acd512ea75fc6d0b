/*
 * Runs the network requests behind the checkout payment screen and hands each outcome back to the
 * fragment it was built with. Most methods show a loading message and then send an asynchronous
 * Retrofit request through fragment.getApiV2(). Many of them build the request body from the
 * stored token and the user, agent and customer ids. Each callback hides progress and then routes
 * the result. A non-2xx HTTP reply becomes a connection error, a null body an error message, and
 * response status -11 goes to onInvalidToken. Other statuses go to a fragment callback chosen per
 * request, so the fragment is the only shared state and receives every result.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import static com.meltadex.mentimunwarung.data.prefs.PrefKey.AGENT_ID_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.CUSTOMER_ID_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.TOKEN_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.USER_DATA;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.USER_ID_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.VERSION_CODE;

import com.meltadex.mentimunwarung.data.api.request.GenerateOrderNumberRequest;
import com.meltadex.mentimunwarung.data.api.request.InquireUnpaidDanaTalanganOrderReq;
import com.meltadex.mentimunwarung.data.api.request.SummaryAndPaymentReq;
import com.meltadex.mentimunwarung.data.api.request.UpdateOrderStatusToPendingReq;
import com.meltadex.mentimunwarung.data.api.response.DiscountCouponResponse;
import com.meltadex.mentimunwarung.data.api.response.EffRateAndTopDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.api.response.GenerateOrderNumberResponse;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.meltadex.mentimunwarung.data.api.response.InquireAmountDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.api.response.InquireUnpaidDanaTalanganOrderResponse;
import com.meltadex.mentimunwarung.data.api.response.OrderSummaryAndPaymentResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PaymentMethodEnum;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutPaymentPresenter2 {

    /**
     * This is the presenter's only state. Every request and callback reads it when it runs, so
     * whatever fragment the field holds at that moment receives the results.
     */
    public CheckoutPaymentFragment2 fragment;

    public CheckoutPaymentPresenter2(CheckoutPaymentFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * The position is not sent to the server. The callback captures it and passes it unchanged to
     * onOrderNumberGenerated, so the fragment can match the new order number to the caller's
     * position.
     */
    public void requestOrderNumber(GenerateOrderNumberRequest request, final int position){
        fragment.showMessage(fragment.LOADING);

        fragment.getApiV2().generateOrderNumber(request).enqueue(new Callback<GenerateOrderNumberResponse>() {
            @Override
            public void onResponse(Call call, Response response) {
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    GenerateOrderNumberResponse result = (GenerateOrderNumberResponse) response.body();
                    // Only a null body and status -11 are handled here. Every other status,
                    // failures included, reaches onOrderNumberGenerated, which has to check the
                    // status itself.
                    if (result == null)
                        fragment.showNullResponseError();
                    else if (result.getResponseStatus() == -11) {
                        fragment.onInvalidToken(result.getResponseMessage());
                    }
                    else {
                        fragment.onOrderNumberGenerated(result, position);
                    }
                } else {
                    // Reached when the HTTP code is outside 2xx, so the body was never parsed.
                    fragment.showConnectionError();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A cancelled call leaves the loading state as it is and shows no error. Only real
                // transport failures, such as no connection or a timeout, reach the user.
                if (!call.isCanceled()){
                    fragment.hideProgress();
                    fragment.showNetworkFailure();
                }
            }
        });
    }
    
    /**
     * Builds the JSON body by hand rather than with a request class. The credentials come from the
     * USER_DATA preference file at call time, so a change in the stored token affects the next
     * request.
     */
    public void loadInquireAmount(int effDanaTalanganTopId, int orderId, double rewardAfterMarkup) {
        fragment.showMessage(fragment.LOADING);

        JsonObject body = new JsonObject();
        body.addProperty("token", PrefHelper.getStringFromFile(USER_DATA, TOKEN_SL));
        body.addProperty("userId", PrefHelper.getIntFromFile(USER_DATA, USER_ID_SL));
        body.addProperty("agentId", PrefHelper.getIntFromFile(USER_DATA, AGENT_ID_SL));
        body.addProperty("customerId", PrefHelper.getIntFromFile(USER_DATA, CUSTOMER_ID_SL));
        body.addProperty("effDanaTalanganTopId", effDanaTalanganTopId);
        // Sent as a JSON number. Gson writes it exactly as the double holds it, with no rounding
        // here.
        body.addProperty("rewardAfterMarkup", rewardAfterMarkup);
        body.addProperty("orderId", orderId);


        fragment.getApiV2().getInquireAmounDataTalangan(body).enqueue(new Callback<InquireAmountDanaTalanganResponse>() {

            @Override
            public void onResponse(Call<InquireAmountDanaTalanganResponse> call, Response<InquireAmountDanaTalanganResponse> response) {
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    final InquireAmountDanaTalanganResponse result = response.body();
                    if (result == null) {
                        fragment.showNullResponseError();
                    } else {
                        // Status 1 is the only success. The effDanaTalanganTopId that was passed
                        // in is captured by the callback and given back to showTempoAmount along
                        // with the body.
                        if (result.getResponseStatus() == 1) {
                            fragment.showTempoAmount(response.body(), effDanaTalanganTopId);
                        } else {
                            if (result.getResponseStatus() == -11) {
                                fragment.onInvalidToken(result.getResponseMessage());
                            } else {
                                // A blank or missing server message falls back to the generic
                                // error_process string, so the user never sees an empty error.
                                if (StringUtility.isNotBlank(result.getResponseMessage())) {
                                    fragment.showError(result.getResponseMessage());
                                } else {
                                    fragment.showError(fragment.getString(R.string.error_process));
                                }
                            }
                        }
                    }
                } else {
                    fragment.showConnectionError();

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    fragment.hideProgress();
                    fragment.showNetworkFailure();
                }
            }
        });
    }


    /**
     * This request shows no loading message itself, yet its callback still calls hideProgress.
     */
    public void loadOrderSummary() {
        SummaryAndPaymentReq req = new SummaryAndPaymentReq();
        req.setAgentId(PrefHelper.getIntFromFile(USER_DATA, AGENT_ID_SL));
        req.setCustomerId(PrefHelper.getIntFromFile(USER_DATA, CUSTOMER_ID_SL));
        // The device id comes from the attached activity. orderId and financingEcosystemId are
        // read from the fragment's fields when this method runs, so they must be set before it is
        // called.
        req.setDeviceId(GlobalController.getAndroidId(fragment.getActivity()));
        req.setOrderId(fragment.orderId);
        req.setVersion(PrefHelper.getInt(VERSION_CODE));
        req.setFinancingEcosystemId(fragment.financingEcosystemId);
        req.setUserId(PrefHelper.getIntFromFile(USER_DATA, USER_ID_SL));
        GlobalLog.logInfo("requesting with", new Gson().toJson(req));
        // the token is set after logging so it stays out of the log
        req.setToken(PrefHelper.getStringFromFile(USER_DATA, TOKEN_SL));

        fragment.getApiV2().getOrderSummaryAndPayment(req).enqueue(new Callback<OrderSummaryAndPaymentResponse>() {
            @Override
            public void onResponse(Call<OrderSummaryAndPaymentResponse> call, Response<OrderSummaryAndPaymentResponse> response) {
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    OrderSummaryAndPaymentResponse result = response.body();
                    if (result == null) {
                        fragment.showNullResponseError();
                    } else if (result.getResponseStatus() == -11) {
                        fragment.onInvalidToken(result.getResponseMessage());
                    } else if (result.getResponseStatus() == 1) {
                        fragment.showOrderSummary(response.body());
                    } else {
                        fragment.showConnectionError();
                    }
                } else {
                    // HTTP 403 means an invalid token here. The hosting activity is cast to
                    // BaseActivity to show a toast and log out, so the fragment must be attached
                    // to a BaseActivity at that moment or the cast throws.
                    if (response.code() == 403) {
                        //invalid token
                        BaseActivity activity = (BaseActivity) fragment.getActivity();
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    } else {
                        fragment.showConnectionError();
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderSummaryAndPaymentResponse> call, Throwable t) {
                // There is no cancellation check here, so a cancelled call also hides progress and
                // shows the network failure.
                fragment.hideProgress();
                fragment.showNetworkFailure();
            }
        });
    }


    /**
     * danaTalanganType and paymentMethod are final so the callback can capture them.
     * danaTalanganType is also sent in the body, and both are handed to showTextualDate with the
     * result.
     */
    public void loadEffRateAndTopDanaTalangan(int orderId, final String danaTalanganType, final PaymentMethodEnum paymentMethod) {
        fragment.showMessage(fragment.LOADING);

        JsonObject body = new JsonObject();
        body.addProperty("token", PrefHelper.getStringFromFile(USER_DATA, TOKEN_SL));
        body.addProperty("userId", PrefHelper.getIntFromFile(USER_DATA, USER_ID_SL));
        body.addProperty("agentId", PrefHelper.getIntFromFile(USER_DATA, AGENT_ID_SL));
        body.addProperty("customerId", PrefHelper.getIntFromFile(USER_DATA, CUSTOMER_ID_SL));
        body.addProperty("danaTalanganType", danaTalanganType);
        body.addProperty("orderId", orderId);

        // getEffRateAndTopDanaTalangan receives the hand-built JSON body, whose fields include the
        // stored token and the user, agent and customer ids.
        fragment.getApiV2().getEffRateAndTopDanaTalangan(body).enqueue(new Callback<EffRateAndTopDanaTalanganResponse>() {
            @Override
            public void onResponse(Call call, Response response) {
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    EffRateAndTopDanaTalanganResponse result = (EffRateAndTopDanaTalanganResponse) response.body();
                    if (result == null)
                        fragment.showNullResponseError();
                    else if (result.getResponseStatus() == -11) {
                        fragment.onInvalidToken(result.getResponseMessage());
                    } else {
                        // Every status except -11 reaches showTextualDate, which must handle
                        // non-success statuses itself.
                        fragment.showTextualDate(result, danaTalanganType, paymentMethod);
                    }
                } else {
                    fragment.showConnectionError();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    fragment.hideProgress();
                    fragment.showNetworkFailure();
                }
            }
        });
    }

    /**
     * The caller builds the request object, so this method adds no stored credentials of its own.
     */
    public void inquireUnpaidDanaTalanganOrder(InquireUnpaidDanaTalanganOrderReq body) {
        fragment.showMessage(fragment.LOADING);

        fragment.getApiV2().inquireUnpaidDanaTalanganOrder(body).enqueue(new Callback<InquireUnpaidDanaTalanganOrderResponse>() {
            @Override
            public void onResponse(Call call, Response response) {
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    InquireUnpaidDanaTalanganOrderResponse result = (InquireUnpaidDanaTalanganOrderResponse) response.body();
                    // Apart from a null body and -11, every status goes to onUnpaidOrderInquired,
                    // which decides between success and failure.
                    if (result == null)
                        fragment.showNullResponseError();
                    else if (result.getResponseStatus() == -11) {
                        fragment.onInvalidToken(result.getResponseMessage());
                    } else {
                        fragment.onUnpaidOrderInquired(result);
                    }
                } else {
                    fragment.showConnectionError();
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    fragment.hideProgress();
                    fragment.showNetworkFailure();
                }
            }
        });
    }

    /**
     * The body always sets installment to false. totalBill is sent as a double and is not checked
     * here, so zero or a negative value goes to the server as given.
     */
    public void validateGiftCoupon(String coupon, double totalBill, int financingEcosystemId, int orderId) {
        fragment.showMessage(fragment.LOADING);
        JsonObject body = new JsonObject();
        body.addProperty("token", PrefHelper.getStringFromFile(USER_DATA, TOKEN_SL));
        body.addProperty("userId", PrefHelper.getIntFromFile(USER_DATA, USER_ID_SL));
        body.addProperty("agentId", PrefHelper.getIntFromFile(USER_DATA, AGENT_ID_SL));
        body.addProperty("customerId", PrefHelper.getIntFromFile(USER_DATA, CUSTOMER_ID_SL));
        body.addProperty("coupon", coupon);
        body.addProperty("installment", false);
        body.addProperty("totalBill", totalBill);
        body.addProperty("financingEcosystemId", financingEcosystemId);
        body.addProperty("orderId", orderId);

        fragment.getApiV2().postGiftCouponValidationWithJO(body).enqueue(new Callback<DiscountCouponResponse>() {
            @Override
            public void onResponse(Call<DiscountCouponResponse> call, Response<DiscountCouponResponse> response) {
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    DiscountCouponResponse result = response.body();
                    // A null body here shows a connection error rather than the null-response
                    // error the other requests use.
                    if (result == null)
                        fragment.showConnectionError();
                    else if (result.getResponseStatus() == 1) {
                        // Status 1 is the only case where the voucher is applied. The body is
                        // passed through, presumably with the discount the server computed.
                        fragment.onVoucherApplied(response.body());
                    } else if (result.getResponseStatus() == -11) {
                        fragment.onInvalidToken(result.getResponseMessage());
                    } else {
                        // The server message is passed as-is to the voucher dialog, without the
                        // blank check used in loadInquireAmount.
                        fragment.showVoucherErrorDialog(result.getResponseMessage());
                    }
                } else {
                    fragment.showConnectionError();
                }
            }

            @Override
            public void onFailure(Call<DiscountCouponResponse> call, Throwable t) {
                fragment.hideProgress();
                fragment.showNetworkFailure();
            }
        });
    }

    /**
     * The caller supplies the whole request. Apart from a null body and -11, every status goes to
     * onGenericResponse, which has to tell success from failure.
     */
    public void updateOrderStatusToPending(UpdateOrderStatusToPendingReq orderRequest) {
        fragment.showMessage(fragment.LOADING);

        fragment.getApiV2().updateOrderStatusToPending(orderRequest).enqueue(new Callback<GenericResponse2>() {
            @Override
            public void onResponse(Call<GenericResponse2> call, Response<GenericResponse2> response) {
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    GenericResponse2 result = response.body();
                    if (result == null)
                        fragment.showNullResponseError();
                    else if (result.getResponseStatus() == -11) {
                        fragment.onInvalidToken(result.getResponseMessage());
                    } else {
                        fragment.onGenericResponse(result);
                    }
                } else fragment.showConnectionError();
            }

            @Override
            public void onFailure(Call<GenericResponse2> call, Throwable t) {
                // As with the other cancellable requests, a cancelled call keeps the loading state
                // and shows no network error.
                if (!call.isCanceled()) {
                    fragment.hideProgress();
                    fragment.showNetworkFailure();
                }
            }
        });
    }

}
