/*
 * Loads the wholesaler list for WholesalerListFragment. buildRequest fills the store and merchant
 * ids from the USER_DATA preferences. fetchWholesalers sends the request through the fragment's
 * API with the JSON content type, the stored unique id and the auth token, and handles the reply
 * asynchronously. Only an HTTP 200 reply with status AUTH001 updates the fragment's list and
 * enables its two buttons. Every other reply, and any failure, writes "Error koneksi" into
 * viewRadio.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import com.meltadex.mentimunwarung.data.api.request.WholesalerListReq;
import com.meltadex.mentimunwarung.data.api.response.WholesalerListResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WholesalerListPresenter {

    /**
     * The callbacks write straight into this fragment's view fields, so they need the fragment to
     * still have its views when the reply arrives.
     */
    public WholesalerListFragment fragment;

    public WholesalerListPresenter(WholesalerListFragment fragment) {
        this.fragment = fragment;
    }

    public WholesalerListReq buildRequest() {
        WholesalerListReq req = new WholesalerListReq();
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));

        return req;
    }

    public void fetchWholesalers(WholesalerListReq req) {
        final String AUTH_TOKEN = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        final String UNIQUE_ID = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().getWholesalerList(
                "application/json",
                UNIQUE_ID,
                AUTH_TOKEN,
                req
        ).enqueue(new Callback<WholesalerListResponse>() {
            @Override
            public void onResponse(Call<WholesalerListResponse> call, Response<WholesalerListResponse> response) {
                // Retrofit gives a null body for non-2xx responses, so res is null-checked before
                // its status is read.
                WholesalerListResponse res = response.body();

                if (response.code() == 200) {
                    if (res != null && res.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        if (response.body().equals("") || response.body() == null) {
                            fragment.viewRadio.setText("Error koneksi");
                        } else {
                            fragment.updateWholesalers(res.getWholesalerListMsgResp());
                            // In the shown code, these buttons are enabled only on this success
                            // path.
                            fragment.btnAddWholesaler.setEnabled(true);
                            fragment.btnNext.setEnabled(true);
                        }
                    } else {
                        fragment.viewRadio.setText("Error koneksi");
                    }
                } else {
                    fragment.viewRadio.setText("Error koneksi");
                }
            }

            @Override
            public void onFailure(Call<WholesalerListResponse> call, Throwable t) {
                // A network or conversion failure shows the same message as a rejected reply.
                fragment.viewRadio.setText("Error koneksi");
            }
        });
    }
}
