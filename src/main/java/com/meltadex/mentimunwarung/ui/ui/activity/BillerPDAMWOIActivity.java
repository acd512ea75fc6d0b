/*
 * Lets the user pick a PDAM from a list and enter a customer ID, sends an inquiry through
 * BillerPDAMWOIPresenter, and shows the returned bill in a bottom sheet whose pay button hands the
 * total and contract number back to the presenter. onCreate loads the PDAM list through
 * realmHelper. onChoosePDAM opens a single-choice picker that stores the chosen code and name in
 * shared fields. doBayarTagihan sends that code with the typed ID, and showInquiryDialog renders
 * an inquiry response, so the flow runs pick, inquire, then pay.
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
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.presenter.BillerPDAMWOIPresenter;
import com.meltadex.mentimunwarung.data.api.response.InquiryBillerProductWOIResponse;
import com.meltadex.mentimunwarung.data.model.PDAMModel;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BillerPDAMWOIActivity extends BaseActivity {
    public BillerPDAMWOIPresenter presenter;
    /**
     * Raw list of PDAMModel items, filled in onCreate and cast element by element in
     * showPdamPicker; any other element type fails there with ClassCastException.
     */
    public List pdamList = null;
    /**
     * Index of the current choice in pdamList; it starts at 0 and serves as both the picker's
     * preselected row and the guard against re-applying the same pick.
     */
    public int selectedIndex;
    /**
     * These are set only by the picker; pdamCode stays null until a row is chosen and is passed to
     * the inquiry as it is.
     */
    public String pdamCode, pdamName;

    @BindView(R.id.et_biller_pdam_woi_pilih_pdam) EditText et_biller_pdam_woi_pilih_pdam;
    @BindView(R.id.et_biller_pdam_woi_id_pelanggan) EditText et_biller_pdam_woi_id_pelanggan;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindString(R.string.text_menu_produk_biller_woi_pdam) String toolbarTitle;

    public static void start(BaseActivity activity){
        Intent i = new Intent(activity, BillerPDAMWOIActivity.class);
        activity.startActivity(i);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_biller_pdam_woi;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BillerPDAMWOIPresenter(this);
        // setupToolbar dereferences toolbar and toolbar_title, so those views must already be
        // bound when it runs.
        setupToolbar();
        try{
            // On a fresh instance pdamList is still null, so the data is prepared and loaded
            // before it is read back below.
            if (pdamList == null || pdamList.size() == 0){
                realmHelper.preparePdamData();
                realmHelper.loadPdamData(this);
            }
        }catch (IOException e){
            GlobalLog.logException(e);
        }

        pdamList = realmHelper.getPdamList();
    }

    /**
     * Builds the confirmation sheet from an inquiry response; tagihan, fee and total must be
     * numeric strings, because Double.parseDouble throws NumberFormatException otherwise; for
     * example, "15000" parses to 15000.0 before it is formatted with the Rp prefix.
     */
    public void showInquiryDialog(InquiryBillerProductWOIResponse response){
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.d_info_two_button_biller_pdam_woi, false)
                .show();
        // Applied to the shown dialog's window: full width, content height, pinned to the bottom
        // with the sheet animation.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.bottomSheetDialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        View view = dialog.getCustomView();
        TextView customerName = (TextView) view.findViewById(R.id.tv_informasi_nama_beli_biller_woi);
        TextView customerId = (TextView) view.findViewById(R.id.tv_informasi_id_pelanggan_beli_biller_woi);
        TextView monthYear = (TextView) view.findViewById(R.id.tv_informasi_bulan_tahun_beli_biller_woi);
        TextView bill = (TextView) view.findViewById(R.id.tv_detail_informasi_tagihan_beli_biller_woi);
        TextView transactionFee = (TextView) view.findViewById(R.id.tv_detail_informasi_transaksi_fee_beli_biller_woi);
        TextView total = (TextView) view.findViewById(R.id.tv_detail_informasi_total_bayar_beli_biller_woi);
        Button cancelButton = (Button) view.findViewById(R.id.btn_batal_beli_biller_woi);
        Button payButton = (Button) view.findViewById(R.id.btn_lanjut_beli_biller_woi);

        customerName.setText(response.getPdam().getNama());
        customerId.setText(response.getPdam().getOpPdam().getIdPelanggan());
        monthYear.setText(response.getPdam().getOpPdam().getBlth());
        bill.setText(PriceFormatter.formatWithRpPrefix(Double.parseDouble(response.getPdam().getTagihan())));
        transactionFee.setText(PriceFormatter.formatWithRpPrefix(Double.parseDouble(response.getPdam().getFee())));
        total.setText(PriceFormatter.formatWithRpPrefix(Double.parseDouble(response.getPdam().getTotal())));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Paying parses the total again from the same response, so the amount sent matches the one
        // displayed, and the sheet closes right after the handoff.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.paymentMethodCheck(response, Double.parseDouble(response.getPdam().getTotal()), response.getPdam().getContractNo());
                dialog.dismiss();
            }
        });
    }

    /**
     * Clears the action bar's own title and shows the bound string in the custom title view
     * instead, upper-cased; the navigation arrow behaves like the back button.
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

    @OnClick(R.id.btn_bayar_biller_pdam_woi)
    public void doBayarTagihan(){
        presenter.inquiryBillerPDAMWOI(pdamCode, et_biller_pdam_woi_id_pelanggan.getText().toString());
    }

    @OnClick(R.id.et_biller_pdam_woi_pilih_pdam)
    public void onChoosePDAM(){
        showPdamPicker(pdamList);
    }

    /**
     * Builds the display names in list order and finds the row to preselect, which is the last
     * item whose name equals pdamName ignoring case; for example, names [A, B, C] with pdamName
     * "b" give selectedIndex 1, and with no match or a null pdamName, selectedIndex keeps its old
     * value.
     */
    public final void showPdamPicker(List pdamList){
        List<String> pdamNames = new ArrayList<>();
        int i = 0;
        for (PDAMModel pdamModel : (List<PDAMModel>)pdamList){
            pdamNames.add(pdamModel.getPdamName());
            if (pdamModel.getPdamName().equalsIgnoreCase(pdamName)){
                selectedIndex = i;
            }
            i++;
        }
        new MaterialDialog.Builder(this)
                .title(R.string.text_menu_produk_biller_woi_pdam)
                .items(pdamNames)
                .itemsCallbackSingleChoice(selectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        if (which > 0){
                            // Picking the current row again changes nothing; a new row updates the
                            // index, code, name and field text together.
                            if (which != selectedIndex){
                                selectedIndex = which;
                                pdamCode = ((PDAMModel)pdamList.get(which)).getPdamCode();
                                pdamName = ((PDAMModel)pdamList.get(which)).getPdamName();
                                et_biller_pdam_woi_pilih_pdam.setText(pdamName);
                            }
                        }
                        return false;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, this), FontCache.getTypeface(Constants.fontRegularPath, this))
                .show();
    }
}
