/*
 * Fetches all transaction history for the account number stored in the user-data preferences and
 * hands it to HistoryBillerWOIFragment. The JSON body carries a fixed start date, the caller's end
 * date, an empty sub-organisation code and type "all". The stored token is passed to the
 * fragment's v3 API as its own argument, not inside the body. Every outcome hides the fragment's
 * progress. A body flagged as a failure shows its status message in a snackbar, and a good body is
 * shown as history. An HTTP error, an empty body or a transport failure switches the fragment's
 * empty layout to its error state.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.response.HistoryBillerWOIResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.fragments.billerwoi.HistoryBillerWOIFragment;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryBillerWOIPresenter {
    HistoryBillerWOIFragment mFragment;

    public HistoryBillerWOIPresenter(HistoryBillerWOIFragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * dateTo is sent unchanged, so the caller must give it in the same day-month-year text form as
     * the fixed start date.
     */
    public void getHistoryBillerWOI(String dateTo){
        JsonObject jsonObject = new JsonObject();
        PrefKey key = PrefKey.USER_DATA;
        jsonObject.addProperty("account", PrefHelper.getStringFromFile(key, PrefKey.ACCOUNT_PHONE_NUMBER_WOI));
        jsonObject.addProperty("dateFrom", "01-01-2023");
        jsonObject.addProperty("dateTo", dateTo);
        jsonObject.addProperty("subOrgCode", "");
        jsonObject.addProperty("type", "all");
        String token = PrefHelper.getStringFromFile(key, PrefKey.TOKEN_WOI);

        mFragment.getApiV3().getHistoryBillerWOI(token, jsonObject).enqueue(new Callback<HistoryBillerWOIResponse>() {
            @Override
            public void onResponse(Call<HistoryBillerWOIResponse> call, Response<HistoryBillerWOIResponse> response) {
                // A null body on a 2xx reply falls through to the error layout, the same as an
                // HTTP error code.
                if (response.isSuccessful() && response.body() != null){
                    HistoryBillerWOIResponse body = response.body();
                    // getFailure is checked before anything is shown, so even a 2xx reply can end
                    // with only the server's status message in a snackbar and no history.
                    if (body.getFailure()){
                        mFragment.hideProgress();
                        mFragment.showSnackbar(body.getStatus().getMessage());
                    } else {
                        mFragment.hideProgress();
                        mFragment.showHistory(body);
                    }
                } else {
                    mFragment.hideProgress();
                    mFragment.emptyLayout.showError();
                }
            }

            @Override
            public void onFailure(Call<HistoryBillerWOIResponse> call, Throwable t) {
                t.printStackTrace();
                mFragment.hideProgress();
                mFragment.emptyLayout.showError();
            }
        });
    }
}
