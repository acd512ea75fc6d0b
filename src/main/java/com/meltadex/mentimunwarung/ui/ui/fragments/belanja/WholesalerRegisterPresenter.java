/*
 * Builds a wholesaler registration request from stored user data and the fragment's name field,
 * then posts it and reports the result on WholesalerRegisterFragment. buildRequest reads the store
 * and merchant ids from the USER_DATA preference file and takes the typed wholesaler name from
 * txtWholesaler. submitRegistration shows a loading message and sends the request with the stored
 * device id and auth token. On success it shows a message and goes back. txtWholesaler must
 * already be bound when buildRequest runs, because it is read directly.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import com.meltadex.mentimunwarung.data.api.request.RegisterWholesalerReq;
import com.meltadex.mentimunwarung.data.api.response.RegisterWholesalerResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WholesalerRegisterPresenter {

    /**
     * Both methods read from and write to this fragment. The asynchronous callback uses it again
     * after the call returns.
     */
    public WholesalerRegisterFragment fragment;

    public WholesalerRegisterPresenter(WholesalerRegisterFragment fragment) {
        this.fragment = fragment;
    }

    public RegisterWholesalerReq buildRequest() {
        RegisterWholesalerReq req = new RegisterWholesalerReq();

        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        // The name is sent exactly as typed. Nothing here trims it or rejects an empty value.
        req.setWholesalerName(fragment.txtWholesaler.getText().toString());

        return req;
    }

    public void submitRegistration(RegisterWholesalerReq req) {
        fragment.showMessage(fragment.LOADING);

        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String deviceId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        // enqueue returns at once and the callback runs later. By then the fragment may have left
        // the screen.
        fragment.getApi().wholesalerRegis("application/json", deviceId, token, req).
                enqueue(new Callback<RegisterWholesalerResponse>() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        RegisterWholesalerResponse bodyResp = (RegisterWholesalerResponse) response.body();

                        // Success needs both HTTP 200 and a body whose status equals "AUTH001". A
                        // null body, any other status or any other code shows the same "Koneksi
                        // Gagal" snackbar.
                        if(response.code() == 200) {
                            if(bodyResp != null && bodyResp.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                                fragment.showSnackbar(fragment.getString(R.string.message_distributor_baru_success));
                                // The form is left only after the success snackbar has been
                                // requested.
                                fragment.getActivity().onBackPressed();
                            }else {
                                fragment.showSnackbar("Koneksi Gagal");
                            }
                        }else  {
                            fragment.showSnackbar("Koneksi Gagal");
                        }
                        // This runs after every branch above, so the loading message from
                        // submitRegistration is cleared whatever the response code.
                        fragment.hideProgress();
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // No response code exists on this path. Progress is hidden before the
                        // snackbar, the reverse of the order in onResponse.
                        fragment.hideProgress();
                        fragment.showSnackbar("Koneksi Gagal");
                    }
                });
    }
}
