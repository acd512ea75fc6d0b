/*
 * Fetches the warung's wallet history and its detail from the activity's secondary API and passes
 * the results to the activity. Both callbacks treat a null body or status 1 as the data path and a
 * status of -11 as an invalid token; everything else is an error. In getHistory, HTTP 403 also
 * logs the user out. getHistory only dismisses progress, while getHistoryDetail shows it itself.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.request.WalletHistoryReq;
import com.meltadex.mentimunwarung.data.api.response.WalletHistoryResponse;
import com.meltadex.mentimunwarung.data.api.response.WarungDetailResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.KomisiActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KomisiPresenter {
    private KomisiActivity mActivity;

    public KomisiPresenter(KomisiActivity activity) {
        this.mActivity = activity;
    }

    //get wallet history
    public void getHistory(WalletHistoryReq walletReq) {
        // No progress indicator is shown here; the callbacks only dismiss it.
        Call<WalletHistoryResponse> call = mActivity.getSecondaryApi().getWalletHistory(walletReq);
        call.enqueue(new Callback<WalletHistoryResponse>() {
            @Override
            public void onResponse(Call<WalletHistoryResponse> call, Response<WalletHistoryResponse> response) {
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    // A null body goes to the empty state instead of being treated as an error,
                    // and status 1 passes the body to onHistoryLoaded.
                    if (response.body() == null || response.body().getResponseStatus() == 1) {
                        if (response.body() == null) mActivity.showEmptyState();
                        else mActivity.onHistoryLoaded(response.body());
                    }else if(response.body().getResponseStatus() == -11){
                        // Status -11 passes the server's message to the activity's invalid-token
                        // handling.
                        mActivity.handleInvalidToken(response.body().getResponseMessage());
                    } else mActivity.showConnectionError();
                } else {
                    // HTTP 403 shows the invalid-token message and logs out; any other non-2xx
                    // code shows a connection error.
                    if(response.code() == 403){
                        mActivity.showToast(mActivity.getString(R.string.message_invalid_token));
                        mActivity.logout();
                    } else mActivity.showConnectionError();
                }
            }

            @Override
            public void onFailure(Call<WalletHistoryResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showNetworkError();
            }
        });
    }

    /**
     * The request is built entirely from stored session values. dateFrom and dateTo are not sent;
     * they are only handed to onDetailLoaded with the result.
     */
    public void getHistoryDetail(String dateFrom, String dateTo) {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject walletDetailReq = new JsonObject();
        walletDetailReq.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        walletDetailReq.addProperty("userId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        walletDetailReq.addProperty("warungId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        walletDetailReq.addProperty("customerId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        walletDetailReq.addProperty("id", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SR_SL));
        // The version code is read with PrefHelper.getInt, not from the USER_DATA file like the
        // other fields.
        walletDetailReq.addProperty("version", PrefHelper.getInt(PrefKey.VERSION_CODE));
        walletDetailReq.addProperty("deviceId", GlobalController.getAndroidId(mActivity));
        Call<WarungDetailResponse> call = mActivity.getSecondaryApi().getWalletHistoryDetail(walletDetailReq);
        call.enqueue(new Callback<WarungDetailResponse>() {
            @Override
            public void onResponse(Call<WarungDetailResponse> call, Response<WarungDetailResponse> response) {
                mActivity.dismissProgress();

                if (response.isSuccessful()){
                    // Unlike getHistory, a null body here shows a null-response toast instead of
                    // an empty state.
                    if (response.body()==null || response.body().getResponseStatus()==1){
                        if (response.body()==null)
                            mActivity.showToast(mActivity.getString(R.string.error_response_null));
                        else
                            mActivity.onDetailLoaded(response.body(),dateFrom,dateTo);
                    }else if(response.body().getResponseStatus() == -11){
                        mActivity.handleInvalidToken(response.body().getResponseMessage());
                    }else{
                        mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                    }
                }else{
                    mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                }
                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<WarungDetailResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));
            }
        });

    }
}
