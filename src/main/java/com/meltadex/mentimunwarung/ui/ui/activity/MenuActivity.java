/*
 * Runs the home screen: a menu list, today's sales total, and a promo banner carousel whose
 * visibility and source URLs come from Firebase Remote Config. onCreate creates the presenter,
 * starts the remote config fetch, installs the menu adapter, asks the presenter for the sales
 * report and front-page categories, and checks for today's opening-cash record. setupPager needs
 * promoList already filled; it sizes and styles the pager, then after 700 ms initAutoScroll starts
 * a Timer that posts autoScrollTask to the main-thread handler every 7 seconds. autoScrollRunning
 * and autoScrollTimer hold the auto-scroll state, and onDestroy stops the timer and clears the
 * handler.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.MomNPopApplication;
import com.meltadex.mentimunwarung.customView.CirclePageIndicator;
import com.meltadex.mentimunwarung.data.api.request.CheckoutEcosystemRequest;
import com.meltadex.mentimunwarung.data.api.request.ListCategoryWithBillerSettingsRequest;
import com.meltadex.mentimunwarung.data.api.response.GroupPromo;
import com.meltadex.mentimunwarung.data.api.response.ListCategoryWithBillerSettingsResponse;
import com.meltadex.mentimunwarung.data.model.KasAwal;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.MenuAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.kas.SetKasAwalFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.promobanner.PromoBannerPresenter;
import com.meltadex.mentimunwarung.ui.ui.fragments.promobanner.PromoFragment;
import com.meltadex.mentimunwarung.utils.AndroidUtilities;
import com.meltadex.mentimunwarung.utils.Animator;
import com.meltadex.mentimunwarung.utils.DateFormatterHelper;
import com.meltadex.mentimunwarung.utils.FCMRemoteConfig;
import com.meltadex.mentimunwarung.utils.GenericConstantValue;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class MenuActivity extends BaseActivity {
    @BindView(R.id.txt_nominal)
    public TextView txt_nominal;
    @BindView(R.id.btn_summary)
    public TextView btn_summary;
    @BindView(R.id.sectionedGrid_list)
    public ListView list;
    @BindView(R.id.pager)
    public ViewPager pager;

    public static String logTag = "MenuActivity";
    public PromoBannerPresenter promoBannerPresenter;
    public String baseUrl, promoUrl;
    public boolean isReady = false;
    public List promoList;

    @BindView(R.id.ll_banner_promo)
    public LinearLayout ll_banner_promo;
    @BindView(R.id.rl_kasir)
    public LinearLayout llKasir;
    public PromoFragmentAdapter promoAdapter;
    /**
     * Overwritten from the pager's current item on every auto-scroll tick, so this starting value
     * is not used to pick a page.
     */
    public int currentPage = 1;
    /**
     * Set from promoList.size() in initAutoScroll and used as the wrap-around limit.
     */
    public int pageCount;
    /**
     * Created when the activity is constructed, so it is bound to the main thread's looper, and
     * timer ticks posted here change the pager on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Keeps startAutoScroll from creating a second Timer while one is already running.
     */
    public boolean autoScrollRunning;
    public Timer autoScrollTimer;

    @Inject
    RealmHelper realmHelper;
    public Runnable autoScrollTask;
    public FirebaseAnalytics firebaseAnalytics;

    @BindView(R.id.page_indicator)
    public CirclePageIndicator pageIndicator;

    public MenuActivity() {}

    public static String getLogTag() {
        return logTag;
    }

    /**
     * The static accessors below give the anonymous Runnable, TimerTask and touch listener access
     * to this activity's state through an explicit instance.
     */
    public static void stopAutoScrollFrom(MenuActivity menuActivity) {
        menuActivity.stopAutoScroll();
    }

    public static void startAutoScrollFrom(MenuActivity menuActivity) {
        menuActivity.startAutoScroll();
    }

    public static int getCurrentPage(MenuActivity menuActivity) {
        return menuActivity.currentPage;
    }

    public static int setCurrentPage(MenuActivity menuActivity, int position) {
        return menuActivity.currentPage = position;
    }

    public static int getPageCount(MenuActivity menuActivity) {
        return menuActivity.pageCount;
    }

    public static Runnable getAutoScrollTask(MenuActivity menuActivity) {
        return menuActivity.autoScrollTask;
    }

    public static Handler getHandler(MenuActivity menuActivity) {
        return menuActivity.handler;
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes every activity in the existing task, so this
     * screen becomes the task's root.
     */
    public static void start(AppCompatActivity currentActivity) {
        Intent intent = new Intent(currentActivity, MenuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        currentActivity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_menu;
    }

    public void initAutoScroll() {
        // promoList must be non-null here; its size fixes pageCount for the life of the task.
        pageCount = promoList.size();
        autoScrollTask = new Runnable() {
            @Override
            public void run() {
                final int currentPos;
                setCurrentPage(MenuActivity.this, pager.getCurrentItem());
                currentPos = MenuActivity.getCurrentPage(MenuActivity.this) + 1;
                // The next page wraps to the first one: with 3 promos and current item 2,
                // currentPos is 3, which equals pageCount, so page 0 is shown; from item 0 it
                // moves to 1.
                int setPage = (currentPos == MenuActivity.getPageCount(MenuActivity.this)) ? 0 : currentPos;
                try {
                    pager.setCurrentItem(setPage, true);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        };

        startAutoScroll();
    }

    /**
     * Shows the opening-cash dialog when the user has no records, or when findKasAwal's record
     * carries a date other than today's date key. If records exist but findKasAwal returns null,
     * no dialog is shown.
     */
    public void checkKasAwal() {
        String user_id = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID);
        List<KasAwal> kasAwals = realmHelper.getKasAwalsReversed(user_id);
        if (kasAwals.size() == 0) {
            SetKasAwalFragment.showDialog(MenuActivity.this, true);
        } else {
            KasAwal kasAwal = realmHelper.findKasAwal(user_id);
            if (kasAwal != null) {
                if (!kasAwal.getDate().equals(DateFormatterHelper.getCurrentDateKey())) {
                    SetKasAwalFragment.showDialog(MenuActivity.this, true);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity directly instead of using the default back handling.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        promoBannerPresenter = new PromoBannerPresenter(this);
        // The fetch is asynchronous, so the banner appears or hides later, from the success
        // callback.
        fetchRemoteConfig();
        MenuAdapter adapter = new MenuAdapter(this, getLayoutInflater(), R.layout.menu_row, R.id.row_header, R.id.row_itemHolder, 0);
        list.setAdapter(adapter);
        list.setDividerHeight(0);

        promoBannerPresenter.loadSalesReportToday();
        checkKasAwal();
        promoBannerPresenter.loadFrontPageCategory(buildBillerRequest());

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the sales total every time the screen returns to the foreground.
        promoBannerPresenter.loadSalesReportToday();
    }

    @Override
    public void onDestroy() {
        // The timer is stopped first so that no new ticks are posted, then every pending runnable
        // is removed, including the delayed initAutoScroll call from setupPager.
        stopAutoScroll();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void fetchRemoteConfig() {
        remoteConfig = MomNPopApplication.getInstance().getRemoteConfig();

        // Without a remote config the banner keeps its layout visibility and no promo is loaded.
        if (remoteConfig == null) {
            GlobalLog.logDebug("firebaseRemoteConfig", "firebaseRemoteConfig null");
            return;
        }

        remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled();

        GlobalLog.logInfo(logTag, "Last Fetch " + remoteConfig.getInfo().getLastFetchStatus());
        GlobalLog.logInfo(logTag, "Last Fetch TimeMillis " + remoteConfig.getInfo().getFetchTimeMillis());
        GlobalLog.logInfo(logTag, "isDeveloperMode? " + remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled());

        // A cache expiration of 0 seconds makes every fetch go to the server instead of serving
        // cached values.
        remoteConfig.fetch(0L).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void v) {

                GlobalLog.logInfo(logTag, "Fetch Succeeded");
                // Fetched values become readable through getString and getBoolean only after
                // activation, so this must come before the reads below.
                remoteConfig.activateFetched();

                baseUrl = remoteConfig.getString(FCMRemoteConfig.BASE_URL_MENTIMUN.name());
                promoUrl = remoteConfig.getString(FCMRemoteConfig.PROMO_URL.name());

                GlobalLog.logInfo(getLogTag(), "SHOW BANNER -> " + remoteConfig.getBoolean(FCMRemoteConfig.IS_BANNER_SHOW.name()));
                GlobalLog.logInfo(getLogTag(), "BASE URL -> " + remoteConfig.getString(FCMRemoteConfig.BASE_URL_MENTIMUN.name()));
                GlobalLog.logInfo(getLogTag(), "PROMO URL -> " + remoteConfig.getString(FCMRemoteConfig.PROMO_URL.name()));

                if (remoteConfig.getBoolean(FCMRemoteConfig.IS_BANNER_SHOW.name())) {
                    ll_banner_promo.setVisibility(View.VISIBLE);
                    promoBannerPresenter.loadPromoBanner(baseUrl, promoUrl);
                } else {
                    ll_banner_promo.setVisibility(View.GONE);
                }

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                // On failure the banner keeps its current visibility and no promo request is made.
                FirebaseCrash.report(exception);
                GlobalLog.logDebug(logTag, "Fetch failed");
            }
        });

    }

    /**
     * Assembles the front-page category request from values stored in the USER_DATA preferences
     * file plus the device's Android ID. Malformed checkout-ecosystem JSON triggers logout(), and
     * the list stays the empty ArrayList created above while building continues.
     */
    public final ListCategoryWithBillerSettingsRequest buildBillerRequest() {

        List<CheckoutEcosystemRequest> checkoutEcosystemRequests = new ArrayList<>();
        List<Integer> ecosystemIds;
        Gson gson = new Gson();

        String stringCheckOutEcosystem = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.CHECKOUT_ECOSYSTEMS);

        GlobalLog.logInfo(logTag, stringCheckOutEcosystem);

        try {
            Type type = new TypeToken<List<CheckoutEcosystemRequest>>() {}.getType();
            checkoutEcosystemRequests = gson.fromJson(stringCheckOutEcosystem, type);

        } catch (JsonSyntaxException e) {
            logout();
        }

        // This parse is outside the try block, so a JsonSyntaxException from the stored ecosystem
        // IDs propagates to the caller.
        ecosystemIds = gson.fromJson(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.ECOSYSTEM_IDS), new TypeToken<List<Integer>>() {}.getType());

        ListCategoryWithBillerSettingsRequest listCategoryWithBillerSettingsRequest = new ListCategoryWithBillerSettingsRequest();

        listCategoryWithBillerSettingsRequest.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        listCategoryWithBillerSettingsRequest.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        listCategoryWithBillerSettingsRequest.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        listCategoryWithBillerSettingsRequest.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        listCategoryWithBillerSettingsRequest.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        listCategoryWithBillerSettingsRequest.setDeviceId(GlobalController.getAndroidId(this));
        listCategoryWithBillerSettingsRequest.setCheckoutEcosystems(checkoutEcosystemRequests);
        listCategoryWithBillerSettingsRequest.setEcosystemIds(ecosystemIds);

        return listCategoryWithBillerSettingsRequest;
    }

    public void setupPager() {
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        // The page width is the screen width minus the pager padding on both sides. The height is
        // that width divided by 1.78, roughly 16:9; for example, a width of 1000 px gives a height
        // of 561 px once the fraction is truncated.
        int width = (((MomNPopApplication) (getApplication())).getScreenWidth() - (2 * AndroidUtilities.dp(GenericConstantValue.pagerPaddingDp)));
        params.height = (int) ((double) width / 1.78);

        promoAdapter = new PromoFragmentAdapter(getSupportFragmentManager(), this, promoList);
        pager.setVisibility(View.VISIBLE);
        pager.setClipToPadding(false);
        pager.setAdapter(promoAdapter);

//set padding
        if (promoAdapter.getCount() == 1) {
            pager.setPadding(AndroidUtilities.dp(GenericConstantValue.pagerMarginDp), 0, AndroidUtilities.dp(GenericConstantValue.pagerMarginDp), 0);
        } else {
            pager.setPadding(AndroidUtilities.dp(GenericConstantValue.pagerPaddingDp), 0, AndroidUtilities.dp(GenericConstantValue.pagerPaddingDp), 0);
            pager.setPageMargin(AndroidUtilities.dp(GenericConstantValue.pagerMarginDp));
        }

//set Animation
        pager.setPageTransformer(false, new ViewPager.PageTransformer() {
            // The two offsets are equal and opposite: firstPageOffset is the negative of
            // lastPageOffset.
            public float lastPageOffset = AndroidUtilities.dp(GenericConstantValue.pagerPaddingDp) - AndroidUtilities.dp(GenericConstantValue.pagerMarginDp);
            public float firstPageOffset = AndroidUtilities.dp(GenericConstantValue.pagerMarginDp) - AndroidUtilities.dp(GenericConstantValue.pagerPaddingDp);

            @Override
            public void transformPage(View page, float position) {
                // The shift depends on the pager's current item rather than on position, so every
                // page gets the same translation. The first item shifts by firstPageOffset, the
                // last by lastPageOffset, and middle items are not shifted.
                if (promoAdapter.getCount() == 1) {
                    page.setTranslationX(0);
                } else {
                    if (pager.getCurrentItem() == 0) {
                        page.setTranslationX(firstPageOffset);
                    } else if (pager.getCurrentItem() == promoAdapter.getCount() - 1) {
                        page.setTranslationX(lastPageOffset);
                    } else {
                        page.setTranslationX(0);
                    }
                }
            }
        });

//configure Indicator
        pageIndicator.setViewPager(pager);


        pager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow the parent to intercept touch events.
                        pager.getParent().requestDisallowInterceptTouchEvent(true);
                        stopAutoScrollFrom(MenuActivity.this);
                        // Returning true on ACTION_DOWN consumes the event, and auto-scroll stays
                        // stopped while the finger is down.
                        return true;

                    case MotionEvent.ACTION_UP:
                        // Allow the parent to intercept touch events.
                        pager.getParent().requestDisallowInterceptTouchEvent(false);
                        // Snaps smoothly to the current item, then restarts auto-scroll with a new
                        // Timer, whose first tick comes 7 seconds later.
                        pager.setCurrentItem(pager.getCurrentItem(), true);
                        startAutoScrollFrom(MenuActivity.this);
                        return false;

                    case MotionEvent.ACTION_MOVE:
                        pager.getParent().requestDisallowInterceptTouchEvent(true);
                        stopAutoScrollFrom(MenuActivity.this);
                        return false;
                default:
                    return false;
                }

            }

        });

        // The pager slides in from 180 dp to 0 over 700 ms. initAutoScroll is delayed by the same
        // 700 ms, so auto-scroll starts once the slide ends.
        float position = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources().getDisplayMetrics());
        Animator.animateTranslationX(pager, position, 0, 700);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MenuActivity.this.initAutoScroll();
            }
        }, 700);
    }

    /**
     * Persists only a non-empty biller setting list, wrapped in a new response object that
     * receives only that list, so no other response field is copied into the stored object.
     */
    public void saveBillerList(ListCategoryWithBillerSettingsResponse listCategoryWithBillerSettingsResponse) {
        if (listCategoryWithBillerSettingsResponse.getBillerSettingList() != null && listCategoryWithBillerSettingsResponse.getBillerSettingList().size() > 0) {
            ListCategoryWithBillerSettingsResponse listBiller = new ListCategoryWithBillerSettingsResponse();
            listBiller.setBillerSettingList(listCategoryWithBillerSettingsResponse.getBillerSettingList());
            PrefHelper.putObjectInFile(PrefKey.USER_DATA, PrefKey.LIST_BILLER, listBiller);
        }
    }

    /**
     * TimerTask runs on the Timer's own background thread, so each tick only posts autoScrollTask
     * to the main-thread handler. The first run comes after 7000 ms and the next ones every 7000
     * ms.
     */
    public final void startAutoScroll() {
        if (!autoScrollRunning) {
            autoScrollTimer = new Timer();
            autoScrollRunning = true;
            autoScrollTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    MenuActivity.getHandler(MenuActivity.this).post(MenuActivity.getAutoScrollTask(MenuActivity.this));
                }
            }, 7000, 7000);
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, which is why startAutoScroll always creates a
     * new one after the flag is reset here. purge drops the cancelled tasks from the queue.
     */
    public final void stopAutoScroll() {
        if (autoScrollRunning) {
            autoScrollRunning = false;
            if (autoScrollTimer != null) {
                autoScrollTimer.cancel();
                autoScrollTimer.purge();
            }
        }
    }

    @OnClick(R.id.btn_summary)
    public void clickBtnSummary() {
        Bundle params = new Bundle();
        params.putString("content", getString(R.string.laporan));
        firebaseAnalytics.logEvent("click_hasil_jualan", params);
        LaporanActivity.start(this);
    }

    @OnClick(R.id.rl_kasir)
    public void clickTabKasir(){
        Bundle params = new Bundle();
        params.putString("content", getString(R.string.title_kasir));
        firebaseAnalytics.logEvent("click_mulai_jualan", params);
        JualanActivity.start(this);
    }

    /**
     * Logs the same analytics event and opens the same screen as clickTabKasir, from a second
     * view.
     */
    @OnClick(R.id.ll_penjualan)
    public void menuPenjualan(){
        Bundle params = new Bundle();
        params.putString("content", getString(R.string.title_kasir));
        firebaseAnalytics.logEvent("click_mulai_jualan", params);
        JualanActivity.start(this);
    }

    /**
     * Feeds GroupPromo items to the banner pager, with one PromoFragment per promo. getCount is
     * the list size, so positions are already in range and the modulo only guards them: with 3
     * promos, position 4 would map to 1.
     */
    public class PromoFragmentAdapter extends FragmentPagerAdapter {
        public ArrayList fragments;
        public Context context;
        public List promos;

        public PromoFragmentAdapter(FragmentManager fm, Context context, List list) {
            super(fm);
            new ArrayList<>();
            this.context = context;
            promos = list;
        }

        @Override
        public int getCount() {
            return promos.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the promo's code as the page title, which the page indicator can read.
            return ((GroupPromo) promos.get(position % promos.size())).getCode();
        }

        @Override
        public Fragment getItem(int position) {
            return PromoFragment.newInstance((GroupPromo) promos.get(position % promos.size()), fragments);
        }
    }
}
