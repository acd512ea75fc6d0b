/*
 * Shows the screen that follows checkout and sends the user on to MentimunHistoryActivity.
 * onCreate removes the ordered product ids through RealmHelper and copies the checkout extras into
 * fields. It then parses the order response and calls exactly one of four show methods. Each show
 * method leaves one of the four info panels visible, fills the order number and amount text, and
 * logs a Firebase Analytics event and user property chosen from bayarTempoType. The b_open_mpay
 * button passes orderId, bayarTempoType and codMpayOrder to MentimunPayManager2Activity, so
 * onCreate must have set those fields first.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.response.GenerateOrderNumberResponse;
import com.meltadex.mentimunwarung.data.api.response.InquireUnpaidDanaTalanganOrderResponse;
import com.meltadex.mentimunwarung.data.model.MentimunPayInquiryData;
import com.meltadex.mentimunwarung.data.model.MentimunPayOrderCOD;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PaymentChannelEnum;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class OrderSuccess2Activity extends BaseActivity {

    /**
     * Each show method makes one of these four panels visible and sets the other three to GONE.
     */
    @BindView(R.id.ll_info_mpay) LinearLayout ll_info_mpay;
    @BindView(R.id.ll_info_mpm) LinearLayout ll_info_mpm;
    @BindView(R.id.ll_info_atm) LinearLayout ll_info_atm;
    @BindView(R.id.ll_info_dana_talangan) LinearLayout ll_info_dana_talangan;

    @BindView(R.id.sdv_icon) SimpleDraweeView sdv_icon;
    @BindView(R.id.tv_order_number) TextView tv_order_number;
    @BindView(R.id.tv_va_number) TextView tv_va_number;
    @BindView(R.id.tv_subtitle) TextView tv_subtitle;
    @BindView(R.id.tv_order_success_preorder) TextView tv_order_success_preorder;
    @BindView(R.id.tv_order_success_preorder_tersedia) TextView tv_order_success_preorder_tersedia;

    @BindView(R.id.tv_atm_amount) TextView tv_atm_amount;
    @BindView(R.id.tv_mpay_amount) TextView tv_mpay_amount;
    @BindView(R.id.tv_mpm_amount) TextView tv_mpm_amount;
    @BindView(R.id.tv_title_order_success) TextView tv_title_order_success;
    @BindView(R.id.tv_subtitle_bt) TextView tv_subtitle_bt;
    @BindView(R.id.tv_info_atm) TextView tv_info_atm;
    @BindView(R.id.tv_loyalty_point) TextView tv_loyalty_point;
    /**
     * Hidden by showMpmPayment and showMicroPayment in the with-rate-fine case, which removes the
     * way into onOpenMpayClicked on that screen.
     */
    @BindView(R.id.b_open_mpay)
    Button b_open_mpay;

    /**
     * onActivityResult acts only on results that carry this request code.
     */
    private static final int PAYMENT_GATEWAY_REQUEST_CODE = 854;

    /**
     * Copies every extra in the bundle into the intent. onCreate reads keys such as LIST_PRODUCT,
     * CHECKOUT_GENERATE_ORDER_RESPONSE and CHECKOUT_SUCCESS_PAYMENT_METHOD from it.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, OrderSuccess2Activity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Read from CHECKOUT_SUCCESS_ORDER_ID and 0 when absent. It is sent as the transaction id by
     * onOpenMpayClicked and cast to int for the history screen in onActivityResult.
     */
    public long orderId;
    /**
     * Read from TOTAL_BAYAR and 0 when absent. It is shown as the total, and it replaces
     * codMpayOrder's amount when that amount prints as "0".
     */
    public double totalAmount;
    /**
     * Parsed from the ORDER_COD_MPAY JSON. showMpmPayment and showMicroPayment can overwrite its
     * amount with totalAmount before onOpenMpayClicked passes it on.
     */
    public MentimunPayOrderCOD codMpayOrder;
    @Inject
    RealmHelper realmHelper;

    /**
     * When true, the response is read in the unpaid-inquiry format, and the ATM, MPM and micro
     * screens show the pending title and subtitle instead.
     */
    public boolean isOrderPending;
    /**
     * Set in onCreate before any show method runs, because every show method logs through it.
     */
    public FirebaseAnalytics analytics;
    @Override
    public int getLayoutResId() {
        return R.layout.a_order_success;
    }


    /**
     * The flag is set only on KitKat (API 19) and later, where FLAG_TRANSLUCENT_STATUS exists.
     */
    public final void setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Compared with Constants.danaTalanganWithoutRateFineKey and danaTalanganWithRateFineKey to
     * choose the amount text, the hidden views and the analytics labels. In the ATM, MPM and micro
     * methods the constant is the receiver of equals, so a null value falls to the last branch.
     */
    public String bayarTempoType;
    /**
     * Inserted as-is into the due-date sentence in showDanaTalanganPayment.
     */
    public String bayarTempoDays;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);;
        analytics = FirebaseAnalytics.getInstance(this);
        String listProducts = getIntent().getStringExtra("LIST_PRODUCT");
        // LIST_PRODUCT holds a JSON array of ints. For example, [12,40] becomes a list of two ids,
        // and the loop removes each one through realmHelper.
        List<Integer> list = new Gson().fromJson(listProducts, new TypeToken<List<Integer>>(){}.getType());

        for (int i = 0; i < list.size(); i++){
            realmHelper.removeMentimunItem(list.get(i));
        }

        setTranslucentStatus();

        // Raw JSON of the order response. Which class it is parsed into depends on isOrderPending,
        // which is read below.
        String response = getIntent().getStringExtra("CHECKOUT_GENERATE_ORDER_RESPONSE");
        // This is -1 when the extra is absent. A value that matches neither channel, with no
        // installment flag, ends in showAtmPayment.
        int selectedPayment = getIntent().getIntExtra("CHECKOUT_SUCCESS_PAYMENT_METHOD", -1);
        boolean isInstallment = getIntent().getBooleanExtra("CHECKOUT_SUCCESS_IS_BAYAR_TEMPO", false);
        isOrderPending = getIntent().getBooleanExtra("IS_ORDER_PENDING", false);
        orderId = getIntent().getLongExtra("CHECKOUT_SUCCESS_ORDER_ID", 0);
        bayarTempoType = getIntent().getStringExtra("TYPE_BAYAR_TEMPO");
        totalAmount = getIntent().getDoubleExtra("TOTAL_BAYAR", 0);
        bayarTempoDays = getIntent().getStringExtra("DAY_BAYAR_TEMPO");
        String mpayCodObj = getIntent().getStringExtra("ORDER_COD_MPAY");
        // Kept as a field because showAtmPayment, showMpmPayment, showMicroPayment and
        // onOpenMpayClicked all read it later.
        codMpayOrder = new Gson().fromJson(mpayCodObj, MentimunPayOrderCOD.class);

        boolean isPreOrder = getIntent().getBooleanExtra("IS_PREORDER", false);
        // This branch only reveals the two pre-order texts; nothing in this class hides them.
        if(isPreOrder){
            tv_order_success_preorder.setVisibility(View.VISIBLE);
            tv_order_success_preorder_tersedia.setVisibility(View.VISIBLE);
        }

        GenerateOrderNumberResponse generateOrderNumberResponse;
        // A pending order arrives in the unpaid-inquiry format. It is wrapped in a
        // GenerateOrderNumberResponse so that every show method takes one type.
        if(isOrderPending) {
            InquireUnpaidDanaTalanganOrderResponse inquireUnpaidDanaTalanganOrderResponse = new Gson().fromJson(response, InquireUnpaidDanaTalanganOrderResponse.class);
            generateOrderNumberResponse = new GenerateOrderNumberResponse(inquireUnpaidDanaTalanganOrderResponse);
        } else {
            generateOrderNumberResponse = new Gson().fromJson(response, GenerateOrderNumberResponse.class);
        }


        // The order of the tests decides the screen. MicroPayment wins even when isInstallment is
        // true, and MPM applies only without installment. Any other installment goes to
        // showDanaTalanganPayment, and everything else goes to ATM. For example, MPMPayment with
        // isInstallment true lands in showDanaTalanganPayment.
        if(selectedPayment == PaymentChannelEnum.MicroPayment.getValue()){
            showMicroPayment(generateOrderNumberResponse);
        } else if(selectedPayment == PaymentChannelEnum.MPMPayment.getValue() && !isInstallment) {
            showMpmPayment(generateOrderNumberResponse);
        } else if(isInstallment){
            showDanaTalanganPayment(generateOrderNumberResponse);
        } else {
            showAtmPayment(generateOrderNumberResponse);
        }


    }

    /**
     * Shows only the ATM panel with the order number and virtual account number. It then sets the
     * amount text and the analytics labels from bayarTempoType.
     */
    public final void showAtmPayment(GenerateOrderNumberResponse orderNumberResponse) {

        Bundle bundle = new Bundle();
        bundle.putString("content", getString(R.string.fb_ch_3));

        // The ATM icon is set unconditionally, unlike in showDanaTalanganPayment, where the icon
        // depends on the tempo type.
        sdv_icon.setImageResource(R.drawable.ic_atm_large);

        ll_info_mpay.setVisibility(View.GONE);
        ll_info_mpm.setVisibility(View.GONE);
        ll_info_atm.setVisibility(View.VISIBLE);
        ll_info_dana_talangan.setVisibility(View.GONE);

        // The order number is passed as the argument of the checkout_success_order_number format
        // string.
        tv_order_number.setText(String.format(new Locale("in_ID"), getString(R.string.checkout_success_order_number), orderNumberResponse.getOrderNumber()));
        tv_va_number.setText(orderNumberResponse.getVaNumber());

        String payWith = "";
        // If this is Order Pending. Change screen message.
        if (isOrderPending) {
            tv_title_order_success.setText(getString(R.string.checkout_success_greeting_order_pending));
            tv_subtitle.setText(getString(R.string.checkout_succes_order_pending));
        }

        String eventName;

        // Without the rate fine, the amount shown is codMpayOrder's amount under text_uang_muka.
        // If that amount prints as "0", the text is replaced by text_harga_total with totalAmount.
        if(Constants.danaTalanganWithoutRateFineKey.equals(bayarTempoType)){
            tv_atm_amount.setText(getString(R.string.text_uang_muka) + " " + StringUtility.formatRupiah(codMpayOrder.getAmount()));

            if(codMpayOrder.getAmount().toString().equals("0")){
                tv_atm_amount.setText(getString(R.string.text_harga_total) + " " + StringUtility.formatRupiah(totalAmount));
            }

            payWith = "COD ATM Transfer";
            eventName = "click_checkout_3_cod_atm";
        } else if(Constants.danaTalanganWithRateFineKey.equals(bayarTempoType)){
            tv_atm_amount.setText(getString(R.string.text_harga_total) + " " + StringUtility.formatRupiah(totalAmount));
            tv_info_atm.setVisibility(View.GONE);
            tv_va_number.setVisibility(View.GONE);

            payWith = "TEMPO ATM Transfer";
            eventName = "click_checkout_3_tempo_atm";
        } else {
            tv_atm_amount.setText(getString(R.string.text_harga_total) + " " + StringUtility.formatRupiah(totalAmount));

            payWith = "LUNAS ATM Transfer";
            eventName = "click_checkout_3_lunas_atm";
        }

        // Every branch above assigns both payWith and eventName. The same label goes into the
        // event bundle and the user property.
        bundle.putString("checkout_3_pay_with", payWith);
        analytics.logEvent(eventName, bundle);
        analytics.setUserProperty("checkout_3_pay_with", payWith);
    }

    /**
     * Shows only the dana talangan panel. It picks the subtitle, icon and analytics label by
     * whether bayarTempoType equals danaTalanganWithRateFineKey; every other value counts as COD.
     */
    public final void showDanaTalanganPayment(GenerateOrderNumberResponse orderNumberResponse) {

        Bundle bundle = new Bundle();
        bundle.putString("content", getString(R.string.fb_ch_3));

        if(bayarTempoType.equals(Constants.danaTalanganWithRateFineKey)){
            bundle.putString("checkout_3_pay_with", "Bayar Tempo");
            analytics.logEvent("click_checkout_3_bayar_tempo", bundle);
            analytics.setUserProperty("checkout_3_pay_with", "Bayar Tempo");

            tv_subtitle.setText(R.string.checkout_success_dana_talangan1);
            sdv_icon.setImageResource(R.drawable.ic_dana_talangan);
        } else {
            bundle.putString("checkout_3_pay_with", "COD");
            analytics.logEvent("click_checkout_3_cod", bundle);
            analytics.setUserProperty("checkout_3_pay_with", "COD");

            tv_subtitle.setText(R.string.checkout_success_dana_talangan2);
            tv_subtitle_bt.setText(R.string.checkout_success_cod);

            sdv_icon.setImageResource(R.drawable.ic_bayar_di_tempat);
        }

        ll_info_mpay.setVisibility(View.GONE);
        ll_info_atm.setVisibility(View.GONE);
        ll_info_dana_talangan.setVisibility(View.VISIBLE);
        // This runs after both branches, so tv_subtitle_bt ends with this due-date sentence in
        // either case. bayarTempoDays "30" gives "... adalah 30 hari sejak barang diterima".
        tv_subtitle_bt.setText("Lakukan pembayaran sebelum jatuh tempo selesai. " +
                "Tanggal jatuh tempo adalah " + bayarTempoDays + " hari sejak barang diterima");
        ll_info_mpm.setVisibility(View.GONE);

        tv_order_number.setText(
                String.format(
                        new Locale("in_ID"),
                        getString(R.string.checkout_success_order_number),
                        orderNumberResponse.getOrderNumber()
                )
        );

    }


    /**
     * Shows only the MPM panel with totalAmount under text_harga_total. Unlike the ATM screen, it
     * does not touch tv_va_number.
     */
    public final void showMpmPayment(GenerateOrderNumberResponse orderNumberResponse) {
        Bundle bundle = new Bundle();
        bundle.putString("content", getString(R.string.fb_ch_3));

        sdv_icon.setImageResource(R.drawable.logo_warung_mekaar_transparent);

        // amountTotal is a local copy taken once; the zero-amount branch below reads the field
        // totalAmount directly.
        double amountTotal = totalAmount;

        ll_info_mpm.setVisibility(View.VISIBLE);
        ll_info_mpay.setVisibility(View.GONE);
        ll_info_atm.setVisibility(View.GONE);
        ll_info_dana_talangan.setVisibility(View.GONE);

        tv_order_number.setText(String.format(new Locale("in_ID"), getString(R.string.checkout_success_order_number), orderNumberResponse.getOrderNumber()));
        tv_mpm_amount.setText(getString(R.string.text_harga_total) + " " + StringUtility.formatRupiah(amountTotal));

        String payWith = "";
        // If this is Order Pending. Change screen message.
        if (isOrderPending) {
            tv_title_order_success.setText(getString(R.string.checkout_success_greeting_order_pending));
            tv_subtitle.setText(getString(R.string.checkout_succes_order_pending));
        }


        String eventName;

        if(Constants.danaTalanganWithoutRateFineKey.equals(bayarTempoType)){
            tv_mpm_amount.setText(getString(R.string.text_uang_muka) + " " + StringUtility.formatRupiah(codMpayOrder.getAmount()));


            // A zero amount is replaced inside codMpayOrder itself. onOpenMpayClicked therefore
            // later passes totalAmount to the payment screen, not zero.
            if(codMpayOrder.getAmount() != null){
                if(codMpayOrder.getAmount().toString().equals("0")){
                    codMpayOrder.setAmount(new BigDecimal(totalAmount));
                    tv_mpm_amount.setText(getString(R.string.text_harga_total) + " " + StringUtility.formatRupiah(totalAmount));
                }
            }

            payWith = "COD Mentimun Pay";
            eventName = "click_checkout_3_cod_mpay";
        } else if(Constants.danaTalanganWithRateFineKey.equals(bayarTempoType)){
            b_open_mpay.setVisibility(View.GONE);

            payWith = "TEMPO Mentimun Pay";
            eventName = "click_checkout_3_tempo_mpay";
        } else {
            payWith = "LUNAS Mentimun Pay";
            eventName = "click_checkout_3_lunas_mpay";
        }

        bundle.putString("checkout_3_pay_with", payWith);
        analytics.logEvent(eventName, bundle);
        analytics.setUserProperty("checkout_3_pay_with", payWith);
    }

    /**
     * Follows the same steps as showMpmPayment, using the mpay panel, tv_mpay_amount and a
     * different logo. The analytics labels and event names are the same as on the MPM screen.
     */
    public final void showMicroPayment(GenerateOrderNumberResponse orderNumberResponse) {
        Bundle bundle = new Bundle();
        bundle.putString("content", getString(R.string.fb_ch_3));

        sdv_icon.setImageResource(R.drawable.logo_warung_mekaar);

        double amountTotal = totalAmount;

        ll_info_mpay.setVisibility(View.VISIBLE);
        ll_info_mpm.setVisibility(View.GONE);
        ll_info_atm.setVisibility(View.GONE);
        ll_info_dana_talangan.setVisibility(View.GONE);

        tv_order_number.setText(String.format(new Locale("in_ID"), getString(R.string.checkout_success_order_number), orderNumberResponse.getOrderNumber()));
        tv_mpay_amount.setText(getString(R.string.text_harga_total) + " " + StringUtility.formatRupiah(amountTotal));

        String payWith = "";
        // If this is Order Pending. Change screen message.
        if (isOrderPending) {
            tv_title_order_success.setText(getString(R.string.checkout_success_greeting_order_pending));
            tv_subtitle.setText(getString(R.string.checkout_succes_order_pending));
        }


        String eventName;

        if(Constants.danaTalanganWithoutRateFineKey.equals(bayarTempoType)){
            tv_mpay_amount.setText(getString(R.string.text_uang_muka) + " " + StringUtility.formatRupiah(codMpayOrder.getAmount()));
            // The zero check writes totalAmount into codMpayOrder, so the next screen gets the
            // full total.
            if(codMpayOrder.getAmount() != null){
                if(codMpayOrder.getAmount().toString().equals("0")){
                    codMpayOrder.setAmount(new BigDecimal(totalAmount));
                    tv_mpay_amount.setText(getString(R.string.text_harga_total) + " " + StringUtility.formatRupiah(totalAmount));
                }
            }

            payWith = "COD Mentimun Pay";
            eventName = "click_checkout_3_cod_mpay";
        } else if(Constants.danaTalanganWithRateFineKey.equals(bayarTempoType)){
            b_open_mpay.setVisibility(View.GONE);

            payWith = "TEMPO Mentimun Pay";
            eventName = "click_checkout_3_tempo_mpay";
        } else {
            payWith = "LUNAS Mentimun Pay";
            eventName = "click_checkout_3_lunas_mpay";
        }

        bundle.putString("checkout_3_pay_with", payWith);
        analytics.logEvent(eventName, bundle);
        analytics.setUserProperty("checkout_3_pay_with", payWith);
    }

    /**
     * Builds the inquiry data from orderId and the CHECKOUT_SUCCESS_AMOUNT extra. The installment
     * flag comes from CHECKOUT_SUCCESS_IS_INSTALLMENT, not from the
     * CHECKOUT_SUCCESS_IS_BAYAR_TEMPO extra that onCreate reads.
     */
    @OnClick(R.id.b_open_mpay)
    public void onOpenMpayClicked() {
        MentimunPayInquiryData data = new MentimunPayInquiryData();
        // The long is turned into text by concatenation, so 1234 becomes "1234".
        data.setTrxId(orderId + "" );
        data.setAmount(getIntent().getDoubleExtra("CHECKOUT_SUCCESS_AMOUNT", 0));
        boolean isInstallment = getIntent().getBooleanExtra("CHECKOUT_SUCCESS_IS_INSTALLMENT", false);


        MentimunPayManager2Activity.start(this, data, isInstallment, bayarTempoType, codMpayOrder);

    }

    /**
     * Both RESULT_OK and RESULT_CANCELED lead to the history screen, but only when the returned
     * intent has extras.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PAYMENT_GATEWAY_REQUEST_CODE) {
            GlobalLog.logInfo("XYZ","onActivityResult-CartActv");
            GlobalLog.logInfo("XYZ - resultCode", String.valueOf(resultCode));
            if ((resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) && data != null && data.getExtras() != null) {

                // Payment flow returned: empty the cart and show this order in the history
                realmHelper.clearMentimunItems();

                Bundle bundle = new Bundle();
                // The int cast keeps only the low 32 bits of orderId.
                bundle.putInt("ORDER_ID", (int) orderId);
                MentimunHistoryActivity.start(this, bundle);
                // finish removes this screen so that navigating back does not return to it.
                finish();

            }
        }
    }

    /**
     * Opens the history screen with ORDER_ID 0 and does not call super, so the default back
     * behaviour does not run here.
     */
    @Override
    public void onBackPressed() {

        Bundle bundle = new Bundle();
        bundle.putInt("ORDER_ID", 0);
        MentimunHistoryActivity.start(this, bundle);

    }

    /**
     * Does the same as the back press with ORDER_ID 0, whereas onActivityResult passes the real
     * orderId.
     */
    @OnClick(R.id.ll_close_page)
    public void onClosePageClicked() {

        Bundle bundle = new Bundle();
        bundle.putInt("ORDER_ID", 0);
        MentimunHistoryActivity.start(this, bundle);

    }
}
