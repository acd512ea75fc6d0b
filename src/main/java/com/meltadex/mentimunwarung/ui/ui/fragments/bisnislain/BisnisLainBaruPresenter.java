/*
 * Turns the dialog's input into a BisnisLainPostReq, posts it through the dialog's API client and
 * reports the outcome back on the dialog. buildRequest combines ids from the USER_DATA preference
 * file, the typed name, the two digit-only prices and today's date. submit sends that request with
 * the stored token and unique id, and disables the continue button while the call runs. The
 * callback re-enables the button on every failure path except 403, which logs the user out; on
 * success it opens the dialog's success popup.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bisnislain;

import com.meltadex.mentimunwarung.data.api.request.BisnisLainPostReq;
import com.meltadex.mentimunwarung.data.api.response.BisnisLainPostResponse;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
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

public class BisnisLainBaruPresenter {
    /**
     * The dialog is both the data source and the UI target: the presenter reads its views and
     * drives its progress, toasts and button.
     */
    public BisnisLainBaruDialog dialog;

    public BisnisLainBaruPresenter(BisnisLainBaruDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Both arguments must be non-null digit strings, as newBisnis produces them.
     */
    public BisnisLainPostReq buildRequest(String hargaTitip, String hargaJual) {
        BisnisLainPostReq request = new BisnisLainPostReq();
        // The date is formatted in the device's default time zone and locale.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        request.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        request.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        request.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
        request.setItemName(dialog.txtNamaBisnis.getText().toString());
        // The prices are digit-only strings. When one is empty or above 2147483647, a message is
        // shown and null is returned, which submit does not send.
        try {
            request.setBasePrice(Integer.parseInt(hargaTitip));
            request.setSellPrice(Integer.parseInt(hargaJual));
        } catch (NumberFormatException e) {
            // The empty check wins over overflow: for titip "" and jual "99999999999", the empty
            // message is shown.
            dialog.showToast(hargaTitip.isEmpty() || hargaJual.isEmpty() ? "Nominal Tidak Boleh Kosong" : "Nominal Terlalu Besar");
            return null;
        }
        // The date is set only after both prices have parsed.
        request.setDate(dateFormat.format(new Date()));
        return request;
    }

    public void submit(BisnisLainPostReq request) {
        if (request == null) {
            return;
        }
        // The loading indicator shown here is hidden in both callbacks, provided the dialog is
        // still added.
        dialog.showMessage(dialog.LOADING);
        // Disabled so that repeated taps cannot send duplicate posts while this call is pending.
        dialog.btnLanjut.setEnabled(false);
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        // Retrofit runs the call off the main thread and, on Android, delivers the callbacks on
        // the main thread, so they may touch views.
        dialog.getApi().newBisnis("application/json", uniqueId, token, request)
                .enqueue(new Callback<BisnisLainPostResponse>() {
                    @Override
                    public void onResponse(Call<BisnisLainPostResponse> call, Response<BisnisLainPostResponse> response) {

                        // The dialog may have been dismissed while the call was pending; in that
                        // case nothing is touched.
                        if (dialog == null || !dialog.isAdded()) {
                            return;
                        }
                        dialog.hideProgress();
                        BisnisLainPostResponse bodyResponse = response.body();
                        // The body is read through its GenericResponse view to get the status;
                        // response.body() is null for non-2xx codes.
                        GenericResponse generic = bodyResponse;
                        if (response.code() == 200) {
                            // Only a 200 whose status equals "AUTH001" counts as success; a 200
                            // with no body or any other status shows the failure toast.
                            if (generic != null && generic.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                                dialog.showSuccessDialog();
                            } else {
                                dialog.showToast("Koneksi Gagal");
                                dialog.btnLanjut.setEnabled(true);
                            }
                        } else if (response.code() == 400) {
                            dialog.showToast("Koneksi Gagal");
                            dialog.btnLanjut.setEnabled(true);
                        } else if (response.code() == 403) {
                            // On 403 the host activity shows the invalid-token message and logs
                            // out; the button is not re-enabled on this path.
                            BaseActivity activity = (BaseActivity) dialog.getActivity();
                            activity.showToast(activity.getString(R.string.message_invalid_token));
                            activity.logout();
                        } else {
                            dialog.showToast("Koneksi Gagal");
                            dialog.btnLanjut.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<BisnisLainPostResponse> call, Throwable t) {
                        // Runs on network errors and on failures to convert the response,
                        // re-enabling the button so the user can retry.
                        if (dialog != null && dialog.isAdded()) {
                            dialog.hideProgress();
                            dialog.showToast("Koneksi Error");
                            dialog.btnLanjut.setEnabled(true);
                        }
                    }
                });
    }
}
