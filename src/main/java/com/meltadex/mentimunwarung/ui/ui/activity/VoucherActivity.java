/*
 * Hosts a voucher list and a terms screen in one container, frame_voucher. onCreate places a
 * VoucherFragment there, tagged with its simple class name, and reads the order id and merchant
 * ids from the launching intent into public fields. showTermsFragment adds a
 * SyaratKetentuanFragment on top, hides the voucher fragment found by that tag, and pushes the
 * change onto the back stack. The back-stack listener registered in onCreate then sets the toolbar
 * title to match the fragment now shown in the container.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.voucher.SyaratKetentuanFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.voucher.VoucherFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;

public class VoucherActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener {

    /**
     * Holds the most recent transaction; onCreate and showTermsFragment each overwrite it with a
     * fresh one.
     */
    public FragmentTransaction fragmentTransaction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindString(R.string.txt_Voucher_saya)
    String txtVoucher;
    @BindString(R.string.title_s_k)
    String txtSyaratKetentuan;

    public int orderId;
    public ArrayList merchantIds;


    @Override
    public int getLayoutResId() {
        return R.layout.a_voucher;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        // Without this listener, popping the terms screen with back would leave the terms title on
        // the toolbar.
        getSupportFragmentManager().addOnBackStackChangedListener(this);

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The tag is what showTermsFragment later uses to find this fragment and hide it.
        fragmentTransaction.replace(R.id.frame_voucher, new VoucherFragment(), VoucherFragment.class.getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();

        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 when ORDER_ID is absent; getIntegerArrayList returns null when
        // MERCHANT_ID is absent.
        orderId = bundle.getInt("ORDER_ID");
        merchantIds = bundle.getIntegerArrayList("MERCHANT_ID");

    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        // Clears the action bar's own title so that only toolbar_title shows text.
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(txtVoucher);
        toolbar.setNavigationOnClickListener(this::goBack);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    public void showTermsFragment(Bundle bundle) {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The first pair animates this transaction; the second pair plays when back reverses it.
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(VoucherFragment.class.getSimpleName());
        Fragment fragmentTerms = new SyaratKetentuanFragment();
        fragmentTerms.setArguments(bundle);
        // add plus hide, rather than replace, keeps the voucher fragment and its state alive, so
        // back simply shows it again. The caller's bundle becomes the terms fragment's arguments
        // unchanged.
        fragmentTransaction.add(R.id.frame_voucher, fragmentTerms, SyaratKetentuanFragment.class.getSimpleName())
                .hide(fragment).addToBackStack(SyaratKetentuanFragment.class.getSimpleName()).commitAllowingStateLoss();
    }

    @Override
    public void onBackStackChanged() {
        // Returns the fragment most recently added to the container: the terms fragment after
        // showTermsFragment, the voucher fragment after a pop.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_voucher);
        if (fragment instanceof VoucherFragment) {
            toolbar_title.setText(txtVoucher);
        } else if (fragment instanceof SyaratKetentuanFragment) {
            toolbar_title.setText(txtSyaratKetentuan);
        }
    }
}
