/*
 * Screen that hosts an EceranFragment under a toolbar with a back arrow and a caps title taken
 * from a bound string. Its menu carries one info item that opens the base info dialog with its own
 * title, text and icon, while the up arrow routes to the normal back handling.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.eceran.EceranFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class EceranActivity extends BaseActivity {
    @BindString(R.string.eceran)
    String eceran;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    public EceranFragment eceranFragment;

    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, EceranActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_eceran;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();

        // Replace swaps out any fragment already in the container, such as one restored after the
        // activity is recreated, for a new instance.
        eceranFragment = new EceranFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, eceranFragment);
        ft.commit();
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);


        // Relies on setSupportActionBar above having run; without it getSupportActionBar would
        // return null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(eceran);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_info, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_info:
                //Show Info Page
                showInfoDialog(getString(R.string.menu_eceran), getString(R.string.info_catat_belanja), R.drawable.ic_eceran);
                return true;
        }

        // Items not handled here fall through to the base class.
        return super.onOptionsItemSelected(item);
    }
}
