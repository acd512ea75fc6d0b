/*
 * Registers a new wholesaler from the dialog's input. It builds the request from the stored store
 * and merchant ids and the dialog's name field, then sends it with the stored unique id and token.
 * A loading message shows while the call runs and is hidden at the start of both callbacks. Only a
 * 200 whose body has status AUTH001 counts as success, which shows a toast and reloads the host
 * activity; every other outcome shows the same fixed toast text.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.pilihtoko;

import com.meltadex.mentimunwarung.data.api.request.RegisterWholesalerReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.RegisterWholesalerResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TambahTokoPresenter {

    public TambahTokoFragment fragment;

    public TambahTokoPresenter(TambahTokoFragment fragment) {
        this.fragment = fragment;
    }

    public static TambahTokoFragment getFragment(TambahTokoPresenter presenter){
        return presenter.fragment;
    }

    public RegisterWholesalerReq createRegisterRequest() {
        RegisterWholesalerReq request = new RegisterWholesalerReq();
        request.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        request.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        // The name is read at call time, so the dialog's views must still be bound.
        request.setWholesalerName(fragment.etNamaToko.getText().toString());

        return request;
    }

    public void submitRegistration(RegisterWholesalerReq request) {
        BaseDialogFragment dialog = fragment;
        // LOADING is a member of BaseDialogFragment and selects the message shown while the
        // request runs.
        dialog.showMessage(dialog.LOADING);
        final String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        final String user = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        fragment.getApi().wholesalerRegis("application/json", user, token, request).enqueue(new Callback<RegisterWholesalerResponse>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                fragment.hideProgress();
                fragment.showToast("Koneksi Gagal");

            }

            @Override
            public void onResponse(Call call, Response response) {
                fragment.hideProgress();

                // Retrofit leaves the body null for non-2xx codes, so the null check below covers
                // those cases.
                GenericResponse genericResponse = (RegisterWholesalerResponse) response.body();
                if (response.code() == 200 ) {
                    if (genericResponse != null && genericResponse.getAbstractResponse()
                            .getResponseStatus()
                            .equals("AUTH001")) {
                        fragment.showToast(fragment.getString(R.string.message_distributor_baru_success));
                        // Restarting the host makes its list fetch again on resume, which brings
                        // in the new wholesaler.
                        fragment.reloadParentActivity();
                    } else {
                        fragment.showToast("Koneksi Gagal");
                    }

                } else {
                    fragment.showToast("Koneksi Gagal");
                }

            }



        });
    }

}
