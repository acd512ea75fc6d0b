/*
 * Lets the user pick a repayment term for an order, shows that term's fee, and then submits the
 * order. onCreate decodes the order, the order request and the rate list from JSON intent extras
 * and builds a grid of terms from that list. bindTempoDetail takes a tapped row and asks the
 * presenter for that term's fee. The fee comes back through showDanaTalanganAmount, which records
 * selectedTempoId and the fee and updates the totals. onFinish then sends the request through the
 * presenter, and onOrderNumberGenerated opens the success screen. The three failure callbacks
 * clear the selection and the totals when the failed call was the fee inquiry.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.presenter.BayarTempoPresenter;
import com.meltadex.mentimunwarung.data.api.request.GenerateOrderNumberRequest;
import com.meltadex.mentimunwarung.data.api.response.EffRateAndTopDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.api.response.GenerateOrderNumberResponse;
import com.meltadex.mentimunwarung.data.api.response.InquireAmountDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.api.response.ListEffRateTopDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.model.BayarMentimun;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.BayarTempoAdapter;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class BayarTempoActivity extends BaseActivity {

    @BindView(R.id.btn_finish)
    Button btn_finish;

    @BindView(R.id.rv_tempo)
    RecyclerView rv_tempo;

    @BindView(R.id.tv_total)
    TextView tv_total;

    @BindView(R.id.tv_total_belanja)
    TextView tv_total_belanja;

    @BindView(R.id.tv_biaya_bayar_tempo)
    TextView tv_biaya_bayar_tempo;

    @BindView(R.id.tv_title_bt)
    TextView tv_title_bt;

    @BindView(R.id.tv_subtitle_bt)
    TextView tv_subtitle_bt;

    @BindView(R.id.ll_list_talangan)
    RelativeLayout ll_list_talangan;

    @BindView(R.id.ll_close_page)
    LinearLayout ll_close_page;

    @BindView(R.id.sdv_icon)
    SimpleDraweeView sdv_icon;

    public BayarTempoAdapter adapter;
    public BayarTempoPresenter presenter;
    /**
     * Zero means no term is confirmed, and onFinish refuses to submit while it is zero. Only
     * showDanaTalanganAmount sets it to a real id, and the inquiry failure callbacks set it back
     * to zero.
     */
    public int selectedTempoId = 0;
    public int selectedPosition = -1;
    /**
     * Raw list whose elements are ListEffRateTopDanaTalanganResponse, as the cast in
     * bindTempoDetail shows. Adapter positions index into it.
     */
    public List tempoList;
    /**
     * Holder of the most recently tapped row. showDanaTalanganAmount restyles it, so
     * bindTempoDetail must have run before any fee result arrives.
     */
    public RecyclerView.ViewHolder selectedHolder;

    public BayarMentimun bayarMentimun;
    public double ongkir;
    public double totalBelanja;
    /**
     * Fee for the chosen term. It is added to totalBelanja for both the displayed total and the
     * TOTAL_BAYAR extra.
     */
    public double danaTalanganAmount;
    /**
     * Passed with every fee inquiry. It stays 0.0 unless the request uses dana talangan and the
     * intent carries VOUCHER_DISKON.
     */
    public double voucherDiscount = 0.0;
    public GenerateOrderNumberRequest orderRequest;
    public EffRateAndTopDanaTalanganResponse effRateResponse;
    public String typeBayarTempo;

    @Override
    public int getLayoutResId() {
        return R.layout.a_bayar_tempo;
    }

    public final void makeStatusBarTranslucent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public final void setupRecyclerView(List tempo) {
        // Uses one column per term when there are fewer than five terms, and otherwise four. For
        // example, 3 terms give 3 columns in one row, and 7 terms give 4 columns over two rows.
        // Callers only pass a non-empty list, so the count is at least 1.
        int columnCount = tempo.size() < 5? tempo.size() : 4;
        LinearLayoutManager layoutManager = new GridLayoutManager(this, columnCount);
        // GridLayoutManager extends LinearLayoutManager, and vertical orientation stacks the rows
        // downward.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rv_tempo.setLayoutManager(layoutManager);
        rv_tempo.setNestedScrollingEnabled(false);
        // The adapter receives this activity, so rows can call back into bindTempoDetail.
        adapter = new BayarTempoAdapter(tempo, this);
        rv_tempo.setItemAnimator(new DefaultItemAnimator());
        rv_tempo.setAdapter(adapter);
    }

    /**
     * Outlines the tapped row and recolours its day label, then asks the presenter for the fee
     * using that term's id, the order id and the voucher discount. selectedTempoId is left
     * unchanged until the fee result arrives.
     */
    public void bindTempoDetail(final int position, RecyclerView.ViewHolder holder) {
        this.selectedHolder = holder;
        BayarTempoAdapter.TempoDetailHolder viewHolder = (BayarTempoAdapter.TempoDetailHolder) holder;
        viewHolder.ll_tempo.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_line_stroke));
        // Community type 1 gets the primary_button_color_bni text colour, and every other value
        // gets green_600. The same test picks the filled background in showDanaTalanganAmount.
        if (PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE) == 1) {
            viewHolder.tv_hari_bayar_tempo.setTextColor(ContextCompat.getColor(this, R.color.primary_button_color_bni));
        } else {
            viewHolder.tv_hari_bayar_tempo.setTextColor(ContextCompat.getColor(this, R.color.green_600));
        }

        // position must index the same list the adapter was built from, which is why
        // setupRecyclerView and tempoList are always set together.
        int tempoId = ((ListEffRateTopDanaTalanganResponse) tempoList.get(position)).getEffDanaTalanganTopId();

        presenter.getInquireDanatalangan(tempoId, bayarMentimun.getOrderId(), voucherDiscount);
    }

    /**
     * Status 1 means the order was created. In that case the full response is serialised to JSON
     * and the bundle is packed for OrderSuccessActivity. Any other status shows the server
     * message, or a generic error when that message is blank.
     */
    public void onOrderNumberGenerated(GenerateOrderNumberResponse result) {
        if (result.getResponseStatus() == 1) {
            Bundle bundle = new Bundle();

            String json = new Gson().toJson(result);
            bundle.putString("CHECKOUT_GENERATE_ORDER_RESPONSE", json);
            bundle.putInt("CHECKOUT_SUCCESS_PAYMENT_METHOD", orderRequest.getPaymentChannel());
            bundle.putBoolean("CHECKOUT_SUCCESS_IS_BAYAR_TEMPO", true);
            bundle.putLong("CHECKOUT_SUCCESS_ORDER_ID", bayarMentimun.getOrderId());
            bundle.putDouble("CHECKOUT_SUCCESS_AMOUNT", bayarMentimun.getTotalBayar());
            // Shopping total plus the chosen term's fee, for example 100000 + 5000 = 105000.
            // CHECKOUT_SUCCESS_AMOUNT carries the order's own total instead.
            bundle.putDouble("TOTAL_BAYAR", totalBelanja + danaTalanganAmount);
            bundle.putBoolean("CHECKOUT_SUCCESS_IS_INSTALLMENT", bayarMentimun.isInstallment());
            bundle.putString("TYPE_BAYAR_TEMPO", typeBayarTempo);

            OrderSuccessActivity.start(this, bundle);
            // Closes this screen so that going back from the success screen does not return here.
            finish();
        } else {
            if (StringUtility.isNotBlank(result.getResponseMessage())) {
                showMessageDialog(result.getResponseMessage());
            } else {
                showMessageDialog(getString(R.string.error_process));
            }
        }
    }

    /**
     * Takes the fee inquiry result for tempoId. For example, with totalBelanja 250000 and a fee of
     * 7500, the fee label shows 7500 and the total label shows 257500, both formatted by
     * PriceFormatter. The row saved in selectedHolder is then painted as selected, with white
     * text.
     */
    public void showDanaTalanganAmount(InquireAmountDanaTalanganResponse result, int tempoId) {
        selectedTempoId = tempoId;
        danaTalanganAmount = result.getAmountDanaTalangan();
        double totalPurchase = totalBelanja + danaTalanganAmount;

        tv_biaya_bayar_tempo.setText(PriceFormatter.formatWithRpPrefix(danaTalanganAmount));
        tv_total.setText(PriceFormatter.formatWithRpPrefix(totalPurchase));

        if (PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE) == 1) {
            ((BayarTempoAdapter.TempoDetailHolder) selectedHolder).ll_tempo.setBackground(getResources().getDrawable(R.drawable.bg_green_bni));
        } else {
            ((BayarTempoAdapter.TempoDetailHolder) selectedHolder).ll_tempo.setBackground(getResources().getDrawable(R.drawable.bg_green));
        }
        ((BayarTempoAdapter.TempoDetailHolder) selectedHolder).tv_hari_bayar_tempo.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Status 1 with a non-empty list replaces tempoList and rebuilds the grid. An empty list keeps
     * the current list. Any other status shows a message and closes the screen.
     */
    public void onEffRateLoaded(EffRateAndTopDanaTalanganResponse response) {
        if (response.getResponseStatus() == 1) {
            // Makes sure tempoList is not null even when the response list is empty.
            if (tempoList == null) {
                tempoList = new ArrayList();
            }

            if (response.getListEffRateTopDanaTalangan().size() != 0) {
                tempoList = response.getListEffRateTopDanaTalangan();
                setupRecyclerView(tempoList);
            }
        } else {
            if(StringUtility.isNotBlank(response.getResponseMessage())) {
                showMessageDialog(response.getResponseMessage());
            } else {
                showMessageDialog(getString(R.string.error_process));
            }

            finish();
        }
    }

    /**
     * The flag is true when the failed call was the fee inquiry. In that case the selection is
     * cleared, so onFinish will block, and the labels go back to a zero fee and a total equal to
     * totalBelanja.
     */
    public void onBadConnection(boolean isInquireAmount) {
        showMessageDialog(getString(R.string.error_bad_connection));

        if(isInquireAmount) {
            selectedTempoId = 0;

            tv_biaya_bayar_tempo.setText(PriceFormatter.formatWithRpPrefix(0.0));
            tv_total.setText(PriceFormatter.formatWithRpPrefix(totalBelanja));
        }
    }

    /**
     * Same handling as onBadConnection, with the network-failure message.
     */
    public void onNetworkFailure(boolean isInquireAmount) {
        showMessageDialog(getString(R.string.error_network_failure));

        if(isInquireAmount) {
            selectedTempoId = 0;

            tv_biaya_bayar_tempo.setText(PriceFormatter.formatWithRpPrefix(0.0));
            tv_total.setText(PriceFormatter.formatWithRpPrefix(totalBelanja));
        }
    }

    /**
     * Same handling as onBadConnection, for a null response.
     */
    public void onResponseNull(boolean isInquireAmount) {
        showMessageDialog(getString(R.string.error_response_null));

        if(isInquireAmount) {
            selectedTempoId = 0;

            tv_biaya_bayar_tempo.setText(PriceFormatter.formatWithRpPrefix(0.0));
            tv_total.setText(PriceFormatter.formatWithRpPrefix(totalBelanja));
        }
    }

    @OnClick(R.id.ll_close_page)
    public void onClosePageClicked() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeStatusBarTranslucent();

        presenter = new BayarTempoPresenter(this);

        // All extras are read only when BAYAR_MENTIMUN is non-blank. Without it, the order and
        // request stay null and the totals stay 0.0.
        if(getIntent().getExtras() != null && StringUtility.isNotBlank(getIntent().getExtras().getString("BAYAR_MENTIMUN"))) {
            String bayarMentimunString = getIntent().getExtras().getString("BAYAR_MENTIMUN");

            bayarMentimun = new Gson().fromJson(bayarMentimunString, BayarMentimun.class);
            // Bundle.getDouble returns 0.0 when the key is missing.
            ongkir = getIntent().getExtras().getDouble("ONGKIR");
            totalBelanja = getIntent().getExtras().getDouble("TOTAL_BELANJA");

            String json = getIntent().getExtras().getString("REQ_GENERATE_ORDER_NUMBER");
            orderRequest = new Gson().fromJson(json, GenerateOrderNumberRequest.class);

            String rateResponse = getIntent().getExtras().getString("EFF_RATE_DANA_TALANGAN");
            effRateResponse = new Gson().fromJson(rateResponse, EffRateAndTopDanaTalanganResponse.class);
            typeBayarTempo = getIntent().getExtras().getString("TYPE_BAYAR_TEMPO");

            if (tempoList == null) {
                tempoList = new ArrayList();
            }

            // Expects the rate response and its list to be present. An empty list leaves the grid
            // without an adapter.
            if (effRateResponse.getListEffRateTopDanaTalangan().size() != 0) {
                tempoList = effRateResponse.getListEffRateTopDanaTalangan();
                setupRecyclerView(tempoList);
            }

            if(orderRequest.isUsingDanaTalangan()) {
                voucherDiscount = getIntent().getExtras().getDouble("VOUCHER_DISKON");
            }
        }

        // No fee is shown and the total equals the shopping total until a term's fee is loaded.
        tv_biaya_bayar_tempo.setText(PriceFormatter.formatWithRpPrefix(0.0));
        tv_total_belanja.setText(PriceFormatter.formatWithRpPrefix(totalBelanja));
        tv_total.setText(PriceFormatter.formatWithRpPrefix(totalBelanja));
        // Fresco loads the tempo icon from a drawable resource id
        sdv_icon.setImageURI(Uri.parse("res:/2131230964"));

        // Only danaTalanganWithoutRateFineKey swaps in the no-fee title and subtitle. Every
        // other type keeps the layout's text.
        if(Constants.danaTalanganWithoutRateFineKey.equals(typeBayarTempo)) {
            tv_title_bt.setText(getString(R.string.text_bayar_tempo_wo_fee));
            tv_subtitle_bt.setText(getString(R.string.checkout_dana_talangan_wo_fee));
        }
    }

    /**
     * Submits only after a fee inquiry has succeeded, which is when selectedTempoId is non-zero.
     * It writes the term id and the type into the request before the presenter creates the order.
     */
    @OnClick(R.id.btn_finish)
    public void onFinish() {
        if(selectedTempoId != 0) {
            orderRequest.setEffDanaTalanganTopId(selectedTempoId);
            orderRequest.setDanaTalanganType(typeBayarTempo);

            presenter.generateOrderNumber(orderRequest);
        } else {
            showToast(getString(R.string.text_pilih_tempo));
        }
    }
}
