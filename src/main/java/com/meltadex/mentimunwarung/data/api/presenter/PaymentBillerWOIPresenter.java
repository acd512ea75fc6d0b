/*
 * Runs the two steps of a merchant payment for PaymentBillerWOIActivity: an inquiry that loads the
 * payment details, then the payment itself. Both calls go through the tertiary API with the
 * TOKEN_WOI value from USER_DATA preferences. Both judge the outcome by a failure flag in the body
 * rather than by a status string. A successful payment opens PaymentBillerWOISuccessActivity.
 * Failures show the server's status message, a process error, or only a printed stack trace.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.request.MerchantPayInquiryRequest;
import com.meltadex.mentimunwarung.data.api.request.PaymentBillerWOIRequest;
import com.meltadex.mentimunwarung.data.api.response.MerchantPayInquiryResponse;
import com.meltadex.mentimunwarung.data.api.response.PaymentBillerWOIResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.PaymentBillerWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.PaymentBillerWOISuccessActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentBillerWOIPresenter {
    PaymentBillerWOIActivity mActivity;

    public PaymentBillerWOIPresenter(PaymentBillerWOIActivity activity) {
        mActivity = activity;
    }

    /**
     * Shows no progress itself. Only the flagged-failure branch dismisses one; other outcomes
     * leave any open progress to the activity.
     */
    public void inquiryMerchantPay(MerchantPayInquiryRequest req) {
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_WOI);
        Call<MerchantPayInquiryResponse> call = mActivity.getTertiaryApi().getInquiryMerchantPay(token , req);
        call.enqueue(new Callback<MerchantPayInquiryResponse>() {
            @Override
            public void onResponse(Call<MerchantPayInquiryResponse> call, Response<MerchantPayInquiryResponse> response) {
                if (response.isSuccessful()) {
                    MerchantPayInquiryResponse body = response.body();
                    // A true failure flag shows the server's status message and then the generic
                    // process error. A false flag passes the whole body to onPaymentInquiryLoaded.
                    if (body.getFailure()) {
                        mActivity.dismissProgress();
                        mActivity.showToast(body.getStatus().getMessage());
                        mActivity.showProcessError();
                    } else {
                        mActivity.onPaymentInquiryLoaded(body);
                    }
                }
                else {
                    mActivity.showProcessError();
                }
            }

            @Override
            public void onFailure(Call<MerchantPayInquiryResponse> call, Throwable t) {
                mActivity.showProcessError();
                t.printStackTrace();
            }
        });
    }

    public void paymentBillerWOIMultiple(PaymentBillerWOIRequest req) {
        // Progress is opened here and dismissed in each response branch and on transport failure.
        mActivity.showProgress(mActivity.LOADING);
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_WOI);
        Call<PaymentBillerWOIResponse> call = mActivity.getTertiaryApi().getPaymentBillerWOIMultiple(token , req);
        call.enqueue(new Callback<PaymentBillerWOIResponse>() {
            @Override
            public void onResponse(Call<PaymentBillerWOIResponse> call, Response<PaymentBillerWOIResponse> response) {
                if (response.isSuccessful()) {
                    PaymentBillerWOIResponse body = response.body();
                    // On a flagged failure the user sees only the server's status message and
                    // stays on this screen.
                    if (body.getFailure()) {
                        mActivity.dismissProgress();
                        mActivity.showToast(body.getStatus().getMessage());
                    } else {
                        mActivity.dismissProgress();
                        // On success the flow moves to PaymentBillerWOISuccessActivity, launched
                        // from the current activity.
                        PaymentBillerWOISuccessActivity.launch(mActivity);
                    }
                }
                else {
                    mActivity.dismissProgress();
                    mActivity.showProcessError();
                }
            }

            @Override
            public void onFailure(Call<PaymentBillerWOIResponse> call, Throwable t) {
                mActivity.dismissProgress();
                t.printStackTrace();
            }
        });
    }
}
