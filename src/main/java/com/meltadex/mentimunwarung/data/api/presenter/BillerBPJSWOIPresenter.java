/*
 * Asks the tertiary API about a BPJS bill for a contract number and month count, then hands the
 * result to the owning activity as a confirmation dialog or a toast. The request body is built
 * from the caller's inputs plus the account phone number and token, both read from the USER_DATA
 * preference file. Once the user confirms, the activity calls paymentMethodCheck, which packs the
 * inquiry result and payment details into a Bundle and opens the payment screen. Each reply and
 * each transport failure dismisses the progress shown at the start.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.os.Bundle;

import com.meltadex.mentimunwarung.data.api.response.InquiryBillerProductWOIResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.BillerBPJSWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.PaymentBillerWOIActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillerBPJSWOIPresenter {
    /**
     * The activity is where every callback result goes, and it also supplies the API client, the
     * progress UI and string resources. The presenter keeps it for its whole life.
     */
    BillerBPJSWOIActivity mActivity;

    public BillerBPJSWOIPresenter(BillerBPJSWOIActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * The product code is fixed here and jumlahBulan is sent as-is under periodOfMonths, without
     * parsing. The account and token are read on each call, so a token stored after this presenter
     * was built is still used.
     */
    public void inquiryBillerBPJSWOI(String nomorBPJS, String jumlahBulan) {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject body = new JsonObject();
        body.addProperty("productCode", "BPJSKESEHATAN");
        body.addProperty("contractNo", nomorBPJS);
        body.addProperty("periodOfMonths", jumlahBulan);
        body.addProperty("account", PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.ACCOUNT_PHONE_NUMBER_WOI));
        String tkn = PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.TOKEN_WOI);
        // The same inquiry endpoint serves the other biller presenters. Only the body fields
        // differ between them.
        mActivity.getTertiaryApi().getInquiryBillerPulsaWOI(tkn, body).enqueue(new Callback<InquiryBillerProductWOIResponse>() {
            @Override
            public void onResponse(Call<InquiryBillerProductWOIResponse> call,
                                   Response<InquiryBillerProductWOIResponse> response) {
                if (response.isSuccessful()) {
                    InquiryBillerProductWOIResponse modelInquiryBillerPulsaWOI =
                            response.body();
                    // A 2xx reply can still carry a business failure flag. In that case the
                    // server's own status message is shown instead of the generic connection
                    // error.
                    if (modelInquiryBillerPulsaWOI.getFailure()) {
                        mActivity.dismissProgress();
                        mActivity.showToast(modelInquiryBillerPulsaWOI.getStatus().getMessage());
                    } else {
                        // The dialog is opened before the progress indicator is dismissed, so the
                        // screen never shows neither of them.
                        mActivity.showConfirmationDialog(modelInquiryBillerPulsaWOI);
                        mActivity.dismissProgress();
                    }
                }else {
                    // A non-2xx reply is reported with the same bad-connection message as a
                    // transport failure in onFailure.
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
     * The inquiry result goes to the payment screen as a Gson JSON string under INQUIRY_BILLER,
     * not as an object. The amount, phone number and month count go under their own keys.
     */
    public void paymentMethodCheck(InquiryBillerProductWOIResponse response, double totalAmount, String phoneNumber, String jumlahBulan) {
        Bundle data = new Bundle();
        Gson gson = new Gson();
        String jsonResponse = gson.toJson(response, InquiryBillerProductWOIResponse.class);
        data.putString("INQUIRY_BILLER", jsonResponse);
        data.putDouble("TOTAL_AMOUNT_PAYMENT_BILLER",totalAmount);
        data.putString("NOMOR_HANDPHONE_BUY_PAYMENT_BILLER",phoneNumber);
        data.putString("PERIOD_OF_MONTHS",jumlahBulan);
        PaymentBillerWOIActivity.start(mActivity, data);
    }
}
