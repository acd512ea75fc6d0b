/*
 * Sends three kinds of request through the fragment's API object and routes each asynchronous
 * Retrofit result back into the fragment's UI methods: adding an item, searching purchases and
 * loading the purchase list. Every request reads the auth token and the unique id from the
 * USER_DATA preference file and passes them as headers. A result counts as success only when the
 * HTTP code is 200 and the body's response status equals "AUTH001". Other outcomes become a
 * snackbar, the network-error state, the empty state, or, for a list load answered with 403, a
 * toast followed by logout through the host activity. The presenter keeps one fragment reference
 * for its whole life, and most callbacks check isAdded before they touch the UI.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BelanjaListBarang2Presenter {
    public BelanjaListBarang2Fragment fragment;
    public BelanjaListBarang2Presenter(BelanjaListBarang2Fragment fragment){
        this.fragment = fragment;
    }
    public void addItem(TambahBarangReq tambahBarangReq){
        // The loading message goes up before the request is sent, and hideProgress at the end of
        // onResponse or in onFailure takes it down.
        fragment.showMessage(fragment.LOADING);

        // Both values are read on every call instead of being cached, so the headers use whatever
        // is stored when the request is made.
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String taskId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        // The argument order is content type, unique id, token, then the request body, and
        // getSearchListPurchase and getPuchaseList below take the same order.
        Call<TambahBarangResponse> call = fragment.getApi().addItem("application/json", taskId, token, tambahBarangReq);
        call.enqueue(new Callback<TambahBarangResponse>() {
            @Override
            public void onResponse(Call<TambahBarangResponse> call, Response<TambahBarangResponse> response) {
                // The callback can run after the fragment has been detached, and getString on a
                // detached fragment throws. This early return also skips hideProgress.
                if (!fragment.isAdded()) {
                    return;
                }
                TambahBarangResponse result = response.body();
                if (response.code() == 200) {
                    // A 200 with a null body, or with any status other than "AUTH001", gets the
                    // same connection-error snackbar as a non-200 code.
                    if(result != null && result.getAbstractResponse().getResponseStatus().equals("AUTH001")){
                        fragment.showSnackbar(fragment.getString(R.string.message_add_item));
                        // After a successful add, the search is reset and the purchase list is
                        // requested again, so the shown list is refreshed.
                        fragment.resetSearch();
                        fragment.loadPurchases(false);
                    }else{
                        String errorString = fragment.getString(R.string.connection_error);
                        fragment.showSnackbar(errorString);
                    }
                } else {
                    String errorString = fragment.getString(R.string.connection_error);
                    fragment.showSnackbar(errorString);
                }
                fragment.hideProgress();
            }

            @Override
            public void onFailure(Call<TambahBarangResponse> call, Throwable t) {
                // hideProgress runs whether or not the fragment is attached, but the snackbar
                // needs getString, so it is shown only when the fragment is added.
                fragment.hideProgress();
                if (fragment.isAdded()) {
                    String errorString = fragment.getString(R.string.connection_error);
                    fragment.showSnackbar(errorString);
                }
            }
        });
    }

    /**
     * Unlike addItem, no loading message is shown before this request.
     */
    public void searchPurchase(PurchaseListReq purchaseListReq) {
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String taskId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        Call<PurchaseListResponse> call = fragment.getApi().getSearchListPurchase("application/json", taskId, token, purchaseListReq);
        call.enqueue(new Callback<PurchaseListResponse>() {
            @Override
            public void onResponse(Call<PurchaseListResponse> call, Response<PurchaseListResponse> response) {
                PurchaseListResponse result = response.body();
                if (response.code() == 200) {
                    if (result != null && result.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        // The second argument is true here, while loadPurchaseList passes false
                        // for the same response type.
                        fragment.onPurchaseListLoaded(response.body(), true);

                    } else {
                        if (fragment != null && fragment.isAdded())
                            fragment.showNetworkError();
                    }
                } else if (response.code() == 400) {
                    // On 400 the error body is parsed as GenericResponse JSON; status AUTH002 shows
                    // the same state as a 200 without AUTH001. An IOException while reading it is
                    // only logged, and the current view state is left as it is.
                    try {
                        // string() consumes the error body, so it can be read only once for this
                        // response.
                        String err = response.errorBody().string();
                        GenericResponse resp = new Gson().fromJson(err, GenericResponse.class);
                        // Any other status in the 400 body leaves the view unchanged.
                        if (resp != null && resp.getAbstractResponse().getResponseStatus().equals("AUTH002")) {
                            if (fragment != null && fragment.isAdded())
                                fragment.showNetworkError();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Every code other than 200 and 400, 403 included, ends in the empty state.
                    // This differs from loadPurchaseList, which treats 403 as a rejected token.
                    if (fragment != null && fragment.isAdded())
                        fragment.showEmptyState();
                }
            }

            @Override
            public void onFailure(Call<PurchaseListResponse> call, Throwable t) {
                // Unlike the response path, there is no isAdded check before refreshEmptyState.
                fragment.refreshEmptyState();
            }
        });
    }

    /**
     * Works like searchPurchase, but it calls getPuchaseList, passes false to onPurchaseListLoaded
     * and handles 403 on its own.
     */
    public void loadPurchaseList(PurchaseListReq purchaseListReq){
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String taskId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        Call<PurchaseListResponse> call = fragment.getApi().getPuchaseList("application/json", taskId, token, purchaseListReq);
        call.enqueue(new Callback<PurchaseListResponse>() {
            @Override
            public void onResponse(Call<PurchaseListResponse> call, Response<PurchaseListResponse> response) {
                PurchaseListResponse result = response.body();
                new ArrayList<>();
                if (response.code() == 200 ) {
                    if(result != null && result.getAbstractResponse().getResponseStatus().equals("AUTH001")){
                        fragment.onPurchaseListLoaded(response.body(), false);

                    }else{
                        if(fragment != null && fragment.isAdded())
                            fragment.showNetworkError();
                    }
                }else if(response.code() == 403){
                    // getActivity returns null once the fragment is detached, so the toast and the
                    // logout happen only while a host activity exists. The cast requires that host
                    // to be a BaseActivity.
                    BaseActivity bsmain = (BaseActivity) fragment.getActivity();
                    if (bsmain != null) {
                        bsmain.showToast(bsmain.getString(R.string.message_invalid_token));
                        bsmain.logout();
                    }
                }else {
                    if(fragment != null && fragment.isAdded())
                        fragment.showEmptyState();
                }
            }
            @Override
            public void onFailure(Call<PurchaseListResponse> call, Throwable t) {
                fragment.refreshEmptyState();
            }
        });

    }
}
