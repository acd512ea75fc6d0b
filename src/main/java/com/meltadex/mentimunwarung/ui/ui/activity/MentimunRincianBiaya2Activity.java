/*
 * Shows the cost breakdown of an order built from two JSON extras. "HISTORY_RINCIAN_BARANG" is
 * parsed as OrderDetailMentimunResponse and "HISTORY_RINCIAN_BARANG_2" as HistoryDetailResponse.
 * Subtotal and platform fee come from the second; discount, shipping, admin fee, total and the
 * deferred-payment figures come from the first. Optional sections (platform fee row,
 * deferred-payment block, down-payment card) are revealed only when the data calls for them.
 * Without any extras every listed amount is shown as zero. start opens the screen with a
 * caller-supplied bundle.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;

import com.meltadex.mentimunwarung.data.api.response.HistoryDetailResponse;
import com.meltadex.mentimunwarung.data.api.response.OrderDetail;
import com.meltadex.mentimunwarung.data.api.response.OrderDetail2Response;
import com.meltadex.mentimunwarung.data.api.response.OrderDetailMentimunResponse;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

public class MentimunRincianBiaya2Activity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.ll_rincian_biaya_platform_fee)
    LinearLayout ll_rincian_biaya_platform_fee;

    @BindView(R.id.line_platform_fee)
    View line_platform_fee;

    @BindView(R.id.tv_rincian_platform_fee)
    TextView tv_rincian_platform_fee;

    @BindView(R.id.ll_bayar_tempo)
    LinearLayout ll_bayar_tempo;
    @BindView(R.id.tv_biaya_bayar_tempo)
    TextView tv_biaya_bayar_tempo;
    @BindView(R.id.tv_biaya_penalti)
    TextView tv_biaya_penalti;
    @BindView(R.id.tv_diskon)
    TextView tv_diskon;
    @BindView(R.id.tv_subtotal)
    TextView tv_subtotal;
    @BindView(R.id.tv_pajak)
    TextView tv_pajak;
    @BindView(R.id.tv_biaya_pengiriman)
    TextView tv_biaya_pengiriman;
    @BindView(R.id.tv_biaya_admin)
    TextView tv_biaya_admin;
    @BindView(R.id.tv_total_biaya)
    TextView tv_total_biaya;


    //cv_cod
    @BindView(R.id.cv_cod)
    CardView cv_cod;
    @BindView(R.id.tv_dp)
    TextView tv_dp;
    @BindView(R.id.tv_sisa_bayar)
    TextView tv_sisa_bayar;
    @BindView(R.id.tv_sudah_bayar)
    TextView tv_sudah_bayar;
    @BindView(R.id.tv_status_dp)
    TextView tv_status_dp;
    @BindView(R.id.tv_status_sisa_bayar)
    TextView tv_status_sisa_bayar;

    @BindView(R.id.ll_penalti)
    LinearLayout ll_penalti;

    @BindString(R.string.title_rincian_biaya)
    String title;

    /**
     * Parsed from the intent extras in onCreate; orderDetailV2 and orderDetail are their
     * respective getOrderDetail results.
     */
    public OrderDetailMentimunResponse orderDetailMentimunResponse;
    public OrderDetail2Response orderDetailV2;
    public HistoryDetailResponse historyDetailResponse;
    public OrderDetail orderDetail;

    @Override
    public int getLayoutResId() {
        return R.layout.a_rincian_biaya;
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);

        toolbar_title.setAllCaps(true);
        toolbar_title.setText(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();

        // Any extras at all lead into the parsing branch, which reads both JSON keys.
        if (getIntent().getExtras() != null) {

            orderDetailMentimunResponse = new Gson().fromJson(getIntent().getExtras().getString("HISTORY_RINCIAN_BARANG"), OrderDetailMentimunResponse.class);
            historyDetailResponse = new Gson().fromJson(getIntent().getExtras().getString("HISTORY_RINCIAN_BARANG_2"), HistoryDetailResponse.class);
            orderDetailV2 = orderDetailMentimunResponse.getOrderDetail();
            orderDetail = historyDetailResponse.getOrderDetail();

            //set total tagihan
            tv_diskon.setText(PriceFormatter.formatWithRpPrefix(orderDetailV2.getDiscountTotal()));
            // Unlike the other totals, the subtotal is taken from the second response's order
            // detail.
            tv_subtotal.setText(PriceFormatter.formatWithRpPrefix(orderDetail.getSubTotal()));
            tv_biaya_pengiriman.setText(PriceFormatter.formatWithRpPrefix(orderDetailV2.getShippingCostTotal()));
            tv_biaya_admin.setText(PriceFormatter.formatWithRpPrefix(orderDetailV2.getPaymentChargeFeeAmount()));
            tv_total_biaya.setText(PriceFormatter.formatWithRpPrefix(orderDetailV2.getTotal()));

            //rincian platform fee
            if(orderDetail.getPlatformfee()!=0){
                // Only a non-zero platform fee reveals the divider and the row; at zero both keep
                // their layout defaults.
                line_platform_fee.setVisibility(View.VISIBLE);
                ll_rincian_biaya_platform_fee.setVisibility(View.VISIBLE);
                tv_rincian_platform_fee.setText(PriceFormatter.formatWithRpPrefix(orderDetail.getPlatformfee()));
            }

            // The deferred-payment block appears only when the order uses it, showing the advanced
            // amount and its penalty.
            if(orderDetailV2.isUsingDanaTalangan()) {
                ll_bayar_tempo.setVisibility(View.VISIBLE);
                tv_biaya_bayar_tempo.setText(PriceFormatter.formatWithRpPrefix(orderDetailV2.getAmountDanaTalangan()));
                tv_biaya_penalti.setText(PriceFormatter.formatWithRpPrefix(orderDetailV2.getFineDanaTalanganAmount()));

                // For the deferred-payment type equal to Constants.danaTalanganWithoutRateFineKey,
                // the penalty row is hidden and the down-payment card is shown instead, with first
                // payment, outstanding balance and total paid.
                if(orderDetailV2.getDanaTalanganType().equals(Constants.danaTalanganWithoutRateFineKey)) {
                    ll_penalti.setVisibility(View.GONE);
                    cv_cod.setVisibility(View.VISIBLE);
                    tv_dp.setText(PriceFormatter.formatWithRpPrefix(orderDetailV2.getBsbdFirstPaymentAmount()));
                    tv_sisa_bayar.setText(PriceFormatter.formatWithRpPrefix(orderDetailV2.getBsbdOutstandingBalanceAmount()));
                    tv_sudah_bayar.setText(PriceFormatter.formatWithRpPrefix(orderDetailV2.getBsbdTotalPaidAmount()));

                    // Each badge switches to the "paid" text on a green background only when its
                    // own flag is true; otherwise it keeps its layout text and background.
                    if (orderDetailV2.isBsbdFirstPaymentPaid()) {
                        tv_status_dp.setText(getString(R.string.text_sudah_bayar));
                        tv_status_dp.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_green));
                    }
                    if (orderDetailV2.isBsbdOutstandingAmountPaid()) {
                        tv_status_sisa_bayar.setText(getString(R.string.text_sudah_bayar));
                        tv_status_sisa_bayar.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_green));
                    }
                }
            }

        } else {
            // Every amount, including tax, is formatted from 0.0 so the screen shows zero values
            // rather than blanks.
            tv_diskon.setText(PriceFormatter.formatWithRpPrefix(0.0));
            tv_subtotal.setText(PriceFormatter.formatWithRpPrefix(0.0));
            tv_pajak.setText(PriceFormatter.formatWithRpPrefix(0.0));
            tv_biaya_pengiriman.setText(PriceFormatter.formatWithRpPrefix(0.0));
            tv_biaya_admin.setText(PriceFormatter.formatWithRpPrefix(0.0));
            tv_total_biaya.setText(PriceFormatter.formatWithRpPrefix(0.0));
        }

    }

    /**
     * Copies every entry of extras into the launching intent; the caller must put both JSON keys
     * in it for the parsing branch.
     */
    public static void start(BaseActivity context, Bundle extras) {
        Intent starter = new Intent(context, MentimunRincianBiaya2Activity.class);
        starter.putExtras(extras);
        context.startActivity(starter);
    }

    /**
     * The Up arrow behaves like Back and returns true; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }
}
