/*
 * Runs three secondary-API calls for the BayarTempo screen. They generate an order number from a
 * prepared request, load the EffRateAndTopDanaTalangan data for an order, and inquire a dana
 * talangan amount for a chosen entry. Each method shows progress before enqueueing and dismisses
 * it on every response; a cancelled call skips both the dismissal and the error report. Status -11
 * always goes to handleInvalidToken. The boolean passed to onResponseNull, onBadConnection and
 * onNetworkFailure is true only from the inquiry call and false from the other two. The last two
 * requests carry the token, userId, agentId and customerId read from the USER_DATA preference
 * file.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.request.GenerateOrderNumberRequest;
import com.meltadex.mentimunwarung.data.api.response.EffRateAndTopDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.api.response.GenerateOrderNumberResponse;
import com.meltadex.mentimunwarung.data.api.response.InquireAmountDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.BayarTempoActivity;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BayarTempoPresenter {

    /**
     * Activity that supplies the API client and receives every result; the presenter holds no
     * other state.
     */
    BayarTempoActivity mActivity;

    public BayarTempoPresenter(BayarTempoActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * The request is built by the caller and sent unchanged; only the reply is interpreted here.
     */
    public void generateOrderNumber(GenerateOrderNumberRequest req) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().generateOrderNumber(req).enqueue(new Callback<GenerateOrderNumberResponse>() {
            @Override
            public void onResponse(Call<GenerateOrderNumberResponse> call, Response<GenerateOrderNumberResponse> response) {
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    if (response.body() == null) {
                        mActivity.onResponseNull(false);
                    } else if (response.body().getResponseStatus() == -11) {
                        mActivity.handleInvalidToken(response.body().getResponseMessage());
                    } else {
                        // Any non-null body with a status other than -11, error statuses included,
                        // is passed to onOrderNumberGenerated unfiltered.
                        mActivity.onOrderNumberGenerated(response.body());
                    }
                } else {
                    mActivity.onBadConnection(false);
                }
            }

            @Override
            public void onFailure(Call<GenerateOrderNumberResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    mActivity.dismissProgress();
                    mActivity.onNetworkFailure(false);
                }
            }
        });
    }

    /**
     * effDanaTalanganTopId is final because the callback passes it back to showDanaTalanganAmount
     * with the reply; orderId and rewardAfterMarkup are only sent. rewardAfterMarkup travels as a
     * JSON number, so 1500.0 is written as 1500.0 rather than as a formatted amount.
     */
    public void getInquireDanatalangan(final int effDanaTalanganTopId, int orderId, double rewardAfterMarkup) {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject jo = new JsonObject();
        jo.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        jo.addProperty("userId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        jo.addProperty("agentId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        jo.addProperty("customerId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        jo.addProperty("effDanaTalanganTopId", effDanaTalanganTopId);
        jo.addProperty("rewardAfterMarkup", rewardAfterMarkup);
        jo.addProperty("orderId", orderId);

        mActivity.getSecondaryApi().getInquireAmounDataTalangan(jo).enqueue(new Callback<InquireAmountDanaTalanganResponse>() {
            @Override
            public void onResponse(Call<InquireAmountDanaTalanganResponse> call, Response<InquireAmountDanaTalanganResponse> response) {
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    if (response.body() == null) {
                        mActivity.onResponseNull(true);
                    } else if (response.body().getResponseStatus() == 1) {
                        mActivity.showDanaTalanganAmount(response.body(), effDanaTalanganTopId);
                    } else if (response.body().getResponseStatus() == -11) {
                        mActivity.handleInvalidToken(response.body().getResponseMessage());
                    } else {
                        // The server's message is shown when StringUtility.isNotBlank accepts it;
                        // otherwise the generic R.string.error_process text is shown in its place.
                        if (StringUtility.isNotBlank(response.body().getResponseMessage())) {
                            mActivity.showMessageDialog(response.body().getResponseMessage());
                        } else {
                            mActivity.showMessageDialog(mActivity.getString(R.string.error_process));
                        }
                    }
                } else {
                    mActivity.onBadConnection(true);
                }
            }

            @Override
            public void onFailure(Call<InquireAmountDanaTalanganResponse> call, Throwable t) {
                // As in the other callbacks, a cancelled call returns silently and leaves the
                // progress indicator showing.
                if(!call.isCanceled()) {
                    mActivity.dismissProgress();
                    mActivity.onNetworkFailure(true);
                }
            }
        });
    }

    /**
     * Sends only the stored identity fields and orderId.
     */
    public void getRateDanatalangan(int orderId) {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject jo = new JsonObject();
        jo.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        jo.addProperty("userId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        jo.addProperty("agentId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        jo.addProperty("customerId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        jo.addProperty("orderId", orderId);

        mActivity.getSecondaryApi().getEffRateAndTopDanaTalangan(jo).enqueue(new Callback<EffRateAndTopDanaTalanganResponse>() {
            @Override
            public void onResponse(Call<EffRateAndTopDanaTalanganResponse> call, Response<EffRateAndTopDanaTalanganResponse> response) {
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    if (response.body() == null) {
                        mActivity.onResponseNull(false);
                    } else if (response.body().getResponseStatus() == -11) {
                        mActivity.handleInvalidToken(response.body().getResponseMessage());
                    } else {
                        // As with order-number generation, every non-null body with a status other
                        // than -11 is forwarded to onEffRateLoaded unfiltered.
                        mActivity.onEffRateLoaded(response.body());
                    }
                } else {
                    mActivity.onBadConnection(false);
                }
            }

            @Override
            public void onFailure(Call<EffRateAndTopDanaTalanganResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    mActivity.dismissProgress();
                    mActivity.onNetworkFailure(false);
                }
            }
        });
    }
}
