/*
 * Account settings screen: it sets up a toolbar with an uppercase title taken from a bound string,
 * places AkunFragment in the activity, and offers an account info dialog. The dialog opens by
 * itself on the first creation, tracked by a stored int flag, and again whenever the info menu
 * item is tapped. The back key and the toolbar home arrow both close the screen with finish.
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
import com.meltadex.mentimunwarung.ui.ui.fragments.pengaturan.AkunFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.appbar.AppBarLayout;

public class AkunActivity extends BaseActivity {

    @BindView(R.id.toolbar_title) CustomTextView toolbarTitle;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.appBar) AppBarLayout appBar;

    /**
     * Launches this screen from any BaseActivity without extras.
     */
    public static void start(BaseActivity activity) {
        activity.startActivity(new Intent(activity, AkunActivity.class));
    }

    /**
     * Filled from the nav_akun string by the binding and used as the toolbar title.
     */
    @BindString(R.string.nav_akun) String akun;

    @Override
    public int getLayoutResId() {
        return R.layout.a_akun;
    }

    /**
     * Uses the bound toolbar views, so onCreate calls it only after super.onCreate has run.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(null);
        }
        toolbarTitle.setAllCaps(true);
        toolbarTitle.setText(akun);
    }

    public final void showAccountInfo(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            showInfoDialog(getString(R.string.menu_akun_saya),getString(R.string.info_akun), R.drawable.ic_fitur_lain_akun_saya);
        }else {
            showInfoDialog(getString(R.string.menu_akun_saya),getString(R.string.info_akun), R.drawable.ic_fitur_lain_akun_saya);
        }
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly instead of the default back handling.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        AkunFragment.showInActivity(this);
        // Show the account info dialog only the first time
        if (PrefHelper.getInt(PrefKey.INFO_AKUN) == 0) {
            showAccountInfo();
            // Storing 1 after the dialog is shown means any later creation sees a non-zero value
            // and skips it.
            PrefHelper.putInt(PrefKey.INFO_AKUN, 1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_info provides the action_info item that onOptionsItemSelected answers with the info
        // dialog.
        getMenuInflater().inflate(R.menu.menu_info, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_info:
                showAccountInfo();
                return true;
            // The home arrow goes through onBackPressed, so it also finishes the activity.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
