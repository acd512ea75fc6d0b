/*
 * Shows BelanjaListBarang2Fragment under a titled toolbar for one PurchaseListMsgResp passed in
 * through the launching Intent. start stores the object as a Serializable under the key
 * "itemWarehouse", and onCreate reads it back into the public purchaseList field. Back navigation
 * goes through the toolbar's up arrow.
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
import com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaListBarang2Fragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

/**
 * Deskripsi : Menampilkan semua list produk sesuai daftar dari suatu gudang
 * start : start untuk membuka class ini
 */

public class BelanjaListBarangActivity extends BaseActivity {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.toolbar_title) TextView toolbar_title;
  @BindString(R.string.title_pilih_produk) String title;

  public BelanjaListBarang2Fragment listFragment;
  public PurchaseListMsgResp purchaseList;

  /**
   * Use this launcher, since onCreate reads extras unconditionally and expects the "itemWarehouse"
   * key written here.
   */
  public static void start(BaseActivity activity, PurchaseListMsgResp itemWarehouse) {
    Bundle args = new Bundle();
    args.putSerializable("itemWarehouse", itemWarehouse);
    Intent intent = new Intent(activity, BelanjaListBarangActivity.class);
    intent.putExtras(args);
    activity.startActivity(intent);
  }

  @Override
  public int getLayoutResId() {
    // The layout must provide toolbar, toolbar_title and container for the binding and the
    // fragment transaction.
    return R.layout.layout_activity;
  }

  public final void setupToolbar() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(null);
    toolbar_title.setAllCaps(true);
    toolbar_title.setText(title);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupToolbar();

    listFragment = new BelanjaListBarang2Fragment();

    FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
    // Because the call is replace, a restored fragment is swapped for a new one when the activity
    // is recreated.
    tx.replace(R.id.container, listFragment);
    tx.commit();

    // commit only schedules the transaction, and it runs after onCreate returns, so purchaseList
    // is set before the fragment's callbacks run. Launching without extras makes getExtras() null
    // and this line throws.
    purchaseList =
        (PurchaseListMsgResp) getIntent().getExtras().getSerializable("itemWarehouse");
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // This reacts to the up arrow enabled in setupToolbar.
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        // If we got here, the user's action was not recognized.
        // Invoke the superclass to handle it.
        return super.onOptionsItemSelected(item);
    }
  }
}
