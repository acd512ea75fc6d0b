/*
 * Hosts two tabs, Produk and History, and swaps a ProdukWOIFragment or a HistoryBillerWOIFragment
 * into fl_biller_woi. onCreate sets up the toolbar first and then the tabs. setupTabs shows the
 * Produk fragment directly before it attaches the tab listener. The activity starts as the root of
 * a fresh task. Both the toolbar arrow and the back button go to the home screen instead of
 * finishing.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.billerwoi.HistoryBillerWOIFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.billerwoi.ProdukWOIFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.tabs.TabLayout;

public class BillerWOIActivity extends BaseActivity {

    @BindString(R.string.text_biller_woi)
    String toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tl_biller_woi)
    TabLayout tl_biller_woi;

    @BindView(R.id.fl_biller_woi)
    FrameLayout fl_biller_woi;

    @Override
    public int getLayoutResId() {
        return R.layout.a_biller_woi;
    }

    /**
     * These flags clear the existing task so this activity becomes its root; leaving it therefore
     * relies on onBackPressed opening the home screen.
     */
    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, BillerWOIActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();

        setupTabs();
    }

    public final void setupTabs() {
        // Tab order matters: positions 0 and 1 in onTabSelected map to these two tabs.
        tl_biller_woi.addTab(tl_biller_woi.newTab().setText("Produk"));
        tl_biller_woi.addTab(tl_biller_woi.newTab().setText("History"));
        // TabLayout selects the first added tab before the listener below exists, so no callback
        // fires for it; the Produk fragment is shown here instead.
        showProdukFragment();
        tl_biller_woi.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Positions other than 0 and 1 change nothing.
                switch (position) {
                    case 0:
                        openProdukTab(BillerWOIActivity.this);
                        break;
                    case 1:
                        openHistoryTab(BillerWOIActivity.this);
                        break;
                }
            }
        });
    }

    /**
     * Each call builds a new fragment and replaces the one in fl_biller_woi, so switching tabs
     * discards the previous tab's fragment. commitAllowingStateLoss lets the swap run even after
     * state was saved, but such a change can be lost on restore.
     */
    public final void showHistoryFragment() {
        HistoryBillerWOIFragment fragment = new HistoryBillerWOIFragment();
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.fl_biller_woi, fragment, HistoryBillerWOIFragment.class.getSimpleName());
        transaction.commitAllowingStateLoss();
    }

    public final void showProdukFragment() {
        ProdukWOIFragment fragment = new ProdukWOIFragment();
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.fl_biller_woi, fragment, ProdukWOIFragment.class.getSimpleName());
        transaction.commitAllowingStateLoss();
    }

    /**
     * Static wrappers that only delegate to the instance methods.
     */
    public static void openHistoryTab(BillerWOIActivity activity) {
        activity.showHistoryFragment();
    }

    public static void openProdukTab(BillerWOIActivity activity) {
        activity.showProdukFragment();
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(toolbarTitle);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        HomeActivity.startHome(this);
    }
}
