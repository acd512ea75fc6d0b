/*
 * Hosts a LaporanFragment in the shared toolbar layout and titles the toolbar from a string
 * resource. It also reads an optional "LAPORAN_ACT_FROM" extra that decides where back navigation
 * goes. The home-up button and the system back key share the same onBackPressed logic, and an info
 * menu item opens an explanatory dialog.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.laporan.LaporanFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class LaporanActivity extends BaseActivity {

    @BindString(R.string.menu_hasil_jualan)
    String laporan;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Opens the screen with no extras, so origin stays 0 and back simply finishes.
     */
    public static void start(BaseActivity activity){
        Intent intent = new Intent(activity, LaporanActivity.class);
        activity.startActivity(intent);
    }
    /**
     * The extras are copied into the intent. A negative LAPORAN_ACT_FROM value makes back go to
     * the home screen.
     */
    public static void startWithExtras(BaseActivity activity, Bundle extras){
        Intent intent = new Intent(activity, LaporanActivity.class);
        intent.putExtras(extras);
        activity.startActivity(intent);
    }

    public LaporanFragment laporanFragment;
    /**
     * Where the screen was opened from. It is 0 when no extra is given and negative to return home
     * on back.
     */
    public int origin = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_with_toolbar;
    }

    /**
     * Needs toolbar and toolbar_title to be bound before it runs. The action bar's own title is
     * cleared so that only the custom TextView shows the text.
     */
    public final void setupToolbar(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(laporan);

    }

    @Override
    public void onBackPressed() {

        // Example: an extra of -1 opens the home screen, while 0 or any positive value just closes
        // this activity.
        if(origin <0){
            HomeActivity.startHome(LaporanActivity.this);
        }
        else
            finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setupToolbar();

        laporanFragment = new LaporanFragment();

        // replace removes whatever fragment is already in the container, so a recreated activity
        // shows only the new instance.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container,laporanFragment);
        ft.commit();

        // getInt returns 0 when the key is absent, so extras without LAPORAN_ACT_FROM behave like
        // no extras at all.
        if(getIntent().getExtras() != null)
            origin = getIntent().getExtras().getInt("LAPORAN_ACT_FROM");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            // Up navigation reuses onBackPressed, so it follows the same origin rule.
            case android.R.id.home:{
                onBackPressed();
                return true;
            }
            case R.id.action_info: {

                showInfoDialog(getString(R.string.menu_pendapatan), getString(R.string.info_catat_belanja), R.drawable.ic_pendapatan);
                return true;
            }
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

}
