/*
 * Builds a request to split one pack of the fragment's selected item at the price typed into the
 * fragment, and sends it through the fragment's API client. buildRequest reads the store and user
 * ids from stored preferences and the item fields from fragment.selectedItem, so that item must be
 * set and the price field filled before it runs. sendEceranItem then posts asynchronously, reports
 * the outcome by toast and leaves the screen on success.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.eceran;

import com.meltadex.mentimunwarung.data.api.request.EceranSplitItemReq;
import com.meltadex.mentimunwarung.data.api.response.EceranSplitItemResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EceranSplitPresenter {

    public EceranSplitFragment fragment;

    public EceranSplitPresenter(EceranSplitFragment fragment) {
        this.fragment = fragment;
    }

    public EceranSplitItemReq buildRequest(){
        EceranSplitItemReq req = new EceranSplitItemReq();
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        req.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
        req.setItemId(fragment.selectedItem.getItemId());
        req.setVarianId(fragment.selectedItem.getVarianId());
        // Each request always covers exactly one pack.
        req.setQuantity(1);
        req.setQtyPerPack(fragment.selectedItem.getQtyPerPack());
        // Integer.parseInt throws NumberFormatException for empty or non-whole-number text such as
        // "" or "12.5". For example, "2500" becomes price 2500.
        req.setPrice(Integer.parseInt(fragment.txtHarga.getText().toString()));
        return req;
    }

    public void sendEceranItem(EceranSplitItemReq req){
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        fragment.getApi().openEceranItem("application/json", uniqueId, token, req)
                .enqueue(new Callback<EceranSplitItemResponse>() {
                    @Override
                    public void onResponse(Call<EceranSplitItemResponse> call, Response<EceranSplitItemResponse> response) {
                        // Drops the reply if the fragment has detached in the meantime, because
                        // getString and getActivity below need an attached fragment.
                        if (!fragment.isAdded() || fragment.getActivity() == null) {
                            return;
                        }
                        if (response.code() == 200) {
                            EceranSplitItemResponse res = response.body();
                            // Success requires both a 200 code and response status "AUTH001". Any
                            // other status, and any other HTTP code, shows the connection-error
                            // toast.
                            if (res.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                                fragment.showToast(fragment.getString(R.string.message_set_eceran_success));
                                // Going back closes this screen once the split has succeeded.
                                fragment.getActivity().onBackPressed();
                            } else {
                                fragment.showToast(fragment.CONNECTION_ERROR);
                            }
                        } else {
                            fragment.showToast(fragment.CONNECTION_ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call<EceranSplitItemResponse> call, Throwable t) {
                        // A call that gets no response at all produces the same toast as a
                        // rejected one.
                        fragment.showToast(fragment.CONNECTION_ERROR);
                    }
                });
    }
}
