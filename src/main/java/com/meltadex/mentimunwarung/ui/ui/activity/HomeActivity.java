/*
 * Home screen with a four-tab bottom bar (Kasir, Stok Murah, Voucher and Fitur Lain) that swaps
 * one fragment at a time into R.id.frame. Each show method sets the menu-group flags and calls
 * invalidateOptionsMenu so onPrepareOptionsMenu shows the matching toolbar groups. It then
 * replaces the fragment, sets the toolbar title and shows or hides the search bar. Launch extras
 * pick the starting tab and log notification clicks to Firebase Analytics. The injected
 * RealmHelper backs the starting-cash check and the cart badge, and onResume refreshes the push
 * token at most once per calendar day or whenever none is stored.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.meltadex.mentimunwarung.data.api.presenter.HomePresenter;
import com.meltadex.mentimunwarung.data.model.KasAwal;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.gcm.GetGcmTokenTask;
import com.meltadex.mentimunwarung.gcm.GetGcmTokenTaskPresenter;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.FiturLainFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.StokMurahFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.kas.SetKasAwalFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.vouchermainmenu.VoucherMainMenuFragment;
import com.meltadex.mentimunwarung.utils.DateFormatterHelper;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity {

    /**
     * Set by the Dagger inject adapter through direct field assignment rather than a setter, so it
     * stays package-visible; every cash and cart query below goes through it.
     */
    @Inject
    RealmHelper injectedRealmHelper;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Tab positions follow the addItem order in setupBottomNavigation: 0 Kasir, 1 Stok Murah, 2
     * Voucher, 3 Fitur Lain; onCreate, the tab listener and onBackPressed all rely on that
     * numbering.
     */
    @BindView(R.id.bottom_navigation)
    public AHBottomNavigation bottomNavigation;

    @BindView(R.id.et_search)
    TextView etSearch;

    /**
     * Search bar container, made visible only by showStokMurahFragment; every other show method
     * hides it.
     */
    @BindView(R.id.ll_search_list_barang_mentimun)
    LinearLayout ll_search_list_barang_mentimun;

    /**
     * Filled from R.string.bn_kasir by the view binding and used by setupToolbar as the first
     * toolbar title, before any tab replaces it.
     */
    @BindString(R.string.bn_kasir)
    String title;

    /**
     * Menu-group flags read by onPrepareOptionsMenu; each show method writes them and then calls
     * invalidateOptionsMenu so the toolbar groups are rebuilt to match the new tab.
     */
    public boolean kasirGroupVisible = false;
    public boolean infoGroupVisible = false;
    public boolean fiturLainMode = false;
    public boolean cartGroupVisible = false;

    /**
     * Badge text view inside the cart action view; it is null until onCreateOptionsMenu runs,
     * which is why updateCartBadge checks it before use.
     */
    public TextView cartCountView;

    public List cartItems;
    public MenuItem cartMenuItem;
    /**
     * Merchant ids handed in through setMerchantIds; doNext opens the cart only once this is
     * non-null, and the voucher tab passes it to its fragment.
     */
    public ArrayList merchantIds;

    public Menu optionsMenu;
    public int buttonSecondaryColor;
    public FirebaseAnalytics analytics;
    public HomePresenter homePresenter;
    public GetGcmTokenTaskPresenter gcmTokenPresenter;
    /**
     * Starting-tab code from the LAPORAN_ACT_FROM extra; 0, which is also what getInt returns when
     * the key is absent, selects Stok Murah.
     */
    public int laporanActFrom = 0;

    /**
     * Starts Home as the root of a new task: CLEAR_TASK together with NEW_TASK discards the
     * activities already in the task, so Back on the Stok Murah tab leaves the app.
     */
    public static void startHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Same launch as startHome but carries extras that onCreate reads: LAPORAN_ACT_FROM for the
     * starting tab and GCM_TITLE with GCM_MESSAGE for notification analytics.
     */
    public static void startHomeWithExtras(AppCompatActivity activity, Bundle dataBundle) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(dataBundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();
        // Must run before setupBottomNavigation, which passes buttonSecondaryColor to
        // setColoredModeColors; run later, the tabs would get the field's default of 0.
        loadSecondaryColor();
        // cartCountView is still null here because the options menu has not been created yet, so
        // this call changes nothing; onCreateOptionsMenu repeats it once the badge view exists.
        updateCartBadge();

        homePresenter = new HomePresenter(this);
        gcmTokenPresenter = new GetGcmTokenTaskPresenter(this);
        // Created before the starting tab is chosen because showStokMurahFragment and
        // showFiturLainFragment log through it.
        analytics = FirebaseAnalytics.getInstance(this);

        setupBottomNavigation();

        if (this.getIntent().getExtras() != null) {
            laporanActFrom = getIntent().getExtras().getInt("LAPORAN_ACT_FROM");

            String title = getIntent().getExtras().getString("GCM_TITLE");
            String message = getIntent().getExtras().getString("GCM_MESSAGE");
            // The event is logged only when both title and message are non-blank, so a launch
            // carrying just LAPORAN_ACT_FROM records nothing.
            if (StringUtility.isNotBlank(title) && StringUtility.isNotBlank(message)) {
                Bundle event = new Bundle();
                event.putString("gcm_title", title);
                event.putString("gcm_message", message);
                analytics.logEvent("click_gcm_notification", event);
            }
        }

        // Example: extra -4 selects tab 0 and shows the Kasir fragment directly; -2 and -3 only
        // move the tab selection to Voucher and Fitur Lain; any other value, including the
        // absent-key 0, selects tab 1 and shows Stok Murah.
        switch (laporanActFrom) {
            case -2:
                bottomNavigation.setCurrentItem(2);
                break;
            case -3:
                bottomNavigation.setCurrentItem(3);
                break;
            case -4:
                bottomNavigation.setCurrentItem(0);
                showKasirFragment();
                break;
            default:
                bottomNavigation.setCurrentItem(1);
                showStokMurahFragment();
                break;
        }
    }

    /**
     * Opens the SetKasAwalFragment dialog when the current user has no starting-cash record at
     * all, or when the record findKasAwal returns is dated other than today's date key; a null
     * result from findKasAwal shows no dialog. The user id comes from the USER_DATA preference
     * file.
     */
    public void ensureKasAwal() {

        String user_id = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID);

        // ensure set kas awal
        int totalKasAwal = injectedRealmHelper.getKasAwalsReversed(user_id).size();
        if (totalKasAwal == 0) {
            SetKasAwalFragment
                    .showDialog(HomeActivity.this, true);
        } else {
            KasAwal kasAwal = injectedRealmHelper.findKasAwal(user_id);
            if ((kasAwal != null) && (!kasAwal.getDate().equals(DateFormatterHelper.getCurrentDateKey()))) {
                // show kas awal dialog
                SetKasAwalFragment.showDialog(this, true);
            }
        }
    }

    /**
     * Resolves the theme attribute mentimunButtonSecondary, treats the resolved data as a style
     * resource id and reads the same attribute from that style to get the colour, falling back to
     * -1 when it is absent. The TypedArray is recycled straight after the read because it is a
     * pooled object.
     */
    public final void loadSecondaryColor() {

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = this.getTheme();
        theme.resolveAttribute(R.attr.mentimunButtonSecondary, typedValue, true);
        TypedArray arr =
                this.obtainStyledAttributes(typedValue.data, new int[]{
                        R.attr.mentimunButtonSecondary
                });
        int secondaryColor = arr.getColor(0, -1);
        arr.recycle();

        buttonSecondaryColor = secondaryColor;
    }

    public void showNetworkFailure() {
        showToast(getString(R.string.error_network_failure));
    }

    public void showBadConnection() {
        showToast(getString(R.string.error_bad_connection));
    }

    /**
     * Logs click_fitur_lain and clears all four flags so no toolbar group shows, then replaces the
     * frame content with a new FiturLainFragment.
     */
    public final void showFiturLainFragment() {

        Bundle eventMerchant = new Bundle();
        eventMerchant.putString("content", getString(R.string.bn_fitur_lain));
        analytics.logEvent("click_fitur_lain", eventMerchant);

        kasirGroupVisible = false;
        infoGroupVisible = false;
        fiturLainMode = false;
        cartGroupVisible = false;
        invalidateOptionsMenu();
        FiturLainFragment fragment = new FiturLainFragment();
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        trans.replace(R.id.frame, fragment, FiturLainFragment.class.getSimpleName());
        // commitAllowingStateLoss lets the swap go through even after onSaveInstanceState, at the
        // cost that the change can be lost if the activity is later restored; the other show
        // methods commit the same way.
        trans.commitAllowingStateLoss();

        toolbar_title.setText(getString(R.string.bn_fitur_lain));

        ll_search_list_barang_mentimun.setVisibility(View.GONE);
    }

    /**
     * Runs the starting-cash check first, so the dialog can appear over the new Kasir screen.
     */
    public final void showKasirFragment() {
        //ensure set kas awal
        ensureKasAwal();

        kasirGroupVisible = true;
        infoGroupVisible = false;
        cartGroupVisible = false;

        invalidateOptionsMenu();

        KasirFragment fragment = new KasirFragment();
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        // The simple-name tag is what onOptionsItemSelected uses to find this fragment and reach
        // its cartItems.
        trans.replace(R.id.frame, fragment, KasirFragment.class.getSimpleName());
        trans.commitAllowingStateLoss();

        toolbar_title.setText(getString(R.string.bn_kasir));

        ll_search_list_barang_mentimun.setVisibility(View.GONE);
    }

    /**
     * Stok Murah is the only tab that turns on the cart menu group and the search bar.
     */
    public final void showStokMurahFragment() {

        Bundle eventMerchant = new Bundle();
        eventMerchant.putString("content", getString(R.string.bn_stok_murah));
        analytics.logEvent("click_stok_murah", eventMerchant);

        fiturLainMode = false;
        kasirGroupVisible = false;
        infoGroupVisible = false;
        cartGroupVisible = true;

        invalidateOptionsMenu();
        StokMurahFragment stokMurah = new StokMurahFragment();
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        trans.replace(R.id.frame, stokMurah, StokMurahFragment.class.getSimpleName());
        trans.commitAllowingStateLoss();

        toolbar_title.setText(getString(R.string.bn_stok_murah));

        ll_search_list_barang_mentimun.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the ids and enables the cart menu item that onCreateOptionsMenu disabled;
     * cartMenuItem is only set there, so this must run after the menu has been created.
     */
    public void setMerchantIds(ArrayList merchantIds) {
        this.merchantIds = merchantIds;
        cartMenuItem.setEnabled(true);
    }

    /**
     * Passes merchantIds to VoucherMainMenuFragment as its MERCHANT_ID argument and clears all
     * menu-group flags like the Fitur Lain tab.
     */
    public final void showVoucherFragment() {

        Bundle eventMerchant = new Bundle();
        eventMerchant.putIntegerArrayList("MERCHANT_ID", merchantIds);

        kasirGroupVisible = false;
        infoGroupVisible = false;
        fiturLainMode = false;
        cartGroupVisible = false;
        invalidateOptionsMenu();
        Fragment fragmentVoucher = new VoucherMainMenuFragment();
        fragmentVoucher.setArguments(eventMerchant);
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        trans.replace(R.id.frame, fragmentVoucher, VoucherMainMenuFragment.class.getSimpleName());
        trans.commitAllowingStateLoss();

        toolbar_title.setText(getString(R.string.bn_voucher_saya));

        ll_search_list_barang_mentimun.setVisibility(View.GONE);

    }

    /**
     * Adds the tabs in the order Kasir, Stok Murah, Voucher, Fitur Lain; the addItem order, not
     * the order the items are built, fixes their positions.
     */
    public final void setupBottomNavigation() {

        AHBottomNavigationItem iStokMurah = new AHBottomNavigationItem(R.string.title_stok_murah,
                R.drawable.ic_stok_murah, R.color.grey_800);
        AHBottomNavigationItem iKasir = new AHBottomNavigationItem(R.string.title_kasir,
                R.drawable.tab_kasir, R.color.grey_800);
        AHBottomNavigationItem iVoucher = new AHBottomNavigationItem(R.string.title_voucher_saya,
                R.drawable.ic_voucher, R.color.grey_800);
        AHBottomNavigationItem iFiturLain = new AHBottomNavigationItem(R.string.title_fitur_lain,
                R.drawable.ic_fitur_lain, R.color.grey_800);

        bottomNavigation.addItem(iKasir);
        bottomNavigation.addItem(iStokMurah);
        bottomNavigation.addItem(iVoucher);
        bottomNavigation.addItem(iFiturLain);

        // Set background color
        bottomNavigation.setDefaultBackgroundColor(
                ContextCompat.getColor(this, R.color.grey_800));

        // Change colors
        bottomNavigation.setAccentColor(ContextCompat.getColor(this, R.color.grey_200));
        bottomNavigation.setInactiveColor(ContextCompat.getColor(this, R.color.mentimun_accent));
        bottomNavigation.setColoredModeColors(buttonSecondaryColor,
                ContextCompat.getColor(this, R.color.grey_200));
        // Coloured mode uses buttonSecondaryColor, so loadSecondaryColor has to have run before
        // this method.
        bottomNavigation.setColored(true);
        // Customize notification (background, text color)
        bottomNavigation.setNotificationBackgroundColor(
                ContextCompat.getColor(this, R.color.red_600));
        bottomNavigation.setNotificationTextColor(
                ContextCompat.getColor(this, R.color.red_600));

        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        // Keeps the bar in place instead of letting it slide away on scroll.
        bottomNavigation.setBehaviorTranslationEnabled(false);
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            // Re-selecting the current tab returns early so the shown fragment is not rebuilt;
            // both branches return true, accepting the selection, and positions outside 0 to 3
            // switch nothing.
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // Do something on item selected
                if (bottomNavigation.getCurrentItem() == position) {
                    return true;
                } else {
                    switch (position) {
                        case 0:
                            showKasirFragment();
                            break;
                        case 1:
                            showStokMurahFragment();
                            break;
                        case 2:
                            showVoucherFragment();
                            break;
                        case 3:
                            showFiturLainFragment();
                            break;
                    }
                    return true;
                }
            }
        });
    }

    /**
     * Installs the toolbar as the action bar and blanks its built-in title so only toolbar_title,
     * shown in capitals, carries the text.
     */
    public final void setupToolbar() {
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setTitle(null);

        toolbar_title.setAllCaps(true);
        toolbar_title.setText(title);
    }

    public final void showPendapatanInfo() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            showInfoDialog(getString(R.string.menu_pendapatan),
                    getString(R.string.info_pendapatan),
                    R.drawable.ic_fitur_lain_pendapatan);
        } else {
            showInfoDialog(getString(R.string.menu_pendapatan),
                    getString(R.string.info_pendapatan),
                    R.drawable.ic_fitur_lain_pendapatan);
        }
    }

    /**
     * Reloads cartItems from Realm. An empty cart shows a toast; a non-empty one opens
     * MentimunCart2Activity with request code 4 and the merchant ids, but only after
     * setMerchantIds has supplied them, otherwise nothing happens.
     */
    public final void doNext() {
        cartItems = injectedRealmHelper.getMentimunItems();
        if (cartItems.size() == 0) {
            Toast.makeText(
                    HomeActivity.this,
                    getString(R.string.message_empty_cart),
                    Toast.LENGTH_SHORT).show();
        } else {
            if (merchantIds != null) {
                Bundle eventMerchant = new Bundle();
                eventMerchant.putString("content", getString(R.string.fb_selesai_belanja));
                analytics.logEvent("click_to_cart", eventMerchant);
                // The same bundle that was just logged is reused as the extras for the cart
                // activity, now with MERCHANT_ID added.
                eventMerchant.putIntegerArrayList("MERCHANT_ID", merchantIds);
                MentimunCart2Activity.startForResult(HomeActivity.this,
                        4, eventMerchant);
            }
        }
    }

    /**
     * Shows the cart item count on the badge, for example 3 items sets the text to 3 and makes it
     * visible, while 0 items hides it; with no badge view yet it does nothing.
     */
    public final void updateCartBadge() {

        if (injectedRealmHelper.getMentimunItems().size() > 0 && cartCountView != null) {
            cartCountView.setText("" + injectedRealmHelper.getMentimunItems().size());
            cartCountView.setVisibility(View.VISIBLE);
        } else {
            if (cartCountView != null)
                cartCountView.setVisibility(View.GONE);
        }

    }

    /**
     * Reads the vendor ids stored as a JSON array in the USER_DATA preference file and parses them
     * with Gson; the TypeToken supplies the element type lost to erasure, so "[3,7]" becomes
     * Integers 3 and 7 rather than doubles.
     */
    @OnClick(R.id.et_search)
    public void goToSearchView() {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        String strMerchantIds = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.VENDOR_IDS);

        ArrayList<Integer> arrayList = gson.fromJson(strMerchantIds, new TypeToken<ArrayList<Integer>>() {
        }.getType());
        bundle.putIntegerArrayList("MERCHANT_ID", arrayList);
        SearchViewActivity.start(this, bundle);
    }

    /**
     * Stok Murah (tab 1) acts as the home tab: Back from any other tab returns to it, and only
     * Back on tab 1 leaves the activity.
     */
    @Override
    public void onBackPressed() {
        if (bottomNavigation.getCurrentItem() != 1) {
            bottomNavigation.setCurrentItem(1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        cartMenuItem = menu.findItem(R.id.action_cart_home);

        // Stays disabled until setMerchantIds supplies ids.
        cartMenuItem.setEnabled(false);

        // The cart item uses a custom action view that takes its own clicks, so the click is wired
        // here to doNext; that is why onOptionsItemSelected does nothing for action_cart_home.
        MenuItemCompat.getActionView(cartMenuItem).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doNext();
                    }
                }
        );
        cartCountView = (TextView) MenuItemCompat.getActionView(cartMenuItem).findViewById(R.id.notif_count);
        updateCartBadge();

        optionsMenu = menu;

        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Applies the three flags set by the show methods each time invalidateOptionsMenu rebuilds the
     * menu; returning true keeps the menu displayed.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.setGroupVisible(R.id.group, kasirGroupVisible);
        menu.setGroupVisible(R.id.group_info, infoGroupVisible);
        menu.setGroupVisible(R.id.group_cart, cartGroupVisible);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Log.d(getClass().getSimpleName(), "========================== " +
                "onOptionsItemSelected: kepanggil");
        switch (item.getItemId()) {
            case R.id.action_info2:
                showPendapatanInfo();
                return true;

            // An empty Realm cart shows a toast; otherwise the Kasir fragment is found by the tag
            // showKasirFragment gave it, and only while it is attached are its cartItems handed to
            // CartActivity.
            case R.id.action_selesai:
                // Simpan kasir
                if (injectedRealmHelper.getCartItemCount() == 0) {
                    Toast.makeText(
                            this,
                            getString(R.string.message_empty_cart),
                            Toast.LENGTH_SHORT).show();
                } else {
                    KasirFragment fragment =
                            (KasirFragment) getSupportFragmentManager().findFragmentByTag(
                                    KasirFragment.class.getSimpleName()
                            );

                    if (fragment != null && fragment.isAdded()) {
                        CartActivity.start(HomeActivity.this, fragment.cartItems);
                    }
                }
                return true;
            case R.id.action_cart_home:
                //cart
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Refreshes the cart badge each time the screen comes back to the front, then checks whether
     * the push token needs fetching again.
     */
    @Override
    public void onResume() {
        super.onResume();

        updateCartBadge();

        String gcmToken = PrefHelper.getString(PrefKey.GCM_TOKEN);
        Calendar cal = Calendar.getInstance();
        Calendar lastDate = Calendar.getInstance();
        lastDate.setTimeInMillis(PrefHelper.getLong(PrefKey.GCM_DATE));

        boolean isEqual = (
                cal.get(Calendar.YEAR) == lastDate.get(Calendar.YEAR) &&
                        cal.get(Calendar.MONTH) == lastDate.get(Calendar.MONTH) &&
                        cal.get(Calendar.DATE) == lastDate.get(Calendar.DATE));

        // Runs GetGcmTokenTask when no token is stored or when GCM_DATE falls on a different year,
        // month or day than now. Example: a date of yesterday makes isEqual false and the task
        // runs, while a token with today's date is left alone.
        if (!StringUtility.isNotBlank(gcmToken) || !isEqual)
            try {
                new GetGcmTokenTask(this,
                        PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL),
                        PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL),
                        gcmTokenPresenter
                ).execute();
            } catch (Exception e) {
                // Failures while starting the task are logged and swallowed so they do not
                // interrupt onResume.
                GlobalLog.logException(e);
            }


    }

}
