/*
 * Sends two checkout requests for CheckoutPaymentFragment and turns each server answer into a call
 * back on that fragment. loadOrderSummary posts the order id and financing ecosystem id read from
 * the fragment, together with user data read from preferences. validateCoupon posts a coupon with
 * the bill total. Both run asynchronously through the fragment's API client, hide progress in
 * every callback, and branch on HTTP success, a null body and the body's responseStatus.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import com.meltadex.mentimunwarung.data.api.request.SummaryAndPaymentReq;
import com.meltadex.mentimunwarung.data.api.response.DiscountCouponResponse;
import com.meltadex.mentimunwarung.data.api.response.OrderSummaryAndPaymentResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutPaymentPresenter {

    /**
     * This fragment supplies the request values and receives every callback.
     */
    public CheckoutPaymentFragment fragment;

    public CheckoutPaymentPresenter(CheckoutPaymentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns as soon as the request is queued; the outcome arrives later in the callback below.
     */
    public void loadOrderSummary(){
        SummaryAndPaymentReq req = new SummaryAndPaymentReq();
        req.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.AGENT_ID_SL));
        req.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.CUSTOMER_ID_SL));
        req.setDeviceId(GlobalController.getAndroidId(fragment.getActivity()));
        req.setOrderId(fragment.orderId);
        req.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        req.setFinancingEcosystemId(fragment.financingEcosystemId);
        req.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.USER_ID_SL));
        GlobalLog.logInfo("requesting with",new Gson().toJson(req));
        // set after logging so the token is not written to the log
        req.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.TOKEN_SL));
        Call<OrderSummaryAndPaymentResponse>call = fragment.getApiV2().getOrderSummaryAndPayment(req);
        call.enqueue(new Callback<OrderSummaryAndPaymentResponse>() {
            @Override
            public void onResponse(Call<OrderSummaryAndPaymentResponse> call, Response<OrderSummaryAndPaymentResponse> response) {
                // hideProgress runs before any branch, so the indicator is cleared whatever the
                // result.
                fragment.hideProgress();
                // Status 1 means success and -11 means an invalid token. Any other status, for
                // example 0, is reported as a connection error and the server's message is not
                // shown.
                if (response.isSuccessful()){
                    if (response.body()==null){
                        fragment.showResponseNullError();
                    }else if (response.body().getResponseStatus()==1){
                        fragment.showOrderSummary(response.body());
                    }else if (response.body().getResponseStatus()==-11){
                        fragment.onInvalidToken(response.body().getResponseMessage());
                    }else{
                        fragment.showConnectionError();
                    }
                }else{
                    // An HTTP 403 shows a toast and logs the user out through the hosting
                    // activity, which is cast to BaseActivity. Any other non-2xx code shows a
                    // connection error.
                    if (response.code()==403){
                        BaseActivity activity = (BaseActivity) fragment.getActivity();
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();

                    }else{
                        fragment.showConnectionError();
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderSummaryAndPaymentResponse> call, Throwable t) {
                fragment.hideProgress();
                fragment.showNetworkError();
            }
        });
    }

    public void validateCoupon(String coupon,double totalBill,int financingEcoSystemId,int orderId){
        // Unlike loadOrderSummary, this method calls showMessage with fragment.LOADING itself
        // before it sends the request.
        fragment.showMessage(fragment.LOADING);
        // Built as a plain JSON object, so the property names here are exactly the keys sent. The
        // token is added together with the other fields because this request is not logged here.
        JsonObject req = new JsonObject();
        req.addProperty("token",PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.TOKEN_SL));
        req.addProperty("userId",PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.USER_ID_SL));
        req.addProperty("agentId",PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.AGENT_ID_SL));
        req.addProperty("customerId",PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.CUSTOMER_ID_SL));
        req.addProperty("coupon",coupon);
        // This method always sends installment as false.
        req.addProperty("installment",false);
        req.addProperty("totalBill",totalBill);
        req.addProperty("financingEcosystemId",financingEcoSystemId);
        req.addProperty("orderId",orderId);
        Call<DiscountCouponResponse>call = fragment.getApiV2().postGiftCouponValidationWithJO(req);
        call.enqueue(new Callback<DiscountCouponResponse>() {
            @Override
            public void onResponse(Call<DiscountCouponResponse> call, Response<DiscountCouponResponse> response) {
                fragment.hideProgress();
                if (response.isSuccessful()){
                    if (response.body()==null){
                        fragment.showResponseNullError();
                    }else if (response.body().getResponseStatus()==1){
                        fragment.showVoucherApplied(response.body());
                    }else if (response.body().getResponseStatus()==-11){
                        fragment.onInvalidToken(response.body().getResponseMessage());
                    }else {
                        // Any other status passes the body's responseMessage to showProcessError;
                        // for example, a status of 0 shows the server's own text.
                        fragment.showProcessError(response.body().getResponseMessage());
                    }
                }else{
                    // Every non-2xx code, 403 included, ends here as a connection error; this
                    // method has no logout path.
                    fragment.showConnectionError();
                }
            }

            @Override
            public void onFailure(Call<DiscountCouponResponse> call, Throwable t) {
                fragment.hideProgress();
                fragment.showNetworkError();
            }
        });
    }



}
