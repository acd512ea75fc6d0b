/*
 * Hosts a TotalBelanjaFragment full screen under a toolbar with a custom title. start launches it
 * with no extras. onCreate first sets up the toolbar from the bound views and then swaps a new
 * fragment into R.id.container. The toolbar's up arrow is routed to the back action.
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
import com.meltadex.mentimunwarung.ui.ui.fragments.belanja.TotalBelanjaFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class TotalBelanjaActivity extends BaseActivity {

    /**
     * No extras are passed, so the screen always opens in the same state.
     */
    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, TotalBelanjaActivity.class);
        activity.startActivity(intent);
    }


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindString(R.string.title_rincian_belanja)
    String title;
    /**
     * Public so code holding the activity can reach the fragment; onCreate creates a new instance
     * every time it runs.
     */
    public TotalBelanjaFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_activity;
    }

    /**
     * Expects toolbar, toolbar_title and title to be bound already. The action bar's own title is
     * cleared so the only visible title is the all-caps text in toolbar_title.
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
        fragment = new TotalBelanjaFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Using replace rather than add means a fragment restored into the container after
        // recreation is swapped out, not stacked under the new one.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in initToolbar arrives as android.R.id.home and is consumed as
            // a back press; other items go to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
