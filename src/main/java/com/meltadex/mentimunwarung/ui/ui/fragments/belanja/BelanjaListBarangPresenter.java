/*
 * Drives the purchase-item list screen of BelanjaListBarangFragment by reading and writing the
 * fragment's public fields (items, adapter, currentPage, views) directly, so those must exist
 * before any method here runs. Both loadPurchaseList and searchPurchaseList clear the list, empty
 * and error views, show the progress bar, call the API with the auth token and the value stored
 * under UNIQUE_ID, then turn the response into the list, the no-data state or the network-problem
 * state, and finally hide the progress bar. submitNewItem posts a new item and, on success, starts
 * loadPurchaseList with a request built from fragment.pendingSearch. Callbacks arrive on a later
 * main-thread turn, so most view writes first check fragment.isAdded().
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.util.Log;
import android.view.View;

import com.meltadex.mentimunwarung.data.api.request.PurchaseListReq;
import com.meltadex.mentimunwarung.data.api.request.TambahBarangReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.PurchaseListResponse;
import com.meltadex.mentimunwarung.data.api.response.TambahBarangResponse;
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

/**
 * Keeps one fragment reference for its whole life; each callback below reads fields through it at
 * the moment the response arrives, not when the call was made.
 */
public class BelanjaListBarangPresenter {
    public BelanjaListBarangFragment fragment;

    public BelanjaListBarangPresenter(BelanjaListBarangFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Sets only the SKU, taken from fragment.pendingSearch at the time of the call; submitNewItem
     * uses this to reload after a successful add.
     */
    public PurchaseListReq buildSkuRequest(){
        PurchaseListReq request = new PurchaseListReq();
        request.setSku(fragment.pendingSearch);
        return request;
    }
    /**
     * Sets only the variant name; the result is meant for submitNewItem.
     */
    public TambahBarangReq buildVariantRequest(String variantName){
        TambahBarangReq request = new TambahBarangReq();
        request.setVariantName(variantName);
        return request;
    }
    /**
     * Keyword counterpart of buildSkuRequest: sets only the keyword, read from fragment.searchText
     * when called.
     */
    public PurchaseListReq buildKeywordRequest(){
        PurchaseListReq request = new PurchaseListReq();
        request.setKeyword(fragment.searchText);
        return request;
    }

    /**
     * Replaces the list instead of appending, so the list holds exactly the given items
     * afterwards. currentPage goes up by one on every replace, so it counts completed loads, not
     * items.
     */
    public void replaceItems(List items){
        fragment.items.clear();
        fragment.items.addAll(items);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);
        fragment.currentPage++;
    }
    /**
     * Success needs both HTTP 200 and response status AUTH001; a null body, any other status or
     * any other HTTP code shows the connection_error string instead.
     */
    public void submitNewItem(TambahBarangReq requestItem) {
        fragment.showMessage(fragment.LOADING);
        // Token and unique ID are read from preferences on every call, so values saved after a new
        // login apply without recreating the presenter.
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String sku = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        fragment.getApi().addItem("application/json",sku,token,requestItem).enqueue(new Callback<TambahBarangResponse>() {
            @Override
            public void onResponse(Call<TambahBarangResponse> call, Response<TambahBarangResponse> response) {
                // Returning here when the fragment is detached also skips hideProgress at the end
                // of this method.
                if (!fragment.isAdded()) {
                    return;
                }
                TambahBarangResponse resp = response.body();
                if(response.code() == 200){
                    // A 200 with a null body falls to the else branch and is reported like a
                    // connection error.
                    if(resp != null && resp.getAbstractResponse().getResponseStatus().equals("AUTH001")){
                        String msg = fragment.getString(R.string.message_add_item);
                        fragment.showMessage(msg);
                        // The reload is only enqueued here. hideProgress below runs before its
                        // result arrives.
                        BelanjaListBarangPresenter.this.loadPurchaseList(buildSkuRequest());
                    }else {
                        String msg = fragment.getString(R.string.connection_error);
                        fragment.showMessage(msg);
                    }
                }else{
                    String msg = fragment.getString(R.string.connection_error);
                    fragment.showMessage(msg);
                }
                // Runs after every attached response, success or not, so the loading message
                // started at the top is always closed on this path.
                fragment.hideProgress();

            }

            @Override
            public void onFailure(Call<TambahBarangResponse> call, Throwable t) {
                // Unlike onResponse, the progress is hidden even when the fragment is detached;
                // only the message needs the isAdded check because getString needs an attached
                // fragment.
                fragment.hideProgress();
                if (fragment.isAdded()) {
                    String msg = fragment.getString(R.string.connection_error);
                    fragment.showMessage(msg);
                }
            }
        });
    }

