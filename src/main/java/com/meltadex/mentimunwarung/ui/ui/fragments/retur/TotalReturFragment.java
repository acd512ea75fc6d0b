/*
 * Shows the retur cart and submits it. When the view is created, it reads ReturQty and
 * ReturWholeSaler rows from Realm that match the stored DATA_TEMP value, copies values from the
 * first row of each into public fields, and fills the text views. The pay button asks
 * TotalReturPresenter to build and post a request from those fields, and the presenter calls back
 * into showSuccessDialog or the snackbar helpers. Pay should only be pressed after onViewCreated
 * has filled the fields; the cancel button goes back to the home screen.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.model.ReturQty;
import com.meltadex.mentimunwarung.data.model.ReturWholeSaler;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class TotalReturFragment extends BaseFragment {
    @BindView(R.id.txtJudul)
    TextView txtProduk;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.txtTotal2)
    TextView txtTotal2;
    @BindView(R.id.txtToko)
    TextView txtToko;
    @BindView(R.id.txtQty)
    EditText txtQty;


    /**
     * Both are set by the inject adapter; realm must be set before onViewCreated runs its queries.
     */
    @Inject RealmHelper realmHelper;
    @Inject Realm realm;

    /**
     * Filled from the first matching rows in onViewCreated; they keep their defaults of 0 or null
     * if either query is empty, and the presenter reads them when building the request.
     */
    public int quantity;
    public int price;
    public int total;
    public String wholesalerName, wholesalerId, itemName, itemId, variantId, storeName;

    public TotalReturPresenter presenter;

    @OnClick(R.id.btnPay)
    public void payCart(){
        // Whether the cart is empty is decided by realmHelper.getReturTotalPrice, not by the total
        // field computed in onViewCreated.
        if (realmHelper.getReturTotalPrice() == 0){
                Toast.makeText(getActivity(), "Keranjang Anda Kosong",
                        Toast.LENGTH_SHORT).show();
                Log.d("TAG", "payCart: #1");
        } else {
            presenter.submitRetur(presenter.buildPostRequest(wholesalerId));
        }
    }

    @OnClick(R.id.btnCancel)
    public void cancelPay(){
        Bundle bundle = new Bundle();
        // The same extra key and value are passed when the success dialog's button is pressed.
        bundle.putInt("LAPORAN_ACT_FROM", -3);
        HomeActivity.startHomeWithExtras((BaseActivity) getActivity(), bundle);
    }

    /**
     * Sums price times quantity over every row, e.g. rows (5000, 2) and (1500, 3) give 10000 +
     * 4500 = 14500; an empty result gives 0, and int arithmetic wraps past Integer.MAX_VALUE.
     */
    public final int calculateTotal(RealmResults<ReturQty> returQtyResults) {
        int total = 0;

        for (ReturQty returQty : returQtyResults) {
            total += returQty.getPrice() * returQty.getQuantity();
        }
        return total;
    }


    public void showSuccessDialog() {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so its only way out is btnNext, which goes to the home
        // screen before dismissing.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.d_belanja_success_dialog);
        // A transparent window background means no default window frame is drawn behind the
        // dialog's layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button mBtnNext = dialog.findViewById(R.id.btnNext);
        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("LAPORAN_ACT_FROM", -3);
                HomeActivity.startHomeWithExtras((BaseActivity) getActivity(), bundle);
                dialog.dismiss();
            }
        });

        TextView pesan = dialog.findViewById(R.id.tvSuccess);

        pesan.setText("Retur Barang Berhasil");

        dialog.show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.f_retur_cart;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any view exists, so payCart can use it as soon as the buttons are
        // bound.
        presenter = new TotalReturPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields below read index 0, so they are only filled when both queries return at
        // least one row.
        RealmResults<ReturQty> returQties = realm.where(ReturQty.class)
                .equalTo("initDataTemp", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.DATA_TEMP)).findAll();
        RealmResults<ReturWholeSaler> returWholeSalers = realm.where(ReturWholeSaler.class)
                .equalTo("initDataTemp", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.DATA_TEMP)).findAll();

        if (returQties.isEmpty() || returWholeSalers.isEmpty()) {
            return;
        }
        itemName = returQties.get(0).getItemName();
        wholesalerName = returWholeSalers.get(0).getWholesalerName();
        price = returQties.get(0).getPrice();
        // total covers every ReturQty row, while price, quantity, itemId and variantId come only
        // from the first row.
        total = calculateTotal(returQties);
        wholesalerId = returWholeSalers.get(0).getWholesalerId();
        storeName = returWholeSalers.get(0).getWholesalerName();
        itemId = returQties.get(0).getItemId();
        variantId = returQties.get(0).getVarianId();
        quantity = returQties.get(0).getQuantity();
        Log.d("tes: ", itemName + "/" + wholesalerName +  "/" + price + "/" + total + "/" + wholesalerId + "/" + storeName + "/" + itemId + "/" + variantId + "/" + quantity);

        // A zero total is shown without formatting; any other value goes through
        // PriceFormatter.formatDotGrouped.
        if (calculateTotal(returQties) == 0){
            txtTotal2.setText("Rp. " + total);
        } else {
            txtTotal2.setText("Rp. " + PriceFormatter.formatDotGrouped(total));
        }

        // txtTotal shows the first row's unit price, and txtTotal2 shows the summed total.
        txtTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(price));
        txtProduk.setText(itemName);
        txtToko.setText(wholesalerName);
        txtQty.setText(String.valueOf(quantity));
        Log.d("getQuantity: ", String.valueOf(returQties.get(0).getQuantity()));
    }
}
