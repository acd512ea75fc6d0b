/*
 * Hosts BelanjaLainListFragment under a toolbar titled from a bound string, and shows an info
 * dialog on first launch and again from the info menu item. setupToolbar dereferences toolbar and
 * toolbar_title, which BelanjaLainActivity_ViewBinding fills in, so those bindings must exist
 * before onCreate reaches it. The first-launch check is kept in PrefHelper under
 * INFO_BELANJA_LAIN.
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
import com.meltadex.mentimunwarung.ui.ui.fragments.belanjalain.BelanjaLainListFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BelanjaLainActivity extends BaseActivity {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.toolbar_title) TextView toolbar_title;
  @BindString(R.string.menu_pengeluaran_lain) String belanjaLain;
  public BelanjaLainListFragment listFragment;

  /**
   * Launches with a plain Intent that carries no extras.
   */
  public static void start(BaseActivity activity) {
    activity.startActivity(new Intent(activity, BelanjaLainActivity.class));
  }

  @Override
  public int getLayoutResId() {
    return R.layout.a_eceran;
  }

  /**
   * Hands the toolbar to the support action bar and clears its built-in title so only
   * toolbar_title shows text. It also enables the up arrow, which onOptionsItemSelected maps to
   * back.
   */
  public final void setupToolbar() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(null);
    toolbar_title.setAllCaps(true);
    toolbar_title.setText(belanjaLain);
  }

  /**
   * Opens BaseActivity's info dialog with this screen's title, info text and icon. It is called on
   * first launch and whenever the info menu item is tapped.
   */
  public final void showInfo() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      showInfoDialog(getString(R.string.menu_pengeluaran_lain),
          getString(R.string.info_pengeluaran_lain), R.drawable.ic_fitur_lain_pengeluaran_lain);
    } else {
      showInfoDialog(getString(R.string.menu_pengeluaran_lain),
          getString(R.string.info_pengeluaran_lain), R.drawable.ic_fitur_lain_pengeluaran_lain);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupToolbar();
    listFragment = new BelanjaLainListFragment();

    FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
    // The call is replace, not add, so on recreation a fresh fragment takes the place of any
    // restored one in container instead of stacking over it.
    tx.replace(R.id.container, listFragment);
    tx.commit();

    // Show the info dialog only the first time
    if (PrefHelper.getInt(PrefKey.INFO_BELANJA_LAIN) == 0) {
      showInfo();
      // The flag is written right after the dialog is shown, so rotating or relaunching never
      // shows it automatically again. After that, only the info menu item opens it.
      PrefHelper.putInt(PrefKey.INFO_BELANJA_LAIN, 1);
    }

    if (getIntent().getExtras() != null) {
      belanjaLain = getIntent().getExtras().getString("BELANJA_LAIN");
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_info, menu);
    // Returning true makes the inflated menu visible, which is what exposes action_info.
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_info:
        showInfo();
        return true;
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
}
