/*
 * Hosts a sales-recap screen. start packs a list under the "selling" key and launches the
 * activity. onCreate shows a new CartFragment in the container, then unpacks that list into
 * sellingItems. The toolbar carries a back arrow that triggers back navigation and a capitalised
 * custom title. The soft keyboard starts hidden and is dismissed again whenever a touch reaches
 * the activity itself.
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
import com.meltadex.mentimunwarung.ui.ui.fragments.jualan.CartFragment;
import com.meltadex.mentimunwarung.utils.AndroidUtilities;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;

public class CartActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindString(R.string.title_rekap_jualan)
    String rekapJualan;

    public CartFragment cartFragment;
    public ArrayList sellingItems;

    public static void start(final BaseActivity context, final ArrayList selling) {
        Bundle bundle = new Bundle();
        // The list travels as a Serializable extra, so its elements must be serializable too for
        // the intent to be delivered.
        bundle.putSerializable("selling", selling);
        final Intent intent = new Intent(context, CartActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_cart;
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A null title keeps the action bar from drawing its own text, leaving toolbar_title as
        // the only visible title.
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(rekapJualan);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        cartFragment = new CartFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, cartFragment);
        fragmentTransaction.commit();
        // commit only schedules the transaction, so sellingItems is assigned here before the
        // fragment's own lifecycle callbacks run.
        Bundle bundle = getIntent().getExtras();
        sellingItems = (ArrayList) bundle.getSerializable("selling");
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
