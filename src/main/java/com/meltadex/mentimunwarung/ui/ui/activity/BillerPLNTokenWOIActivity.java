/*
 * Lets the user enter an ID in et_biller_pln_token_woi_id_pelanggan, pick a denomination from a
 * two-column grid and confirm a purchase through BillerPLNTokenWOIPresenter. Every edit of the ID
 * clears the current pick, shows the loading state and asks the presenter for denominations, which
 * showDenoms puts into the grid. The pick is held in denoms, denomSelected, billerId, basePrice,
 * fee and totalPrice: selectDenom sets these fields and resetSelection clears them. doBeliToken
 * and showConfirmDialog then read them. The buy button runs doBeliToken, which sends the inquiry.
 * showConfirmDialog shows an inquiry response and hands totalPrice to
 * presenter.paymentMethodCheck.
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
import com.meltadex.mentimunwarung.data.api.presenter.BillerPLNTokenWOIPresenter;
import com.meltadex.mentimunwarung.data.api.response.DenomPLNTokenWOI;
import com.meltadex.mentimunwarung.data.api.response.InquiryBillerProductWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.ListBillerProductWOIResponse;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.BillerPLNTokenWOIAdapter;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BillerPLNTokenWOIActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_biller_pln_token_woi_id_pelanggan)
    EditText et_biller_pln_token_woi_id_pelanggan;
    @BindView(R.id.ll_denom_biller_pln_token_woi)
    LinearLayout ll_denom_biller_pln_token_woi;
    @BindView(R.id.rv_denom_biller_pln_token_woi)
    RecyclerView rv_denom_biller_pln_token_woi;

    @BindString(R.string.text_menu_produk_biller_woi_pln_token)
    String toolbarTitle;

    public BillerPLNTokenWOIPresenter presenter;
    public EmptyLinearLayout emptyLayout;
    /**
     * Raw list of DenomPLNTokenWOI items in the order the adapter shows them, so a grid position
     * indexes it directly; it is null after resetSelection until the next showDenoms.
     */
    public List denoms;
    /**
     * The gate doBeliToken checks. Only selectDenom sets it true, and resetSelection sets it false
     * again on every edit of the ID.
     */
    public boolean denomSelected = false;

    public BillerPLNTokenWOIAdapter adapter;

    /**
     * Snapshot of the chosen denomination. totalPrice is always basePrice + fee, and these values,
     * not the inquiry response, are what the confirmation dialog shows.
     */
    public String billerId;
    public double basePrice;
    public double fee;
    public double totalPrice;

    /**
     * Starts the screen with no extras, so it always opens with an empty ID and no pick.
     */
    public static void start(final BaseActivity context) {
        final Intent intent = new Intent(context, BillerPLNTokenWOIActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_biller_pln_token_woi;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BillerPLNTokenWOIPresenter(this);

        setupToolbar();

        // Wraps the denomination container so it can switch between a loading view and the grid's
        // content.
        emptyLayout = new EmptyLinearLayout(this, ll_denom_biller_pln_token_woi);

        //Setup for denom list layout
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // GridLayoutManager is a subclass of LinearLayoutManager, so it can be held by that type.
        // With 2 spans and vertical orientation, items fill rows of two going down.
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_denom_biller_pln_token_woi.setLayoutManager(layoutManager);

        //Setup for recycler view denom
        adapter = new BillerPLNTokenWOIAdapter(this);

        rv_denom_biller_pln_token_woi.setItemAnimator(new DefaultItemAnimator());
        rv_denom_biller_pln_token_woi.setAdapter(adapter);

        et_biller_pln_token_woi_id_pelanggan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Hides the grid while the ID is under 10 characters. Only showDenoms makes it
                // visible again, and only when the text has reached 10 by the time a response
                // arrives.
                if (et_biller_pln_token_woi_id_pelanggan.length() < 10) {
                    rv_denom_biller_pln_token_woi.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, whatever the length, so typing ten characters sends ten
                // requests. The selection is reset before each request so that a denomination
                // picked for an earlier ID cannot be bought against the new one.
                emptyLayout.showLoading();
                resetSelection();
                presenter.getDenomPLNToken(et_biller_pln_token_woi_id_pelanggan.getText().toString());
            }
        });
    }

    public void showContent() {
        emptyLayout.showContent();
    }

    /**
     * Visibility is decided by the field's current length, not the length when the request was
     * made. So a response for a 9-character ID still shows the grid if the user has typed a tenth
     * character in the meantime.
     */
    public void showDenoms(ListBillerProductWOIResponse response) {
        if (et_biller_pln_token_woi_id_pelanggan.length() >= 10) {
            rv_denom_biller_pln_token_woi.setVisibility(View.VISIBLE);
        }
        // resetSelection leaves denoms null, so the list is rebuilt here before it is refilled and
        // handed to the adapter.
        if (denoms == null) {
            denoms = new ArrayList();
        }
        // Replaces rather than appends, so responses that arrive late do not pile up.
        denoms.clear();
        denoms.addAll(response.getDenomPLNTokenWOIList());
        adapter.setItems(denoms);
        emptyLayout.showContent();
    }

    /**
     * position must index the list last passed to showDenoms; the three values come from the same
     * element. Example: basePrice 20000 and fee 2500 give totalPrice 22500.
     */
    public void selectDenom(int position) {
        denomSelected = true;
        basePrice = 0;
        fee = 0;
        totalPrice = 0;
        billerId = null;
        basePrice = ((DenomPLNTokenWOI) denoms.get(position)).getBasePrice();
        fee = ((DenomPLNTokenWOI) denoms.get(position)).getFee();
        totalPrice = basePrice + fee;
        billerId = ((DenomPLNTokenWOI) denoms.get(position)).getBillerId();
    }

    /**
     * The name, ID and tarif come from the inquiry response, while the three amounts come from the
     * fields set by selectDenom.
     */
    public void showConfirmDialog(InquiryBillerProductWOIResponse response) {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.d_info_two_button_biller_pln_woi, false)
                .show();
        // The window is only reachable after show(). Full width, the bottom-sheet animation style
        // and bottom gravity make the dialog slide up from the screen's bottom edge.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.bottomSheetDialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        View dialog_view = dialog.getCustomView();

        TextView tv_informasi_nama_beli_biller_woi = (TextView) dialog_view.findViewById(R.id.tv_informasi_nama_beli_biller_woi);
        TextView tv_informasi_id_pelanggan_beli_biller_woi = (TextView) dialog_view.findViewById(R.id.tv_informasi_id_pelanggan_beli_biller_woi);
        TextView tv_informasi_tarif_daya_beli_biller_woi = (TextView) dialog_view.findViewById(R.id.tv_informasi_tarif_daya_beli_biller_woi);
        TextView tv_detail_informasi_tagihan_beli_biller_woi = (TextView) dialog_view.findViewById(R.id.tv_detail_informasi_tagihan_beli_biller_woi);
        TextView tv_detail_informasi_transaksi_fee_beli_biller_woi = (TextView) dialog_view.findViewById(R.id.tv_detail_informasi_transaksi_fee_beli_biller_woi);
        TextView tv_detail_informasi_total_beli_biller_woi = (TextView) dialog_view.findViewById(R.id.tv_detail_informasi_total_beli_biller_woi);
        Button btn_batal = (Button) dialog_view.findViewById(R.id.btn_batal_beli_biller_woi);
        Button btn_lanjut = (Button) dialog_view.findViewById(R.id.btn_lanjut_beli_biller_woi);

        tv_informasi_nama_beli_biller_woi.setText(response.getPlnPrepaid().getNama());
        tv_informasi_id_pelanggan_beli_biller_woi.setText(response.getPlnPrepaid().getOpPlnPrepaid().getIdPelanggan());
        tv_informasi_tarif_daya_beli_biller_woi.setText(response.getPlnPrepaid().getOpPlnPrepaid().getTarifDaya());
        tv_detail_informasi_tagihan_beli_biller_woi.setText(PriceFormatter.formatWithRpPrefix(basePrice));
        tv_detail_informasi_transaksi_fee_beli_biller_woi.setText(PriceFormatter.formatWithRpPrefix(fee));
        tv_detail_informasi_total_beli_biller_woi.setText(PriceFormatter.formatWithRpPrefix(totalPrice));

        btn_batal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btn_lanjut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the whole response, the locally computed totalPrice and the response's
                // contract number, then closes the dialog; cancelling only closes it.
                presenter.paymentMethodCheck(response,totalPrice, response.getPlnPrepaid().getContractNo());
                dialog.dismiss();
            }
        });
    }

    /**
     * Clears both the data and the grid: passing null to the adapter empties the visible items
     * until showDenoms supplies a new list.
     */
    public void resetSelection() {
        denoms = null;
        basePrice = 0;
        fee = 0;
        totalPrice = 0;
        denomSelected = false;
        billerId = null;
        adapter.setItems(null);
    }

    /**
     * Clears the built-in action bar title so that only toolbar_title shows the bound string, in
     * capitals. The back arrow runs the same path as the system back button.
     */
    public final void setupToolbar() {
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

    /**
     * Checks run in order and stop at the first failure, so only one toast shows. For example, a
     * 12-character ID with nothing picked gets the denomination toast. Only the inquiry is sent
     * here; the dialog waits for its response.
     */
    @OnClick(R.id.btn_beli_biller_pln_token_woi)
    public void doBeliToken() {
        boolean hasError = false;
        if (et_biller_pln_token_woi_id_pelanggan.length() < 10) {
            showToast("Id pelanggan anda tidak valid");
            hasError = true;
        } else if (!denomSelected) {
            showToast("Anda belum memilih denom token listrik");
            hasError = true;
        }

        if (!hasError) {
            presenter.inquiryBillerPLNTokenWOI(billerId, et_biller_pln_token_woi_id_pelanggan.getText().toString());
        }
    }
}
