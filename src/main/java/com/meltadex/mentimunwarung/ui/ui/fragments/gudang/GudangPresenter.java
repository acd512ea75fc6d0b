/*
 * Fetches the warehouse item list for a store and drives GudangFragment's views around the
 * request. loadList hides the list, empty-state and error views and shows progress, then sends the
 * request asynchronously. Its callback sorts the outcome by HTTP code and response status into
 * showing items, an empty-state message, a forced logout or a network-error view, and hides
 * progress at the end of onResponse. buildRequest gives the default store-wide request, and
 * showItems copies results into the fragment's shared item list.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.gudang;

import android.util.Log;
import android.view.View;

import com.meltadex.mentimunwarung.data.api.request.GudangListReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.GudangListResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GudangPresenter {

    public static final String TAG = "GudangPresenter";
    public GudangFragment fragment;

    public static String getTag() {
        return TAG;
    }

    public GudangPresenter(GudangFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Takes the store id from stored preferences and sets an empty sku. No order type or maximum
     * value is set; the sort dialog adds those.
     */
    public GudangListReq buildRequest(){
        GudangListReq req = new GudangListReq();
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        req.setSku("");
        return req;
    }

    /**
     * Changes the fragment's list in place rather than replacing it, because the adapter holds
     * that same reference. notifyDataSetChanged then redraws every row.
     */
    public void showItems(List items) {
        fragment.items.clear();
        fragment.items.addAll(items);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);
    }

    public void loadList(final GudangListReq req) {
        // Every state view is hidden first, so at most the one chosen by the callback ends up
        // visible.
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        fragment.getApi()
                .getListGudang("application/json", uniqueId, token, req)
                .enqueue(new Callback<GudangListResponse>() {
                    @Override
                    public void onResponse(Call<GudangListResponse> call, Response<GudangListResponse> response) {
                        // Retrofit returns a null body for non-2xx codes, which is why the 400
                        // branch reads errorBody instead.
                        GudangListResponse baseResponse = response.body();
                        if(response.code() == 200){
                            // Only status "AUTH001" counts as success. A null body or any other
                            // status shows the no_data message.
                            if(baseResponse != null && baseResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                                // A non-empty item list fills and shows the RecyclerView; an empty
                                // one shows the empty state with a fixed message.
                                if(!baseResponse.getWarehouseItemListResponse().isEmpty()){
                                    if (!response.body().getWarehouseItemListResponse().isEmpty()) {
                                        showItems(baseResponse.getWarehouseItemListResponse());
                                        // This null check covers the case where unbind has cleared
                                        // the bound views before the reply arrived.
                                        if (fragment.mRvList != null) {
                                            fragment.mRvList.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (fragment != null && fragment.isAdded()) {
                                            String message = "Data Tidak Ditemukan";
                                            fragment.noDataState.setVisibility(View.VISIBLE);
                                            fragment.noDataMessage.setText(message);
                                        }
                                    }
                                } else {
                                    if (fragment != null && fragment.isAdded()) {
                                        String message = "Data Tidak Ditemukan";
                                        fragment.noDataState.setVisibility(View.VISIBLE);
                                        fragment.noDataMessage.setText(message);
                                    }
                                }
                            } else {
                                if (fragment != null && fragment.isAdded()) {
                                    Log.d(getTag(), "===========masuk sini=========");
                                    String message = fragment.getString(R.string.no_data);
                                    fragment.noDataState.setVisibility(View.VISIBLE);
                                    fragment.noDataMessage.setText(message);
                                }
                            }
                        } else if(response.code() == 400){
                            String jsonString;
                            try {
                                jsonString = response.errorBody().string();
                                Gson gson = new Gson();
                                GenericResponse resp = gson.fromJson(jsonString,GenericResponse.class);
                                if(resp != null){
                                    if(resp.getAbstractResponse().getResponseStatus().equals("AUTH002")){
                                        if (fragment != null && fragment.isAdded()) {
                                            fragment.noDataState.setVisibility(View.VISIBLE);
                                            fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if(response.code() == 403){
                            BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
                            if (baseActivity != null) {
                                baseActivity.showToast(baseActivity.getString(R.string.message_invalid_token));
                                baseActivity.logout();
                            }
                        } else {
                            if (fragment != null && fragment.isAdded()) {
                                fragment.networkProblemState.setVisibility(View.VISIBLE);
                                fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                                fragment.progressBar.setVisibility(View.GONE);
                            }
                        }

                        // Runs after every branch above, so progress is hidden even when no state
                        // view was shown.
                        if (fragment.progressBar != null) {
                            fragment.progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<GudangListResponse> call, Throwable t) {
                        // A call that gets no response at all shows the same network-problem view
                        // as an unexpected HTTP code.
                        if (fragment != null && fragment.isAdded()) {
                            fragment.networkProblemState.setVisibility(View.VISIBLE);
                            fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                            fragment.progressBar.setVisibility(View.GONE);
                            fragment.progressBar.setVisibility(View.GONE);
                        }
                    }
                });
    }


}
