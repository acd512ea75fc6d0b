/*
 * Lets the user enter a phone number in et_biller_paket_data_woi_nomor_handphone, pick a
 * data-package denomination from a two-column grid and confirm through
 * BillerPaketDataWOIPresenter. Denominations are fetched by the number's first four characters, so
 * the list follows the prefix rather than every keystroke. The pick is held in denoms,
 * denomSelected, billerId, basePrice, fee and totalPrice, which selectDenom sets and
 * resetSelection clears. doBeliPaketData requires at least 11 characters and a pick. It then shows
 * a local confirmation dialog, and only its continue button sends the inquiry together with
 * totalPrice.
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
import com.meltadex.mentimunwarung.data.api.presenter.BillerPaketDataWOIPresenter;
import com.meltadex.mentimunwarung.data.api.response.DenomWOI;
import com.meltadex.mentimunwarung.data.api.response.ListBillerProductWOIResponse;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.BillerPaketDataWOIAdapter;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BillerPaketDataWOIActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_biller_paket_data_woi_nomor_handphone)
    EditText et_biller_paket_data_woi_nomor_handphone;
    @BindView(R.id.ll_denom_biller_paket_data_woi)
    LinearLayout ll_denom_biller_paket_data_woi;
    @BindView(R.id.rv_denom_biller_paket_data_woi)
    RecyclerView rv_denom_biller_paket_data_woi;

    @BindString(R.string.text_biller_paket_data_woi)
    String toolbarTitle;

    public BillerPaketDataWOIPresenter presenter;
    public EmptyLinearLayout emptyLayout;
    /**
     * Raw list of DenomWOI items whose positions match the grid; it is null after resetSelection
     * until the next showDenoms.
     */
    public List denoms;
    /**
     * Set only by selectDenom and cleared on every prefix change, so a pick cannot carry over to a
     * different prefix.
     */
    public boolean denomSelected = false;

    public BillerPaketDataWOIAdapter adapter;

    /**
     * Snapshot of the chosen denomination. totalPrice is always basePrice + fee, and the
     * confirmation dialog and the inquiry both use it.
     */
    public String billerId;
    public double basePrice;
    public double fee;
    public double totalPrice;

    /**
     * The four characters last acted on, or null while the text is shorter than four. Comparing
     * against it stops longer numbers with the same prefix from fetching again.
     */
    private String fetchedPrefix;

    /**
     * Starts the screen with no extras, so it always opens with an empty number and no pick.
     */
    public static void start(final BaseActivity context) {
        final Intent intent = new Intent(context, BillerPaketDataWOIActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_biller_paket_data_woi;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BillerPaketDataWOIPresenter(this);

        setupToolbar();

        emptyLayout = new EmptyLinearLayout(this, ll_denom_biller_paket_data_woi);

        //Setup for denom list layout
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_denom_biller_paket_data_woi.setLayoutManager(layoutManager);

        //Setup for recycler view denom
        adapter = new BillerPaketDataWOIAdapter(this);

        rv_denom_biller_paket_data_woi.setItemAnimator(new DefaultItemAnimator());
        rv_denom_biller_paket_data_woi.setAdapter(adapter);

        et_biller_paket_data_woi_nomor_handphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Hides the grid below four characters. No fetch can be in flight for such text,
                // because fetches need at least four.
                if (et_biller_paket_data_woi_nomor_handphone.length() < 4) {
                    rv_denom_biller_paket_data_woi.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A fetch happens when the text is exactly four long or a longer number has a new
                // prefix. Longer numbers keep the prefix's list, and deleting back to four fetches again.
                String nomor = et_biller_paket_data_woi_nomor_handphone.getText().toString();
                if (nomor.length() < 4) {
                    fetchedPrefix = null;
                }
                // Example: typing "0812" fetches with "0812", and "08123" then does nothing.
                // Pasting "0857123" fetches "0857". Deleting to "081" nulls fetchedPrefix, so
                // typing "0812" again fetches once more.
                if (nomor.length() == 4 || (nomor.length() > 4 && !nomor.substring(0, 4).equals(fetchedPrefix))) {
                    resetSelection();
                    fetchedPrefix = nomor.substring(0, 4);
                    // A prefix not starting with "08" still clears the pick and is recorded in
                    // fetchedPrefix. It only shows a toast, with no loading state and no request,
                    // and the toast does not repeat until the prefix changes.
                    if (nomor.startsWith("08")) {
                        emptyLayout.showLoading();
                        presenter.getDenomPaketData(fetchedPrefix);
                    } else {
                        showToast("Nomor yang anda masukkan tidak valid");
                    }
                }
            }
        });
    }

    public void showContent() {
        emptyLayout.showContent();
    }

    public void showDenoms(ListBillerProductWOIResponse response) {
        // Unlike the length check in the token screen, the grid is shown on any response.
        rv_denom_biller_paket_data_woi.setVisibility(View.VISIBLE);
        // resetSelection leaves denoms null, so the list is rebuilt before it is refilled.
        if (denoms == null) {
            denoms = new ArrayList();
        }
        // Replaces rather than appends, so responses that arrive late do not pile up.
        denoms.clear();
        denoms.addAll(response.getDenomPaketDataWOIList());
        adapter.setItems(denoms);
        emptyLayout.showContent();
    }

    /**
     * position must index the list last passed to showDenoms. Example: basePrice 10000 and fee
     * 1500 give totalPrice 11500.
     */
    public void selectDenom(int position) {
        denomSelected = true;
        basePrice = 0;
        fee = 0;
        totalPrice = 0;
        billerId = null;
        basePrice = ((DenomWOI) denoms.get(position)).getBasePrice();
        fee = ((DenomWOI) denoms.get(position)).getFee();
        totalPrice = basePrice + fee;
        billerId = ((DenomWOI) denoms.get(position)).getBillerId();
    }

    /**
     * Passing null to the adapter empties the grid until the next showDenoms.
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
     * Only toolbar_title shows the title, in capitals; the back arrow runs the normal back
     * handling.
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
     * Needs 11 characters even though a fetch starts at four. For example, "0812345678" (10
     * characters) with a pick still gets the number toast. Only the first failing check shows a
     * toast.
     */
    @OnClick(R.id.btn_beli_biller_paket_data_woi)
    public void doBeliPaketData() {
        boolean hasError = false;
        if (et_biller_paket_data_woi_nomor_handphone.length() < 11) {
            showToast("Nomor Handphone anda tidak valid");
            hasError = true;
        } else if (!denomSelected) {
            showToast("Anda belum memilih denom paket data");
            hasError = true;
        }

        if (!hasError) {
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.d_info_two_button_biller_woi, false)
                    .show();
            // Must follow show(), since the window exists only then; these settings give a
            // full-width dialog that slides up from the bottom.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().windowAnimations = R.style.bottomSheetDialogAnimation;
            dialog.getWindow().setGravity(Gravity.BOTTOM);

            View dialog_view = dialog.getCustomView();

            TextView tv_informasi_nomor_hp_beli_biller_woi = (TextView) dialog_view.findViewById(R.id.tv_informasi_nomor_hp_beli_biller_woi);
            TextView tv_detail_informasi_voucher_beli_biller_woi = (TextView) dialog_view.findViewById(R.id.tv_detail_informasi_voucher_beli_biller_woi);
            TextView tv_detail_informasi_transaksi_fee_beli_biller_woi = (TextView) dialog_view.findViewById(R.id.tv_detail_informasi_transaksi_fee_beli_biller_woi);
            TextView tv_detail_informasi_total_beli_biller_woi = (TextView) dialog_view.findViewById(R.id.tv_detail_informasi_total_beli_biller_woi);
            Button btn_batal = (Button) dialog_view.findViewById(R.id.btn_batal_beli_biller_woi);
            Button btn_lanjut = (Button) dialog_view.findViewById(R.id.btn_lanjut_beli_biller_woi);

            // Shows the number as typed when the buy button was tapped; the amounts come from
            // selectDenom.
            tv_informasi_nomor_hp_beli_biller_woi.setText(et_biller_paket_data_woi_nomor_handphone.getText().toString());
            tv_detail_informasi_voucher_beli_biller_woi.setText(PriceFormatter.formatWithRpPrefix(basePrice));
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
                    // Reads the number again at tap time and sends billerId with the locally
                    // computed totalPrice, then closes the dialog; cancel only closes it.
                    presenter.inquiryBillerPaketDataWOI(billerId, et_biller_paket_data_woi_nomor_handphone.getText().toString(), totalPrice);
                    dialog.dismiss();
                }
            });
        }
    }
}
