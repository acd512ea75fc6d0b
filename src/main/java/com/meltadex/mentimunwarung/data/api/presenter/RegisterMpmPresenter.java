/*
 * Looks up a customer record by the given id and, on status 1, hands the returned data to the
 * activity to move to the next registration step. Any other outcome shows a failure message.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.response.InquireMPMCustomerDataResponse;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterMpmActivity;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterMpmPresenter {
    /**
     * Screen that supplies the API client and shows the result.
     */
    RegisterMpmActivity mActivity;

    public RegisterMpmPresenter(RegisterMpmActivity activity) {
        this.mActivity = activity;
    }


    /**
     * Shows progress and sends the id as the single "mpmCustomerId" JSON property; the progress is
     * dismissed as soon as any reply or failure arrives.
     */
    public void postRegisterMpm(String mpmCustomerId) {
        mActivity.showProgress(mActivity.LOADING);
        JsonObject jo = new JsonObject();
        jo.addProperty("mpmCustomerId", mpmCustomerId);
        mActivity.getSecondaryApi().inquireMPMCustomerData(jo).enqueue(new Callback<InquireMPMCustomerDataResponse>() {
            @Override
            public void onResponse(Call<InquireMPMCustomerDataResponse> call, Response<InquireMPMCustomerDataResponse> response) {
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    // Only status 1 advances; the whole response body is passed to
                    // navigateToStep2.
                    if (response.body().getResponseStatus() == 1) {
                        mActivity.navigateToStep2(response.body());
                    } else {
                        // A blank server message falls back to the bad-connection text, which is
                        // also used for non-2xx replies.
                        if (StringUtility.isNotBlank(response.body().getResponseMessage())) {
                            mActivity.showFailureMessage(response.body().getResponseMessage());
                        } else {
                            mActivity.showFailureMessage(mActivity.getString(R.string.error_bad_connection));
                        }
                    }
                } else {
                    mActivity.showFailureMessage(mActivity.getString(R.string.error_bad_connection));
                }
            }

            @Override
            public void onFailure(Call<InquireMPMCustomerDataResponse> call, Throwable t) {
                mActivity.dismissProgress();
                // Transport failures go to showErrorMessage rather than showFailureMessage, with
                // the network-failure text.
                mActivity.showErrorMessage(mActivity.getString(R.string.error_network_failure));
            }
        });
    }
}
