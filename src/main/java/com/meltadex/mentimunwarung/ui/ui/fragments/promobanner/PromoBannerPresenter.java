/*
 * Sends three asynchronous Retrofit requests for a MenuActivity and writes each result straight
 * back into that activity's fields and views. loadFrontPageCategory passes a successful body to
 * saveBillerList. loadPromoBanner builds its request from ecosystem ids held in preferences and
 * passes the body to handlePromoResponse, which decides whether the banner area is shown.
 * loadSalesReportToday reads merchant, store and token values from preferences, then either
 * displays today's sales total or logs the user out. The presenter keeps no state of its own, and
 * a network failure on any call leaves the UI unchanged.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.promobanner;

import android.util.Log;
import android.view.View;

import com.meltadex.mentimunwarung.data.api.beans.ListGroupPromo;
import com.meltadex.mentimunwarung.data.api.request.ListCategoryWithBillerSettingsRequest;
import com.meltadex.mentimunwarung.data.api.request.PromoBannerReq;
import com.meltadex.mentimunwarung.data.api.request.SalesReportTodayReq;
import com.meltadex.mentimunwarung.data.api.response.ListCategoryWithBillerSettingsResponse;
import com.meltadex.mentimunwarung.data.api.response.SalesReportTodayResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.MenuActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoBannerPresenter {
    /**
     * Supplies all three API clients and receives every result. Each callback reads this field
     * when its response arrives, not when the request was sent.
     */
    public MenuActivity activity;
    public static final String TAG = PromoBannerPresenter.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    public PromoBannerPresenter(MenuActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the caller's request unchanged. Only a successful status with a non-null body reaches
     * saveBillerList, so an error code, an empty body or a network failure keeps whatever biller
     * list the activity already has.
     */
    public void loadFrontPageCategory(ListCategoryWithBillerSettingsRequest listCategoryWithBillerSettingsRequest) {
        activity.getSecondaryApi()
                .getFrontPageCategory(listCategoryWithBillerSettingsRequest)
                .enqueue(new Callback<ListCategoryWithBillerSettingsResponse>() {
                    @Override
                    public void onResponse(Call<ListCategoryWithBillerSettingsResponse> call, Response<ListCategoryWithBillerSettingsResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            activity.saveBillerList(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ListCategoryWithBillerSettingsResponse> call, Throwable t) {

                    }
                });
    }

    public void loadPromoBanner(String unitUsahaId, String lokasiId) {
        // The stored value is a JSON array of integers, which is parsed into a list and sent in
        // the request. For example, "[4,9]" becomes the list 4, 9.
        String ecosystemIdsJsonString = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.ECOSYSTEM_IDS);
        List<Integer> ecosystemIds = new Gson().fromJson(ecosystemIdsJsonString, new TypeToken<List<Integer>>() {
        }.getType());
        PromoBannerReq promoBannerReq = new PromoBannerReq();
        promoBannerReq.setFirstPromo(3);
        promoBannerReq.setEcosystemIds(ecosystemIds);
        // The third argument joins the two ids with no separator, so "12" and "7" become "127".
        activity.getPromoBannerApi()
                .promoBanner("application/json", promoBannerReq, unitUsahaId + lokasiId)
                .enqueue(new Callback<ListGroupPromo>() {
                    @Override
                    public void onResponse(Call<ListGroupPromo> call, Response<ListGroupPromo> response) {
                        Log.d(getTag(), response.toString());
                        // A JsonParseException thrown while reading or handling the body is
                        // swallowed, and the banner state stays as it was.
                        try {
                            ListGroupPromo listGroupPromo = response.body();
                            handlePromoResponse(listGroupPromo);
                        } catch (JsonParseException ignored) {
                        }
                    }

                    @Override
                    public void onFailure(Call<ListGroupPromo> call, Throwable t) {

                    }
                });
    }

    /**
     * The auth token, unique id, merchant id and store id are read from USER_DATA each time this
     * runs, so the request always uses whatever values are stored at that moment.
     */
    public void loadSalesReportToday() {
        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        SalesReportTodayReq salesReportTodayReq = new SalesReportTodayReq();
        salesReportTodayReq.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        salesReportTodayReq.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        activity.getPrimaryApi()
                .getSalesReportToday("application/json", uniqueId, authToken, salesReportTodayReq)
                .enqueue(new Callback<SalesReportTodayResponse>() {
                    @Override
                    public void onResponse(Call<SalesReportTodayResponse> call, Response<SalesReportTodayResponse> response) {
                        SalesReportTodayResponse salesReportTodayResponse = response.body();
                        // Only a 200 response whose body has the response status "AUTH001" updates
                        // txt_nominal. A 403 shows the invalid-token message and then logs out.
                        // Any other code, or a 200 with a different status, changes nothing.
                        if (response.code() == 200) {
                            if (salesReportTodayResponse != null && salesReportTodayResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                                activity.txt_nominal.setText(PriceFormatter.formatWithRpPrefix(salesReportTodayResponse.getSalesReportToday().getSales()));
                            }
                        } else if (response.code() == 403) {
                            activity.showToast(activity.getString(R.string.message_invalid_token));
                            activity.logout();
                        }
                    }

                    @Override
                    public void onFailure(Call<SalesReportTodayResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * A null body returns at once. A missing or empty list hides the pager only if
     * activity.promoList is still null, so banners from an earlier load stay on screen. A
     * non-empty list replaces activity.promoList, shows ll_banner_promo and rebuilds the pager
     * through setupPager.
     */
    public void handlePromoResponse(ListGroupPromo listGroupPromo) {
        if (listGroupPromo == null) {
            return;
        }
        if (listGroupPromo.getGroupPromoList() == null ||
                listGroupPromo.getGroupPromoList().size() == 0) {
            if (activity.promoList == null) {
                activity.pager.setVisibility(View.GONE);
            }
        } else {
            activity.promoList = listGroupPromo.getGroupPromoList();
            if (activity.promoList.size() > 0) {
                activity.ll_banner_promo.setVisibility(View.VISIBLE);
                activity.setupPager();
            } else {
                activity.ll_banner_promo.setVisibility(View.GONE);
            }

        }
    }
}
