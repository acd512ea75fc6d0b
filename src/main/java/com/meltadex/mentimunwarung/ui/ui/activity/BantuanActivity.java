/*
 * Help screen: it sets up a toolbar with an up arrow and an uppercase title, places
 * BantuanFragment through its show method, and offers an info dialog from the menu. The dialog
 * also opens by itself on the first visit, tracked by the INFO_BANTUAN preference. start launches
 * the screen from any BaseActivity.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;

import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.pengaturan.BantuanFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.appbar.AppBarLayout;

public class BantuanActivity extends BaseActivity {

    /**
     * Clears the action bar title so only the custom toolbarTitle view shows text; it reads
     * toolbar, toolbarTitle and bantuan, so it must run only after those fields are bound.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbarTitle.setAllCaps(true);
        toolbarTitle.setText(bantuan);
    }

    public static void start(BaseActivity activity) {
        activity.startActivity(new Intent(activity, BantuanActivity.class));
    }

    @BindString(R.string.title_bantuan)
    String bantuan;
    @BindView(R.id.toolbar_title)
    CustomTextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBar)
    AppBarLayout appBar;

    @Override
    public int getLayoutResId() {
        return R.layout.a_bantuan;
    }

    /**
     * Shows a dialog with the help menu title, help text and help icon; it is called on the first
     * open and from the info menu item.
     */
    public final void showInfo() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            showInfoDialog(getString(R.string.menu_bantuan), getString(R.string.info_bantuan), R.drawable.ic_fitur_lain_bantuan);
        } else {
            showInfoDialog(getString(R.string.menu_bantuan), getString(R.string.info_bantuan), R.drawable.ic_fitur_lain_bantuan);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        BantuanFragment.show(this);
        // Show the help info only the first time
        if(PrefHelper.getInt(PrefKey.INFO_BANTUAN) == 0) {
            showInfo();
            // Any non-zero value skips the automatic dialog, so after this write it appears by
            // itself only once; the menu item can still open it.
            PrefHelper.putInt(PrefKey.INFO_BANTUAN,1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation goes back, the info item reopens the dialog, and any other id falls
        // through to the base handler.
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_info:
                showInfo();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
