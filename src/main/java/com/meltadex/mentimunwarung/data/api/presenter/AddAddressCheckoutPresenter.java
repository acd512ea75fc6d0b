/*
 * Fetches the district, sub-district and zip-code lists for the checkout address form from the
 * secondary API and hands each list to the matching dialog on the activity, with a prompt entry
 * placed first. The three methods share one shape: wrap the parent code in a JSON object under
 * "code", log it and enqueue the call. On a 2xx response each method dismisses progress, inserts
 * the placeholder at index 0 and shows the dialog. A non-2xx response shows the bad-connection
 * message and a transport failure shows the network-failure message. None of the methods shows
 * progress itself; they only dismiss it, so the indicator must already be up when they are called.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.response.DisctrictResponse;
import com.meltadex.mentimunwarung.data.model.District;
import com.meltadex.mentimunwarung.data.model.SubDistrict;
import com.meltadex.mentimunwarung.data.model.ZipCode;
import com.meltadex.mentimunwarung.ui.ui.activity.AddAddressCheckoutActivity;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAddressCheckoutPresenter {

    /**
     * Activity that supplies the API client and the string resources, and that receives every UI
     * callback; all responses are delivered back to it.
     */
    private AddAddressCheckoutActivity mActivity;

    public AddAddressCheckoutPresenter(AddAddressCheckoutActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * code is the parent region's code, sent as the only request field; the reply arrives
     * asynchronously, so nothing is returned here.
     */
    public void getDistrict(String code) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        GlobalLog.logInfo("requesting with ", new Gson().toJson(json));
        mActivity.getSecondaryApi().getDistrict(json).enqueue(new Callback<DisctrictResponse>() {
            @Override
            public void onResponse(Call<DisctrictResponse> call, Response<DisctrictResponse> response) {
                if (response.isSuccessful()) {
                    mActivity.dismissProgress();
                    // A District with only its name set becomes the prompt row
                    // (R.string.text_pilih_kecamatan), so the districts from the server start at
                    // index 1 of the shown list.
                    District district = new District();
                    district.setDistrictName(mActivity.getString(R.string.text_pilih_kecamatan));
                    List<District> districtList = response.body().getListAddressDistricts();
                    districtList.add(0, district);
                    mActivity.showDistrictDialog(districtList);
                } else {
                    mActivity.dismissProgress();
                    mActivity.showBadConnection();
                }
            }

            @Override
            public void onFailure(Call<DisctrictResponse> call, Throwable t) {
                // A cancelled call skips both the dismissal and the error message, so cancelling
                // leaves the progress indicator in whatever state the canceller left it.
                if (!call.isCanceled()) {
                    mActivity.dismissProgress();
                    mActivity.showNetworkFailure();
                }
            }
        });
    }

    public void getSubDistrict(String code) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        GlobalLog.logInfo("requesting with ", new Gson().toJson(json));
        mActivity.getSecondaryApi().getSubDistrict(json).enqueue(new Callback<DisctrictResponse>() {
            @Override
            public void onResponse(Call<DisctrictResponse> call, Response<DisctrictResponse> response) {
                if (response.isSuccessful()) {
                    mActivity.dismissProgress();
                    // Same prompt-row pattern as the district list, using
                    // R.string.text_pilih_kelurahan.
                    SubDistrict subDistrict = new SubDistrict();
                    subDistrict.setSubDistrictName(mActivity.getString(R.string.text_pilih_kelurahan));
                    List<SubDistrict> subDistrictList = response.body().getListAddressSubDistricts();
                    subDistrictList.add(0, subDistrict);
                    mActivity.showSubDistrictDialog(subDistrictList);
                } else {
                    mActivity.dismissProgress();
                    mActivity.showBadConnection();
                }
            }

            @Override
            public void onFailure(Call<DisctrictResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    mActivity.dismissProgress();
                    mActivity.showNetworkFailure();
                }
            }
        });
    }

    public void getZipCode(String code) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        GlobalLog.logInfo("requesting with ", new Gson().toJson(json));
        mActivity.getSecondaryApi().getZipCode(json).enqueue(new Callback<DisctrictResponse>() {
            @Override
            public void onResponse(Call<DisctrictResponse> call, Response<DisctrictResponse> response) {
                if (response.isSuccessful()) {
                    mActivity.dismissProgress();
                    // The zip-code prompt row puts its label in the zipCode field, so the first
                    // list item holds text rather than a postal code.
                    ZipCode zipCode = new ZipCode();
                    zipCode.setZipCode(mActivity.getString(R.string.text_pilih_kode_pos));
                    List<ZipCode> zipCodeList = response.body().getListAddressZipCodes();
                    zipCodeList.add(0, zipCode);
                    mActivity.showZipCodeDialog(zipCodeList);
                } else {
                    mActivity.dismissProgress();
                    mActivity.showBadConnection();
                }
            }

            @Override
            public void onFailure(Call<DisctrictResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    mActivity.dismissProgress();
                    mActivity.showNetworkFailure();
                }
            }
        });
    }

}