    /**
     * Same view handling as loadPurchaseList but against getSearchListPurchase; a 403 here has no
     * branch of its own and ends in the generic connection_error state.
     */
    public void searchPurchaseList(PurchaseListReq request) {
        // All three outcome views are hidden first so that whichever branch runs afterwards is the
        // only one visible.
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String sku = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().getSearchListPurchase("application/json", sku, token, request)
                .enqueue(new Callback<PurchaseListResponse>() {
                    @Override
                    public void onResponse(Call<PurchaseListResponse> call, Response<PurchaseListResponse> response) {
                        PurchaseListResponse body = response.body();

                        // Example: 200 with AUTH001 and three items gives replaceItems with those
                        // three, currentPage up by one and the list shown; 200 with AUTH001 and an
                        // empty list shows the no-data state with the fixed text; 200 with another
                        // status or a null body shows the no_data string.
                        if (response.code() == 200) {
                            if (body != null && body.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                                if (!body.getPurchaseListMsgResp().isEmpty()) {
                                    if (!response.body().getPurchaseListMsgResp().isEmpty()) {
                                        // replaceItems touches the adapter without an isAdded
                                        // check, so it runs even if the fragment has left.
                                        replaceItems(body.getPurchaseListMsgResp());
                                        if (fragment.mRvList != null) {
                                            fragment.mRvList.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (fragment != null && fragment.isAdded()) {
                                            fragment.noDataState.setVisibility(View.VISIBLE);
                                            fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                        }
                                    }
                                } else {
                                    if (fragment != null && fragment.isAdded()) {
                                        fragment.noDataState.setVisibility(View.VISIBLE);
                                        fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                    }
                                }
                            } else {
                                Log.d("BelanjaListPresenter", "===========masuk sini=========");
                                if (fragment != null && fragment.isAdded()) {
                                    Log.d("BelanjaListPresenter", "===========masuk sini=========");
                                    String msg = fragment.getString(R.string.no_data);
                                    fragment.noDataState.setVisibility(View.VISIBLE);
                                    fragment.noDataMessage.setText(msg);
                                }
                            }
                        } else if (response.code() == 400) {
                            try {
                                // Reading the error body can throw IOException, which is only
                                // printed, leaving the views as they were.
                                String message = response.errorBody().string();
                                Gson gson = new Gson();
                                GenericResponse respError = gson.fromJson(message, GenericResponse.class);
                                if (respError != null && respError.getAbstractResponse() != null) {
                                    if (respError.getAbstractResponse().getResponseStatus().equals("AUTH002")) {
                                        if (fragment != null && fragment.isAdded()) {
                                            fragment.networkProblemState.setVisibility(View.VISIBLE);
                                            fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (fragment != null && fragment.isAdded()) {
                                if (fragment != null && fragment.isAdded()) {
                                    fragment.networkProblemState.setVisibility(View.VISIBLE);
                                    fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                                    fragment.progressBar.setVisibility(View.GONE);
                                }
                            }
                        }

                        // Reached on every response code, so the progress bar is hidden even on
                        // 400.
                        if (fragment.progressBar != null) {
                            fragment.progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<PurchaseListResponse> call, Throwable t) {
                        // On a transport failure none of the outcome views is made visible; the
                        // only feedback is the fixed message passed to showMessage.
                        if (fragment.progressBar != null) {
                            fragment.progressBar.setVisibility(View.GONE);
                        }
                        fragment.showMessage("Koneksi Error");
                    }
                });
    }


    /**
     * Loads the list from getPuchaseList with the same outcome handling as searchPurchaseList,
     * plus a separate branch for HTTP 403.
     */
    public void loadPurchaseList(PurchaseListReq request) {
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String sku = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        fragment.getApi().getPuchaseList("application/json"
                ,sku,token,request).enqueue(new Callback<PurchaseListResponse>() {
            @Override
            public void onResponse(Call<PurchaseListResponse> call, Response<PurchaseListResponse> response) {
                PurchaseListResponse body = response.body();
                List items = new ArrayList<>();
                if (response.code() == 200) {
                    if(body != null && body.getAbstractResponse().getResponseStatus().equals("AUTH001")){
                        if(!body.getPurchaseListMsgResp().isEmpty()){
                            if(!response.body().getPurchaseListMsgResp().isEmpty()) {
                                // Replaces rather than appends, so a reload after submitNewItem
                                // shows the server's full list and never duplicates earlier rows.
                                replaceItems(body.getPurchaseListMsgResp());
                                if (fragment.mRvList != null) {
                                    fragment.mRvList.setVisibility(View.VISIBLE);
                                }
                            }else{
                                if (fragment != null && fragment.isAdded()) {
                                    fragment.noDataState.setVisibility(View.VISIBLE);
                                    fragment.noDataMessage.setText("Data Tidak Ditemukan");
                                }
                            }

                        }else {
                            if (fragment != null && fragment.isAdded()) {
                                fragment.noDataState.setVisibility(View.VISIBLE);
                                fragment.noDataMessage.setText("Data Tidak Ditemukan");
                            }
                        }
                    }else{
                        Log.d("BelanjaListPresenter","===========masuk sini=========");
                        if (fragment != null && fragment.isAdded()) {
                            Log.d("BelanjaListPresenter","===========masuk sini=========");
                            String msg = fragment.getString(R.string.no_data);
                            fragment.noDataState.setVisibility(View.VISIBLE);
                            fragment.noDataMessage.setText(msg);
                        }
                    }
                } else if (response.code() == 400) {
                    try {
                        String message = response.errorBody().string();
                        Gson gson = new Gson();
                        GenericResponse respError = gson.fromJson(message, GenericResponse.class);
                        if (respError != null && respError.getAbstractResponse() != null) {
                            if (respError.getAbstractResponse().getResponseStatus().equals("AUTH002")) {
                                if (fragment != null && fragment.isAdded()) {
                                    fragment.networkProblemState.setVisibility(View.VISIBLE);
                                    fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if(response.code() == 403){
                    // invalid token: show message and end the session
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    if (activity != null) {
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    }

                } else {
                    if (fragment != null && fragment.isAdded()) {
                        fragment.networkProblemState.setVisibility(View.VISIBLE);
                        fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                        fragment.progressBar.setVisibility(View.GONE);
                    }
                }
                // Shared by every response code, including 403, so the progress bar does not stay
                // up when the session ends.
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<PurchaseListResponse> call, Throwable t) {
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                }
                fragment.showMessage("Koneksi Error");
            }
        });
    }
}
