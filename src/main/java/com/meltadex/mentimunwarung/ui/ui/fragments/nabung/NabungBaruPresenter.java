/*
 * Builds and posts a new saving for the signed-in user, then reports the outcome through the
 * dialog. createRequest combines the stored store, merchant and user ids, the name field as
 * description, the parsed amount and today's date; a null result stops submitSaving before
 * anything is sent. submitSaving shows loading, disables the continue button and sends the request
 * asynchronously with the stored auth token and unique id. The callback then shows the success
 * dialog or a toast, or, on 403, logs the user out.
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

public class NabungBaruPresenter {
    public NabungBaruDialog dialog;

    public NabungBaruPresenter(NabungBaruDialog dialog) {
        this.dialog = dialog;
    }

    public NabungReq createRequest(String amount){
        NabungReq request = new NabungReq();
        // Formats the saving date as year-month-day with zero-padded month and day, taken from the
        // device clock in the default time zone.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        request.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        request.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        request.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
        request.setDescription(dialog.txtNamaKebutuhan.getText().toString());
        // amount holds digits only. When it is empty or above 2147483647, for example "" or
        // "3000000000", a message is shown and null is returned, which submitSaving does not send.
        try {
            request.setSavingAmount(Integer.parseInt(amount));
        } catch (NumberFormatException e) {
            dialog.showToast(amount.isEmpty() ? "Nominal Tidak Boleh Kosong" : "Nominal Terlalu Besar");
            return null;
        }
        request.setSavingDate(df.format(new Date()));
        return request;
    }

    public void submitSaving(NabungReq request){
        if (request == null) {
            return;
        }
        dialog.showMessage(dialog.LOADING);
        // Disabled while the request is in flight so one saving is not posted twice. Every path
        // but success and 403 enables it again, and success leaves it off behind the success
        // dialog.
        dialog.btnLanjut.setEnabled(false);
        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        dialog.getApi()
                .postSaving(
                        "application/json",
                        uniqueId,
                        authToken,
                        request)
                .enqueue(new Callback<NabungResponse>() {
                    @Override
                    public void onResponse(Call<NabungResponse> call, Response<NabungResponse> response) {
                        // The dialog may already be gone when the response arrives.
                        if(dialog == null || !dialog.isAdded()) {
                            return;
                        }
                        // Progress is hidden before any branch, so every status code closes the
                        // loading indicator.
                        dialog.hideProgress();
                        NabungResponse responseBody = response.body();

                        // Only 200 with status AUTH001 counts as success; 200 with another status
                        // or no body, 400 and any unlisted code all show the same connection
                        // message and re-enable the button.
                        if(response.code() == 200){
                            if(responseBody != null && responseBody.getAbstractResponse().getResponseStatus().equals("AUTH001")){
                                dialog.showSuccessDialog();
                            }else{
                                dialog.showToast("Koneksi Gagal");
                                dialog.btnLanjut.setEnabled(true);
                            }
                        }else if(response.code() == 400){
                            dialog.showToast("Koneksi Gagal");
                            dialog.btnLanjut.setEnabled(true);
                        }else if(response.code() == 403){
                            // A 403 is handled at activity level: the invalid-token message is
                            // shown and the user is logged out, leaving the button disabled.
                            BaseActivity activity = (BaseActivity) dialog.getActivity();
                            activity.showToast(activity.getString(R.string.message_invalid_token));
                            activity.logout();
                        }else {
                            dialog.showToast("Koneksi Gagal");
                            dialog.btnLanjut.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<NabungResponse> call, Throwable t) {
                        // The progress, toast and button are touched only while the dialog is
                        // still attached.
                        if(getDialog(NabungBaruPresenter.this) != null && getDialog(NabungBaruPresenter.this).isAdded()){
                            // Uses a different message from the failure branches of onResponse, so
                            // a transport error can be told apart from a rejected request.
                            dialog.hideProgress();
                            dialog.showToast("Koneksi Error");
                            dialog.btnLanjut.setEnabled(true);
                        }

                    }
                });
    }

    /**
     * Static accessor for the presenter's dialog field, used by onFailure for its attachment
     * check.
     */
    public static NabungBaruDialog getDialog(NabungBaruPresenter presenter){
        return presenter.dialog;
    }
}
