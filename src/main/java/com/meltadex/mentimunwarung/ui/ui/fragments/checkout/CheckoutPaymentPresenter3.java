/*
 * Runs the network side of a checkout payment screen. Each public method reads the user's token
 * and ids from stored preferences, sends one asynchronous request through the fragment's API
 * client, and passes the reply back to a fragment callback. Nothing is returned to the caller.
 * Results arrive later through the fragment, and the only shared state is the fragment reference
 * and the fragment fields read while building requests. Replies are sorted first by HTTP success,
 * then by a null body, then by the body's numeric status. Every method sends -11 to invalid-token
 * handling.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import com.meltadex.mentimunwarung.data.api.request.DiscountCouponReq;
import com.meltadex.mentimunwarung.data.api.request.GenerateOrderNumberRequest;
import com.meltadex.mentimunwarung.data.api.request.SummaryAndPaymentReq;
import com.meltadex.mentimunwarung.data.api.response.DiscountCouponResponse;
import com.meltadex.mentimunwarung.data.api.response.EffRateAndTopDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.api.response.GenerateOrderNumberResponse;
import com.meltadex.mentimunwarung.data.api.response.InquireAmountDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.api.response.OrderSummaryAndPaymentResponse;
import com.meltadex.mentimunwarung.data.model.WarungRegisterModel;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PaymentMethodEnum;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutPaymentPresenter3 {
    /**
     * Each method reaches the API client, the host activity and the progress display through this
     * reference, and every reply handler calls back into it.
     */
    public CheckoutPaymentFragment3 fragment;

    public CheckoutPaymentPresenter3(CheckoutPaymentFragment3 fragment) {
        this.fragment = fragment;
    }

    /**
     * Asks the server whether the warung's details are complete. Status 0 opens the tempo info
     * dialog with the server's OTP flag, and -11 goes to invalid-token handling. A successful
     * reply with a null body or any other status triggers no callback. No loading message is shown
     * here, yet a failed call that was not cancelled still calls hideProgress.
     */
    public void verifyWarungRegistration() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        jsonObject.addProperty("userId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        jsonObject.addProperty("customerId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        jsonObject.addProperty("agentId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        jsonObject.addProperty("version", PrefHelper.getInt(PrefKey.VERSION_CODE));
        jsonObject.addProperty("deviceId", GlobalController.getAndroidId(fragment.getActivity()));

        fragment.getApiV2().checkWarungDetailCompleted(jsonObject).enqueue(new Callback<WarungRegisterModel>() {
            @Override
            public void onResponse(Call<WarungRegisterModel> call, Response<WarungRegisterModel> response) {

                if (response.isSuccessful()) {
                    // The null check is repeated in each branch, so a null body falls through both
                    // without calling anything.
                    if (response.body() != null && response.body().getResponseStatus() == 0) {
                        fragment.showTempoInfoDialog(response.body().isOtpshow());
                    } else if (response.body() != null && response.body().getResponseStatus() == -11) {
                        fragment.onInvalidToken(response.body().getResponseMessage());
                    }
                } else {
                    fragment.onConnectionError();
                }
            }

            @Override
            public void onFailure(Call<WarungRegisterModel> call, Throwable t) {

                // Cancelled calls skip both callbacks, so cancelling a request produces no error
                // message.
                if (!call.isCanceled()) {

                    fragment.hideProgress();
                    fragment.onNetworkFailure();
                }
            }
        });
    }

    /**
     * The orderId is not part of the request body. It is only handed to handleOrderNumber together
     * with the reply, so the fragment can tie the generated number to its order.
     */
    public void generateOrderNumber(GenerateOrderNumberRequest generateOrderNumberRequest, int orderId) {

        fragment.showMessage(fragment.LOADING);
        fragment.getApiV2().generateOrderNumber(generateOrderNumberRequest).enqueue(new Callback<GenerateOrderNumberResponse>() {
            @Override
            public void onResponse(Call<GenerateOrderNumberResponse> call, Response<GenerateOrderNumberResponse> response) {

                // Progress is hidden before the outcome is checked, so the loading message from
                // the line above is cleared on every reply path, including errors.
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    GenerateOrderNumberResponse generateOrderNumberResponse = response.body();
                    if (generateOrderNumberResponse == null) {
                        fragment.onEmptyResponse();
                    } else if (generateOrderNumberResponse.getResponseStatus() == -11) {
                        fragment.onInvalidToken(generateOrderNumberResponse.getResponseMessage());
                    } else {
                        // Every status other than -11 lands here, failures included, so
                        // handleOrderNumber has to read the status itself.
                        fragment.handleOrderNumber(generateOrderNumberResponse, orderId);
                    }
                } else {
                    fragment.onConnectionError();
                }
            }

            @Override
            public void onFailure(Call<GenerateOrderNumberResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    fragment.hideProgress();
                    fragment.onNetworkFailure();
                    // This is the only failure handler in the presenter that prints the stack
                    // trace.
                    t.printStackTrace();
                }
            }
        });
    }

    /**
     * The three arguments go into the request. danaTalanganTopId is also handed back on success,
     * so the fragment knows which option the amount belongs to.
     */
    public void inquireDanaTalanganAmount(int danaTalanganTopId, int orderId, double rewardAfterMarkup) {

        fragment.showMessage(fragment.LOADING);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        jsonObject.addProperty("userId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        jsonObject.addProperty("agentId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        jsonObject.addProperty("customerId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        jsonObject.addProperty("effDanaTalanganTopId", danaTalanganTopId);
        jsonObject.addProperty("rewardAfterMarkup", rewardAfterMarkup);
        jsonObject.addProperty("orderId", orderId);

        fragment.getApiV2().getInquireAmounDataTalangan(jsonObject).enqueue(new Callback<InquireAmountDanaTalanganResponse>() {
            @Override
            public void onResponse(Call<InquireAmountDanaTalanganResponse> call, Response<InquireAmountDanaTalanganResponse> response) {

                fragment.hideProgress();
                if (response.isSuccessful()) {
                    InquireAmountDanaTalanganResponse inquireAmountDanaTalanganResponse = response.body();
                    if (inquireAmountDanaTalanganResponse == null) {
                        fragment.onEmptyResponse();
                    } else if (inquireAmountDanaTalanganResponse.getResponseStatus() == 1) {
                        fragment.handleInquireAmount(response.body(), danaTalanganTopId);
                    } else if (inquireAmountDanaTalanganResponse.getResponseStatus() == -11) {
                        fragment.onInvalidToken(inquireAmountDanaTalanganResponse.getResponseMessage());
                    } else {
                        if (StringUtility.isNotBlank(inquireAmountDanaTalanganResponse.getResponseMessage())) {
                            fragment.showDialogAndFinish(inquireAmountDanaTalanganResponse.getResponseMessage());
                        } else
                            fragment.showError(fragment.getString(R.string.error_process));
                    }
                } else {
                    fragment.onConnectionError();
                }
            }

            @Override
            public void onFailure(Call<InquireAmountDanaTalanganResponse> call, Throwable t) {

                if (!call.isCanceled()) {

                    fragment.hideProgress();
                    fragment.onNetworkFailure();
                }
            }
        });
    }

    /**
     * Reads orderId and financingEcosystemId from the fragment's fields at call time, so they must
     * be set before this runs. It shows no loading message itself, but hides progress on every
     * outcome.
     */
    public void fetchOrderSummary() {
        SummaryAndPaymentReq req = new SummaryAndPaymentReq();
        req.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        req.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        // The device id comes from the host activity, so the fragment must still be attached when
        // this request is built.
        req.setDeviceId(GlobalController.getAndroidId(fragment.getActivity()));
        req.setOrderId(fragment.orderId);
        req.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        req.setFinancingEcosystemId(fragment.financingEcosystemId);
        req.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));

        // the token is set only after logging so it never reaches the log
        GlobalLog.logInfo("requesting with", new Gson().toJson(req));
        req.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));

        fragment.getApiV2().getOrderSummaryAndPayment(req).enqueue(new Callback<OrderSummaryAndPaymentResponse>() {
            @Override
            public void onResponse(Call<OrderSummaryAndPaymentResponse> call, Response<OrderSummaryAndPaymentResponse> response) {

                fragment.hideProgress();
                if (response.isSuccessful()) {
                    if (response.body() == null) {
                        fragment.onEmptyResponse();
                    } else if (response.body().getResponseStatus() ==-5) {
                        fragment.showUnpaidTempoDialog(response.body());
                    } else if (response.body().getResponseStatus() == 1) {
                        fragment.showOrderSummary(response.body());
                    } else if (response.body().getResponseStatus() == -11) {
                        fragment.onInvalidToken(response.body().getResponseMessage());
                    } else {
                        fragment.onConnectionError();
                    }
                } else if (response.code() == 403) {
                    BaseActivity activity = (BaseActivity)(fragment.getActivity());
                    activity.showToast(activity.getString(R.string.message_invalid_token));
                    activity.logout();

                } else {
                    fragment.onConnectionError();
                }
            }

            // This handler does not check isCanceled, so a cancelled call still hides progress and
            // reports a network failure.
            @Override
            public void onFailure(Call<OrderSummaryAndPaymentResponse> call, Throwable t) {

                fragment.hideProgress();
                fragment.onNetworkFailure();
            }
        });
    }

    /**
     * paymentMethodEnum is not sent to the server. Both it and danaTalanganType are handed back
     * with the reply, so handleEffRate receives the same choice the request was made for.
     */
    public void loadDanaTalanganRate(int orderId, String danaTalanganType, PaymentMethodEnum paymentMethodEnum) {

        fragment.showMessage(fragment.LOADING);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        jsonObject.addProperty("userId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        jsonObject.addProperty("agentId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        jsonObject.addProperty("customerId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        // danaTalanganType goes in as a JSON string and orderId as a number. The user fields are
        // the same four used by the other JSON requests here, without version or device id.
        jsonObject.addProperty("danaTalanganType", danaTalanganType);
        jsonObject.addProperty("orderId", orderId);

        fragment.getApiV2().getEffRateAndTopDanaTalangan(jsonObject).enqueue(new Callback<EffRateAndTopDanaTalanganResponse>() {
            @Override
            public void onResponse(Call<EffRateAndTopDanaTalanganResponse> call, Response<EffRateAndTopDanaTalanganResponse> response) {

                fragment.hideProgress();
                if (response.isSuccessful()) {
                    EffRateAndTopDanaTalanganResponse effRateAndTopDanaTalanganResponse = response.body();
                    if (effRateAndTopDanaTalanganResponse == null) {
                        fragment.onEmptyResponse();
                    } else if (effRateAndTopDanaTalanganResponse.getResponseStatus() == -11) {
                        fragment.onInvalidToken(effRateAndTopDanaTalanganResponse.getResponseMessage());
                    } else {
                        // Every status except -11 reaches handleEffRate, so error statuses must be
                        // handled there too.
                        fragment.handleEffRate(effRateAndTopDanaTalanganResponse, danaTalanganType, paymentMethodEnum);
                    }
                } else {
                    fragment.onConnectionError();
                }
            }

            @Override
            public void onFailure(Call<EffRateAndTopDanaTalanganResponse> call, Throwable t) {

                if (!call.isCanceled()) {

                    fragment.hideProgress();
                    fragment.onNetworkFailure();
                }
            }
        });
    }

    /**
     * Validates a voucher code against the given bill for one order. The request always marks
     * installment as false and sends idArray as the merchant id list.
     */
    public void applyGiftCoupon(String voucherCode, double totalBill, int financingEcosystemId, int orderId, ArrayList idArray) {

        fragment.showMessage(fragment.LOADING);
        DiscountCouponReq request = new DiscountCouponReq();
        request.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        request.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        request.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        request.setCoupon(voucherCode);
        // Boolean.FALSE is passed as an object, matching a setter that takes a Boolean rather than
        // a primitive.
        request.setInstallment(Boolean.FALSE);
        request.setTotalBill(totalBill);
        request.setFinancingEcosystemId(financingEcosystemId);
        request.setOrderId(orderId);
        request.setMerchantId(idArray);

        fragment.getApiV2().postGiftCouponValidation(request).enqueue(new Callback<DiscountCouponResponse>() {
            @Override
            public void onResponse(Call<DiscountCouponResponse> call, Response<DiscountCouponResponse> response) {

                // Progress is hidden first so the loading message from the start of the method
                // clears whatever the reply turns out to be.
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    DiscountCouponResponse discountCouponResponse = response.body();
                    if (discountCouponResponse == null) {
                        // Unlike the other calls, a null body here is reported as a connection
                        // error rather than through onEmptyResponse.
                        fragment.onConnectionError();
                    } else if (discountCouponResponse.getResponseStatus() == 1) {
                        fragment.onVoucherApplied(response.body());
                    } else if (discountCouponResponse.getResponseStatus() == -11) {
                        fragment.onInvalidToken(discountCouponResponse.getResponseMessage());
                    } else {
                        // Any status other than 1 or -11 shows the server message as-is in the
                        // voucher error dialog. A blank message is not checked here, unlike in the
                        // amount inquiry.
                        fragment.showVoucherErrorDialog(discountCouponResponse.getResponseMessage());
                    }
                } else {
                    fragment.onConnectionError();
                }
            }

            @Override
            public void onFailure(Call<DiscountCouponResponse> call, Throwable t) {

                // As in the order summary call, there is no isCanceled check, so a cancelled
                // validation also reports a network failure.
                fragment.hideProgress();
                fragment.onNetworkFailure();
            }
        });
    }
}
