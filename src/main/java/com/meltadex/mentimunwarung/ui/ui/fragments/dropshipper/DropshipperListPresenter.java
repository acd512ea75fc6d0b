/*
 * Builds a dropshipper list request from the merchant and store ids in stored user data, sends it
 * asynchronously with the stored auth token and unique id through the fragment's API, and puts the
 * result on screen. The presenter has no views of its own: it reaches directly into the fragment's
 * public views, items list and adapter. fetchList first hides the list, empty and network-problem
 * views and shows the progress bar. The callback then picks a view from the HTTP code and the
 * response status, and hides the progress bar.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper;

import android.view.View;

import com.meltadex.mentimunwarung.data.api.request.DropshipperListReq;
import com.meltadex.mentimunwarung.data.api.response.DropshipperListResponse;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DropshipperListPresenter {

    /**
     * Views and items are read from this fragment only when fetchList or a callback runs, so the
     * fragment's views must already be bound before fetchList is called.
     */
    public DropshipperListFragment fragment;

    public DropshipperListPresenter (DropshipperListFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Both ids are read from the USER_DATA preference file on every call, so a change to the
     * stored user data shows up in the next request built.
     */
    public DropshipperListReq buildRequest(){
        DropshipperListReq req = new DropshipperListReq();

        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));

        return req;
    }

    /**
     * Clears the fragment's items before adding the new ones, so a repeated fetch replaces the
     * list instead of appending duplicates; the adapter is then notified and its loading flag
     * turned off.
     */
    public void updateList (List infoList) {
        fragment.items.clear();
        fragment.items.addAll(infoList);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);
    }

    /**
     * All three state views are hidden first, so a state left over from an earlier fetch never
     * stays visible next to the new result.
     */
    public void fetchList(DropshipperListReq req){
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));
        String auth_token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueID = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        // The unique id and token are passed in the order the API method declares them, after the
        // JSON content type string and before the request.
        Call<DropshipperListResponse> call = fragment.getApi().getDropshiperList("application/json", uniqueID, auth_token, req);
        // enqueue returns at once and the callbacks run later, by which time the fragment may have
        // been detached; the isAdded checks guard the views in that case.
        call.enqueue(new Callback<DropshipperListResponse>() {
            @Override
            public void onFailure(Call call, Throwable e) {
                // A transport failure shows a snackbar and the network-problem state.
                fragment.showSnackbar("Koneksi Gagal");
                if (fragment != null && fragment.isAdded()){
                    fragment.networkProblemState.setVisibility(View.VISIBLE);
                    fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Retrofit leaves the body null for non-2xx codes, which is why the 400 branch
                // reads errorBody instead of this value.
                DropshipperListResponse infoListResponse = (DropshipperListResponse) response.body();
                List<DropshipperListResponse> dropshipperListResponseList = new ArrayList<>();

                // A 200 shows the list only when the status is AUTH001 and the list is non-empty;
                // every other 200 outcome shows the "Data Tidak Ditemukan" empty state.
                if (response.code() == 200){
                    if (infoListResponse != null && infoListResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")){
                        if (!infoListResponse.getDropShipOpenListResponse().isEmpty()){
                            if (!((DropshipperListResponse)response.body()).getDropShipOpenListResponse().isEmpty()) {
                                updateList(infoListResponse.getDropShipOpenListResponse());
                                // The list view is made visible only after updateList has put the
                                // new items into the adapter.
                                if (fragment.mRvList != null) {
                                    fragment.mRvList.setVisibility(View.VISIBLE);
                                }
                            }
                            else {
                                if (fragment != null && fragment.isAdded()) {
                                    fragment.noDataState.setVisibility(View.VISIBLE);
                                    fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                }
                            }
                        }
                        else{
                            if (fragment != null && fragment.isAdded()){
                                fragment.noDataState.setVisibility(View.VISIBLE);
                                fragment.noDataMessage.setText("Data Tidak Ditemukan");
                            }
                        }
                    }
                    else {
                        if (fragment != null && fragment.isAdded()) {
                            fragment.noDataState.setVisibility(View.VISIBLE);
                            fragment.noDataMessage.setText("Data Tidak Ditemukan");
                        }
                    }
                }

                else if (response.code() == 400){
                    // For a 400 the details come in the error body, which is parsed with Gson into
                    // GenericResponse. Status AUTH002 shows the empty state; an IOException while
                    // reading it is only printed, and no state view is set.
                    try {
                        String errorGet = response.errorBody().string();
                        Gson gson  = new Gson();
                        GenericResponse resp = gson.fromJson(errorGet, GenericResponse.class);
                        if (resp != null && resp.getAbstractResponse().getResponseStatus().equals("AUTH002")){
                            if (fragment != null && fragment.isAdded()){
                                fragment.noDataState.setVisibility(View.VISIBLE);
                                fragment.noDataMessage.setText("Data Tidak Ditemukan");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                else {
                    // The token is rejected on 403, so no state view is set here; the user is sent
                    // to logout instead.
                    if (response.code() == 403){
                        // Token rejected: notify the user and log out
                        BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
                        if (baseActivity != null) {
                            baseActivity.showToast(baseActivity.getString(R.string.message_invalid_token));
                            baseActivity.logout();
                        }
                    }
                    else {
                        // Any other code, for example 500, is shown the same way as a transport
                        // failure.
                        if (fragment != null && fragment.isAdded()){
                            fragment.networkProblemState.setVisibility(View.VISIBLE);
                            fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                            fragment.progressBar.setVisibility(View.GONE);
                        }
                    }
                }
                // This runs after every branch, so the progress bar is hidden whatever code came
                // back, including the 403 and 400 paths that set no state view.
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }
}
