/*
 * Shows the offline sales-recap screen. start launches it with no extras, and onCreate sets up the
 * toolbar, places a fresh CartOfflineFragment in the container and hides the soft keyboard. The
 * Realm and RealmHelper fields are filled by member injection rather than by this class. The back
 * arrow in the toolbar runs the normal back navigation.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.jualan.CartOfflineFragment;
import com.meltadex.mentimunwarung.utils.AndroidUtilities;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;

import io.realm.Realm;

import javax.inject.Inject;

public class CartOfflineActivity extends BaseActivity {

    /**
     * Set by the injection adapter's injectMembers, together with realmHelper, before the
     * superclass members are injected.
     */
    @Inject
    public Realm realm;

    @Inject
    public RealmHelper realmHelper;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindString(R.string.title_rekap_jualan)
    String rekapJualan;

    public CartOfflineFragment cartOfflineFragment;

    public static void start(final BaseActivity context) {
        final Intent intent = new Intent(context, CartOfflineActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_cart_offline;
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(rekapJualan);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        // replace removes whatever fragment already sits in the container, so a recreated activity
        // ends up with one new fragment rather than two stacked ones.
        cartOfflineFragment = new CartOfflineFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, cartOfflineFragment);
        fragmentTransaction.commit();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        AndroidUtilities.hideKeyboard(this);
        return true;
    }

}
