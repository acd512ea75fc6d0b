/*
 * Shows a confirmation screen once a sale is finished. onCreate reads the "MerchantData" string
 * from the argument bundle. onViewCreated reads the TOTALAMOUNT and TOTAL_DEBT ints from the
 * USER_DATA preference file, sets the activity title and fills the four text views. The confirm
 * button empties the cart through RealmHelper and then goes back through the activity. The
 * fragment must be created with an arguments bundle and hosted by a JualanActivity.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.os.Bundle;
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

public class ConfirmHutangFragment extends BaseFragment {

    @BindView(R.id.txtDebt)
    TextView txtDebt;

    @BindView(R.id.txtNama)
    TextView txtNama;

    @BindView(R.id.txtTotalDebt)
    TextView txtTotalDebt;

    @BindView(R.id.txtDate)
    TextView txtDate;


    @Inject
    RealmHelper realmHelper;

    public String merchantData;


    public ConfirmHutangFragment(){
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_konfirmasi_hutang;
    }

    @OnClick(R.id.btnConfirm)
    public void doFinish() {
        // The cart is emptied before leaving, so the next screen no longer sees the items of this
        // sale.
        realmHelper.deleteCartItems();
        getActivity().onBackPressed();
    }

    public final void setupTitle() {
        // The cast throws ClassCastException under any other host activity, and the support action
        // bar must exist or the next line throws.
        JualanActivity activity = (JualanActivity) getActivity();
        activity.setTitle(getString(R.string.title_ngutang));
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, otherwise onCreate throws a NullPointerException;
        // a missing key leaves merchantData null.
        merchantData = getArguments().getString("MerchantData");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both amounts are whole ints and each is shown with an Rp prefix; txtDate always shows a
        // dash rather than a real date.
        int totalAmount = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.TOTALAMOUNT);
        int totalDebt = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.TOTAL_DEBT);

        setupTitle();

        txtNama.setText(merchantData);
        txtDebt.setText(PriceFormatter.formatWithRpPrefix(totalAmount));
        txtTotalDebt.setText(PriceFormatter.formatWithRpPrefix(totalDebt));
        txtDate.setText("-");

    }
}
