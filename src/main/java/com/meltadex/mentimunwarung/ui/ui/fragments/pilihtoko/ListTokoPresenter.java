/*
 * Drives the wholesaler list screen by building list and search requests from the store and
 * merchant ids in the user-data preference file. It sends them through the fragment's API along
 * with the stored unique id and auth token, then writes each outcome straight into the fragment's
 * views and backing list. Both fetch and search first hide the list, empty and network-error views
 * and show the progress view. Their callbacks then hide progress again on every path except the
 * early return for a detached fragment. The presenter keeps no state beyond its fragment, so that
 * fragment's views must already be bound before either call runs.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.pilihtoko;

import android.view.View;

import com.meltadex.mentimunwarung.data.api.request.WholesalerListReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.WholesalerListResponse;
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

public class ListTokoPresenter {

    /**
     * The fragment whose view fields and wholesaler list the callbacks write to; it is set once in
     * the constructor.
     */
    public PilihTokoFragment fragment;

    public ListTokoPresenter(PilihTokoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Static accessor that returns the same object as the public field.
     */
    public static PilihTokoFragment getFragment(ListTokoPresenter presenter){
        return presenter.fragment;
    }

    /**
     * Same ids as createListRequest plus the search text; the ids are read at call time, so a
     * change in preferences applies to the next request.
     */
    public WholesalerListReq createSearchRequest(String keyword) {
        WholesalerListReq request = new WholesalerListReq();
        request.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        request.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        request.setKeyword(keyword);

        return request;
    }

    /**
     * Leaves the keyword unset, so the request carries only the store and merchant ids read from
     * the user-data file.
     */
    public WholesalerListReq createListRequest() {
        WholesalerListReq request = new WholesalerListReq();
        request.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        request.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));

        return request;
    }

    public void fetchWholesalers(WholesalerListReq request) {
        // Hides every result view first so that a reload never shows the previous outcome next to
        // the spinner; the callback later reveals at most one of them.
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));

        // Both values are passed as request headers together with the JSON content type, in the
        // order the API method takes them.
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String user = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        // The call runs asynchronously; Retrofit on Android delivers these callbacks on the main
        // thread, which is why they touch views directly.
        fragment.getApi().getWholesalerList("application/json", user, token, request).enqueue(new Callback<WholesalerListResponse>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // The fragment may have been detached while the call was in flight, and reading
                // its resources then would throw, so the callback returns without touching any
                // view.
                if (!fragment.isAdded()) {
                    return;
                }
                // A transport failure, such as no connection or a timeout, shows the network error
                // view rather than the no-data view.
                fragment.networkProblemState.setVisibility(View.VISIBLE);
                fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                fragment.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!fragment.isAdded()) {
                    return;
                }
                // Retrofit leaves the body null for non-2xx codes; the cast is needed because the
                // callback parameter is the raw Response type.
                WholesalerListResponse wholesalerListResponse = (WholesalerListResponse) response.body();
                // Only a 200 with a body and status AUTH001 can show the list; a 200 without a
                // body, any other status or code falls back to the no-data message.
                if (response.code() == 200) {
                    if (wholesalerListResponse != null && wholesalerListResponse.getAbstractResponse()
                            .getResponseStatus()
                            .equals("AUTH001")) {
                        // An AUTH001 reply with an empty list is handled like a missing body: the
                        // no-data view appears instead of an empty list.
                        if (!wholesalerListResponse.getWholesalerListMsgResp().isEmpty()) {
                            fragment.mRvList.setVisibility(View.VISIBLE);
                            showWholesalers(wholesalerListResponse.getWholesalerListMsgResp());
                        } else {
                            String noDataText = fragment.getString(R.string.no_data);
                            fragment.noDataState.setVisibility(View.VISIBLE);
                            fragment.noDataMessage.setText(noDataText);
                        }


                    } else {
                        String noDataText = fragment.getString(R.string.no_data);
                        fragment.noDataState.setVisibility(View.VISIBLE);
                        fragment.noDataMessage.setText(noDataText);
                    }

                } else if (response.code() == 403) {
                    // A 403 makes the host activity show the invalid-token message and log out;
                    // with no activity attached, nothing is shown and only the spinner is hidden.
                    BaseActivity act = (BaseActivity) fragment.getActivity();
                    if (act != null) {
                        act.showToast(act.getString(R.string.message_invalid_token));
                        act.logout();
                    }

                } else {

                    // Any other code, for example 500, falls back to the no-data view here, not
                    // the network error view.
                    String noDataText = fragment.getString(R.string.no_data);
                    fragment.noDataState.setVisibility(View.VISIBLE);
                    fragment.noDataMessage.setText(noDataText);
                }

                // Runs after every branch above, so the spinner is hidden whichever result view
                // was shown.
                fragment.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Replaces the contents of the fragment's list in place; the adapter was built with that same
     * list object in setupRecyclerView, and notifyDataSetChanged makes it redraw. Callers set the
     * recycler view visible themselves.
     */
    public void showWholesalers(List wholesalers) {
        fragment.wholesalers.clear();
        fragment.wholesalers.addAll(wholesalers);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoading(false);
    }

    /**
     * Same view reset and headers as fetchWholesalers but on the search endpoint, and its outcomes
     * differ: a 400 is read from the error body, and other non-200 codes show the network error
     * view.
     */
    public void searchWholesalers(WholesalerListReq request) {
        fragment.mRvList.setVisibility(View.GONE);
        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));

        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String user = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().searchWholesaler("application/json", user, token, request).enqueue(new Callback<WholesalerListResponse>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.networkProblemState.setVisibility(View.VISIBLE);
                fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                fragment.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!fragment.isAdded()) {
                    return;
                }
                WholesalerListResponse wholesalerListResponse = (WholesalerListResponse) response.body();
                if (response.code() == 200) {
                    if (wholesalerListResponse != null && wholesalerListResponse.getAbstractResponse()
                            .getResponseStatus()
                            .equals("AUTH001")) {
                        // An empty search result shows a fixed literal text instead of the no_data
                        // string resource used when the status is not AUTH001.
                        if (!wholesalerListResponse.getWholesalerListMsgResp().isEmpty()) {
                            if (!((WholesalerListResponse) response.body()).getWholesalerListMsgResp().isEmpty()) {
                                showWholesalers(wholesalerListResponse.getWholesalerListMsgResp());
                                fragment.mRvList.setVisibility(View.VISIBLE);
                            } else {
                                if (fragment != null && fragment.isAdded()) {
                                    String noDataText = "Data Tidak Ditemukan";
                                    fragment.noDataState.setVisibility(View.VISIBLE);
                                    fragment.noDataMessage.setText(noDataText);
                                }
                            }
                        }
                        else {
                            if (fragment != null && fragment.isAdded()) {
                                String noDataText = "Data Tidak Ditemukan";
                                fragment.noDataState.setVisibility(View.VISIBLE);
                                fragment.noDataMessage.setText(noDataText);
                            }
                        }


                    } else {
                        if (fragment != null && fragment.isAdded()) {
                            String noDataText = fragment.getString(R.string.no_data);
                            fragment.noDataState.setVisibility(View.VISIBLE);
                            fragment.noDataMessage.setText(noDataText);
                        }

                    }

                } else if (response.code() == 400) {
                    // The error body can only be read once; it is parsed as JSON into
                    // GenericResponse, and reading it may throw an IOException, which is printed.
                    try {
                        String errorJson = response.errorBody().string();
                        Gson gson = new Gson();
                        GenericResponse data = gson.fromJson(errorJson, GenericResponse.class);

                        // Gson returns null for an empty body, which this check guards; only
                        // status AUTH002 shows the no-data view.
                        if (data != null && data.getAbstractResponse()
                                .getResponseStatus()
                                .equals("AUTH002")) {

                            if (fragment != null && fragment.isAdded()) {
                                String noDataText = fragment.getString(R.string.no_data);
                                fragment.noDataState.setVisibility(View.VISIBLE);
                                fragment.noDataMessage.setText(noDataText);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Codes other than 200 and 400 show the connection error, unlike
                    // fetchWholesalers, which shows no-data for them.
                    if (fragment != null && fragment.isAdded()) {
                        fragment.networkProblemState.setVisibility(View.VISIBLE);
                        fragment.networkProblemMessage.setText(fragment.getString(R.string.connection_error));
                        fragment.progressBar.setVisibility(View.GONE);
                    }

                }

                fragment.progressBar.setVisibility(View.GONE);
            }
        });
    }
}
