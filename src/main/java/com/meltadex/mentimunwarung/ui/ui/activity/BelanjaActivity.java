/*
 * Hosts BelanjaFragment under a toolbar whose custom title shows the catatan_belanja string. On
 * the first launch, while the INFO_BELANJA preference is still 0, it shows an info dialog and
 * stores 1, so the dialog does not appear automatically again. The dialog can still be opened from
 * the info menu item, and the home button acts as back.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;

import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BelanjaActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindString(R.string.catatan_belanja)
    String belanja;

    public BelanjaFragment fragment;

    public static void start(BaseActivity activity) {
        Intent i = new Intent(activity, BelanjaActivity.class);
        activity.startActivity(i);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_belanja;
    }

    /**
     * Clears the action bar title so that only the toolbar_title TextView shows text, in upper
     * case.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);

        toolbar_title.setAllCaps(true);
        toolbar_title.setText(belanja);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();
        fragment = new BelanjaFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace swaps out whatever the container holds, so after the activity is recreated a new
        // fragment takes the place of any restored one.
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();

        // 0 is the default before the dialog has ever been shown. Setting the value to 1
        // afterwards limits the automatic dialog to the first launch.
        if (PrefHelper.getInt(PrefKey.INFO_BELANJA) == 0) {
            showCatatanBelanjaInfo();
            PrefHelper.putInt(PrefKey.INFO_BELANJA, 1);
        }
    }

    /**
     * Shows the info dialog with the feature title, its explanation text and its icon.
     */
    public final void showCatatanBelanjaInfo() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            showInfoDialog(getString(R.string.menu_catat_belanja), getString(R.string.info_catat_belanja), R.drawable.ic_fitur_lain_catatan_belanja);
        } else {
            showInfoDialog(getString(R.string.menu_catat_belanja), getString(R.string.info_catat_belanja), R.drawable.ic_fitur_lain_catatan_belanja);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_info supplies the action_info item handled below.
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back and action_info reopens the info dialog. Other items go to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_info:
                showCatatanBelanjaInfo();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
