/*
 * Builds a BisnisLainPostReq from the form fragment's fields and the stored USER_DATA ids, posts
 * it through the fragment's API client and reports the result with snackbars. buildRequest rejects
 * empty or overflowing prices by returning null, and submit ignores null. On success the fragment
 * navigates back, while a 403 logs the user out through the host activity.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bisnislain;

import com.meltadex.mentimunwarung.data.api.request.BisnisLainPostReq;
import com.meltadex.mentimunwarung.data.api.response.BisnisLainPostResponse;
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

public class BisnisLainFormPresenter {
    /**
     * The fragment's views are read directly from here, so they must stay reachable from the
     * package.
     */
    public BisnisLainFormFragment fragment;

    public BisnisLainFormPresenter(BisnisLainFormFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both arguments must be non-null; newBisnis supplies them as digit-only strings.
     */
    public BisnisLainPostReq buildRequest(String hargaTitip, String hargaJual) {
        BisnisLainPostReq request = new BisnisLainPostReq();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        request.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        request.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        request.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
        request.setItemName(fragment.txtQty.getText().toString());
        // The prices are digit-only strings. When one is empty or above 2147483647, a message is
        // shown and null is returned, which submit does not send.
        try {
            request.setBasePrice(Integer.parseInt(hargaTitip));
            request.setSellPrice(Integer.parseInt(hargaJual));
        } catch (NumberFormatException e) {
            // If either field is empty, the empty message is shown even when the other overflowed;
            // for example, titip "" and jual "5000000000" give the empty message.
            fragment.showSnackbar(hargaTitip.isEmpty() || hargaJual.isEmpty() ? "Nominal Tidak Boleh Kosong" : "Nominal Terlalu Besar");
            return null;
        }
        // The date is reached only when both prices parsed; it uses the device's default time
        // zone.
        request.setDate(dateFormat.format(new Date()));
        return request;
    }

    public void submit(BisnisLainPostReq request) {
        if (request == null) {
            return;
        }
        // The loading indicator is hidden at the end of onResponse and in onFailure.
        fragment.showMessage(fragment.LOADING);
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        fragment.getApi().newBisnis("application/json", uniqueId, token, request)
                .enqueue(new Callback<BisnisLainPostResponse>() {
                    @Override
                    public void onResponse(Call<BisnisLainPostResponse> call, Response<BisnisLainPostResponse> response) {

                        // If the fragment was removed while the call was pending, the callback
                        // stops here and touches no views.
                        if (!fragment.isAdded()) {
                            return;
                        }
                        BisnisLainPostResponse bodyResponse = response.body();

                        if (response.code() == 200) {
                            // Only a 200 whose body status equals "AUTH001" counts as success; any
                            // other 200 shows the failure snackbar.
                            if (bodyResponse != null && bodyResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                                fragment.showSnackbar(fragment.getString(R.string.message_bisnis_success));
                                // Going back after the success snackbar returns to the previous
                                // back-stack entry, which is the list when the form was opened
                                // from it.
                                fragment.getActivity().onBackPressed();
                            } else {
                                fragment.showSnackbar("Koneksi Gagal");
                            }
                        } else if (response.code() == 403) {
                            BaseActivity activity = (BaseActivity) fragment.getActivity();
                            activity.showToast(activity.getString(R.string.message_invalid_token));
                            activity.logout();
                        } else {
                            fragment.showSnackbar("Koneksi Gagal");
                        }
                        // Runs after every branch, including after a 403 logout, so the loading
                        // indicator is always cleared once a response arrives.
                        fragment.hideProgress();
                    }

                    @Override
                    public void onFailure(Call<BisnisLainPostResponse> call, Throwable t) {
                        fragment.hideProgress();
                        fragment.showSnackbar("Koneksi Gagal");
                    }
                });
    }
}
