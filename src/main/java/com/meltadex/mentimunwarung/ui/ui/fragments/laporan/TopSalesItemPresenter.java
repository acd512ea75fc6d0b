/*
 * Loads the top-sales report for the signed-in merchant and store and drives the fragment's list,
 * empty and error views from the result. createRequest reads the merchant and store ids from
 * stored user data. fetchTopSalesItems shows the progress view and passes the stored auth token
 * and unique id with the request to getTopSalesItem, then handles the reply asynchronously.
 * updateList copies a non-empty result into the fragment's shared items list. The presenter holds
 * the fragment and writes to its public view fields directly, so fetchTopSalesItems needs the
 * views already bound.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.laporan;

import android.view.View;

import com.meltadex.mentimunwarung.data.api.request.TopSalesItemReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.TopSalesItemResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopSalesItemPresenter {
    public TopSalesItemFragment fragment;

    public TopSalesItemPresenter(TopSalesItemFragment fragment) {
        this.fragment = fragment;
    }

    public TopSalesItemReq createRequest(){
        TopSalesItemReq request = new TopSalesItemReq();
        request.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        request.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        return request;
    }

    /**
     * Clears and refills the list in place so the adapter keeps working on the same instance;
     * notifyDataSetChanged then redraws every row, and the adapter's loading flag is cleared last.
     */
    public void updateList(List list){
        fragment.items.clear();
        fragment.items.addAll(list);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);
    }

    public void fetchTopSalesItems(TopSalesItemReq request){
        // All state views are hidden first, so at most one of the list, the empty state or the
        // network problem state is visible once the reply is handled.
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));
        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi()
                .getTopSalesItem(
                        "application/json",
                        uniqueId,
                        authToken,
                        request)
                .enqueue(new Callback<TopSalesItemResponse>() {
                    @Override
                    public void onResponse(Call<TopSalesItemResponse> call, Response<TopSalesItemResponse> response) {
                        TopSalesItemResponse targetResponse = response.body();

                        // Outcome by case: 200 with status AUTH001 and a non-empty list shows the
                        // list; 200 with AUTH001 and an empty list, or 200 with any other status
                        // or no body, shows the no-data state; 400 shows no-data only when the
                        // error body's status is AUTH002; any other code shows the network problem
                        // state.
                        if(response.code() == 200){
                            if(targetResponse != null && targetResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")){
                                if(!targetResponse.getTopSalesItemListResponse().isEmpty()){
                                    updateList(targetResponse.getTopSalesItemListResponse());
                                    if(fragment.mRvList != null){
                                        fragment.mRvList.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    // isAdded guards getString, which needs the fragment attached
                                    // to an activity; a detached fragment leaves every state view
                                    // hidden.
                                    if(getFragment(TopSalesItemPresenter.this) != null && getFragment(TopSalesItemPresenter.this).isAdded()){
                                        String message = getFragment(TopSalesItemPresenter.this).getString(R.string.no_data);
                                        fragment.noDataState.setVisibility(View.VISIBLE);
                                        fragment.noDataMessage.setText(message);
                                    }
                                }
                            }else{
                                if(getFragment(TopSalesItemPresenter.this) != null && getFragment(TopSalesItemPresenter.this).isAdded()){
                                    String message = getFragment(TopSalesItemPresenter.this).getString(R.string.no_data);
                                    fragment.noDataState.setVisibility(View.VISIBLE);
                                    fragment.noDataMessage.setText(message);
                                }
                            }

                        }else if(response.code() == 400){
                            try {
                                // The error body is read as text and parsed with Gson into the
                                // generic response shape; if reading fails, only the stack trace
                                // is printed and all state views stay hidden.
                                String errorBody = response.errorBody().string();
                                GenericResponse errorResponse = new Gson().fromJson(errorBody, GenericResponse.class);

                                if(errorResponse != null && errorResponse.getAbstractResponse().getResponseStatus().equals("AUTH002")){
                                    if(getFragment(TopSalesItemPresenter.this) != null && getFragment(TopSalesItemPresenter.this).isAdded()){
                                        String message = getFragment(TopSalesItemPresenter.this).getString(R.string.no_data);
                                        fragment.noDataState.setVisibility(View.VISIBLE);
                                        fragment.noDataMessage.setText(message);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                        else{
                            if(getFragment(TopSalesItemPresenter.this) != null && getFragment(TopSalesItemPresenter.this).isAdded()){
                                fragment.networkProblemState.setVisibility(View.VISIBLE);
                                fragment.networkProblemMessage.setText(getFragment(TopSalesItemPresenter.this).getString(R.string.connection_error));
                                fragment.progressBar.setVisibility(View.GONE);
                            }
                        }
                        // Runs after every branch of onResponse, so the progress view is hidden
                        // whatever the status code; the null check covers a fragment whose views
                        // were already unbound.
                        if(fragment.progressBar != null){
                            fragment.progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<TopSalesItemResponse> call, Throwable t) {
                        // Retrofit calls this when no HTTP response was obtained; while the
                        // fragment is still attached, that is shown as the connection-error
                        // message in the network problem state.
                        if(getFragment(TopSalesItemPresenter.this) != null && getFragment(TopSalesItemPresenter.this).isAdded()){
                            fragment.networkProblemState.setVisibility(View.VISIBLE);
                            fragment.networkProblemMessage.setText(getFragment(TopSalesItemPresenter.this).getString(R.string.connection_error));
                            fragment.progressBar.setVisibility(View.GONE);
                            fragment.progressBar.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Static accessor for the presenter's fragment field, used by the callbacks for their
     * attachment checks.
     */
    public static TopSalesItemFragment getFragment(TopSalesItemPresenter presenter){
        return presenter.fragment;
    }
}
