/*
 * Shows the confirmation screen after checkout, using the intent extras read in onCreate to pick
 * one of three info panels: ATM transfer, Bayar Tempo or COD, or Mentimun Pay. Each show method
 * logs a Firebase event and user property, sets the icon, shows its own panel and hides the other
 * two. Each also prints the order number from the order response that Gson parsed. The back
 * button, the close button and a qualifying result for request code 854 all clear the Mentimun
 * items through realmHelper, open MentimunHistoryActivity with an ORDER_ID and finish.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.response.GenerateOrderNumberResponse;
import com.meltadex.mentimunwarung.data.model.MentimunPayInquiryData;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.Locale;

import javax.inject.Inject;

public class OrderSuccessActivity extends BaseActivity {

    /**
     * Read from the TYPE_BAYAR_TEMPO extra and compared against
     * Constants.danaTalanganWithRateFineKey to tell Bayar Tempo from COD.
     */
    public String paymentType;
    /**
     * Comes from CHECKOUT_SUCCESS_ORDER_ID, defaulting to 0. It is the transaction id for Mentimun
     * Pay and the ORDER_ID sent after request 854 returns.
     */
    public long orderId;
    @BindView(R.id.ll_info_mpay)
    LinearLayout ll_info_mpay;
    @BindView(R.id.ll_info_atm)
    LinearLayout ll_info_atm;
    @BindView(R.id.ll_info_dana_talangan)
    LinearLayout ll_info_dana_talangan;
    @BindView(R.id.sdv_icon)
    SimpleDraweeView sdv_icon;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_va_number)
    TextView tv_va_number;
    @BindView(R.id.tv_atm_guide)
    TextView tv_atm_guide;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_atm_amount)
    TextView tv_atm_amount;
    @BindView(R.id.tv_mpay_amount)
    TextView tv_mpay_amount;
    @BindView(R.id.tv_subtitle_bt)
    TextView tv_subtitle_bt;
    /**
     * Comes from the TOTAL_BAYAR extra, 0 if absent, and is shown in rupiah on the ATM and
     * Mentimun Pay panels.
     */
    public double totalAmount;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Set by the inject adapter; every exit path calls clearMentimunItems on it.
     */
    @Inject
    RealmHelper realmHelper;

    /**
     * The bundle is copied into the intent extras, so it must carry the keys that onCreate reads.
     */
    public static void start(AppCompatActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, OrderSuccessActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_order_success;
    }

    public final void makeStatusBarTranslucent() {
        // Only flags the window from KitKat on; older versions keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = getWindow();
            w.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public final void showAtmPayment(GenerateOrderNumberResponse response) {
        Bundle params = new Bundle();
        params.putString("content", getString(R.string.fb_ch_3));
        params.putString("checkout_3_pay_with", "ATM Transfer");
        firebaseAnalytics.logEvent("click_checkout_3_atm", params);
        firebaseAnalytics.setUserProperty("checkout_3_pay_with", "ATM Transfer");

        sdv_icon.setImageResource(R.drawable.ic_atm_large);
        ll_info_mpay.setVisibility(View.GONE);
        ll_info_atm.setVisibility(View.VISIBLE);
        ll_info_dana_talangan.setVisibility(View.GONE);
        tv_order_number.setText(String.format(
                new Locale("in_ID"),
                getString(R.string.checkout_success_order_number),
                response.getOrderNumber())
        );
        tv_va_number.setText(response.getVaNumber());

        // The amount comes from the TOTAL_BAYAR extra, not from the response. For example,
        // totalAmount 150000 renders as the harga total label, a space, then
        // StringUtility.formatRupiah(150000).
        tv_atm_amount.setText(getString(R.string.text_harga_total) + " " + StringUtility.formatRupiah(totalAmount));
    }

    public final void showBayarTempoOrCodPayment(GenerateOrderNumberResponse response) {
        Bundle params = new Bundle();
        params.putString("content", getString(R.string.fb_ch_3));
        // Any paymentType other than the Bayar Tempo constant falls to COD, and only COD also sets
        // the second subtitle line.
        if (paymentType.equals(Constants.danaTalanganWithRateFineKey)) {
            params.putString("checkout_3_pay_with", "Bayar Tempo");
            firebaseAnalytics.logEvent("click_checkout_3_bayar_tempo", params);
            firebaseAnalytics.setUserProperty("checkout_3_pay_with", "Bayar Tempo");
            tv_subtitle.setText(R.string.checkout_success_dana_talangan1);
            sdv_icon.setImageResource(R.drawable.ic_dana_talangan);
        } else {
            params.putString("checkout_3_pay_with", "COD");
            firebaseAnalytics.logEvent("click_checkout_3_cod", params);
            firebaseAnalytics.setUserProperty("checkout_3_pay_with", "COD");
            tv_subtitle.setText(R.string.checkout_success_dana_talangan2);
            tv_subtitle_bt.setText(R.string.checkout_success_cod);
            sdv_icon.setImageResource(R.drawable.ic_bayar_di_tempat);
        }
        // Visibility is set after the branch, so both cases show the dana talangan panel only.
        ll_info_mpay.setVisibility(View.GONE);
        ll_info_atm.setVisibility(View.GONE);
        ll_info_dana_talangan.setVisibility(View.VISIBLE);
        tv_order_number.setText(String.format(
                new Locale("in_ID"),
                getString(R.string.checkout_success_order_number),
                response.getOrderNumber()));
    }

    public final void showMpayPayment(GenerateOrderNumberResponse response) {
        Bundle params = new Bundle();
        params.putString("content", getString(R.string.fb_ch_3));
        params.putString("checkout_3_pay_with", "Mentimun Pay");
        firebaseAnalytics.logEvent("click_checkout_3_mpay", params);
        firebaseAnalytics.setUserProperty("checkout_3_pay_with", "Mentimun Pay");
        sdv_icon.setImageResource(R.drawable.ic_mpay_large);
        ll_info_mpay.setVisibility(View.VISIBLE);
        ll_info_atm.setVisibility(View.GONE);
        ll_info_dana_talangan.setVisibility(View.GONE);

        tv_order_number.setText(String.format(
                new Locale("in_ID"),
                getString(R.string.checkout_success_order_number),
                response.getOrderNumber()));

        tv_mpay_amount.setText(getString(R.string.text_harga_total) + " " + StringUtility.formatRupiah(totalAmount));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 854 is handled here; other codes go only to the superclass.
        if (requestCode == 854) {
            GlobalLog.logInfo("DEV", "onActivityResult-CartActv");
            GlobalLog.logInfo("DEV - resultCode", resultCode+"");

            // Both OK and cancelled results lead to the history screen, but only when the result
            // intent carries extras; otherwise the screen stays open.
            if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                if (data != null && data.getExtras() != null) {
                    realmHelper.clearMentimunItems();
                    Bundle bundle = new Bundle();
                    // Unlike the back and close paths, which send 0, this passes the real order id
                    // cast to int.
                    bundle.putInt("ORDER_ID", (int) orderId);
                    MentimunHistoryActivity.start(this, bundle);
                    finish();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same exit as onClosePageClicked: items are cleared and history opens with ORDER_ID 0.
        // super.onBackPressed is not called, so finish() alone closes the screen.
        realmHelper.clearMentimunItems();

        Bundle bundle = new Bundle();
        bundle.putInt("ORDER_ID", 0);
        MentimunHistoryActivity.start(this, bundle);
        finish();
    }

    @OnClick(R.id.ll_close_page)
    public void onClosePageClicked() {
        realmHelper.clearMentimunItems();

        Bundle bundle = new Bundle();
        bundle.putInt("ORDER_ID", 0);
        MentimunHistoryActivity.start(this, bundle);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the switch because every show method logs through it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        makeStatusBarTranslucent();

        String jsonGenerateOrder = getIntent().getStringExtra("CHECKOUT_GENERATE_ORDER_RESPONSE");
        // Defaults to -1 when the extra is missing. That matches no case, so no panel is set up
        // and the layout stays as inflated.
        int paymentMethod = getIntent().getIntExtra("CHECKOUT_SUCCESS_PAYMENT_METHOD", -1);
        boolean isBayarTempo = getIntent().getBooleanExtra("CHECKOUT_SUCCESS_IS_BAYAR_TEMPO", false);
        orderId = getIntent().getLongExtra("CHECKOUT_SUCCESS_ORDER_ID", 0);
        paymentType = getIntent().getStringExtra("TYPE_BAYAR_TEMPO");
        totalAmount = getIntent().getDoubleExtra("TOTAL_BAYAR", 0);
        GenerateOrderNumberResponse generateOrderNumberResponse = new Gson().fromJson(jsonGenerateOrder, GenerateOrderNumberResponse.class);

        // Example: method 0 with CHECKOUT_SUCCESS_IS_BAYAR_TEMPO true goes to
        // showBayarTempoOrCodPayment, method 0 with false goes to ATM, and method 1 goes to
        // Mentimun Pay.
        switch (paymentMethod) {
            case 0:
                if (isBayarTempo) {
                    showBayarTempoOrCodPayment(generateOrderNumberResponse);
                } else {
                    showAtmPayment(generateOrderNumberResponse);
                }
                break;

            case 1:
                showMpayPayment(generateOrderNumberResponse);
                break;
        }
    }

    @OnClick(R.id.b_open_mpay)
    public void onOpenMpayClicked() {
        // The inquiry uses the order id as the transaction id and the CHECKOUT_SUCCESS_AMOUNT
        // extra, which is separate from the TOTAL_BAYAR amount shown on screen.
        MentimunPayInquiryData inquieryData = new MentimunPayInquiryData();
        inquieryData.setTrxId(orderId+"");

        inquieryData.setAmount(getIntent().getDoubleExtra("CHECKOUT_SUCCESS_AMOUNT", 0));
        MentimunPayManagerActivity.startWithInquiry(this, inquieryData,
                getIntent().getBooleanExtra("CHECKOUT_SUCCESS_IS_INSTALLMENT", false));
    }
}
