/*
 * Sends the opening cash amount to the server for SetKasAwalFragment and reacts to the reply.
 * buildRequest fills a SetKasAwalReq with the store, merchant and user ids from stored user data,
 * plus the parsed amount. sendRequest shows the loading message, adds the stored token and unique
 * id, and queues the call with Retrofit. A 200 reply with status "AUTH001" confirms and closes the
 * dialog, first restarting the host activity unless the entry was mandatory. Any other reply, or a
 * failure, shows an error toast and leaves the dialog open.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.kas;

import android.content.Intent;
import android.widget.Toast;

import com.meltadex.mentimunwarung.data.api.request.SetKasAwalReq;
import com.meltadex.mentimunwarung.data.api.response.SetKasAwalResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetKasAwalPresenter {

    public SetKasAwalFragment fragment;

    public SetKasAwalPresenter(SetKasAwalFragment fragment) {
        this.fragment = fragment;
    }

    public SetKasAwalReq buildRequest(String nominal) {
        SetKasAwalReq req = new SetKasAwalReq();
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        req.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
        // Text beyond int range throws here. saveKasAwal has already parsed the same text, so the
        // caller's catch sees that throw first.
        req.setDailyBalanceAmount(Integer.parseInt(nominal));
        return req;
    }

    public void sendRequest(SetKasAwalReq req, final boolean mandatory) {
        fragment.showMessage(fragment.LOADING);
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        Call<SetKasAwalResponse> call = fragment.getApi().setKasAwal(
            "application/json",
            uniqueId,
            token,
            req
        );
        call.enqueue(new Callback<SetKasAwalResponse>() {
            @Override
            public void onResponse(Call<SetKasAwalResponse> call, Response<SetKasAwalResponse> response) {
                // Callbacks can arrive after the dialog is gone, so each path checks isAdded
                // before touching views or the context.
                if (fragment != null && fragment.isAdded()) fragment.hideProgress();
                SetKasAwalResponse result = response.body();
                // Any non-200 code is shown as a connection error, not as a refused amount.
                if (response.code() == 200) {
                    String responseStatus = result != null ? result.getAbstractResponse().getResponseStatus() : "";
                    // "AUTH001" counts as success. Any other status or an empty body means the
                    // server refused the amount.
                    if (responseStatus.equals("AUTH001")) {
                        if (fragment == null || !fragment.isAdded()) return;
                        // Setelah set kas awal, tutup activity lalu buka lagi.
                        if(!mandatory){
                            // The activity finishes and its own intent is started again. setFlags
                            // replaces any earlier flags with the no-animation flag, so the reload
                            // shows no transition.
                            fragment.getActivity().finish();
                            fragment.startActivity(fragment.getActivity()
                                    .getIntent()
                                    .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                        }
                        Toast.makeText(fragment.getContext(), "Set Kas Awal Sukses", Toast.LENGTH_SHORT).show();
                        fragment.dismiss();
                    } else {
                        if (fragment == null || !fragment.isAdded()) return;
                        Toast.makeText(fragment.getContext(), "Set Kas Awal Gagal", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (fragment == null || !fragment.isAdded()) return;
                    Toast.makeText(fragment.getContext(), "Koneksi Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SetKasAwalResponse> call, Throwable t) {
                if (fragment == null || !fragment.isAdded()) return;
                fragment.hideProgress();
                Toast.makeText(fragment.getContext(), "Koneksi Error", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
