/*
 * Screen that hosts the dropshipper list. It shows a toolbar with a back arrow and a caps title,
 * places a DropshipperListFragment in the container, and offers an info dialog from the menu. The
 * same dialog also opens by itself on the first visit, tracked by an integer flag kept through
 * PrefHelper that is set to 1 after showing.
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
import com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper.DropshipperListFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class DropshipperActivity extends BaseActivity {

    @BindString(R.string.dropshipper)
    String dropship;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    public DropshipperListFragment listFragment;

    /**
     * Launcher helper; the intent carries no extras, so the screen needs no input.
     */
    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, DropshipperActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_dropshipper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();

        // Replace rather than add, so the container holds just this fragment; the instance stays
        // reachable through the public listFragment field.
        listFragment = new DropshipperListFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, listFragment);
        ft.commit();


        // Show the info page only the first time
        int flag_show_info = PrefHelper.getInt(PrefKey.INFO_BARANG_TITIPAN);
        // Any value other than 0 skips the dialog. The flag is written right after showInfo is
        // called, so it is set even if the user closes the dialog at once.
        if (flag_show_info == 0) {
            showInfo();
            PrefHelper.putInt(PrefKey.INFO_BARANG_TITIPAN, 1);
        }
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here because setSupportActionBar ran on the line above;
        // the built-in title is cleared so only toolbar_title shows text.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(dropship);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves the same as the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_info:
                //Show Info Page
                showInfo();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the base info dialog with the titipan menu title, its info text and icon; used both on
     * the first visit and from the info menu item.
     */
    public final void showInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            showInfoDialog(getString(R.string.menu_titipan), getString(R.string.info_barang_titipan), R.drawable.ic_fitur_lain_barang_titipan);
        else
            showInfoDialog(getString(R.string.menu_titipan), getString(R.string.info_barang_titipan), R.drawable.ic_fitur_lain_barang_titipan);
    }

}
