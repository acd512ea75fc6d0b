/*
 * Turns the registration fragment's selections and text fields, plus the store, merchant and user
 * IDs saved in the USER_DATA preference file, into request objects and sends them through the
 * fragment's API. The three load methods fetch items, active dropshippers and units
 * asynchronously. Each one refills the fragment's matching list and then tells that list's adapter
 * to reset. All four calls send a JSON content type, the stored unique ID and the auth token, read
 * from preferences at call time. registerDropshipper submits the finished form with a loading
 * message and, on success, finishes the current activity and starts a new DropshipperActivity.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper;

import com.meltadex.mentimunwarung.data.api.request.ActvBarangDropshipReq;
import com.meltadex.mentimunwarung.data.api.request.ActvDropshipperListReq;
import com.meltadex.mentimunwarung.data.api.request.DropshipRegisterReq;
import com.meltadex.mentimunwarung.data.api.response.ActvBarangDropshipResponse;
import com.meltadex.mentimunwarung.data.api.response.ActvDropshipperListResponse;
import com.meltadex.mentimunwarung.data.api.response.DropshipRegisterResponse;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.UnitListResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.DropshipperActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DropshipperRegisterPresenter {

    /**
     * The fragment whose selected IDs, text views, lists and adapters every method reads or
     * refills; the network callbacks also reach it when the reply arrives.
     */
    public DropshipperRegisterFragment fragment;

    public DropshipperRegisterPresenter(DropshipperRegisterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Builds the item query scoped to the dropshipper currently selected in the fragment, for use
     * with loadBarangDropship.
     */
    public ActvBarangDropshipReq buildBarangDropshipRequest(String sellPrice) {
        ActvBarangDropshipReq request = new ActvBarangDropshipReq();
        request.setDropShipperId(fragment.selectedDropshipperId);

        return request;
    }

    /**
     * Scopes the active-dropshipper query to the store and merchant IDs stored as integers under
     * USER_DATA.
     */
    public ActvDropshipperListReq buildDropshipperListRequest() {
        ActvDropshipperListReq request = new ActvDropshipperListReq();
        request.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        request.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));

        return request;
    }

    /**
     * Collects the whole registration form: IDs from preferences and fragment selections, names
     * from the text views, and today's date. The numeric fields go through Integer.parseInt, so an
     * empty or non-integer value such as "" or "12.5" in the quantity field, either price or the
     * selected unit ID throws NumberFormatException before any request is returned.
     */
    public DropshipRegisterReq buildDropshipRegisterRequest(String basePrice, String sellPrice) {
        // The pattern gives a four-digit year, then a two-digit month and day joined by hyphens,
        // in the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        DropshipRegisterReq registerReq = new DropshipRegisterReq();
        registerReq.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        registerReq.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        registerReq.setDropshipperId(fragment.selectedDropshipperId);
        registerReq.setDropshipperName(fragment.txtNama.getText().toString());
        registerReq.setDropshipperDate(dateFormat.format(new Date()));
        // The user ID is read as a string, unlike the integer store and merchant IDs above.
        registerReq.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
        registerReq.setItemId(fragment.selectedItemId);
        registerReq.setVarianId(fragment.selectedVarianId);
        registerReq.setItemName(fragment.txtBarang.getText().toString());
        registerReq.setQuantity(Integer.parseInt(fragment.txtQty.getText().toString()));
        registerReq.setBasePrice(Integer.parseInt(basePrice));
        registerReq.setSellPrice(Integer.parseInt(sellPrice));
        // The unit selection is kept as a string in the fragment and converted only here, so it
        // must hold a plain integer.
        registerReq.setUnitId(Integer.parseInt(fragment.selectedUnitId));


        return registerReq;
    }

    /**
     * Replaces the fragment's item list with the fetched items. The list is cleared only once a
     * non-empty result arrives, so an empty result leaves the previous items in place and only
     * shows a snackbar.
     */
    public void loadBarangDropship(ActvBarangDropshipReq actvBarangDropshipReq) {
        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().getBarangDropshiperActvList("application/json", uniqueId, authToken,
                actvBarangDropshipReq).enqueue(new Callback<ActvBarangDropshipResponse>() {
            @Override
            public void onResponse(Call<ActvBarangDropshipResponse> call, Response<ActvBarangDropshipResponse> response) {
                ActvBarangDropshipResponse responseData = response.body();
                // The body is dereferenced only in the 200 branch; any other status, 403 included,
                // shows the generic connection-error message.
                if(response.code() == 200) {
                    if (!responseData.getDropshipperItemListResponse().isEmpty()) {
                        fragment.barangList.clear();
                        fragment.barangList.addAll(responseData.getDropshipperItemListResponse());
                        // The adapter is told to reset only after the list already holds the new
                        // data.
                        fragment.barangAdapter.resetItems();
                    } else {
                        fragment.showSnackbar("Data tidak ditemukan");
                    }
                } else {
                    fragment.showSnackbar(fragment.CONNECTION_ERROR);
                }
            }

            @Override
            public void onFailure(Call<ActvBarangDropshipResponse> call, Throwable t) {
                fragment.showSnackbar(fragment.CONNECTION_ERROR);
            }
        });
    }

    /**
     * Follows the same flow as loadBarangDropship for active dropshippers, except that an empty
     * result is silent: no snackbar appears and the old list stays.
     */
    public void loadDropshipperList(ActvDropshipperListReq request) {
        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().getDropshiperActvList("application/json", uniqueId, authToken, request).enqueue(new Callback<ActvDropshipperListResponse>() {
            @Override
            public void onResponse(Call<ActvDropshipperListResponse> call, Response<ActvDropshipperListResponse> response) {
                ActvDropshipperListResponse responseData = response.body();
                if(response.code() == 200) {
                    if(!responseData.getDropshipperResponse().isEmpty()){
                        fragment.dropshipperList.clear();
                        fragment.dropshipperList.addAll(responseData.getDropshipperResponse());
                        fragment.dropshipperAdapter.resetItems();
                    }
                } else {
                    fragment.showSnackbar(fragment.CONNECTION_ERROR);
                }
            }

            @Override
            public void onFailure(Call<ActvDropshipperListResponse> call, Throwable t) {
                fragment.showSnackbar(fragment.CONNECTION_ERROR);
            }
        });
    }

    /**
     * The unit list takes no request body, only the headers; an empty result keeps the old units
     * and shows the same snackbar as the item load.
     */
    public void loadUnitList() {
        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().getUnitList("application/json", uniqueId, authToken).enqueue(new Callback<UnitListResponse>() {
            @Override
            public void onResponse(Call<UnitListResponse> call, Response<UnitListResponse> response) {
                UnitListResponse responseData = response.body();
                if(response.code() == 200) {
                    if(!responseData.getUnitListResponse().isEmpty()) {
                        fragment.unitList.clear();
                        fragment.unitList.addAll(responseData.getUnitListResponse());
                        fragment.unitAdapter.resetItems();
                    } else {
                        fragment.showSnackbar("Data tidak ditemukan");
                    }
                } else {
                    fragment.showSnackbar(fragment.CONNECTION_ERROR);
                }
            }

            @Override
            public void onFailure(Call<UnitListResponse> call, Throwable t) {
                fragment.showSnackbar(fragment.CONNECTION_ERROR);
            }
        });
    }

    /**
     * The loading message is shown before the call, and hideProgress runs at the end of every
     * response branch and in onFailure, so the indicator is cleared whatever the outcome.
     */
    public void registerDropshipper(DropshipRegisterReq registerReq) {
        fragment.showMessage(fragment.LOADING);
        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().registerDropshipper("application/json", uniqueId, authToken, registerReq).enqueue(new Callback<DropshipRegisterResponse>() {
            @Override
            public void onResponse(Call<DropshipRegisterResponse> call, Response<DropshipRegisterResponse> response) {
                // The body is held as a GenericResponse, so only the shared status block is read
                // from it.
                GenericResponse responseData = response.body();
                if(response.code() == 200) {
                    // "AUTH001" is the status of a successful registration
                    if(responseData.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        String message = fragment.getString(R.string.message_barang_titipan_success);
                        fragment.showSnackbar(message);

                        // The current activity is finished and a new DropshipperActivity is
                        // started from it, so the form screen is replaced rather than left on the
                        // back stack.
                        fragment.getActivity().finish();
                        DropshipperActivity.start((BaseActivity) fragment.getActivity());
                    } else {
                        fragment.showSnackbar("Koneksi Gagal");
                    }
                } else if (response.code() == 403) {
                    // invalid token: notify the user and log out
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    // getActivity can be null if the fragment was detached before the reply
                    // arrived; then no toast or logout happens, though hideProgress still runs.
                    if (activity != null) {
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    }
                } else {
                    fragment.showSnackbar("Koneksi Gagal");
                }

                fragment.hideProgress();
            }

            @Override
            public void onFailure(Call<DropshipRegisterResponse> call, Throwable t) {
                // Network and conversion failures end up here; the progress indicator is cleared
                // before the snackbar is shown.
                fragment.hideProgress();
                fragment.showSnackbar("Koneksi Gagal");
            }
        });
    }
}
