/*
 * Hosts the sales-recap fragment under a two-tab header in which the Kasir tab is always drawn as
 * selected. onCreate colours the tabs and then puts a new JualanFragment into the container.
 * Tapping the Menu tab leaves the screen through the back action. Touches that no child view
 * handles hide the keyboard.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.jualan.JualanFragment;
import com.meltadex.mentimunwarung.utils.AndroidUtilities;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;

import javax.inject.Inject;

public class JualanActivity extends BaseActivity {

    @BindString(R.string.rekap_jualan)
    String jualan;

    @BindView(R.id.tv_kasir)
    TextView tvKasir;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    @BindView(R.id.iv_kasir)
    ImageView ivKasir;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;

    @BindView(R.id.tab_indicator_kasir)
    View tabKasir;
    @BindView(R.id.tab_indicator_menu)
    View tabMenu;

    @Inject
    RealmHelper realmHelper;

    /**
     * A new fragment is created on every onCreate. replace swaps out any fragment already in the
     * container, including one restored after recreation.
     */
    public JualanFragment jualanFragment;

    public static void start(BaseActivity activity) {
        activity.startActivity(new Intent(activity, JualanActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_jualan;
    }

    /**
     * The colours are fixed: Menu is grey with its indicator hidden, and Kasir is green with its
     * indicator shown. No tab switching happens on this screen.
     */
    public void updateTabColors() {

        int menuColor = ContextCompat.getColor(this, R.color.grey_400);
        int kasirColor = ContextCompat.getColor(this, R.color.mentimun_green);

        ivMenu.setColorFilter(menuColor);
        tvMenu.setTextColor(menuColor);
        tabMenu.setVisibility(View.GONE);

        ivKasir.setColorFilter(kasirColor);
        tvKasir.setTextColor(kasirColor);
        tabKasir.setVisibility(View.VISIBLE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateTabColors();
        jualanFragment = new JualanFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, jualanFragment);

        transaction.commit();
    }

    /**
     * Rather than switching tabs in place, this goes back to the screen that opened this one.
     */
    @OnClick(R.id.rl_menu)
    public void clickTabMenu() {
        onBackPressed();
    }

    /**
     * Called only for touches that no view consumed. Returning true claims the rest of the
     * gesture, so later events also reach this method.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AndroidUtilities.hideKeyboard(JualanActivity.this);
        return true;
    }
}
