/*
 * Builds and posts a retur request for TotalReturFragment. buildPostRequest combines store,
 * merchant and user IDs from the USER_DATA preference file with the fragment's item, variant,
 * price and quantity fields and today's date. submitRetur shows a loading message, posts the
 * request asynchronously and then either shows the fragment's success dialog or a snackbar. Every
 * callback branch hides the progress indicator.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import com.meltadex.mentimunwarung.data.api.request.ReturPostReq;
import com.meltadex.mentimunwarung.data.api.response.ReturPostResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TotalReturPresenter {
    public TotalReturFragment fragment;

    public TotalReturPresenter(TotalReturFragment fragment) {
        this.fragment = fragment;
    }


    public ReturPostReq buildPostRequest(String wholesalerId) {
        ReturPostReq retur = new ReturPostReq();
        // The pattern gives a four-digit year, two-digit month and day, using the device's default
        // time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        retur.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        retur.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        retur.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
        retur.setWholesalerId(wholesalerId);
        // These come from fields the fragment set in onViewCreated; if they were never set, nulls
        // and zeros are sent.
        retur.setItemId(fragment.itemId);
        retur.setVarianId(fragment.variantId);
        retur.setPrice(fragment.price);
        retur.setQuantity(fragment.quantity);
        retur.setReturDate(dateFormat.format(new Date()));

        return retur;
    }

    public void submitRetur(ReturPostReq req) {
        fragment.showMessage(fragment.LOADING);
        String auth = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uid = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().postRetur("application/json", uid, auth, req).enqueue(new Callback<ReturPostResponse>() {
            @Override
            public void onResponse(Call<ReturPostResponse> call, Response<ReturPostResponse> response) {
                ReturPostResponse returPostResponse = response.body();
                if (response.code() == 200) {
                    // On HTTP 200, status AUTH001 means success; any other status shows the
                    // server's own response message.
                    if (returPostResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        fragment.hideProgress();
                        fragment.showSuccessDialog();
                    } else {
                        fragment.showSnackbar(returPostResponse.getAbstractResponse().getResponseMessage());
                        fragment.hideProgress();
                    }
                } else {
                    // Any non-200 code gets the same connection-error snackbar as a transport
                    // failure.
                    fragment.showSnackbar("Koneksi Error");
                    fragment.hideProgress();
                }
            }

            @Override
            public void onFailure(Call<ReturPostResponse> call, Throwable t) {
                if (fragment != null) {
                    fragment.hideProgress();
                    fragment.showSnackbar("Koneksi Error");
                }
            }
        });
    }
}
