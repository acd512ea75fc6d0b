/*
 * Loads the store's sellable stock list from the backend and switches the fragment's list, empty,
 * error and progress views to match the result. buildSellingListRequest reads the store id from
 * the user-data preferences and the search text from the fragment. loadSellingList hides every
 * content view, shows progress and sends either the search call or the plain list call. Its
 * callback then fills the fragment's cartItems through updateList. The presenter writes directly
 * into the fragment's bound views, so loadSellingList is only usable while those fields are set.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.util.Log;
import android.view.View;

import com.meltadex.mentimunwarung.data.api.MomNPopApi;
import com.meltadex.mentimunwarung.data.api.request.SellingListReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.SellingListResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JualanPresenter {

    public static final String TAG = "JualanPresenter";

    public JualanFragment fragment;

    public JualanPresenter (JualanFragment fragment){
        this.fragment = fragment;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * The keyword argument only decides whether a keyword is set at all. The value itself is read
     * from etSearch, so any non-null argument searches with whatever the field currently holds,
     * and null leaves the keyword untouched.
     */
    public SellingListReq buildSellingListRequest(String keyword){
        SellingListReq req = new SellingListReq();
        req.setSku("");
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));

        if (keyword != null){
            req.setKeyword(fragment.etSearch.getText().toString());
        }
        return req;
    }


    /**
     * Replaces the contents of fragment.cartItems in place, then notifies the adapter and clears
     * its loading flag; quantity goes up by one on every successful load. The raw List means no
     * element type is checked here.
     */
    public void updateList(List result) {
        fragment. cartItems.clear();
        fragment.cartItems.addAll(result);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);
        fragment.quantity++;
    }

    public void loadSellingList(SellingListReq req) {
        // Every result view and both the add-stock and continue controls are hidden first, so each
        // callback branch only turns on the one state it wants.
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));
        fragment.btnTambahStok.setVisibility(View.GONE);
        fragment.wpLanjut.setVisibility(View.GONE);

        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.AUTH_TOKEN);
        String uniId = PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.UNIQUE_ID);


        MomNPopApi api = fragment.getApi();
        Call<SellingListResponse> call;
        // A non-null keyword selects the search endpoint; the same test is captured in isSearch so
        // the callback can pick the empty-result text.
        if (req.getKeyword() != null){
            call = api.getSearchListSaleItem("application/json",uniId,token,req);
        }else{
            call = api.getSaleList("application/json",uniId, token,req);
        }


        final boolean isSearch = req.getKeyword() != null;
        call.enqueue(new Callback<SellingListResponse>() {
            @Override
            public void onResponse(Call call, retrofit2.Response response) {
                // Retrofit returns a null body for non-2xx responses, so resp is only read inside
                // the 200 branch.
                SellingListResponse resp = (SellingListResponse) response.body();
                new ArrayList<>();

                // A 200 response with AUTH001 and a non-empty list shows the list and the continue
                // wrapper. An empty plain list shows "Stok Gudang Anda Kosong" and an empty search
                // result shows "Data Tidak Ditemukan", both with the add-stock button.
                // Any other status shows the no_data text.
                if(response.code() == 200){
                    if(resp != null
                            && resp.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        if (!resp.getSellingListMsgResp().isEmpty() || isSearch){
                            // Re-reads the same list from the body. An empty list only reaches
                            // this check when isSearch is true, so a search with no match falls to
                            // the else branch and shows the not-found text.
                            if (!((SellingListResponse) response.body()).getSellingListMsgResp().isEmpty()){
                                if (fragment != null && fragment.isAdded()){
                                    updateList(resp.getSellingListMsgResp());
                                    fragment.mRvList.setVisibility(View.VISIBLE);
                                    fragment.wpLanjut.setVisibility(View.VISIBLE);
                                }
                            }else{
                                if (fragment != null && fragment.isAdded()){
                                    fragment.noDataState.setVisibility(View.VISIBLE);
                                    fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                    fragment.btnTambahStok.setVisibility(View.VISIBLE);
                                }
                            }
                        }else{
                            if (fragment != null && fragment.isAdded()){
                                fragment.noDataState.setVisibility(View.VISIBLE);
                                fragment.noDataMessage.setText("Stok Gudang Anda Kosong");
                                fragment.btnTambahStok.setVisibility(View.VISIBLE);
                            }
                        }
                    }else{
                        if (fragment != null && fragment.isAdded()){
                            Log.d(TAG,"===========masuk sini=========");
                            String errorMessage = fragment.getString(R.string.no_data);
                            fragment.noDataState.setVisibility(View.VISIBLE);
                            fragment.noDataMessage.setText(errorMessage);
                        }

                    }
                }else if(response.code() == 400){
                    try {
                        String json = response.errorBody().string();
                        Gson gson = new Gson();
                        GenericResponse errorResponse = gson.fromJson(json, GenericResponse.class);

                        if(errorResponse != null
                                && errorResponse.getAbstractResponse().getResponseStatus().equals("AUTH002")) {
                            if (fragment != null && fragment.isAdded()){
                                fragment.networkProblemState.setVisibility(View.VISIBLE);
                                fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                            }
                        }


                    } catch (IOException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }else if (response.code() == 403) {
                    // On 403 the activity shows the invalid-token toast and logs out. getActivity
                    // returns null once the fragment is detached, which the null check covers.
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    if (activity != null){
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    }
                }else{
                    if (fragment != null && fragment.isAdded()){
                        fragment.networkProblemState.setVisibility(View.VISIBLE);
                        fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                        fragment.progressBar.setVisibility(View.GONE);
                    }
                }

                // Runs after every branch, so progress is hidden whatever the status code. The
                // progressBar null check covers bindings that unbind cleared before the response
                // arrived.
                if (fragment != null && fragment.isAdded() && fragment.progressBar != null){
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A failure with no response at all shows the same connection-error state as an
                // unexpected status code.
                if (fragment != null && fragment.isAdded()){
                    fragment.networkProblemState.setVisibility(View.VISIBLE);
                    fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                    fragment.progressBar.setVisibility(View.GONE);
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }
        });

    }

}
