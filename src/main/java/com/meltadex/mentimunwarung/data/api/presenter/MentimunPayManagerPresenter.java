/*
 * Requests one customer's detail through getCustomerDetailPayNgob on the secondary API and reports
 * the result to MentimunPayManagerActivity. Nothing shows or dismisses progress here. Success
 * needs an HTTP 2xx reply with a body whose status is 1. A status of -11 leads to a toast and
 * logout, and a cancelled call's failure is not shown.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.request.CustomerDetailRequest;
import com.meltadex.mentimunwarung.data.api.response.CustomerDetailResponse;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunPayManagerActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MentimunPayManagerPresenter {


    private MentimunPayManagerActivity mActivity;

    public MentimunPayManagerPresenter(MentimunPayManagerActivity mActivity) {
        this.mActivity = mActivity;
    }
    public void getCustomerDetailPayNgob(CustomerDetailRequest param){
        mActivity.getSecondaryApi().getCustomerDetailPayNgob(param).enqueue(new Callback<CustomerDetailResponse>() {
            @Override
            public void onFailure(Call<CustomerDetailResponse> call, Throwable throwable) {
                // Cancellation also arrives in onFailure; it is skipped so that only real network
                // failures show showConnectionError.
                if (!call.isCanceled()) {
                    mActivity.showConnectionError();
                }
            }

            @Override
            public void onResponse(Call<CustomerDetailResponse> call, Response<CustomerDetailResponse> response) {
                if(response.isSuccessful()){
                    // A 2xx reply with no body gets its own error, separate from the non-2xx
                    // bad-connection error below.
                    if(response.body()==null) {
                        mActivity.showEmptyResponseError();
                    }else {
                        if(response.body().getResponseStatus()==1){
                            mActivity.onCustomerDetailLoaded(response.body());
                        }else {
                            // Only -11 is handled among the non-1 statuses; any other value leaves
                            // the activity without a callback.
                            if(response.body().getResponseStatus()==-11) {
                                mActivity.showToast(mActivity.getString(R.string.message_invalid_token));
                                mActivity.logout();
                            }
                        }
                    }
                }else {
                    mActivity.showBadConnectionError();
                }
            }
        });
    }
}
