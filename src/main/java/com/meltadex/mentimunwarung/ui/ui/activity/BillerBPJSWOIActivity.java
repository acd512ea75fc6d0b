/*
 * Collects a virtual account number and a period picked from a dropdown, then asks
 * BillerBPJSWOIPresenter for an inquiry. For an InquiryBillerProductWOIResponse it shows a
 * bottom-sheet confirmation whose continue button passes the bill to presenter.paymentMethodCheck.
 * The presenter is built in onCreate with this activity. Both the pay button and the dialog call
 * the presenter, so it must exist before any click. The period text is read live from
 * txt_biller_bpjs_woi_period both when inquiring and when paying.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.data.api.presenter.BillerBPJSWOIPresenter;
import com.meltadex.mentimunwarung.data.api.response.InquiryBillerProductWOIResponse;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BillerBPJSWOIActivity extends BaseActivity {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.toolbar_title) TextView toolbar_title;
  @BindView(R.id.et_biller_bpjs_woi_no_va) EditText et_biller_bpjs_woi_no_va;
  @BindView(R.id.txt_biller_bpjs_woi_period) AutoCompleteTextView txt_biller_bpjs_woi_period;
  @BindString(R.string.text_toolbar_title_biller_woi_bpjs) String toolbarTitle;

  public BillerBPJSWOIPresenter presenter;
  public String[] periods;
  public ArrayAdapter periodAdapter;

  public static void start(BaseActivity activity) {
    Intent intent = new Intent(activity, BillerBPJSWOIActivity.class);
    activity.startActivity(intent);
  }

  @Override public int getLayoutResId() {
    return R.layout.a_biller_bpjs_woi;
  }

  /**
   * Inflates d_info_two_button_biller_bpjs_woi into a MaterialDialog and fills it from
   * response.getBpjs() and its getOpBpjs() block. batal only dismisses the dialog, while lanjut
   * forwards the payment and then dismisses it.
   */
  public void showConfirmationDialog(final InquiryBillerProductWOIResponse response) {
    final MaterialDialog materialDialog =
        new MaterialDialog.Builder(BillerBPJSWOIActivity.this).customView(
            R.layout.d_info_two_button_biller_bpjs_woi, false).show();

    // Stretches the dialog to full width, keeps its height to the content, pins it to the bottom
    // edge and applies bottomSheetDialogAnimation, so it behaves like a bottom sheet.
    materialDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    materialDialog.getWindow().getAttributes().windowAnimations =
        R.style.bottomSheetDialogAnimation;
    materialDialog.getWindow().setGravity(Gravity.BOTTOM);

    View dialogView = materialDialog.getCustomView();
    TextView name =
        (TextView) dialogView.findViewById(R.id.tv_informasi_nama_beli_biller_bpjs_woi);
    TextView noVaKeluarga = (TextView) dialogView.findViewById(
        R.id.tv_informasi_va_pelanggan_beli_biller_bpjs_woi);
    TextView periodBulan =
        (TextView) dialogView.findViewById(R.id.tv_informasi_periode_beli_biller_bpjs_woi);
    TextView jumlahAngotaKeluarga = (TextView) dialogView.findViewById(
        R.id.tv_informasi_jumlah_peserta_beli_biller_bpjs_woi);
    TextView informationTagihan = (TextView) dialogView.findViewById(
        R.id.tv_detail_informasi_tagihan_beli_biller_bpjs_woi);
    TextView informationTransaksi = (TextView) dialogView.findViewById(
        R.id.tv_detail_informasi_transaksi_fee_beli_biller_bpjs_woi);
    TextView informationTotal = (TextView) dialogView.findViewById(
        R.id.tv_detail_informasi_total_beli_biller_bpjs_woi);
    final Button batal = (Button) dialogView.findViewById(R.id.btn_batal_beli_biller_bpjs_woi);
    final Button lanjut = (Button) dialogView.findViewById(R.id.btn_lanjut_beli_biller_bpjs_woi);

    // Periode and member count arrive as strings and are parsed to int before display, so "03"
    // shows as "3 Bulan". A null or non-numeric value throws NumberFormatException here, before
    // any text is set.
    int periode = Integer.parseInt(response.getBpjs().getOpBpjs().getPeriode());
    int noAngota = Integer.parseInt(response.getBpjs().getOpBpjs().getJumlahAnggotaKeluarga());

    name.setText(response.getBpjs().getNama());
    noVaKeluarga.setText(response.getBpjs().getOpBpjs().getNoVaKeluarga());
    periodBulan.setText(periode + " Bulan");
    jumlahAngotaKeluarga.setText(noAngota + " Orang");
    // Bill, fee and total are each parsed with Double.parseDouble and then formatted with the Rp
    // prefix. A null string throws NullPointerException and a non-numeric one throws
    // NumberFormatException.
    informationTagihan.setText(
        PriceFormatter.formatWithRpPrefix(Double.parseDouble(response.getBpjs().getTagihan())));
    informationTransaksi.setText(
        PriceFormatter.formatWithRpPrefix(Double.parseDouble(response.getBpjs().getFee())));
    informationTotal.setText(
        PriceFormatter.formatWithRpPrefix(Double.parseDouble(response.getBpjs().getTotal())));

    batal.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        materialDialog.dismiss();
      }
    });

    lanjut.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The total is parsed again from the response rather than read back from the formatted
        // label. The period comes from the dropdown text at click time, alongside the contract
        // number.
        presenter.paymentMethodCheck(response, Double.parseDouble(response.getBpjs().getTotal()),
            response.getBpjs().getContractNo(),
            txt_biller_bpjs_woi_period.getEditableText().toString());
        materialDialog.dismiss();
      }
    });
  }

  /**
   * Sets its own navigation icon and click listener instead of home-as-up, so back works without
   * an onOptionsItemSelected override.
   */
  public final void setupToolbar() {
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
    getSupportActionBar().setTitle(null);
    toolbar_title.setAllCaps(true);
    toolbar_title.setText(toolbarTitle);

    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  /**
   * Validates before inquiring and reports only the first failure, because the period check sits
   * in an else branch. For example, a 10-character account number shows the account toast even
   * when no period is chosen.
   */
  @OnClick(R.id.btn_bayar_biller_bpjs_woi) public void doBayarTagihan() {
    boolean hasError = false;

    // Only the character count is checked: 11 characters pass and 10 do not.
    if (et_biller_bpjs_woi_no_va.length() < 11) {
      hasError = true;
      showToast("Virtual Account anda tidak valid");
    } else if (txt_biller_bpjs_woi_period.getEditableText().toString().isEmpty()) {
      hasError = true;
      showToast("Mohon pilih period tagihan");
    }

    if (!hasError) {
      // The inquiry receives the raw account text and the period string exactly as shown in the
      // dropdown.
      presenter.inquiryBillerBPJSWOI(et_biller_bpjs_woi_no_va.getText().toString(),
          txt_biller_bpjs_woi_period.getEditableText().toString());
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter is created before anything can be clicked, since both doBayarTagihan and the
    // confirmation dialog call it.
    presenter = new BillerBPJSWOIPresenter(this);
    setupToolbar();

    // Fills the dropdown from the period string array through dropdown_item. The chosen entry's
    // text is what both presenter calls later receive.
    periods = getResources().getStringArray(R.array.period);
    periodAdapter = new ArrayAdapter(this, R.layout.dropdown_item, periods);
    txt_biller_bpjs_woi_period.setAdapter(periodAdapter);
    txt_biller_bpjs_woi_period.setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView parent, final View view, int position, long id) {

          }
        });
  }
}
