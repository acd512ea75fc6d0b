/*
 * Fetches a merchant's debtor list and sale list from the remote API for KasirOfflineFragment, and
 * turns each HTTP outcome into a call on that fragment. Both requests read the auth token and
 * device id from the USER_DATA preferences file. They send these with a JSON content type through
 * the MomNPopApi taken from the fragment, and run asynchronously through Retrofit's enqueue, so
 * results only arrive later in the callbacks. A non-empty debtor list is stored through the
 * fragment's realmHelper. Sale items go to onOnlineListLoaded, or to an empty, error or logout
 * path chosen by status code and the body's response status.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.home;

import android.util.Log;
import android.view.View;

import com.meltadex.mentimunwarung.data.api.MomNPopApi;
import com.meltadex.mentimunwarung.data.api.beans.SellingListMsgResp;
import com.meltadex.mentimunwarung.data.api.request.DebtorListReq;
import com.meltadex.mentimunwarung.data.api.request.SellingListReq;
import com.meltadex.mentimunwarung.data.api.response.DebtorListResponse;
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

public class KasirOfflinePresenter {

    /**
     * Built from KasirPresenter's simple name, so log lines from this class carry the same tag as
     * KasirPresenter; getTag hands it to the Log.d call in the callback.
     */
    public static final String TAG = KasirPresenter.class.getSimpleName();

    /**
     * Held for the presenter's lifetime and used from asynchronous callbacks; it supplies the API,
     * the realm helper and every UI reaction.
     */
    public KasirOfflineFragment fragment;

    public KasirOfflinePresenter(KasirOfflineFragment fragment) {
        this.fragment = fragment;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Fills merchant and store ids from the USER_DATA preferences; the result has the request type
     * that loadDebtorList takes.
     */
    public DebtorListReq createDebtorListReq() {
        DebtorListReq req=new DebtorListReq();
        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA,  PrefKey.MERCHANT_ID));
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA,  PrefKey.STORE_ID));
        return req;
    }

    public void loadDebtorList(DebtorListReq req){
        String myToken= PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.AUTH_TOKEN);
        String DeviceId= PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.UNIQUE_ID);

        // enqueue returns at once; the callbacks below run only after the request completes or
        // fails.
        fragment.getApi()
                .getDebtorList("application/json", DeviceId,myToken, req)
                .enqueue(new Callback<DebtorListResponse>() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        DebtorListResponse debtorResponse = (DebtorListResponse) response.body();

                        // Only HTTP 200 counts as success; every other code shows CONNECTION_ERROR
                        // without reading the error body.
                        if(response.code()==200){

                            // An empty debtor list calls nothing, so local storage is not touched
                            // by this reply.
                            if(!debtorResponse.getDebtorListResponse().isEmpty()){
                                fragment.realmHelper.saveDebtors((DebtorListResponse) response.body());
                            }

                        }else{
                            fragment.showSnackbar(fragment.CONNECTION_ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable throwable) {
                        // Transport and conversion failures show the same snackbar as a non-200
                        // reply.
                        fragment.showSnackbar(fragment.CONNECTION_ERROR);
                    }
                });
    }

    public void loadSellingList(SellingListReq req) {
        // Hides the add-stock button before the request starts; no branch below shows it again.
        fragment.jualan_btn_tambah_stok.setVisibility(View.GONE);
        String myToken= PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.AUTH_TOKEN);
        String DeviceId= PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.UNIQUE_ID);


        MomNPopApi api = fragment.getApi();

        Call<SellingListResponse> call;

        // A non-null keyword selects the search endpoint and a null one lists all sale items; an
        // empty string still counts as a keyword and goes to search.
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

                // With HTTP 200 the body's status decides: AUTH001 with, say, four items reaches
                // onOnlineListLoaded, AUTH001 with zero items shows the empty-cart message, and
                // any other status or a null body only hides the empty layout.
                if(response.code()==200){

                    // Testing sellingResponse for null first keeps getAbstractResponse from being
                    // called on an empty 200 body.
                    if(sellingResponse != null && sellingResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")){

                        if (sellingResponse.getSellingListMsgResp().isEmpty()==false) {

                            if(((SellingListResponse) response.body()).getSellingListMsgResp().isEmpty() == false){
                                fragment.onOnlineListLoaded(sellingResponse);

                            }else {
                                // isAdded skips UI work when the fragment has left its activity
                                // before the reply arrived.
                                if(fragment != null && fragment.isAdded()){
                                    fragment.showEmptyMessage("Data Tidak Ditemukan");
                                }
                            }


                        }else {

                            if(fragment != null && fragment.isAdded()){
                                fragment.showEmptyCartMessage("Stok Gudang Anda Kosong");
                            }

                        }

                    }else if(fragment != null && fragment.isAdded()){

                        // Reached for a null body or any status other than AUTH001 while the
                        // fragment is still added.
                        Log.d(getTag(),"===========masuk sini=========");
                        fragment.getString(R.string.no_data);
                        fragment.hideEmptyLayout();
                    }

                }else if(response.code()==400){
                    // A 400 reply carries its JSON in the error body, parsed as GenericResponse;
                    // only status AUTH002 shows the bad-connection error, while other statuses,
                    // read failures and malformed JSON are just printed and leave the screen
                    // unchanged.
                    String errorBody = "";
                    try {
                        errorBody = response.errorBody().string();
                        Gson gson = new Gson();
                        GenericResponse resp = gson.fromJson(errorBody, GenericResponse.class);

                        if (resp!=null && resp.getAbstractResponse().getResponseStatus().equals("AUTH002")) {

                            if(fragment != null && fragment.isAdded()){
                                fragment.showBadConnectionError();
                            }

                        }
                    } catch (IOException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                }else if(response.code()==403){
                    // The cast requires the host activity to extend BaseActivity; a null activity
                    // skips both the invalid-token toast and the logout.
                    BaseActivity activity = (BaseActivity)fragment.getActivity();
                    if (activity != null) {
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    }
                }else{
                    // Every other status code, such as 500, lands here.
                    if(fragment != null && fragment.isAdded()){
                        fragment.showBadConnectionError();
                    }

                }

            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                // Failures without an HTTP reply show the network error, which differs from the
                // bad-connection error used for HTTP error codes.
                if(fragment != null && fragment.isAdded()){
                    fragment.showNetworkError();
                }

            }
        });
    }
}
