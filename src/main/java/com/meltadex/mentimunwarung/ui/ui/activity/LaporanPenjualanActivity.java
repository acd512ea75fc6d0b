/*
 * Shows a LaporanPenjualanFragment under the shared toolbar layout and keeps the start date passed
 * in by the caller. start() is the expected entry point, because onCreate reads the "StartDate"
 * extra that start() puts in.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.laporan.LaporanPenjualanFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class LaporanPenjualanActivity extends BaseActivity {

    @BindString(R.string.menu_hasil_jualan)
    String laporan;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * The date string is stored under "StartDate", and a null date is stored as null.
     */
    public static void start(BaseActivity activity, String date){

        Bundle bundle = new Bundle();
        bundle.putSerializable("StartDate",date);
        Intent intent = new Intent(activity, LaporanPenjualanActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public LaporanPenjualanFragment laporanFragment;
    /**
     * Empty until onCreate replaces it with the extra.
     */
    public String startDate = "";

    @Override
    public int getLayoutResId() {
        return R.layout.layout_with_toolbar;
    }

    /**
     * The action bar title is cleared so that the custom title TextView alone shows the text.
     */
    public final void setupToolbar(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(laporan);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setupToolbar();

        laporanFragment = new LaporanPenjualanFragment();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container,laporanFragment);
        ft.commit();

        // commit only schedules the transaction, so startDate is already set by the time the
        // fragment is attached. getString reads back the String that start() stored with
        // putSerializable.
        startDate = getIntent().getExtras().getString("StartDate");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            // The up arrow behaves the same as the back key.
            case android.R.id.home:{
                onBackPressed();
                return true;
            }

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

}
