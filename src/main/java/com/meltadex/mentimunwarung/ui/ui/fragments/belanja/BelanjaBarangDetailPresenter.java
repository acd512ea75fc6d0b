/*
 * Turns the locally stored temporary cart into a purchase request and submits it to the server,
 * reporting the outcome through the TotalBelanjaFragment it was built with. buildPurchaseReq reads
 * the store, merchant, wholesaler and user ids from the USER_DATA preferences file and copies each
 * temporary item into an Item. It then clears the temporary items, so they are already gone by the
 * time the request is sent. submitPurchase sends the request asynchronously with the stored auth
 * token and unique id as headers, and the callback branches on the HTTP code.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.util.Log;

import com.meltadex.mentimunwarung.data.api.beans.Item;
import com.meltadex.mentimunwarung.data.api.request.PurchaseReq;
import com.meltadex.mentimunwarung.data.api.response.PurchaseResponse;
import com.meltadex.mentimunwarung.data.model.ItemsTemp;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BelanjaBarangDetailPresenter {

    /**
     * Supplies the realm helper and API client, and receives every message and progress call.
     */
    public TotalBelanjaFragment fragment;

    public BelanjaBarangDetailPresenter(TotalBelanjaFragment fragment) {
        this.fragment = fragment;
    }


    public PurchaseReq buildPurchaseReq() {

        //Load Items
        List<ItemsTemp> itemsTemp = fragment.realmHelper
                .getItemsTempReversed(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.DATA_TEMP));
        // The purchase date is today on the device clock in the default time zone: a four-digit
        // year, a two-digit month and a two-digit day joined by hyphens.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        PurchaseReq req = new PurchaseReq();

        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        req.setWholesalerId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.MALLID));
        req.setPurchaseDate(sdf.format(new Date()));
        req.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
        List<Item> items = new ArrayList<Item>();

        // One Item is built per temporary row, copying id, variant, quantity and both prices; an
        // empty cart yields an empty list, not null.
        for (ItemsTemp temp: itemsTemp) {
            Item item = new Item();
            item.setItemId(temp.getItemId());
            item.setVarianId(temp.getVarianId());
            item.setQuantity(temp.getQuantity());
            item.setBuyingPrice(temp.getBuyingPrice());
            item.setSellingPrice(temp.getSellingPrice());
            items.add(item);
            Log.d(getClass().getSimpleName(),"ITEMS -> "+item);
        }
        req.setItem(items);

        //Clear Items Temp After Req
        fragment.realmHelper
                .clearItemsTemp(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.DATA_TEMP));

        return req;
    }

    public void submitPurchase(PurchaseReq req) {

        // The loading message goes up before the call; every branch below except the 403 one hides
        // the progress again.
        fragment.showMessage(fragment.LOADING);

        String AUT_TOKEN = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String UNIQUE_ID = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        // Header arguments go in the order content type, unique id, auth token, matching
        // doPurchase's parameters; enqueue runs the call in the background and delivers the
        // callback later.
        fragment.getApi().doPurchase("application/json",UNIQUE_ID, AUT_TOKEN,req).enqueue(new Callback<PurchaseResponse>() {
            @Override
            public void onResponse(Call<PurchaseResponse> call, Response<PurchaseResponse> response) {

                PurchaseResponse purchaseResp = response.body();
                // Only HTTP 200 with a body reads it. Within it, status "AUTH001" counts as success,
                // and any other status shows the server's message.
                if (response.code() == 200 && purchaseResp != null) {

                    // Expects every 200 body to carry an abstract response with a non-null status.
                    String responseStatus = purchaseResp.getAbstractResponse().getResponseStatus();

                    if (responseStatus.equals("AUTH001")) {

                        fragment.showSnackbar("Belanja Sukses");
                        fragment.hideProgress();
                        fragment.showSuccessDialog();

                    }else {
                        fragment.showSnackbar(purchaseResp.getAbstractResponse().getResponseMessage());
                        fragment.hideProgress();
                    }
                }else if (response.code() == 403) {
                    BaseActivity activity = ((BaseActivity)fragment.getActivity());
                    if (activity != null) {
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    }
                }
                else{

                    fragment.showSnackbar("Koneksi Error");
                    fragment.hideProgress();
                }
            }

            @Override
            public void onFailure(Call<PurchaseResponse> call, Throwable t) {
                // Transport failures such as no connection land here and show the same message as
                // an unexpected HTTP code.
                if (fragment != null) {
                    fragment.hideProgress();
                    fragment.showSnackbar("Koneksi Error");
                    t.printStackTrace();
                }
            }
        });
    }
}
