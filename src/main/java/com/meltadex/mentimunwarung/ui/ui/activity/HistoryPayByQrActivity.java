/*
 * Hosts a HistoryPayByQrFragment in a container and titles the toolbar from the text_tunggu_bayar
 * string. onCreate sets up the toolbar with an up arrow and then puts a new fragment in the
 * container. The up arrow is handled by calling onBackPressed.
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
import com.meltadex.mentimunwarung.ui.ui.fragments.historyPayByQr.HistoryPayByQrFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class HistoryPayByQrActivity extends BaseActivity {

    public static void launch(BaseActivity sourceActivity) {
        Intent intent = new Intent(sourceActivity, HistoryPayByQrActivity.class);
        sourceActivity.startActivity(intent);
    }

    public HistoryPayByQrFragment payByQrFragment;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindString(R.string.text_tunggu_bayar)
    String tungguBayar;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_activity;
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(tungguBayar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();

        // The replace runs on every onCreate, so after recreation a fresh fragment takes the place
        // of any restored one.
        payByQrFragment = new HistoryPayByQrFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, payByQrFragment);
        ft.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the up arrow is handled here, and every other item is passed to the base class.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
