/*
 * Fetches the FAQ entries for a virtual-account bank from the tertiary API and hands them to
 * VirtualAccountBankWOIActivity. A server-reported failure shows a toast with the status message.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.response.BankFAQWOIResponse;
import com.meltadex.mentimunwarung.ui.ui.activity.VirtualAccountBankWOIActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VirtualAccountBankWOIPresenter {
    VirtualAccountBankWOIActivity mActivity;

    public VirtualAccountBankWOIPresenter(VirtualAccountBankWOIActivity activity) {
        mActivity = activity;
    }

    /**
     * Requests the FAQ for the given paymentId. No progress indicator is shown.
     */
    public void getBankFAQ(int paymentId) {
        mActivity.getTertiaryApi().getBankFAQ(paymentId).enqueue(new Callback<BankFAQWOIResponse>() {
            @Override
            public void onResponse(Call<BankFAQWOIResponse> call, Response<BankFAQWOIResponse> response) {
                // HTTP errors are ignored, and a transport failure is only logged, so the list
                // stays as it was.
                if (response.isSuccessful()) {
                    BankFAQWOIResponse bankFAQWOIResponse = response.body();

                    if (bankFAQWOIResponse.getFailure()) {
                        mActivity.showToast(bankFAQWOIResponse.getStatus().getMessage());

                    } else {
                        mActivity.showBankFaqList(bankFAQWOIResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<BankFAQWOIResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
