/*
 * Sends an order-for-shipping request through the fragment's API client and routes the
 * asynchronous result back to JasaPengirimanFragment. Failures and non-success HTTP codes become
 * error calls, while a successful body is dispatched by its response status.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import com.meltadex.mentimunwarung.data.api.request.OrderForShippingRequest;
import com.meltadex.mentimunwarung.data.api.response.OrderForShippingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JasaPengirimanPresenter {
    public JasaPengirimanFragment fragment;

    public JasaPengirimanPresenter(JasaPengirimanFragment fragment) {
        this.fragment = fragment;
    }

    public void requestOrderForShipping(OrderForShippingRequest request, final int months) {
        Call<OrderForShippingResponse> call = fragment.getApiV2().getOrderForShipping(request);
        // enqueue returns at once; on Android, Retrofit delivers these callbacks on the main
        // thread, so they may touch the fragment's views.
        call.enqueue(new Callback<OrderForShippingResponse>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // A cancelled call reports no error and leaves the progress indicator as it is.
                if (!call.isCanceled()) {
                    fragment.hideProgress();
                    fragment.showNetworkError();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Progress is hidden before branching, so it goes away on every delivered
                // response.
                fragment.hideProgress();
                if (response.isSuccessful()) {
                    if (response.body() == null) {
                        fragment.showNullResponseError();
                    } else if (((OrderForShippingResponse) response.body()).getResponseStatus() == -11) {
                        fragment.onInvalidToken(((OrderForShippingResponse) response.body()).getResponseMessage());
                    } else if (((OrderForShippingResponse) response.body()).getResponseStatus() == 1) {
                        fragment.showShippingOrders((OrderForShippingResponse) response.body());
                    }
                } else {
                    // Any non-2xx HTTP code is reported as a bad connection.
                    fragment.showBadConnectionError();
                }
            }
        });
    }
}
