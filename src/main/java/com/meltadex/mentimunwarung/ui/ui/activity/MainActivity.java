/*
 * Runs the app's main screen. onCreate sets up the toolbar, places a new MainPageFragment in the
 * container and then starts a remote-config fetch. The fetch's success callback stores two URL
 * strings in public fields and shows or hides the promo banner from a boolean flag. Until that
 * callback runs, baseUrl and promoUrl stay null and the banner keeps whatever visibility the
 * layout gives it. The options menu adds a logout entry that opens LogoutFragment's dialog, and
 * both back and the home item close this activity with finish.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.meltadex.mentimunwarung.MomNPopApplication;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.LogoutFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.MainPageFragment;
import com.meltadex.mentimunwarung.utils.FCMRemoteConfig;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Main page
 */

public class MainActivity extends BaseActivity {

    private static final String TAG = MainActivity.class.getSimpleName();

    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindString(R.string.app_name)
    String mTitle;

    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.ll_banner_promo)
    public LinearLayout ll_banner_promo;
    public MainPageFragment mainPageFragment;
    public boolean isBannerFetched = false;
    public int layoutId = 1;

    /**
     * Filled only by a successful remote-config fetch, so readers must cope with null before then
     * or if the fetch fails.
     */
    public String baseUrl;
    public String promoUrl;

    Handler handler = new Handler();

    @Override
    public int getLayoutResId() {
        return R.layout.a_main_page;
    }

    /**
     * Reads the remote-config instance from the application singleton; when it is null the method
     * logs and stops, so no URLs are stored and the banner is left untouched.
     */
    private void fetchRemoteConfig() {
        remoteConfig = MomNPopApplication.getInstance().getRemoteConfig();
        if (remoteConfig == null) {
            GlobalLog.logDebug("firebaseRemoteConfig", "firebaseRemoteConfig null");
            return;
        }
        remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled();
        GlobalLog.logInfo(TAG, "Last Fetch " + remoteConfig.getInfo().getLastFetchStatus());
        GlobalLog.logInfo(TAG, "Last Fetch TimeMillis " + remoteConfig.getInfo().getFetchTimeMillis());
        GlobalLog.logInfo(TAG, "isDeveloperMode? " + remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled());

        // Passing 0 as the cache expiration asks for fresh values instead of reusing a cached
        // fetch; failures are only logged and leave the fields as they were.
        remoteConfig.fetch(0).addOnSuccessListener((Void aVoid) -> {
            GlobalLog.logInfo(TAG, "Fetch Succeeded");
            // Activation must happen before the reads below, or getString and getBoolean would
            // still return the previously active values.
            remoteConfig.activateFetched();
            baseUrl = remoteConfig.getString(FCMRemoteConfig.BASE_URL_MENTIMUN.name());
            promoUrl = remoteConfig.getString(FCMRemoteConfig.PROMO_URL.name());
            GlobalLog.logInfo(TAG, "SHOW BANNER -> " + remoteConfig.getBoolean(FCMRemoteConfig.IS_BANNER_SHOW.name()));
            GlobalLog.logInfo(TAG, "BASE URL -> " + remoteConfig.getString(FCMRemoteConfig.BASE_URL_MENTIMUN.name()));
            GlobalLog.logInfo(TAG, "PROMO URL -> " + remoteConfig.getString(FCMRemoteConfig.PROMO_URL.name()));
            // The banner is shown only when the flag is true and hidden with GONE otherwise, so it
            // takes no layout space.
            if (remoteConfig.getBoolean(FCMRemoteConfig.IS_BANNER_SHOW.name())) {
                ll_banner_promo.setVisibility(View.VISIBLE);
            } else {
                ll_banner_promo.setVisibility(View.GONE);
            }
        }).addOnFailureListener((Exception e) -> {
            GlobalLog.logDebug(TAG, "Fetch failed");

        });
    }

    private void setupToolbar() {
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        // The action bar title is cleared so that only the custom toolbar_title TextView shows the
        // app name.
        getSupportActionBar().setTitle(null);
        toolbar_title.setText(mTitle);
        toolbar_title.setAllCaps(true);
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly instead of the default back handling, so back always closes this
        // activity.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        mainPageFragment = new MainPageFragment();
        // Runs after setupToolbar and before the fetch, so the fragment is in place whatever the
        // remote-config result.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, mainPageFragment);
        ft.commit();
        fetchRemoteConfig();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_logout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Routed through onBackPressed, so the home item also finishes the activity.
                onBackPressed();
                return true;
            case R.id.action_logout:
                LogoutFragment.showDialog(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
