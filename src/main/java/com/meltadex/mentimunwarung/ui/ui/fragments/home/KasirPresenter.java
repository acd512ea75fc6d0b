/*
 * Loads the sale list for KasirFragment from the remote API and maps each outcome onto that
 * fragment's views and messages. loadSellingList picks the search or full-list endpoint and sends
 * the token and device id read from the USER_DATA preferences. It enqueues the call through
 * Retrofit, so the reply is handled later in the callback. Success hands the response to
 * onSellingListLoaded; failures lead to messages, hideLoading, or a logout of the HomeActivity
 * host on 403 and 406.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.home;

import android.util.Log;
import android.view.View;

import com.meltadex.mentimunwarung.data.api.MomNPopApi;
import com.meltadex.mentimunwarung.data.api.beans.SellingListMsgResp;
import com.meltadex.mentimunwarung.data.api.request.SellingListReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.SellingListResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KasirPresenter {

    public static final String TAG = "KasirPresenter";

    /**
     * Kept for the presenter's lifetime and reached from the asynchronous callback, which checks
     * isAdded before most UI calls.
     */
    public KasirFragment fragment;

    public KasirPresenter(KasirFragment fragment) {
        this.fragment = fragment;
    }

    public static String getTag() {
        return TAG;
    }

    public void loadSellingList(SellingListReq req) {
        // Hides the add-stock button up front; nothing in this class shows it again.
        fragment.jualan_btn_tambah_stok.setVisibility(View.GONE);
        String myToken= PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.AUTH_TOKEN);
        String DeviceId= PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.UNIQUE_ID);


        MomNPopApi api = fragment.getApi();

        Call<SellingListResponse> call;

        // A null keyword lists every sale item; any non-null keyword, even an empty one, goes to
        // the search endpoint.
        if(req.getKeyword() != null){
            call = api.getSearchListSaleItem("application/json", DeviceId,myToken, req);
        }else{
            call = api.getSaleList("application/json", DeviceId,myToken,req);
        }

        call.enqueue(new Callback<SellingListResponse>() {
            @Override
            public void onResponse(Call call, Response response) {
                SellingListResponse sellingResponse = (SellingListResponse) response.body();
                List<SellingListMsgResp> merchList;

                merchList = new ArrayList<>();

                // Example: a 200 reply with status AUTH001 and three items reaches
                // onSellingListLoaded; the same status with zero items shows the empty-stock
                // error; a null body or another status only hides the loading indicator.
                if(response.code()==200){

                    // The null test must come first so getAbstractResponse is never called on an
                    // empty 200 body.
                    if(sellingResponse != null && sellingResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")){

                        if (sellingResponse.getSellingListMsgResp().isEmpty()==false) {

                            if(((SellingListResponse) response.body()).getSellingListMsgResp().isEmpty() == false){
                                fragment.onSellingListLoaded(sellingResponse);

                            }else {
                                if(fragment != null && fragment.isAdded()){
                                    fragment.showServerError("Data Tidak Ditemukan");
                                }
                            }


                        }else {

                            if(fragment != null && fragment.isAdded()){
                                fragment.showErrorMessage("Stok Gudang Anda Kosong");
                            }

                        }

                    }else if(fragment != null && fragment.isAdded()){

                        Log.d(getTag(),"===========masuk sini=========");
                        fragment.getString(R.string.no_data);
                        fragment.hideLoading();
                    }

                }else if(response.code()==400){
                    // A 400 reply keeps its details in the error body; only status AUTH002 hides
                    // loading and shows the connection error, while other statuses, read failures
                    // and malformed JSON are only printed and loading stays as it was.
                    String errorBody = "";
                    try {
                        errorBody = response.errorBody().string();
                        Gson gson = new Gson();
                        GenericResponse resp = gson.fromJson(errorBody, GenericResponse.class);

                        if (resp!=null && resp.getAbstractResponse().getResponseStatus().equals("AUTH002")) {

                            if(fragment != null && fragment.isAdded()){
                                fragment.hideLoading();
                                fragment.showConnectionError();
                            }

                        }
                    } catch (IOException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                }else if(response.code()==403){
                    // 403 ends the session with the invalid-token toast and then logout; the host
                    // must be a HomeActivity for the cast to succeed.
                    if(fragment != null && fragment.isAdded()){
                        HomeActivity activity = (HomeActivity)fragment.getActivity();
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    }
                }else if(response.code()==406){
                    // 406 gets exactly the same handling as 403.
                    if(fragment != null && fragment.isAdded()){
                        HomeActivity activity = (HomeActivity)fragment.getActivity();
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    }
                }else{
                    // Any other code, such as 500, shows the connection error; unlike the AUTH002
                    // case it does not call hideLoading.
                    if(fragment != null && fragment.isAdded()){
                        fragment.showConnectionError();
                    }

                }

            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                // Failures without an HTTP reply, such as no network or a timeout, show the
                // network error instead of the connection error.
                if(fragment != null && fragment.isAdded()){
                    fragment.showNetworkError();
                }

            }
        });
    }
}
