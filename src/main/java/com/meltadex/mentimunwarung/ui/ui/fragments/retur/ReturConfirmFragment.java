/*
 * Shows the final confirmation of a return. onCreate reads the item and the wholesaler name from
 * the arguments under "MerchantData" and "Wholesaler", so both must be supplied before the dialog
 * is created. onViewCreated fills four text views from them and from the TOTALAMOUNT quantity in
 * the USER_DATA preferences. The OK button toasts, dismisses the dialog and opens the home screen
 * with an extra.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.ReturListMsgResp;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class ReturConfirmFragment extends BaseDialogFragment {

    @BindView(R.id.valueBrg)
    TextView txtBrg;

    @BindView(R.id.valueJml)
    TextView txtJml;

    @BindView(R.id.valueRetur)
    TextView txtRetur;

    @BindView(R.id.valueToko)
    TextView txtToko;

    /**
     * Read from the arguments in onCreate and dereferenced in onViewCreated, so a missing
     * "MerchantData" argument fails when the view is filled.
     */
    public ReturListMsgResp merchantData;
    public String wholesaler = "";

    @Override
    public int getLayoutId() {
        return R.layout.f_retur_confirm;
    }

    @OnClick(R.id.btnOk)
    public void ok(){
        showToast("Retur barang berhasil");
        dismiss();
        // The dialog is dismissed before the home screen starts; getActivity is cast to
        // BaseActivity, so the host activity must be one.
        Bundle extras = new Bundle();
        extras.putInt("LAPORAN_ACT_FROM", -3);
        HomeActivity.startHomeWithExtras(((BaseActivity) getActivity()), extras);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        merchantData = (ReturListMsgResp) getArguments().getSerializable("MerchantData");
        wholesaler = getArguments().getString("Wholesaler");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtBrg.setText(merchantData.getItemName());
        // TOTALAMOUNT is the quantity ReturQtyDialog stores after successful validation; appending
        // "" turns the int into text.
        txtJml.setText(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.TOTALAMOUNT) + "");
        // Total = price times stored quantity, for example price 1500 and quantity 4 give
        // formatDotGrouped(6000) after the "Rp. " prefix.
        txtRetur.setText("Rp. " + PriceFormatter.formatDotGrouped(merchantData.getPrice() * PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.TOTALAMOUNT)));
        txtToko.setText(wholesaler);
    }
}
