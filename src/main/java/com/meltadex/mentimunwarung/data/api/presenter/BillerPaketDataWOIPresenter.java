/*
 * Handles mobile data package purchases: it fetches denominations for a phone number, then runs an
 * inquiry for the chosen product. A successful inquiry goes straight to the payment screen, with
 * no confirmation step through the activity. The account phone number and token come from the
 * USER_DATA preference file on each request. Denominations go to the activity's showDenoms, and
 * flagged failures show the server's status message as a toast.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.os.Bundle;

import com.meltadex.mentimunwarung.data.api.response.InquiryBillerProductWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.ListBillerProductWOIResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.BillerPaketDataWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.PaymentBillerWOIActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillerPaketDataWOIPresenter {
    /**
     * The activity receives all callback results and also supplies the API client, progress and
     * content view.
     */
    BillerPaketDataWOIActivity mActivity;

    public BillerPaketDataWOIPresenter(BillerPaketDataWOIActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * This is private because only a successful inquiry in this class reaches it. The amount and
     * phone number come from the inquiry call's own arguments.
     */
    private void paymentMethodCheck(InquiryBillerProductWOIResponse response, double totalAmount, String phoneNumber) {
        Bundle data = new Bundle();
        Gson gson = new Gson();
        String jsonResponse = gson.toJson(response, InquiryBillerProductWOIResponse.class);
        data.putString("INQUIRY_BILLER", jsonResponse);
        data.putDouble("TOTAL_AMOUNT_PAYMENT_BILLER",totalAmount);
        data.putString("NOMOR_HANDPHONE_BUY_PAYMENT_BILLER",phoneNumber);
        PaymentBillerWOIActivity.start(mActivity, data);
    }

    /**
     * The body sends the phone number both as the target number and with the PREPAID type, plus
     * the same fixed issuer value as the PLN token flow. No progress indicator is shown before the
     * call.
     */
    public void getDenomPaketData(String phoneNumber){
        JsonObject body = new JsonObject();
        body.addProperty("account", PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.ACCOUNT_PHONE_NUMBER_WOI));
        body.addProperty("issuer","308591");
        body.addProperty("phoneNumber", phoneNumber);
        body.addProperty("type", "PREPAID");
        String tkn = PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.TOKEN_WOI);
        mActivity.getTertiaryApi().getDenomBiller(tkn, body).enqueue(new Callback<ListBillerProductWOIResponse>() {
            @Override
            public void onResponse(Call<ListBillerProductWOIResponse> call, Response<ListBillerProductWOIResponse> response) {
                if (response.isSuccessful()) {
                    ListBillerProductWOIResponse modelResponse = response.body();

                    // A flagged failure shows the server message and restores the content view.
                    if (modelResponse.getFailure()) {
                        mActivity.dismissProgress();
                        mActivity.showToast(modelResponse.getStatus().getMessage());
                        mActivity.showContent();
                    } else {
                        mActivity.dismissProgress();
                        mActivity.showDenoms(modelResponse);
                    }
                }else{
                    // A non-2xx reply only restores the content view and shows no message.
                    mActivity.showContent();
                }
            }

            @Override
            public void onFailure(Call<ListBillerProductWOIResponse> call, Throwable t) {
                // A transport failure only prints the stack trace.
                t.printStackTrace();
            }
        });
    }

    /**
     * nomorHP is used twice: as the contract number in the request, and later as the buyer phone
     * number passed to the payment screen. totalPembelianVoucherPulsa is held until the reply
     * arrives and then becomes the payment total.
     */
    public void inquiryBillerPaketDataWOI(String productCode, String nomorHP, double totalPembelianVoucherPulsa) {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject body = new JsonObject();
        body.addProperty("productCode", productCode);
        body.addProperty("contractNo", nomorHP);
        body.addProperty("periodOfMonths", "");
        body.addProperty("account", PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.ACCOUNT_PHONE_NUMBER_WOI));
        String tkn = PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.TOKEN_WOI);
        mActivity.getTertiaryApi().getInquiryBillerPulsaWOI(tkn, body).enqueue(new Callback<InquiryBillerProductWOIResponse>() {
            @Override
            public void onResponse(Call<InquiryBillerProductWOIResponse> call,
                                   Response<InquiryBillerProductWOIResponse> response) {
                // Progress is cleared before any branching, so every reply, including a non-2xx
                // one, leaves the screen without it.
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    InquiryBillerProductWOIResponse modelResponseInquiry = response.body();
                    if (modelResponseInquiry.getFailure()) {
                        mActivity.dismissProgress();
                        mActivity.showToast(modelResponseInquiry.getStatus().getMessage());
                    } else {
                        // There is no confirmation dialog here; a successful inquiry immediately
                        // opens the payment screen with the captured amount and phone number.
                        paymentMethodCheck(modelResponseInquiry, totalPembelianVoucherPulsa, nomorHP);
                    }
                }
            }

            @Override
            public void onFailure(Call<InquiryBillerProductWOIResponse> call, Throwable t) {
                // A transport failure clears progress and prints the stack trace but shows no
                // toast.
                mActivity.dismissProgress();
                t.printStackTrace();
            }
        });
    }
}
