/*
 * Handles prepaid PLN token purchases in two steps against the tertiary API: first fetch the list
 * of denominations, then run an inquiry for the chosen product and meter number. The denomination
 * list goes to showDenoms, and a successful inquiry opens the activity's confirm dialog. Both
 * requests carry the account phone number and token from the USER_DATA preference file.
 * paymentMethodCheck finally bundles the confirmed inquiry with the amount and phone number and
 * starts the payment screen.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.os.Bundle;

import com.meltadex.mentimunwarung.data.api.response.InquiryBillerProductWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.ListBillerProductWOIResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.BillerPLNTokenWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.PaymentBillerWOIActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillerPLNTokenWOIPresenter {
    /**
     * The activity receives all callback results and also supplies the API client, progress,
     * content view and string resources.
     */
    BillerPLNTokenWOIActivity mActivity;

    public BillerPLNTokenWOIPresenter(BillerPLNTokenWOIActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Uses the denomination endpoint rather than the inquiry endpoint. Its body has a fixed issuer
     * value and the PLNPREPAID type, and no progress indicator is shown before the call.
     */
    public void getDenomPLNToken(String phoneNumber){
        JsonObject body = new JsonObject();
        body.addProperty("account", PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.ACCOUNT_PHONE_NUMBER_WOI));
        body.addProperty("issuer","308591");
        body.addProperty("phoneNumber", phoneNumber);
        body.addProperty("type", "PLNPREPAID");
        String tkn = PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.TOKEN_WOI);
        mActivity.getTertiaryApi().getDenomBiller(tkn, body).enqueue(new Callback<ListBillerProductWOIResponse>() {
            @Override
            public void onResponse(Call<ListBillerProductWOIResponse> call, Response<ListBillerProductWOIResponse> response) {
                if (response.isSuccessful()) {
                    ListBillerProductWOIResponse modelResponse = response.body();

                    // A flagged failure shows the server's message and then switches back to the
                    // content view, so the screen is not left in a loading state.
                    if (modelResponse.getFailure()) {
                        mActivity.dismissProgress();
                        mActivity.showToast(modelResponse.getStatus().getMessage());
                        mActivity.showContent();
                    } else {
                        // On success, progress is dismissed and the denomination list is handed to
                        // the activity for display.
                        mActivity.dismissProgress();
                        mActivity.showDenoms(modelResponse);
                    }
                }else{
                    // A non-2xx reply shows no message; it only restores the content view.
                    mActivity.showContent();
                }
            }

            @Override
            public void onFailure(Call<ListBillerProductWOIResponse> call, Throwable t) {
                // A transport failure only prints the stack trace, and the screen is left as it
                // is.
                t.printStackTrace();
            }
        });
    }

    /**
     * The product code chosen from the denomination list is sent together with the meter number,
     * and periodOfMonths is left empty.
     */
    public void inquiryBillerPLNTokenWOI(String productCode,String nomorPelanggan) {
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
                // Progress is cleared on every reply. A non-2xx reply or a transport
                // failure shows the bad-connection message.
                if (response.isSuccessful()) {
                    InquiryBillerProductWOIResponse modelResponseInquiry = response.body();
                    if (modelResponseInquiry.getFailure()) {
                        mActivity.dismissProgress();
                        mActivity.showToast(modelResponseInquiry.getStatus().getMessage());
                    } else {
                        // The confirm dialog opens before progress is removed. The activity later
                        // passes this same response to paymentMethodCheck.
                        mActivity.showConfirmDialog(modelResponseInquiry);
                        mActivity.dismissProgress();
                    }
                } else {
                    mActivity.dismissProgress();
                    mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                }
            }

            @Override
            public void onFailure(Call<InquiryBillerProductWOIResponse> call, Throwable t) {
                // The stack trace is printed first, then progress is cleared and the same
                // bad-connection toast is shown as for a non-2xx reply.
                t.printStackTrace();
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
            }
        });
    }

    /**
     * Produces the Bundle the payment screen reads: the inquiry result as Gson JSON, the total
     * amount and the buyer phone number.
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
