/*
 * Asks the tertiary API about a postpaid PLN bill for a customer number and reports the outcome to
 * the owning activity. The product code is fixed, periodOfMonths is left empty, and the account
 * and token are read from the USER_DATA preference file on each call. A successful inquiry opens
 * the activity's inquiry dialog, and a flagged failure or a bad reply shows a toast.
 * paymentMethodCheck then turns the confirmed result into a Bundle for the payment screen.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.os.Bundle;

import com.meltadex.mentimunwarung.data.api.response.InquiryBillerProductWOIResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.BillerPLNTagihanWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.PaymentBillerWOIActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillerPLNTagihanWOIPresenter {
    /**
     * The activity receives all callback results and also supplies the API client, progress UI and
     * string resources.
     */
    BillerPLNTagihanWOIActivity mActivity;

    public BillerPLNTagihanWOIPresenter(BillerPLNTagihanWOIActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * The customer number is the only input, so every inquiry from this presenter is for the fixed
     * postpaid product.
     */
    public void inquiryBillerPLNTagihanWOI(String nomorPelanggan) {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject body = new JsonObject();
        body.addProperty("productCode", "PLNPOSTPAID");
        body.addProperty("contractNo", nomorPelanggan);
        body.addProperty("periodOfMonths", "");
        body.addProperty("account", PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.ACCOUNT_PHONE_NUMBER_WOI));
        String tkn = PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.TOKEN_WOI);
        mActivity.getTertiaryApi().getInquiryBillerPulsaWOI(tkn, body).enqueue(new Callback<InquiryBillerProductWOIResponse>() {
            @Override
            public void onResponse(Call<InquiryBillerProductWOIResponse> call,
                                   Response<InquiryBillerProductWOIResponse> response) {
                if (response.isSuccessful()) {
                    InquiryBillerProductWOIResponse modelResponseInquiry = response.body();
                    // A 2xx reply can still have its failure flag set. Then the server's status
                    // message is shown instead of the generic connection text.
                    if (modelResponseInquiry.getFailure()) {
                        mActivity.dismissProgress();
                        mActivity.showToast(modelResponseInquiry.getStatus().getMessage());
                    } else {
                        // The dialog is shown first and progress is removed afterwards, so there
                        // is no gap between the two.
                        mActivity.showInquiryDialog(modelResponseInquiry);
                        mActivity.dismissProgress();
                    }
                }else{
                    // Non-2xx replies and transport failures in onFailure end the same way:
                    // progress dismissed and the bad-connection toast.
                    mActivity.dismissProgress();
                    mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                }
            }

            @Override
            public void onFailure(Call<InquiryBillerProductWOIResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                t.printStackTrace();
            }
        });
    }

    /**
     * The payment screen gets the inquiry result as a Gson JSON string under INQUIRY_BILLER, with
     * the amount and phone number under their own keys and no month count.
     */
    public void paymentMethodCheck(InquiryBillerProductWOIResponse response, double totalAmount, String phoneNumber) {
        Bundle data = new Bundle();
        Gson gson = new Gson();
        String jsonResponse = gson.toJson(response, InquiryBillerProductWOIResponse.class);
        data.putString("INQUIRY_BILLER", jsonResponse);
        data.putDouble("TOTAL_AMOUNT_PAYMENT_BILLER",totalAmount);
        data.putString("NOMOR_HANDPHONE_BUY_PAYMENT_BILLER",phoneNumber);
        PaymentBillerWOIActivity.start(mActivity, data);
    }
}
