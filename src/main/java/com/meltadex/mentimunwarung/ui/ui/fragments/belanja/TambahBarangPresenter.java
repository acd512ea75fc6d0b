/*
 * Posts a new item from TambahBarangActivity: buildItemRequest reads the variant name from the
 * activity's input field and submitItem sends it with the stored token and unique ID. A 200 with
 * status AUTH001 shows the success message and closes the screen through onBackPressed; every
 * other outcome shows connection_error in a dialog. Both callbacks dismiss the progress started at
 * the beginning of submitItem.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import com.meltadex.mentimunwarung.data.api.request.TambahBarangReq;
import com.meltadex.mentimunwarung.data.api.response.TambahBarangResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.TambahBarangActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TambahBarangPresenter {
    public TambahBarangActivity activity;

    public TambahBarangPresenter(TambahBarangActivity activity) {
        this.activity = activity;
    }
    /**
     * Takes the field's text as it is, so empty input is sent as an empty variant name.
     */
    public TambahBarangReq buildItemRequest(){
        TambahBarangReq request = new TambahBarangReq();
        request.setVariantName(activity.variantName.getText().toString());
        return request;
    }
    public void submitItem(TambahBarangReq requestItem) {
        activity.showProgress(activity.LOADING);
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String sku = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        // Uses getPrimaryApi of the activity, not a fragment's API accessor, and there is no
        // isAdded-style check before the callbacks touch the activity.
        activity.getPrimaryApi().addItem("application/json",sku,token,requestItem).enqueue(new Callback<TambahBarangResponse>() {
            @Override
            public void onResponse(Call<TambahBarangResponse> call, Response<TambahBarangResponse> response) {
                TambahBarangResponse resp = response.body();
                // A non-200 code and a 200 with a null body or another status all lead to the same
                // connection_error dialog.
                if(response.code() == 200){
                    if(resp != null && resp.getAbstractResponse().getResponseStatus().equals("AUTH001")){
                        String msg = activity.getString(R.string.message_add_item);
                        activity.showMessageDialog(msg);
                        // Leaves the screen on success. dismissProgress below still runs on the
                        // activity afterwards.
                        activity.onBackPressed();
                    }else {
                        String msg = activity.getString(R.string.connection_error);
                        activity.showMessageDialog(msg);
                    }
                }else{
                    String msg = activity.getString(R.string.connection_error);
                    activity.showMessageDialog(msg);
                }
                activity.dismissProgress();

            }

            @Override
            public void onFailure(Call<TambahBarangResponse> call, Throwable t) {
                String msg = activity.getString(R.string.connection_error);
                // Progress is dismissed before the dialog appears, so the two are never shown
                // together on failure.
                activity.dismissProgress();
                activity.showMessageDialog(msg);
            }
        });
    }

}
