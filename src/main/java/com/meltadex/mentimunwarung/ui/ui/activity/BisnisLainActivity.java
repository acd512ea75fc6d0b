/*
 * Shows a BisnisLainListFragment in the container of the a_eceran layout, under a toolbar with an
 * up arrow and an info action. An info dialog opens automatically on the first visit, tracked by
 * the INFO_BISNIS preference. After that the dialog opens only from the info menu item.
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
import com.meltadex.mentimunwarung.ui.ui.fragments.bisnislain.BisnisLainListFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BisnisLainActivity extends BaseActivity {

	@BindString(R.string.bisnis_lain)
	String bisnisLain;

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.toolbar_title)
	TextView toolbar_title;

	public BisnisLainListFragment listFragment;

	public static void start(BaseActivity activity) {
		Intent intent = new Intent(activity, BisnisLainActivity.class);
		activity.startActivity(intent);
	}

	@Override public int getLayoutResId() {
		// Uses the shared a_eceran layout; its container view receives the fragment in onCreate.
		return R.layout.a_eceran;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar();

		listFragment = new BisnisLainListFragment();
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.container, listFragment);
		transaction.commit();

		// Show the info dialog only the first time this screen is opened
		PrefKey value_info_lain = PrefKey.INFO_BISNIS;
		// A stored 0 means the dialog was not shown yet; writing 1 afterwards suppresses it on
		// every later visit.
		if(PrefHelper.getInt(value_info_lain)==0){
			showInfoDialog();
			PrefHelper.putInt(value_info_lain,1);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_info, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The up arrow enabled in setupToolbar arrives with this ID and acts like the back
			// button.
			case android.R.id.home:
				onBackPressed();
				return true;
			case R.id.action_info:
				showInfoDialog();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	public final void setupToolbar() {
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(null);
		toolbar_title.setAllCaps(true);
		toolbar_title.setText(bisnisLain);
	}

	/**
	 * Passes the title, the text and the icon to the inherited three-argument showInfoDialog.
	 */
	public final void showInfoDialog(){
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			showInfoDialog(getString(R.string.menu_bisnis_lain), getString(R.string.info_bisnis_lain),
					R.drawable.ic_fitur_lain_bisnis_lain);
		} else {
			showInfoDialog(getString(R.string.menu_bisnis_lain), getString(R.string.info_bisnis_lain),
					R.drawable.ic_fitur_lain_bisnis_lain);
		}
	}

}
