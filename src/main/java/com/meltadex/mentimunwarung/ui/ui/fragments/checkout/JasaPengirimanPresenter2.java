/*
 * Sends an order-for-shipping request through the fragment's v2 API and reports the result back to
 * that fragment. The fragment is held from construction and must provide getApiV2 and the progress
 * and error callbacks used here. The request runs asynchronously with enqueue, so its outcome
 * arrives later through the callback.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import androidx.annotation.NonNull;

import com.meltadex.mentimunwarung.data.api.request.OrderForShippingRequest;
import com.meltadex.mentimunwarung.data.api.response.OrderForShippingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JasaPengirimanPresenter2 {


    public JasaPengirimanFragment2 fragment;

    public JasaPengirimanPresenter2(JasaPengirimanFragment2 fragment) {
        this.fragment = fragment;
    }

    public void requestOrderForShipping(final OrderForShippingRequest request,
                                        final int dTempLogisticId,
                                        final int dTempPrice) {
        fragment.getApiV2().getOrderForShipping(request).enqueue(new Callback<OrderForShippingResponse>() {
            @Override
            public void onResponse(@NonNull Call<OrderForShippingResponse> call, @NonNull Response<OrderForShippingResponse> response) {
                OrderForShippingResponse orderForShippingResponse = response.body();
                fragment.hideProgress();
                // hideProgress has already run at this point, so progress is hidden for every
                // delivered response, whatever its HTTP code.
                if (response.isSuccessful()) {
                    if (orderForShippingResponse == null) {
                        fragment.showResponseNullError();
                    } else {
                        // A status of -11 goes to onInvalidToken along with the server's message.
                        // Any other status in a successful body gets no handling here.
                        if (orderForShippingResponse.getResponseStatus() == -11) {
                            fragment.onInvalidToken(orderForShippingResponse.getResponseMessage());
                        }
                    }
                } else {
                    fragment.showConnectionError();
                }
            }

            @Override
            public void onFailure(@NonNull Call<OrderForShippingResponse> call, @NonNull Throwable t) {
                // A cancelled call is ignored entirely, so progress stays visible in that case.
                // Any other failure hides progress and shows a network error.
                if (!call.isCanceled()) {
                    fragment.hideProgress();
                    fragment.showNetworkError();
                }
            }
        });
    }


}
