/*
 * Asks the tertiary API about a PDAM bill for a caller-chosen product code and customer number,
 * and shows the result on the owning activity. Each request also carries the account phone number
 * and token, read from the USER_DATA preference file. A successful inquiry opens the activity's
 * inquiry dialog, and a flagged failure shows the server's message as a toast. Once the user goes
 * on, the activity calls paymentMethodCheck to bundle the result with the amount and phone number
 * and open the payment screen.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.os.Bundle;

import com.meltadex.mentimunwarung.data.api.response.InquiryBillerProductWOIResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.BillerPDAMWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.PaymentBillerWOIActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillerPDAMWOIPresenter {
    /**
     * The activity receives all callback results and also supplies the API client, progress UI and
     * string resources.
     */
    BillerPDAMWOIActivity mActivity;

    public BillerPDAMWOIPresenter(BillerPDAMWOIActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * periodOfMonths is sent as an empty string because this bill type takes no month count. The
     * product code comes from the caller rather than being fixed.
     */
    public void inquiryBillerPDAMWOI(String productCode,String nomorPelanggan) {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject body = new JsonObject();
        body.addProperty("productCode", productCode);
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
                    // A 2xx reply with the failure flag set is a business rejection. Its status
                    // message is shown instead of the generic error.
                    if (modelResponseInquiry.getFailure()) {
                        mActivity.dismissProgress();
                        mActivity.showToast(modelResponseInquiry.getStatus().getMessage());
                    } else {
                        // The inquiry dialog is opened before the progress indicator is removed.
                        mActivity.showInquiryDialog(modelResponseInquiry);
                        mActivity.dismissProgress();
                    }
                }else{
                    // Non-2xx replies and transport failures in onFailure both end with the same
                    // bad-connection toast.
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
     * Builds the payment screen's input: the inquiry result as a Gson JSON string plus the amount
     * and buyer phone number. Unlike the BPJS flow, no PERIOD_OF_MONTHS key is added.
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
