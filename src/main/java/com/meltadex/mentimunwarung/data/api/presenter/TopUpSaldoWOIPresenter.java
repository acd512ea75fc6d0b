/*
 * Loads the list of banks for a WOI top-up and passes it to TopUpSaldoWOIActivity. The request
 * body holds an issuer and the stored WOI account phone number, plus a SHA-1 signature of that
 * body. The stored WOI token is sent with it. The progress indicator shows at the start and is
 * dismissed on every outcome.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.util.Base64;

import com.meltadex.mentimunwarung.data.api.response.ListBankWOIResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.TopUpSaldoWOIActivity;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopUpSaldoWOIPresenter {
    TopUpSaldoWOIActivity mActivity;

    public TopUpSaldoWOIPresenter(TopUpSaldoWOIActivity activity) {
        mActivity = activity;
    }

    public void getTopUpBank() {
        mActivity.showProgress(mActivity.LOADING);

        JsonObject param = new JsonObject();
        // A fixed issuer value that is sent with every request.
        param.addProperty("issuer","308591");
        param.addProperty("account", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.ACCOUNT_PHONE_NUMBER_WOI));
        String base64 = null;
        try {
            // The signature is the SHA-1 hex of the Base64 (no line wrap) of the JSON taken before
            // "signature" is added. The signature field is therefore not part of the signed text,
            // and the order of these two lines matters.
            base64 = Base64.encodeToString(param.toString().getBytes("UTF-8"), Base64.NO_WRAP);
            param.addProperty("signature", StringUtility.sha1Hex(base64));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_WOI);

        mActivity.getTertiaryApi().getListBank(token, param).enqueue(new Callback<ListBankWOIResponse>() {
            @Override
            public void onResponse(Call<ListBankWOIResponse> call, Response<ListBankWOIResponse> response) {
                if (response.isSuccessful()) {
                    ListBankWOIResponse listBankWOIResponse = response.body();

                    // A failure flag inside a successful HTTP response shows the status message as
                    // a toast.
                    if (listBankWOIResponse.getFailure()) {
                        mActivity.dismissProgress();
                        mActivity.showToast(listBankWOIResponse.getStatus().getMessage());

                    } else {
                        mActivity.dismissProgress();
                        mActivity.populateBankList(listBankWOIResponse);
                    }
                } else {
                    // An HTTP error only dismisses the progress indicator and shows no message.
                    mActivity.dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<ListBankWOIResponse> call, Throwable t) {
                mActivity.dismissProgress();
                t.printStackTrace();
            }
        });
    }
}
