/*
 * Shows the savings screen: a toolbar with an uppercase title and a NabungListFragment placed in
 * the container. An info dialog opens automatically on the first visit, when the stored
 * INFO_MENABUNG flag is 0, and the flag is then set to 1. The info action in the options menu can
 * open the dialog again at any time.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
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
import com.meltadex.mentimunwarung.ui.ui.fragments.nabung.NabungListFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class NabungActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindString(R.string.menu_nabung)
    String nabung;

    public NabungListFragment listFragment;

    public NabungActivity() {}

    /**
     * Starts the activity with a plain intent, so it goes on top of the caller's task.
     */
    public static void start(BaseActivity context) {
        context.startActivity(new Intent(context, NabungActivity.class));
    }

    @Override
    public int getLayoutResId(){
        return R.layout.a_eceran;
    }

    /**
     * The action bar title is set to null so that only the custom toolbar_title text appears, in
     * capitals. The up arrow is routed to onBackPressed in onOptionsItemSelected.
     */
    public final void setupToolbar(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(nabung);
    }

    /**
     * Both branches make the same call: a dialog with the savings title, the info text and the
     * savings icon.
     */
    public final void showInfoDialog(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            showInfoDialog(getString(R.string.menu_nabung), getString(R.string.info_menabung), R.drawable.ic_fitur_lain_menabung);
        } else {
            showInfoDialog(getString(R.string.menu_nabung), getString(R.string.info_menabung), R.drawable.ic_fitur_lain_menabung);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();

        listFragment = new NabungListFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes any fragment already in R.id.container before adding the list fragment.
        ft.replace(R.id.container, listFragment);
        ft.commit();

        // The dialog is shown before the flag is written, so it opens only while the stored value
        // is 0, which means once unless the value is reset.
        if (PrefHelper.getInt(PrefKey.INFO_MENABUNG) == 0) {
            showInfoDialog();
            PrefHelper.putInt(PrefKey.INFO_MENABUNG, 1);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu items other than info and home fall through to the superclass handling.
        switch (item.getItemId()) {

            case R.id.action_info:
                showInfoDialog();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
