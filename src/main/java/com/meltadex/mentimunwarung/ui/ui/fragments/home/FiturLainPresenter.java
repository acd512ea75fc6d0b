/*
 * Sends FiturLainFragment's network requests and writes the results back into its views. The two
 * report calls read the auth token, unique id and store or merchant ids from the user-data
 * preferences file, then enqueue Retrofit calls whose callbacks update tv_nominal and
 * tv_stok_akan_habis. Callbacks check isAdded before touching views, since a response can arrive
 * after the fragment has left its activity. fetchBniInquiry shows a loading state, then either
 * passes the body to launchBniApp or shows a snackbar.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.home;

import com.meltadex.mentimunwarung.data.api.request.GudangListReq;
import com.meltadex.mentimunwarung.data.api.request.SalesReportTodayReq;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.api.response.SalesReportTodayResponse;
import com.meltadex.mentimunwarung.data.api.response.StockStatusResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.utils.GenericConstantValue;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FiturLainPresenter {
    /**
     * Set once in the constructor and never reassigned.
     */
    public FiturLainFragment fragment;

    public FiturLainPresenter(FiturLainFragment fragment){
        this.fragment = fragment;
    }

    public void fetchSalesReport(){
        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        SalesReportTodayReq request = new SalesReportTodayReq();
        request.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        request.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        // The headers are passed in the order content type, unique id, auth token.
        fragment.getApi().getSalesReportToday("application/json", uniqueId, authToken, request).enqueue(new Callback<SalesReportTodayResponse>() {
            @Override
            public void onResponse(Call<SalesReportTodayResponse> call, Response<SalesReportTodayResponse> response) {
                SalesReportTodayResponse salesReportTodayResponse = response.body();
                // The total changes only for a 200 response with a non-null body whose status
                // equals "AUTH001"; any other status inside a 200 leaves the old text.
                if (response.code() == 200) {
                    if(salesReportTodayResponse != null && salesReportTodayResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        if (fragment != null && fragment.isAdded()){
                            fragment.tv_nominal.setText(PriceFormatter.formatWithRpPrefix(salesReportTodayResponse.getSalesReportToday().getSales()));
                        }
                    }
                } else if (response.code() == 403){
                    if (fragment != null && fragment.isAdded()){
                        HomeActivity activity = (HomeActivity) fragment.getActivity();
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    }
                } else if (response.code() == 406){
                    if (fragment != null && fragment.isAdded()){
                        HomeActivity activity = (HomeActivity) fragment.getActivity();
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    }
                }
            }

            // A transport failure is ignored, so tv_nominal keeps whatever it showed before.
            @Override
            public void onFailure(Call<SalesReportTodayResponse> call, Throwable t) {
            }
        });
    }

    public void fetchStockStatus(){
        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        GudangListReq request = new GudangListReq();
        request.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        fragment.getApi().getStockStatus("application/json", uniqueId, authToken, request).enqueue(new Callback<StockStatusResponse>() {
            @Override
            public void onResponse(Call<StockStatusResponse> call, Response<StockStatusResponse> response) {
                StockStatusResponse stockStatusResponse = response.body();
                // Unlike fetchSalesReport, a 403 or 406 here triggers no logout; every non-200
                // code is ignored.
                if (response.code() == 200) {
                    if(stockStatusResponse != null && stockStatusResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        int stockStatus = stockStatusResponse.getWarehouseStockResponse().getStockStatus();
                        if (fragment != null && fragment.isAdded()){
                            // Only the critical and low statuses show a count. For example, a
                            // status equal to stockLowStatus with quantity 5 shows "5", while any
                            // other status leaves the text unchanged.
                            if (stockStatus == GenericConstantValue.stockCriticalStatus){
                                fragment.tv_stok_akan_habis.setText(String.valueOf(stockStatusResponse.getWarehouseStockResponse().getStockQty()));
                            } else if (stockStatus == GenericConstantValue.stockLowStatus){
                                fragment.tv_stok_akan_habis.setText(String.valueOf(stockStatusResponse.getWarehouseStockResponse().getStockQty()));
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<StockStatusResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Shows a loading message and hides it again in both callbacks. On success the body goes to
     * launchBniApp; otherwise the user gets a snackbar.
     */
    public void fetchBniInquiry(){
        fragment.showMessage(fragment.LOADING);
        fragment.getApiV2().testInquireBNIEncryptedData().enqueue(new Callback<Respons>() {
            @Override
            public void onResponse(Call<Respons> call, Response<Respons> response) {
                // hideProgress is called before the isAdded check.
                fragment.hideProgress();
                if (response.isSuccessful()){
                    fragment.launchBniApp(response.body());
                }else {
                    // Retrofit gives no body for error responses
                    Respons body = response.body();
                    if (fragment != null && fragment.isAdded()){
                        // Falls back to the network-failure string when there is no body to read a
                        // message from.
                        fragment.showSnackbar(body != null ? body.getResponseMessage() : fragment.getString(R.string.error_network_failure));
                    }
                }
            }

            @Override
            public void onFailure(Call<Respons> call, Throwable t) {
                fragment.hideProgress();
                if (fragment != null && fragment.isAdded()){
                    fragment.showSnackbar(fragment.getString(R.string.error_network_failure));
                }
            }
        });
    }
}
