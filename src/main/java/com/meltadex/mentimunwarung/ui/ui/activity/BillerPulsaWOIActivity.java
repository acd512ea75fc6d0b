/*
 * Screen for buying phone credit, with denominations fetched through BillerPulsaWOIPresenter. The
 * number field triggers loading: each new four-digit prefix starting with 08 clears the current
 * selection and requests that prefix's denominations. The public methods showDenoms, showContent,
 * selectDenom and resetSelection keep the list, the loading view and the chosen prices in step.
 * Because every prefix change calls resetSelection, a chosen denomination never carries over to a
 * different prefix. The buy button checks the number and the selection, then opens a bottom
 * confirmation dialog; its continue button sends billerId, the number and totalPrice to the
 * presenter's inquiry.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.data.api.presenter.BillerPulsaWOIPresenter;
import com.meltadex.mentimunwarung.data.api.response.DenomWOI;
import com.meltadex.mentimunwarung.data.api.response.ListBillerProductWOIResponse;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.BillerPulsaWOIAdapter;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BillerPulsaWOIActivity extends BaseActivity {

    @BindString(R.string.text_biller_pulsa_woi)
    String toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_biller_pulsa_woi_nomor_handphone)
    EditText et_biller_pulsa_woi_nomor_handphone;
    @BindView(R.id.ll_denom_biller_pulsa_woi)
    LinearLayout ll_denom_biller_pulsa_woi;
    @BindView(R.id.rv_denom_biller_pulsa_woi)
    RecyclerView rv_denom_biller_pulsa_woi;

    /**
     * Switches ll_denom_biller_pulsa_woi between a loading view and the list: showLoading runs
     * before each request, and showContent runs once denominations arrive.
     */
    public EmptyLinearLayout emptyLayout;
    public BillerPulsaWOIAdapter adapter;

    /**
     * Raw list whose elements selectDenom casts to DenomWOI; it is null after resetSelection until
     * showDenoms creates a new one.
     */
    public List denoms;

    public BillerPulsaWOIPresenter presenter;

    /**
     * basePrice, fee and totalPrice hold the chosen denomination's amounts; they are 0, and
     * billerId is null, while denomSelected is false.
     */
    public double basePrice;
    public double fee;
    public double totalPrice;
    public boolean denomSelected = false;
    public String billerId;
    /**
     * Prefix last handled by afterTextChanged, or null while the number is shorter than four
     * characters; comparing against it stops every later digit from repeating the request.
     */
    private String loadedPrefix;

    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, BillerPulsaWOIActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_biller_pulsa_woi;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.presenter = new BillerPulsaWOIPresenter(this);

        setupToolbar();

        emptyLayout = new EmptyLinearLayout(this, ll_denom_biller_pulsa_woi);

        // GridLayoutManager extends LinearLayoutManager, so setting the vertical orientation makes
        // the two-column grid scroll vertically.
        LinearLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_denom_biller_pulsa_woi.setLayoutManager(manager);
        adapter = new BillerPulsaWOIAdapter(this);
        rv_denom_biller_pulsa_woi.setItemAnimator(new DefaultItemAnimator());
        rv_denom_biller_pulsa_woi.setAdapter(adapter);

        et_biller_pulsa_woi_nomor_handphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the list as soon as the number drops below four characters; showDenoms
                // makes it visible again when a new list arrives.
                if(et_biller_pulsa_woi_nomor_handphone.length() < 4){
                    rv_denom_biller_pulsa_woi.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Load the denominations whenever the four-digit operator prefix changes
                String nomor = et_biller_pulsa_woi_nomor_handphone.getText().toString();
                // Example: deleting "0812" back to "081" sets loadedPrefix to null, so typing the
                // 2 again counts as a new prefix and reloads the list.
                if(nomor.length() < 4){
                    loadedPrefix = null;
                } else if(!nomor.substring(0, 4).equals(loadedPrefix)){
                    loadedPrefix = nomor.substring(0, 4);
                    // Only prefixes starting with 08 trigger a request. Any other four-character
                    // prefix clears the selection and shows a toast.
                    if(loadedPrefix.startsWith("08")){
                        emptyLayout.showLoading();
                        // Must run before the request, so an old billerId cannot still be bought
                        // for a changed number.
                        resetSelection();
                        presenter.getDenomPulsa(loadedPrefix);
                    } else {
                        resetSelection();
                        showToast("Nomor yang anda masukkan tidak valid");
                    }
                }
            }
        });
    }

    @OnClick(R.id.btn_beli_biller_pulsa_woi)
    public void doBeliPulsa(){
        boolean error = false;
        // The length check runs first, so a short number shows only the number message, even when
        // no denomination is chosen.
        if(et_biller_pulsa_woi_nomor_handphone.length() < 11){
            showToast("Nomor Handphone anda tidak valid");
            error = true;
        } else if(!denomSelected) {
            showToast("Anda belum memilih denom pulsa");
            error = true;
        }
        if(!error){
            // The dialog is then stretched to full width, pinned to the bottom and given a slide
            // animation through its window.
            final MaterialDialog dialog = new MaterialDialog.Builder(this).customView(R.layout.d_info_two_button_biller_woi, false).show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().windowAnimations = R.style.bottomSheetDialogAnimation;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            View view = dialog.getCustomView();

            TextView tvInfoNomorHp = view.findViewById(R.id.tv_informasi_nomor_hp_beli_biller_woi);
            TextView tvInfoVoucher = view.findViewById(R.id.tv_detail_informasi_voucher_beli_biller_woi);
            TextView tvInfoTransaksiFee = view.findViewById(R.id.tv_detail_informasi_transaksi_fee_beli_biller_woi);
            TextView tvInfoTotal = view.findViewById(R.id.tv_detail_informasi_total_beli_biller_woi);
            Button btnBatal = view.findViewById(R.id.btn_batal_beli_biller_woi);
            Button btnLanjut = view.findViewById(R.id.btn_lanjut_beli_biller_woi);

            tvInfoNomorHp.setText(et_biller_pulsa_woi_nomor_handphone.getText().toString());
            tvInfoVoucher.setText(PriceFormatter.formatWithRpPrefix(basePrice));
            tvInfoTransaksiFee.setText(PriceFormatter.formatWithRpPrefix(fee));
            tvInfoTotal.setText(PriceFormatter.formatWithRpPrefix(totalPrice));

            btnBatal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btnLanjut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the number again when the button is clicked and sends the totals
                    // captured by selectDenom; the dialog closes after the request is handed to
                    // the presenter.
                    presenter.inquiryBillerPulsaWOI(billerId, et_biller_pulsa_woi_nomor_handphone.getText().toString(), totalPrice);
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Copies the chosen denomination's prices from denoms at position, so position must index the
     * list last passed to the adapter. Example: basePrice 10000 and fee 1500 give totalPrice
     * 11500, which the dialog shows and the inquiry sends.
     */
    public void selectDenom(int position){
        denomSelected = true;
        basePrice = 0d;
        fee = 0d;
        totalPrice = 0d;
        billerId = null;
        basePrice = ((DenomWOI) denoms.get(position)).getBasePrice();
        fee = ((DenomWOI) denoms.get(position)).getFee();
        totalPrice = basePrice + fee;
        billerId = ((DenomWOI) denoms.get(position)).getBillerId();
    }

    public void showContent(){
        emptyLayout.showContent();
    }

    /**
     * Replaces the contents of the existing list, so a later response never adds to an earlier
     * one and positions always match the items shown.
     */
    public void showDenoms(ListBillerProductWOIResponse response){
        rv_denom_biller_pulsa_woi.setVisibility(View.VISIBLE);
        // After resetSelection, denoms is null and a new list is created here; otherwise the same
        // list is cleared and refilled.
        if(denoms == null){
            denoms = new ArrayList();
        }
        denoms.clear();
        denoms.addAll(response.getDenomPulsaWOIList());
        adapter.setItems(denoms);
        emptyLayout.showContent();
    }

    /**
     * Drops the list and the chosen denomination and passes null to the adapter; doBeliPulsa then
     * refuses to buy until a new denomination is picked.
     */
    public void resetSelection(){
        denoms = null;
        basePrice = 0d;
        fee = 0d;
        totalPrice = 0d;
        denomSelected = false;
        billerId = null;
        adapter.setItems(denoms);
    }

    /**
     * Hides the action bar's own title and shows the uppercased string in toolbar_title instead;
     * the navigation arrow acts like the back button.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(toolbarTitle);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
