/*
 * Runs a login against the tertiary API for the WOI activity. It shows a progress dialog and sends
 * the request asynchronously. On success it saves the returned login data and opens the home
 * screen; otherwise it dismisses the dialog and shows a toast. The security key taken from the
 * request is stored together with the response data.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.request.LoginWOIRequest;
import com.meltadex.mentimunwarung.data.api.response.LoginWOIResponse;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.WOIActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WOIPresenter {

    WOIActivity mActivity;

    public WOIPresenter(WOIActivity mainActivity){
        mActivity = mainActivity;
    }

    public void loginWOI(final LoginWOIRequest loginWOIRequest) {
        BaseActivity baseActivity = mActivity;
        // The progress dialog stays up during the call; it is dismissed here when the call or the
        // login fails.
        baseActivity.showProgress(baseActivity.LOADING);

        mActivity.getTertiaryApi().loginWOI(loginWOIRequest).enqueue(new Callback<LoginWOIResponse>() {
            @Override
            public void onFailure(Call<LoginWOIResponse> call, Throwable t) {
                t.printStackTrace();
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.error_network_failure));
            }

            @Override
            public void onResponse(Call<LoginWOIResponse> call, Response<LoginWOIResponse> response) {

                if (response.isSuccessful()) {
                    final LoginWOIResponse loginResponse = response.body();
                    // A 2xx response can still carry a failure flag; in that case its status
                    // message is shown to the user as received.
                    if(loginResponse.getFailure()){
                        mActivity.dismissProgress();
                        mActivity.showToast(loginResponse.getStatus().getMessage());
                    }
                    else {
                        // Saves the login data together with the request's security key before
                        // starting HomeActivity. The progress dialog is not dismissed on this
                        // path.
                        GlobalController.saveWoiLoginData(loginResponse, loginWOIRequest.getSecurityKey());
                        HomeActivity.startHome(mActivity);
                    }
                }
                else {
                    mActivity.dismissProgress();
                    // A non-2xx status gets the bad-connection message, which is distinct from the
                    // network-failure message used when no response arrives at all.
                    mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                }
            }
        });
    }
}
