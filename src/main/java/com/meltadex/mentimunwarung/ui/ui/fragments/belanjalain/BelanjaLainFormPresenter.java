/*
 * Builds and posts an expense request from BelanjaLainFormFragment and reports the outcome as
 * snackbars. buildRequest reads ids from USER_DATA preferences, the typed name, the current date
 * and the parsed total. submitExpense shows a loading message and sends the request with the
 * stored device id and auth token. On success it shows a message and returns to the previous
 * screen. HTTP 403 shows an invalid-token message and logs out through the hosting BaseActivity.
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

public class BelanjaLainFormPresenter {

    /**
     * The form this presenter reads the name from and reports to, also from within the
     * asynchronous callback.
     */
    public BelanjaLainFormFragment fragment;

    public BelanjaLainFormPresenter(BelanjaLainFormFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * amountDigits are digits only. For example, "1250000" gives 1250000. When they are empty or
     * beyond int range, a message is shown and null is returned, which submitExpense does not send.
     */
    public BelanjaLainReq buildRequest(String amountDigits) {
        BelanjaLainReq req = new BelanjaLainReq();
        // Produces a zero-padded year-month-day date, using the device's current time and default
        // time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        req.setExpenseItem(fragment.txtNama.getText().toString());
        req.setExpenseDate(dateFormat.format(new Date()));
        try {
            // For example, "2147483648" is one past the int maximum and fails here, just as ""
            // does.
            req.setExpenseAmount(Integer.parseInt(amountDigits));
        } catch (NumberFormatException e) {
            // Only digits remain at this point, so a non-empty failure can only mean the total is
            // too large.
            fragment.showSnackbar(amountDigits.isEmpty() ? "Nominal Tidak Boleh Kosong" : "Nominal Terlalu Besar");
            return null;
        }
        req.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));

        return req;
    }

    public void submitExpense(BelanjaLainReq belanjaLainReq) {
        if (belanjaLainReq == null) {
            return;
        }
        // No button is disabled here, so the save button stays enabled while the call runs.
        fragment.showMessage(fragment.LOADING);

        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String deviceId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().postBelanjaLain("application/json", deviceId, token,belanjaLainReq).
                enqueue(new Callback<BelanjaLainResponse>() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // The response may arrive after the fragment has been removed. Returning
                        // here leaves its views untouched.
                        if (!fragment.isAdded()) {
                            return;
                        }
                        fragment.hideProgress();
                        BelanjaLainResponse bodyResp = (BelanjaLainResponse) response.body();

                        // The body is only read on 200. Other codes are handled without it.
                        if(response.code() == 200) {
                            if(bodyResp != null && bodyResp.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                                String msg =  fragment.getString(R.string.message_belanja_lain_success);
                                fragment.showSnackbar(msg);
                                // Going back pops this form off the back stack, where the list
                                // screen placed it.
                                fragment.getActivity().onBackPressed();
                            }else {
                                fragment.showSnackbar("Koneksi Gagal");
                            }
                        }else if (response.code() == 400) {
                            fragment.showSnackbar("Koneksi Gagal");
                        }else if (response.code() == 403) {
                            // On 403 the activity, not the fragment, shows the token message and
                            // then logs out.
                            BaseActivity activity = (BaseActivity) fragment.getActivity();
                            activity.showToast(activity.getString(R.string.message_invalid_token));
                            activity.logout();
                        }else {
                            fragment.showSnackbar("Koneksi Gagal");
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // A network or conversion failure ends the same way as a non-200 response:
                        // progress is hidden and "Koneksi Gagal" is shown.
                        fragment.hideProgress();
                        fragment.showSnackbar("Koneksi Gagal");
                    }
                });
    }
}
