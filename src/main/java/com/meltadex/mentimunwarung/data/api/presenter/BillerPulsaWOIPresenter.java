/*
 * Fetches the prepaid mobile-credit denominations for a phone number, then runs an inquiry on a
 * chosen product and, when the server accepts it, opens the payment screen with the inquiry
 * result. Both requests read the account and token from the USER_DATA preference file and are
 * queued on the activity's tertiary API. Their callbacks drive the activity's progress, content
 * and toast display. The product code and price passed to the inquiry come from the caller.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.os.Bundle;

import com.meltadex.mentimunwarung.data.api.response.InquiryBillerProductWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.ListBillerProductWOIResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.BillerPulsaWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.PaymentBillerWOIActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillerPulsaWOIPresenter {

    /**
     * Serves as both the view that every callback updates and the source of the API client, so the
     * presenter must not outlive it.
     */
    BillerPulsaWOIActivity mActivity;

    public BillerPulsaWOIPresenter(BillerPulsaWOIActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Serializes the inquiry response with Gson, because a Bundle cannot carry the object itself,
     * and stores it with the amount and phone number. The payment activity must read these same
     * three keys back.
     */
    private void paymentMethodCheck(InquiryBillerProductWOIResponse inquiryBillerProduct, double totalAmount, String nomorTelp) {

        Bundle mBundle = new Bundle();
        mBundle.putString("INQUIRY_BILLER", new Gson().toJson(inquiryBillerProduct, InquiryBillerProductWOIResponse.class));
        mBundle.putDouble("TOTAL_AMOUNT_PAYMENT_BILLER", totalAmount);
        mBundle.putString("NOMOR_HANDPHONE_BUY_PAYMENT_BILLER", nomorTelp);
        PaymentBillerWOIActivity.start(mActivity, mBundle);
    }

    /**
     * Does not show progress itself, but dismisses it when a reply arrives. On a network failure
     * it only restores the content view.
     */
    public void getDenomPulsa(String phoneNumber){
        JsonObject request = new JsonObject();
        request.addProperty("account", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.ACCOUNT_PHONE_NUMBER_WOI));
        request.addProperty("issuer", "308591");
        request.addProperty("phoneNumber",phoneNumber);
        request.addProperty("type","PREPAID");
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_WOI);
        // The token travels as a separate argument rather than inside the JSON body.
        mActivity.getTertiaryApi().getDenomBiller(token,request).enqueue(new Callback<ListBillerProductWOIResponse>() {
            @Override
            public void onFailure(Call<ListBillerProductWOIResponse> call, Throwable t) {
                t.printStackTrace();
                mActivity.showContent();
            }

            @Override
            public void onResponse(Call<ListBillerProductWOIResponse> call, Response<ListBillerProductWOIResponse> response) {
                if (response.isSuccessful()){
                    ListBillerProductWOIResponse result =response.body();
                    // A 2xx reply can still carry a failure flag, in which case the status message
                    // is shown and the list is not.
                    if (result.getFailure()){
                        mActivity.dismissProgress();
                        mActivity.showToast(result.getStatus().getMessage());
                        mActivity.showContent();
                    } else {
                        mActivity.dismissProgress();
                        mActivity.showDenoms(result);
                    }
                } else {
                    // A non-2xx reply restores the content view without any message.
                    mActivity.showContent();
                }
            }
        });
    }

    /**
     * Shows progress before building the request. The contractNo value is later forwarded as the
     * phone number for payment.
     */
    public void inquiryBillerPulsaWOI(String productCode,String contractNo,double hargaProduct){
        mActivity.showProgress(mActivity.LOADING);
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("productCode",productCode);
        requestBody.addProperty("contractNo",contractNo);
        requestBody.addProperty("periodOfMonths","");
        requestBody.addProperty("account",PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.ACCOUNT_PHONE_NUMBER_WOI));
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_WOI);
        mActivity.getTertiaryApi().getInquiryBillerPulsaWOI(token,requestBody).enqueue(new Callback<InquiryBillerProductWOIResponse>() {
            @Override
            public void onFailure(Call<InquiryBillerProductWOIResponse> call, Throwable t) {
                mActivity.dismissProgress();
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<InquiryBillerProductWOIResponse> call, Response<InquiryBillerProductWOIResponse> response) {
                // Progress is dismissed on every reply before branching, so the success path
                // reaches the payment screen without a spinner.
                mActivity.dismissProgress();
                if (response.isSuccessful()){
                    InquiryBillerProductWOIResponse result =response.body();
                    if (result.getFailure()){
                        mActivity.dismissProgress();
                        mActivity.showToast(result.getStatus().getMessage());
                    } else {
                       // The price chosen by the caller, not any amount from the inquiry reply,
                       // becomes the total payment amount.
                       paymentMethodCheck(result,hargaProduct,contractNo);
                    }
                }
            }
        });
    }
}
