/*
 * Turns the saving form's input into a NabungReq, posts it and reports the outcome on the
 * fragment. buildRequest takes the store, merchant and user ids from the USER_DATA preference
 * file, the description from the name field and the saving date from today, and returns null when
 * the amount does not parse. sendSaving ignores null, shows a loading message and sends the
 * request with the stored auth token and unique id. On the reply it either confirms and goes back,
 * logs out on 403, or shows a connection error.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.nabung;

import com.meltadex.mentimunwarung.data.api.request.NabungReq;
import com.meltadex.mentimunwarung.data.api.response.NabungResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NabungFormPresenter {

    public NabungFormFragment fragment;

    public NabungFormPresenter(NabungFormFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * amount holds digits only. When it is empty or above 2147483647, a message is shown and null
     * is returned, which sendSaving does not send.
     */
    public NabungReq buildRequest(String amount) {
        NabungReq request = new NabungReq();

        // The format keeps the day only, so the time of day never reaches the saving date.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        request.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        request.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        request.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
        request.setDescription(fragment.txtNama.getText().toString());
        try {
            request.setSavingAmount(Integer.parseInt(amount));
        } catch (NumberFormatException e) {
            // With digits-only input, only emptiness or overflow can fail the parse. For example,
            // "" gets the empty message, and "2147483648" is one past the int maximum, so it gets
            // the too-large message.
            fragment.showSnackbar(amount.isEmpty() ? "Nominal Tidak Boleh Kosong" : "Nominal Terlalu Besar");
            return null;
        }
        request.setSavingDate(dateFormat.format(new Date()));

        return request;
    }

    public void sendSaving(NabungReq request) {
        if (request == null) {
            return;
        }
        fragment.showMessage(fragment.LOADING);

        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().postSaving("application/json", uniqueId, token, request).enqueue(new Callback<NabungResponse>() {
            @Override
            public void onResponse(Call<NabungResponse> call, Response<NabungResponse> response) {
                // The reply can arrive after the user has left this screen. Showing a snackbar or
                // reading resources on a detached fragment would fail, so such replies are
                // dropped.
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.hideProgress();
                NabungResponse nabungResponse = response.body();
                if (response.code() == 200) {
                    // HTTP 200 alone is not success: the body must also carry status AUTH001, and
                    // a missing body or any other status counts as a failed connection.
                    if (nabungResponse != null && nabungResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        String msg = fragment.getString(R.string.message_nabung_success);
                        fragment.showSnackbar(msg);
                        // Once the entry is saved, the form is popped so the user returns to the
                        // previous screen.
                        fragment.getActivity().onBackPressed();
                    } else {
                        fragment.showSnackbar("Koneksi Gagal");
                    }
                } else if (response.code() == 403) {
                    // Token rejected: tell the user and sign out
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    activity.showToast(activity.getString(R.string.message_invalid_token));
                    activity.logout();
                } else {
                    fragment.showSnackbar("Koneksi Gagal");
                }
            }

            @Override
            public void onFailure(Call<NabungResponse> call, Throwable t) {
                // Reached only when no HTTP reply arrived at all, for example with no connection
                // or a timeout.
                fragment.hideProgress();
                fragment.showSnackbar("Koneksi Gagal");
            }

        });
    }

}
