/*
 * Shows one purchase history entry using the same layout and toolbar setup as BelanjaActivity,
 * with BelanjaDetailFragment in the container. start puts the entry and the start date into the
 * intent, and onCreate copies them into the public fields historyData and startDate. Only the home
 * item is handled, as back.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;

import com.meltadex.mentimunwarung.data.api.beans.PurchaseHistoryListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaDetailFragment;
import com.meltadex.mentimunwarung.utils.BundleKey;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BelanjaDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindString(R.string.catatan_belanja)
    String belanja;

    public BelanjaDetailFragment fragment;
    public PurchaseHistoryListMsgResp historyData;
    public String startDate;

    /**
     * The entry travels as a Serializable extra under "HistoryData". The string startDate is stored under
     * BundleKey.START_DATE and read back into the startDate field.
     */
    public static void start(BaseActivity activity, PurchaseHistoryListMsgResp purchaseHistoryListMsgResp, String startDate) {
        Intent i = new Intent(activity, BelanjaDetailActivity.class);
        i.putExtra("HistoryData", purchaseHistoryListMsgResp);
        i.putExtra(BundleKey.START_DATE, startDate);
        activity.startActivity(i);
    }

    @Override
    public int getLayoutResId() {
        // Reuses the a_belanja layout, which provides the container and the toolbar.
        return R.layout.a_belanja;
    }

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

        fragment = new BelanjaDetailFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        // commit only schedules the transaction, and the extras are copied into the fields later
        // in this same onCreate.
        fragmentTransaction.commit();

        // getExtras returns null when the intent has no extras, so this line expects the screen to
        // be opened through start.
        historyData = (PurchaseHistoryListMsgResp) getIntent().getExtras().getSerializable("HistoryData");
        startDate = getIntent().getStringExtra(BundleKey.START_DATE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
