/*
 * Takes a customer ID for a postpaid PLN bill, checks its length, asks
 * BillerPLNTagihanWOIPresenter for an inquiry, and shows the result in a bottom sheet whose pay
 * button passes the total and contract number back to the presenter. onCreate creates the
 * presenter and sets up the toolbar. doBayarTagihan starts the inquiry, and showInquiryDialog
 * fills the sheet from the response. Unlike the PDAM flow, there is no picker or stored selection;
 * the ID field is the only input.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.data.api.presenter.BillerPLNTagihanWOIPresenter;
import com.meltadex.mentimunwarung.data.api.response.InquiryBillerProductWOIResponse;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BillerPLNTagihanWOIActivity extends BaseActivity {
    public BillerPLNTagihanWOIPresenter presenter;

    @BindView(R.id.et_biller_pln_tagihan_woi_id_pelanggan) EditText et_biller_pln_tagihan_woi_id_pelanggan;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindString(R.string.text_menu_produk_biller_woi_pln_tagihan) String toolbarTitle;

    public static void start(BaseActivity activity) {
        Intent i = new Intent(activity, BillerPLNTagihanWOIActivity.class);
        activity.startActivity(i);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_biller_pln_tagihan_woi;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BillerPLNTagihanWOIPresenter(this);
        // setupToolbar dereferences toolbar and toolbar_title, so they must be bound by this
        // point.
        setupToolbar();
    }

    /**
     * Fills the sheet from the postpaid part of the response. The bill count is shown as the raw
     * string, while tagihan, fee and total go through Double.parseDouble and so must be numeric;
     * for example, "52500" is shown as a Rp amount of 52500.
     */
    public void showInquiryDialog(InquiryBillerProductWOIResponse response){
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.d_info_two_button_biller_pln_tagihan_woi, false)
                .show();
        // Applied to the shown dialog's window: full width, content height, bottom-anchored, with
        // the sheet animation.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.bottomSheetDialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        View view = dialog.getCustomView();
        TextView customerName = (TextView) view.findViewById(R.id.tv_informasi_nama_beli_biller_woi);
        TextView customerId = (TextView) view.findViewById(R.id.tv_informasi_id_pelanggan_beli_biller_woi);
        TextView monthYear = (TextView) view.findViewById(R.id.tv_informasi_bulan_tahun_beli_biller_woi);
        TextView billSheet = (TextView) view.findViewById(R.id.tv_informasi_lembar_tagihan_beli_biller_woi);
        TextView bill = (TextView) view.findViewById(R.id.tv_detail_informasi_tagihan_beli_biller_woi);
        TextView transactionFee = (TextView) view.findViewById(R.id.tv_detail_informasi_transaksi_fee_beli_biller_woi);
        TextView total = (TextView) view.findViewById(R.id.tv_detail_informasi_total_beli_biller_woi);
        Button cancelButton = (Button) view.findViewById(R.id.btn_batal_beli_biller_woi);
        Button payButton = (Button) view.findViewById(R.id.btn_lanjut_beli_biller_woi);

        customerName.setText(response.getPlnPostpaid().getNama());
        customerId.setText(response.getPlnPostpaid().getOpPlnPostpaid().getIdPelanggan());
        monthYear.setText(response.getPlnPostpaid().getOpPlnPostpaid().getBlth());
        billSheet.setText(response.getPlnPostpaid().getOpPlnPostpaid().getJumlahTagihan());
        bill.setText(PriceFormatter.formatWithRpPrefix(Double.parseDouble(response.getPlnPostpaid().getTagihan())));
        transactionFee.setText(PriceFormatter.formatWithRpPrefix(Double.parseDouble(response.getPlnPostpaid().getFee())));
        total.setText(PriceFormatter.formatWithRpPrefix(Double.parseDouble(response.getPlnPostpaid().getTotal())));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The total is parsed again from the response, so the payment amount is the one shown, and
        // then the sheet closes.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.paymentMethodCheck(response, Double.parseDouble(response.getPlnPostpaid().getTotal()), response.getPlnPostpaid().getContractNo());
                dialog.dismiss();
            }
        });
    }

    /**
     * Hides the action bar title in favour of the custom upper-cased title view; the navigation
     * arrow acts as back.
     */
    public final void setupToolbar(){
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(toolbarTitle);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.btn_bayar_biller_pln_tagihan_woi)
    public void doBayarTagihan(){
        // The only check is length: a 10-character ID such as 1234567890 shows a toast and stops,
        // while any text of 11 or more characters goes to the presenter.
        boolean hasError = false;
        if (et_biller_pln_tagihan_woi_id_pelanggan.length() < 11) {
            hasError = true;
            showToast("Id pelanggan anda tidak valid");
        }
        // The text is read as a String only here; the check above used the field's length
        // directly.
        if (hasError == false) {
            presenter.inquiryBillerPLNTagihanWOI(et_biller_pln_tagihan_woi_id_pelanggan.getText().toString());
        }
    }
}
