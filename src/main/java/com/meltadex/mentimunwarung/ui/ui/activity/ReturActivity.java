/*
 * Hosts a ReturFragment under a toolbar titled with the retur string. onCreate sets up the
 * toolbar, swaps the fragment into R.id.container and shows an info dialog on the first visit
 * only. The info menu item can show that dialog again at any time.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.meltadex.mentimunwarung.ui.ui.fragments.retur.ReturFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class ReturActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.toolbar_title)
  TextView toolbar_title;

  /**
   * Filled from R.string.retur by the binding class and shown as the toolbar title.
   */
  @BindString(R.string.retur)
  String retur;

  /**
   * Created anew in each onCreate; the transaction replaces whatever sits in the container.
   */
  public ReturFragment fragment;

  @Override
  public int getLayoutResId() {
    return R.layout.a_eceran;
  }

  public void setToolbarTitle(String title){
    toolbar_title.setText(title);
  }

  /**
   * Uses the toolbar as the action bar with an Up arrow and an empty built-in title, so only
   * toolbar_title shows text, in capitals. toolbar and toolbar_title must already be bound when
   * this runs.
   */
  public final void setupToolbar(){
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(null);
    toolbar_title.setAllCaps(true);
    toolbar_title.setText(retur);
  }

  /**
   * Shows the title, help text and icon of the retur feature; called on the first visit and from
   * the info menu item.
   */
  public final void showReturInfo(){
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
      showInfoDialog(getString(R.string.menu_retur), getString(R.string.info_retur), R.drawable.ic_fitur_lain_retur);
    } else {
      showInfoDialog(getString(R.string.menu_retur), getString(R.string.info_retur), R.drawable.ic_fitur_lain_retur);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupToolbar();
    fragment = new ReturFragment();
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ft.replace(R.id.container, fragment);
    ft.commit();
    // INFO_RETUR works as a seen flag: 0 shows the dialog and then stores 1, so later visits skip
    // it.
    if(PrefHelper.getInt(PrefKey.INFO_RETUR) == 0){
      showReturInfo();
      PrefHelper.putInt(PrefKey.INFO_RETUR, 1);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.menu_info, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    switch (item.getItemId()){
      // Respond to the action bar's Up/Home button
      case android.R.id.home:
        // Up behaves like the back button.
        onBackPressed();
        return true;
      case R.id.action_info:
        showReturInfo();
        return true;
    }
    // Any other item goes to the default handling.
    return super.onOptionsItemSelected(item);
  }

  /**
   * Launches the screen with no extras.
   */
  public static void start(BaseActivity activity){
    activity.startActivity(new Intent(activity, ReturActivity.class));
  }
}
