/*
 * Loads one product's details through the activity's secondary API and hands the result to
 * MentimunDetailBarangActivity, with a progress indicator shown while the call runs.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.request.ProductDetailReq;
import com.meltadex.mentimunwarung.data.api.response.ProductDetailResponse;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunDetailBarangActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MentimunDetailBarangPresenter {

    MentimunDetailBarangActivity mActivity;

    public MentimunDetailBarangPresenter(MentimunDetailBarangActivity activity) {
        mActivity = activity;
    }

    public void getProductDetail(ProductDetailReq detailReq) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().getProductDetail(detailReq).enqueue(new Callback<ProductDetailResponse>() {
            @Override
            public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                // Progress is cleared before branching, so every reply path removes it; status 1
                // binds the detail, -11 goes to the invalid-token handler, and any other status, a
                // non-2xx code or a null body shows the empty response.
                mActivity.dismissProgress();
                if (response.isSuccessful() && response.body() != null){
                    if (response.body().getResponseStatus() == 1)
                        mActivity.bindProductDetail(response.body());
                    else if(response.body().getResponseStatus() == -11)
                        mActivity.handleInvalidToken(response.body().getResponseMessage());
                    else
                        mActivity.showEmptyResponse();
                } else mActivity.showEmptyResponse();

            }

            @Override
            public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                // Transport failures, unlike server replies, show a connection error and not the
                // empty state.
                mActivity.dismissProgress();
                mActivity.showConnectionError();
            }
        });
    }

}
