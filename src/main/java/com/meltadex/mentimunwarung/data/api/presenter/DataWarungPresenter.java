/*
 * Asks the secondary API for the current user's warung record and sends the outcome back to the
 * DataWarungActivity that created the presenter. The request body is built from values in the
 * user-data preference file, plus the app version code and the device's Android id. The call is
 * enqueued through Retrofit, so inquireWarung returns at once and the result arrives later in the
 * callback. A progress indicator is shown before the request, and the activity supplies the API
 * client, the dialogs and the result handlers.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.model.WarungRegisterModel;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.DataWarungActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataWarungPresenter {

    /**
     * The activity that supplies the API client, progress UI and result handlers; it is set once
     * in the constructor and used by every callback.
     */
    DataWarungActivity mActivity;

    public DataWarungPresenter(DataWarungActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void inquireWarung() {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        jsonObject.addProperty("userId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        jsonObject.addProperty("customerId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        jsonObject.addProperty("agentId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        jsonObject.addProperty("version", PrefHelper.getInt(PrefKey.VERSION_CODE));
        jsonObject.addProperty("deviceId", GlobalController.getAndroidId(mActivity));
        // Because the request is enqueued, this method returns before any reply; all outcomes
        // reach the activity only through the callback below.
        mActivity.getSecondaryApi().inquireWarung(jsonObject).enqueue(new Callback<WarungRegisterModel>() {
            @Override
            public void onResponse(Call<WarungRegisterModel> call, Response<WarungRegisterModel> response) {
                if (response.isSuccessful()){
                    // A 2xx reply whose body carries status -11 goes to handleInvalidToken with
                    // the server's message. Any other status goes to onWarungInquired, and so does
                    // a null body, so that handler can receive null.
                    if (response.body() != null && response.body().getResponseStatus() == -11) {
                        mActivity.handleInvalidToken(response.body().getResponseMessage());
                    } else {
                        mActivity.onWarungInquired(response.body());
                    }
                } else {
                    // HTTP error codes all show the same generic bad-connection dialog, whatever
                    // the server sent.
                    mActivity.showMessageDialog(mActivity.getString(R.string.error_bad_connection));
                }
                // Progress is dismissed after whichever branch ran, for every HTTP reply.
                mActivity.dismissProgress();
            }

            @Override
            public void onFailure(Call<WarungRegisterModel> call, Throwable t) {
                // A transport failure, where no HTTP reply came back at all, is handed to
                // onInquireFailed.
                mActivity.onInquireFailed();
            }
        });
    }

}
