/*
 * Sends two order updates for a delivery screen, the customer id and the shipping data, through
 * the activity's API client. Both follow the same sequence: show progress, enqueue, dismiss on
 * reply, report a null body, route status -11 to invalid-token handling, and otherwise pass the
 * body on. The only difference is which activity callback receives it: onAddressResponse for the
 * customer-id update and onPaymentResponse for the shipping update.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.request.UpdateOrderCustomerIdRequest;
import com.meltadex.mentimunwarung.data.api.request.UpdateShippingOrderRequest;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.meltadex.mentimunwarung.ui.ui.activity.PengirimanActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PengirimanPresenter {
    /**
     * Screen that supplies the API client and receives every result.
     */
    private PengirimanActivity mActivity;


    public PengirimanPresenter (PengirimanActivity activity) { mActivity = activity; }

    // region Update order customer id api

    public void updateOrderCustomerId (UpdateOrderCustomerIdRequest req) {
        // Progress shown here is dismissed at the start of onResponse, or in onFailure when the
        // call was not cancelled.
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().updateOrderCustomerId(req).enqueue(new Callback<GenericResponse2>() {
            @Override
            public void onResponse(Call<GenericResponse2> call, Response<GenericResponse2> response) {
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    GenericResponse2 responseBody = response.body();

                    // A 2xx reply with no body is reported separately from connection errors.
                    if (responseBody == null) {
                        mActivity.showNullResponseError();
                    } else {
                        // -11 is the only status handled here. Every other status, including
                        // failures, reaches onAddressResponse for the activity to interpret.
                        if (responseBody.getResponseStatus() == -11) {
                            mActivity.handleInvalidToken(responseBody.getResponseMessage());
                        } else {
                            mActivity.onAddressResponse(response.body());
                        }
                    }
                } else {
                    mActivity.showBadConnectionError();
                }
            }

            @Override
            public void onFailure(Call<GenericResponse2> call, Throwable t) {
                // Cancelled calls skip both the dismissal and the error message.
                if (!call.isCanceled()) {
                    mActivity.dismissProgress();
                    mActivity.showNetworkError();
                }
            }
        });
    }

    // endregion

    // region Update Shipping Order api

    public void updateShippingOrder(UpdateShippingOrderRequest req) {
        // Same flow as the customer-id update, ending in onPaymentResponse instead.
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().updateShippingOrder(req).enqueue(new Callback<GenericResponse2>() {
            @Override
            public void onResponse(Call<GenericResponse2> call, Response<GenericResponse2> response) {
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    GenericResponse2 responseBody = response.body();

                    if (responseBody == null) {
                        mActivity.showNullResponseError();
                    } else {
                        if (responseBody.getResponseStatus() == -11) {
                            mActivity.handleInvalidToken(responseBody.getResponseMessage());
                        } else {
                            mActivity.onPaymentResponse(response.body());
                        }
                    }
                } else {
                    mActivity.showBadConnectionError();
                }
            }

            @Override
            public void onFailure(Call<GenericResponse2> call, Throwable t) {
                // As above, a cancelled call leaves the UI untouched.
                if (!call.isCanceled()) {
                    mActivity.dismissProgress();
                    mActivity.showNetworkError();
                }
            }
        });
    }

    // endregion
}
