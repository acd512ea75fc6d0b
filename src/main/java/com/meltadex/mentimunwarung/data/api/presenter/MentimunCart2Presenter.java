/*
 * Drives the second cart screen's two network calls, adding items to the cart and placing an
 * order, and turns each Retrofit reply into a call on the MentimunCart2Activity passed to the
 * constructor. Both methods take the API client from the activity and run asynchronously, so
 * results arrive later in onResponse or onFailure. The activity is the only shared state and must
 * still be usable when those callbacks fire. The body's response status picks the branch: 1 goes
 * to the cart or order handlers, -11 to handleInvalidToken, and other values fall through to
 * empty-cart, dialog, minimum-quantity or error paths.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.util.Log;

import com.meltadex.mentimunwarung.data.api.request.AddCartMentimunRequest;
import com.meltadex.mentimunwarung.data.api.request.AddOrderMentimunRequest;
import com.meltadex.mentimunwarung.data.api.response.AddCartMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.AddOrderMentimunResponse;
import com.meltadex.mentimunwarung.data.model.BayarMentimun;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunCart2Activity;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MentimunCart2Presenter {

    /**
     * Set once in the constructor; every callback reads and calls through it, so the presenter
     * holds the activity for as long as a request is pending.
     */
    MentimunCart2Activity mActivity;

    public MentimunCart2Presenter(MentimunCart2Activity activity) {
        mActivity = activity;
    }

    public void addCart(AddCartMentimunRequest request) {
        mActivity.getSecondaryApi().addCartMentimun(request).enqueue(new Callback<AddCartMentimunResponse>() {
            @Override
            public void onResponse(Call<AddCartMentimunResponse> call, Response<AddCartMentimunResponse> response) {
                // Only 2xx replies are inspected here; among them, any status other than 1 and -11
                // shows the empty cart when an item list is present, even an empty one, and the
                // bad-connection state when the list is null.
                if (response.isSuccessful()) {
                    AddCartMentimunResponse res = response.body();
                    // A successful HTTP reply with no body is shown as an empty cart with a null
                    // argument, so showEmptyCart has to accept null.
                    if (res == null)
                        mActivity.showEmptyCart(null);
                    else if (res.getResponseStatus() == 1) {
                        // With status 1 an item list of null or size zero counts as an empty cart;
                        // for example one item leads to onCartLoaded, zero items to showEmptyCart.
                        if (res.getListCartItems() == null || res.getListCartItems().size() <= 0)
                            mActivity.showEmptyCart(response.body());
                        else
                            mActivity.onCartLoaded(response.body());
                    } else if (res.getResponseStatus() == -11)
                        mActivity.handleInvalidToken(res.getResponseMessage());
                    else if (res.getListCartItems() != null)
                        mActivity.showEmptyCart(response.body());
                    else mActivity.showBadConnection();
                }
                else if (response.code() == 403) {
                    // HTTP 403 is treated like an invalid token: a toast first, then logout.
                    mActivity.showToast(mActivity.getString(R.string.message_invalid_token));
                    mActivity.logout();
                } else {
                    mActivity.showBadConnection();
                }
            }

            @Override
            public void onFailure(Call<AddCartMentimunResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showNetworkFailure();
            }
        });
    }

    public void addOrder(AddOrderMentimunRequest request, BayarMentimun bayarMentimun, ArrayList<Integer> orderIds) {
        // Progress is shown before the request and cleared first thing in onResponse and in
        // onFailure, so every outcome removes it.
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().addOrderMentimun(request).enqueue(new Callback<AddOrderMentimunResponse>() {
            @Override
            public void onResponse(Call<AddOrderMentimunResponse> call, Response<AddOrderMentimunResponse> response) {
                mActivity.dismissProgress();
                if (response.isSuccessful()) {
                    AddOrderMentimunResponse res = response.body();
                    if (res == null)
                        mActivity.showEmptyCart(null);
                    else if (res.getResponseStatus() == 1) {
                        mActivity.onOrderCreated(res, bayarMentimun);
                    }else if (res.getResponseStatus() == -11)
                        mActivity.handleInvalidToken(res.getResponseMessage());

                    else if (res.getResponseStatus() == -1) {
                        // A -1 status opens a dialog only when the message has text; with a blank
                        // message nothing is shown to the user.
                        if (StringUtility.isNotBlank(res.getResponseMessage()))
                            mActivity.showMessageDialog(res.getResponseMessage());

                    } else if (res.getListProductMinimumQuantitySold() != null && res.getListProductMinimumQuantitySold().size()>0) {

                        Log.d("TAG", "onResponse: #1");

                        // Minimum-quantity rules reach the cart adapter only if it exists; get(0)
                        // below is only reached after size()>0 was checked.
                        if (mActivity.cartAdapter != null) {
                            mActivity.cartAdapter.setMinQuantityList(res.getListProductMinimumQuantitySold());
                            Log.d("TAG", "onResponse: " + res.getListProductMinimumQuantitySold().get(0).getMessage());
                        }
                    } else {
                        // Any other status without a minimum-quantity list falls back to the
                        // bad-connection toast, as do non-2xx replies, which get no separate 403
                        // handling in this method.
                        mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                    }
                } else {
                    mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                }
            }

            @Override
            public void onFailure(Call<AddOrderMentimunResponse> call, Throwable t) {
                mActivity.dismissProgress();
                mActivity.showToast(mActivity.getString(R.string.connection_error));
            }
        });
    }

}
