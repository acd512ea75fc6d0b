/*
 * Hosts a TotalReturFragment full screen under a toolbar showing the title_rincian_retur text.
 * start launches it with no extras. onCreate sets up the toolbar from the bound fields and then
 * replaces the contents of R.id.container with a new fragment. The up arrow acts as back.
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
import com.meltadex.mentimunwarung.ui.ui.fragments.retur.TotalReturFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class TotalReturActivity extends BaseActivity {

    /**
     * No bundle is attached, so every launch opens the same view.
     */
    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, TotalReturActivity.class);
        activity.startActivity(intent);
    }


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindString(R.string.title_rincian_retur)
    String title;
    /**
     * Public so other code holding the activity can reach it; onCreate assigns a new instance each
     * time it runs.
     */
    public TotalReturFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_activity;
    }

    /**
     * Relies on the binding having filled toolbar, toolbar_title and title. The default action bar
     * title is set to null so only the custom all-caps TextView shows text.
     */
    public final void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        fragment = new TotalReturFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment restored into the container after recreation, so only the
        // new one is shown.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item comes from the up arrow enabled in initToolbar; it is handled as back
            // and returns true, while other items fall through to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
