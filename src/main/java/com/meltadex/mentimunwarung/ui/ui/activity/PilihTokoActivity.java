/*
 * Screen that shows a PilihTokoFragment under a toolbar titled from the title_pilih_toko string.
 * It receives a PurchaseListMsgResp through its launch intent. start() stores the item under the
 * key "itemWarehouse". onCreate sets up the toolbar, commits the fragment, and reads the item back
 * into the public purchaseListResp field. The toolbar's up arrow behaves like the back button.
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

import com.meltadex.mentimunwarung.data.api.beans.PurchaseListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.pilihtoko.PilihTokoFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class PilihTokoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindString(R.string.title_pilih_toko)
    String pilihToko;

    public PilihTokoFragment pilihTokoFragment;
    /**
     * Null until onCreate reads the intent extra; code reading it must run after onCreate.
     */
    public PurchaseListMsgResp purchaseListResp;
    /**
     * The extra key must match the one read in onCreate; launching the screen without this bundle
     * makes getExtras() null there and onCreate fails.
     */
    public static void start(BaseActivity activity, PurchaseListMsgResp sItem) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemWarehouse", sItem);
        Intent intent = new Intent(activity, PilihTokoActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
    @Override
    public int getLayoutResId() {
        return R.layout.layout_activity;
    }
    /**
     * Needs the bound toolbar views; it clears the action bar's own title so only toolbar_title
     * shows, in capitals.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(pilihToko);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        pilihTokoFragment = new PilihTokoFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, including one restored by
        // super.onCreate after recreation, so a fresh fragment is shown each time.
        fragmentTransaction.replace(R.id.container, pilihTokoFragment);
        fragmentTransaction.commit();
        // The commit is asynchronous, so this field is set before the fragment's views are
        // created.
        purchaseListResp = (PurchaseListMsgResp) getIntent().getExtras().getSerializable("itemWarehouse");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setupToolbar is handled exactly like the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
