/*
 * Shows a payment confirmation screen. onViewCreated sets the JualanActivity title, reads the
 * TOTALPAY and TOTALAMOUNT ints from the USER_DATA preference file, and shows both amounts along
 * with their difference as change. The confirm button calls clearData, which empties the cart
 * through RealmHelper, and then goes back through the activity. The host must be a JualanActivity
 * that has a support action bar.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.JualanActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;

import javax.inject.Inject;

public class ConfirmLunasFragment extends BaseFragment {

    @BindView(R.id.txtPay)
    TextView txtPay;

    @BindView(R.id.txtTotalPay)
    TextView txtTotalPay;

    @BindView(R.id.txtChange)
    TextView txtChange;

    @Inject
    RealmHelper realmHelper;

    public int change;

    public ConfirmLunasFragment(){

    }

    @Override
    public int getLayoutId() {
        return R.layout.f_konfirmasi_lunas;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the home button included, is reported as handled without any action
        // being taken; setupTitle also hides the up arrow.
        return true;
    }

    @OnClick(R.id.btnConfirm)
    public void doFinish() {
        clearData();
        getActivity().onBackPressed();
    }

    /**
     * Only the cart is cleared here; the preference values read in onViewCreated are left
     * unchanged.
     */
    public void clearData(){
        realmHelper.deleteCartItems();
    }

    public final void setupTitle() {
        JualanActivity activity = (JualanActivity) getActivity();
        activity.setTitle(getString(R.string.title_lunas));
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupTitle();

        int totalPay = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.TOTALPAY);
        int totalAmount = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.TOTALAMOUNT);

        txtPay.setText(PriceFormatter.formatWithRpPrefix(totalPay));
        txtTotalPay.setText(PriceFormatter.formatWithRpPrefix(totalAmount));

        // Change is paid minus total: for example, paid 50000 and total 42500 give 7500. A payment
        // below the total gives a negative value, which is passed to the formatter as it is.
        change = totalPay - totalAmount;

        txtChange.setText(PriceFormatter.formatWithRpPrefix(change));
    }
}
