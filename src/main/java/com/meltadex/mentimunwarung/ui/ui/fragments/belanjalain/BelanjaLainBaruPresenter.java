/*
 * Turns the expense dialog's input into a BelanjaLainReq and posts it, reporting the outcome on
 * BelanjaLainBaruDialog. buildRequest combines ids from USER_DATA preferences, the typed name, the
 * current date and the parsed amount. While the call runs, submitExpense disables the continue
 * button, and each failure path turns it back on so the user can retry. Success opens the dialog's
 * success dialog, and HTTP 403 logs the user out through the hosting BaseActivity.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanjalain;

import com.meltadex.mentimunwarung.data.api.request.BelanjaLainReq;
import com.meltadex.mentimunwarung.data.api.response.BelanjaLainResponse;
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

public class BelanjaLainBaruPresenter {

    /**
     * The dialog this presenter reads input from and reports to, including from inside the
     * asynchronous callback.
     */
    public BelanjaLainBaruDialog fragment;

    public BelanjaLainBaruPresenter(BelanjaLainBaruDialog fragment) {
        this.fragment = fragment;
    }

    /**
     * amountDigits are digits only. For example, "12500" gives 12500. When they are empty or beyond
     * int range, a message is shown and null is returned, which submitExpense does not send.
     */
    public BelanjaLainReq buildRequest(String amountDigits) {
        BelanjaLainReq req = new BelanjaLainReq();
        // Formats the date as zero-padded year-month-day, using the device's current time and
        // default time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        req.setExpenseItem(fragment.txtNamaKebutuhan.getText().toString());
        req.setExpenseDate(dateFormat.format(new Date()));
        try {
            // parseInt fails on "" and on anything above 2147483647, for example "3000000000".
            // Both cases land in the catch.
            req.setExpenseAmount(Integer.parseInt(amountDigits));
        } catch (NumberFormatException e) {
            // Only digits reach this point, so empty input means nothing numeric was typed. Any
            // other failure can only mean the number is too large.
            fragment.showToast(amountDigits.isEmpty() ? "Nominal Tidak Boleh Kosong" : "Nominal Terlalu Besar");
            return null;
        }
        // The user id is set after the amount, so a failed parse returns before this preference is
        // read.
        req.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));

        return req;
    }

    public void submitExpense(BelanjaLainReq belanjaLainReq) {
        if (belanjaLainReq == null) {
            return;
        }
        // The button is disabled before sending so a second tap cannot post the same expense again
        // while this call is running.
        fragment.showMessage(fragment.LOADING);
        fragment.btnLanjut.setEnabled(false);

        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String deviceId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().postBelanjaLain("application/json", deviceId, token,belanjaLainReq).
                enqueue(new Callback<BelanjaLainResponse>() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // The dialog may already be gone when the response arrives.
                        if(fragment == null || !fragment.isAdded()) {
                            return;
                        }
                        // For every code that passes the check above, progress is hidden before
                        // the branches run.
                        fragment.hideProgress();
                        BelanjaLainResponse bodyResp = (BelanjaLainResponse) response.body();

                        if(response.code() == 200) {
                            if(bodyResp != null && bodyResp.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                                // The button stays disabled on success, because the success dialog
                                // leaves for the home screen.
                                fragment.showSuccessDialog();
                            }else {
                                fragment.showToast("Koneksi Gagal");
                                fragment.btnLanjut.setEnabled(true);
                            }
                        }else if (response.code() == 400) {
                            fragment.showToast("Koneksi Gagal");
                            fragment.btnLanjut.setEnabled(true);

                        }else if (response.code() == 403) {
                            // On 403 the button is not re-enabled, because the activity shows the
                            // invalid-token message and logs out.
                            BaseActivity activity = (BaseActivity) fragment.getActivity();
                            activity.showToast(activity.getString(R.string.message_invalid_token));
                            activity.logout();
                        }else {
                            fragment.showToast("Koneksi Gagal");
                            fragment.btnLanjut.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // The whole body is skipped when the dialog is gone. Note that this path
                        // shows "Koneksi Error", while the response paths show "Koneksi Gagal".
                        if(fragment != null && fragment.isAdded()) {
                            fragment.hideProgress();
                            fragment.showToast("Koneksi Error");
                            fragment.btnLanjut.setEnabled(true);
                        }
                    }
                });
    }
}
