/*
 * Hosts the warehouse stock screen by placing a GudangFragment in the container and titling the
 * toolbar from a bound string. Both the back button and the up arrow open the home screen instead
 * of simply leaving this activity. An info dialog about the feature opens automatically on the
 * first visit, guarded by a preference flag, and again whenever the menu's info item is tapped.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;

import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.gudang.GudangFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class GudangActivity extends BaseActivity {

    /**
     * Starts the screen with no extras; nothing in this activity reads any.
     */
    public static void launch(BaseActivity sourceActivity) {
        Intent intent = new Intent(sourceActivity, GudangActivity.class);
        sourceActivity.startActivity(intent);
    }

    public GudangFragment gudangFragment;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindString(R.string.menu_stok_gudang)
    String gudang;

    @Override
    public int getLayoutResId() {
        return R.layout.a_eceran;
    }

    /**
     * The action bar's own title is cleared so that only toolbar_title shows the caption, in
     * capitals.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(gudang);
    }

    /**
     * Used both for the automatic first-visit display in onCreate and for the info menu action.
     */
    public final void showInfo(){
        if (Build.VERSION.SDK_INT< Build.VERSION_CODES.LOLLIPOP){
            showInfoDialog(getString(R.string.menu_stok_gudang),getString(R.string.info_stok_gudang),
                    R.drawable.ic_fitur_lain_stok_gudang);
        }
        else {
            showInfoDialog(getString(R.string.menu_stok_gudang),getString(R.string.info_stok_gudang),
                    R.drawable.ic_fitur_lain_stok_gudang);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the home screen through HomeActivity.startHome rather than just finishing,
        // and the up arrow reaches here too via onOptionsItemSelected.
        HomeActivity.startHome(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();

        // A new fragment replaces whatever the container holds on every onCreate, including after
        // the activity is recreated.
        gudangFragment = new GudangFragment();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, gudangFragment);
        ft.commit();

        // The info dialog is shown automatically only on the first visit
        if(PrefHelper.getInt(PrefKey.INFO_GUDANG)==0){
            showInfo();
            // Only a stored value of 0 triggers the dialog, so writing 1 right after showing it
            // stops later launches from opening it again.
            PrefHelper.putInt(PrefKey.INFO_GUDANG, 1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_info, menu);
        // Returning true makes the inflated menu with the info action appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id_btn = item.getItemId();

        // home is the up arrow enabled in setupToolbar, and any other id falls through to the base
        // class.
        switch (id_btn) {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.action_info:
                showInfo();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
