/*
 * Drives the payment step of checkout. It reads an order passed as JSON, loads the order summary
 * through CheckoutPaymentPresenter3, and lets the user pick a payment method, an optional voucher
 * and an optional tempo term. Totals, fee, discount and rate live in shared fields, and every
 * selection, voucher or term result recomputes from them and pushes the figures to the host, which
 * must be a Pengiriman2Activity because most methods cast getActivity() to it. A tempo term flows
 * from onTempoItemSelected through an amount inquiry to handleInquireAmount. Submission goes from
 * requestOrderNumber to a confirmation dialog, the host's password or OTP step, submitOrder, and
 * finally handleOrderNumber, which opens the success screen.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.customView.WebDialog;
import com.meltadex.mentimunwarung.customView.WebDialogWithButton;
import com.meltadex.mentimunwarung.data.api.request.GenerateOrderNumberRequest;
import com.meltadex.mentimunwarung.data.api.response.DiscountCouponResponse;
import com.meltadex.mentimunwarung.data.api.response.EffRateAndTopDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.api.response.GenerateOrderNumberResponse;
import com.meltadex.mentimunwarung.data.api.response.InquireAmountDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.api.response.ListEffRateTopDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.api.response.ListOrderDetailResponse;
import com.meltadex.mentimunwarung.data.api.response.OrderSummaryAndPaymentResponse;
import com.meltadex.mentimunwarung.data.model.BayarMentimun;
import com.meltadex.mentimunwarung.data.model.MentimunPayOrderCOD;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunCart2Activity;
import com.meltadex.mentimunwarung.ui.ui.activity.OrderSuccess2Activity;
import com.meltadex.mentimunwarung.ui.ui.activity.Pengiriman2Activity;
import com.meltadex.mentimunwarung.ui.ui.activity.VoucherActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.WebViewActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.BayarTempo3Adapter;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.ListPesananAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PaymentChannelEnum;
import com.meltadex.mentimunwarung.utils.PaymentMethodEnum;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

/**
 * One onClick serves the COD, tempo, ATM-transfer and mentimun-pay radios. The BNI radio ends up
 * with its own handler, selectAtmBni, because onViewCreated replaces its listener.
 */
public class CheckoutPaymentFragment3 extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned by CheckoutPaymentFragment3$$InjectAdapter.injectMembers, so it has to stay
     * non-private for that adapter in the same package to reach it.
     */
    @Inject
    RealmHelper realmHelper;

    /**
     * Amount returned by the tempo amount inquiry. Each non-tempo selection resets it to 0, and it
     * is added to the TOTAL_BAYAR sent to the success screen.
     */
    public double tempoFee = 0D;
    /**
     * Voucher reward from the last successful coupon. It is sent with every tempo amount inquiry
     * and, while a voucher is applied, with the order request.
     */
    public double rewardAfterMarkup = 0D;
    public double shippingCost;
    public double totalPrice;
    /**
     * Tempo total (fee plus totalPrice) saved at the end of handleInquireAmount. onVoucherApplied
     * subtracts the discount from it when a term is active.
     */
    public double totalWithTempo;
    public double discountAmount;
    /**
     * Recomputed from totalPrice or totalWithTempo whenever a voucher is involved.
     * handleOrderNumber adds tempoFee to it for TOTAL_BAYAR.
     */
    public double totalAfterDiscount;

    public int financingEcosystemId;
    public int orderId;
    /**
     * -1 means no term has been picked. handleInquireAmount sets it to the position it receives
     * and reports it to the host.
     */
    public int selectedTempoPosition = -1;
    public int itemCount = 0;
    /**
     * Set only by requestOrderNumber, and only when it gets a non-null type. handleOrderNumber
     * compares it with Constants.DANA_TALANGAN_TEMPO to flag a tempo order.
     */
    public String danaTalanganType;
    public String voucherInput = null;
    /**
     * A non-null value means a voucher has been applied. Every total calculation branches on it,
     * and the order request carries it as the coupon.
     */
    public String voucherCode;
    public String responseCouponCode;
    /**
     * A null value means the rates are not loaded, so a tempo click asks the presenter again.
     * showTempoInfoDialog sets it back to null to force that reload.
     */
    public List tempoList;
    public List productIds;
    public BayarTempo3Adapter tempoAdapter;
    /**
     * Holder of the last tapped tempo item. handleInquireAmount restyles it without a null check,
     * so onTempoItemSelected has to run before that callback.
     */
    public RecyclerView.ViewHolder selectedTempoHolder;
    public BayarMentimun bayarMentimun;
    public CheckoutPaymentPresenter3 presenter;
    public EffRateAndTopDanaTalanganResponse effRateResponse;
    /**
     * Rebuilt on each method selection with the shopper name and order id. handleOrderNumber adds
     * the creation time and order number before serializing it, so a selection must have happened
     * first.
     */
    public MentimunPayOrderCOD orderCod;
    public EmptyLinearLayout emptyLayout;
    public MaterialDialog detailDialog;
    /**
     * Days of the chosen tempo entry. It is sent as DAY_BAYAR_TEMPO only for tempo orders.
     */
    public int tempoDays;

    @BindView(R.id.rg_metode)
    RadioGroup rg_metode;
    @BindView(R.id.cb_pesan)
    CheckBox cb_pesan;
    @BindViews({R.id.rb_metode_cod, R.id.rb_metode_tempo, R.id.rb_metode_atm_transfer, R.id.rb_mentimun_pay, R.id.rb_atm_bni})
    List<RadioButton> paymentType;
    @BindView(R.id.rb_metode_cod)
    RadioButton rb_metode_cod; //Cash On Delivery
    @BindView(R.id.rb_metode_tempo)
    RadioButton rb_metode_tempo; //Bayar Tempo
    @BindView(R.id.rb_metode_atm_transfer)
    RadioButton rb_metode_atm_transfer; // ATM Transfer
    @BindView(R.id.rb_mentimun_pay)
    RadioButton rb_mentimun_pay; //MicroPayment
    @BindView(R.id.rb_atm_bni)
    RadioButton rb_atm_bni; //ATM BNI Transfer

    @BindView(R.id.ll_info_metode_cod)
    LinearLayout ll_info_metode_cod;
    @BindView(R.id.ll_info_metode_tempo)
    LinearLayout ll_info_metode_tempo;
    @BindView(R.id.ll_info_metode_atm_transfer)
    LinearLayout ll_info_metode_atm_transfer;
    @BindView(R.id.ll_info_metode_mentimun_pay)
    LinearLayout ll_info_metode_mentimun_pay;
    @BindView(R.id.ll_info_metode_atm_bni)
    LinearLayout ll_info_metode_atm_bni;
    @BindView(R.id.rv_tempo_mentimun)
    RecyclerView rv_tempo_mentimun;
    @BindView(R.id.et_kode_voucher)
    EditText et_kode_voucher;
    @BindView(R.id.tv_bayar_tempo_sk)
    TextView tv_bayar_tempo_sk;
    @BindView(R.id.tv_jumlah_barang)
    TextView tv_jumlah_barang;
    @BindView(R.id.tv_kode_voucher)
    TextView tv_kode_voucher;
    @BindView(R.id.tv_total_bayar_diskon)
    TextView tv_total_bayar_diskon;
    @BindView(R.id.tv_total_bayar)
    TextView tv_total_bayar;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_biaya_admin_tempo)
    LinearLayout ll_biaya_admin_tempo;
    @BindView(R.id.tv_biaya_admin_tempo)
    TextView tv_biaya_admin_tempo;
    @BindView(R.id.tv_sisa_plafon_kamu)
    TextView tv_sisa_plafon_kamu;
    @BindView(R.id.tv_cek_voucher)
    TextView tv_cek_voucher;
    @BindView(R.id.btn_detail_pesanan)
    TextView btn_detail_pesanan;

    /**
     * Becomes false when onClick finds no radio checked, or when the rate lookup fails.
     */
    public Boolean paymentValid = false;
    public Boolean pesanChecked = false;
    /**
     * Becomes false while the tempo radio is chosen but no term is picked, and true again once a
     * term is tapped or another method is selected.
     */
    public Boolean paymentSelected = true;
    /**
     * Becomes true after a term's amount comes back, and onClick sets it back to false.
     * onVoucherApplied uses it to choose which base to discount.
     */
    public Boolean tempoApplied = false;
    /**
     * Switched to false when an inquiry response says the admin fee is not displayed, and nothing
     * shown sets it back. After that the non-tempo cases in onClick recompute the voucher totals.
     */
    public Boolean adminFeeShown = true;
    /**
     * Multiplier applied to the discount in the tempo totals. For example, a rate of 0.1 on a
     * 10000 discount adds 1000 to the fee shown by the host.
     */
    public double tempoRate = 0;

    /**
     * Sends the typed code with the current totalPrice, financing ecosystem, order id and the
     * host's merchantIds. The result comes back as onVoucherApplied or showVoucherErrorDialog.
     * Blank input shows an error instead and sends nothing.
     */
    public final void applyVoucher() {
        if (StringUtility.isNotBlank(voucherInput)) {
            presenter.applyGiftCoupon(voucherInput,
                totalPrice,
                financingEcosystemId,
                orderId,
                ((Pengiriman2Activity) getActivity()).merchantIds);
        } else {
            showErrorDialog(getResources().getString(R.string.message_error_voucher_empty));
        }
    }

    public boolean isPaymentSelected() {
        return paymentSelected;
    }

    public boolean isPesanChecked() {
        return pesanChecked;
    }

    public boolean isPaymentValid() {
        return paymentValid;
    }

    /**
     * The voucher list is started from the activity with request code 37. Its result therefore
     * arrives at this fragment's onActivityResult only if the host passes it on.
     */
    @OnClick(R.id.tv_cek_voucher)
    public void cekVoucherSaya() {
        Intent intent = new Intent(getActivity(), VoucherActivity.class);
        intent.putExtra("ORDER_ID", bayarMentimun.getOrderId());
        intent.putExtra("MERCHANT_ID", ((Pengiriman2Activity) getActivity()).merchantIds);
        getActivity().startActivityForResult(intent, 37);
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_checkout_pembayaran_3;
    }

    /**
     * On a chosen coupon, this fills the field, puts the button label back to OK, copies the text
     * into voucherInput and applies it at once, so no second tap is needed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 37 && resultCode == Activity.RESULT_OK) {
            String couponCode = data.getStringExtra("COUPON_CODE");
            et_kode_voucher.setText(couponCode);
            tv_kode_voucher.setText("OK");
            setCouponInput(et_kode_voucher.getText().toString());
            applyVoucher();
        }
    }

    /**
     * Returns early with paymentValid false when no radio is checked. Otherwise every method first
     * goes back to a non-tempo state: fee 0, tempoApplied false, a fresh orderCod, and base totals
     * pushed to the host. For example, totalPrice 100000 with a 10000 voucher sends 90000. Only
     * then does the switch show the matching info panel and report the method.
     */
    @Override
    public void onClick(View v) {

        if (rg_metode.getCheckedRadioButtonId() == -1) {
            paymentValid = false;
            return;
        }
        paymentSelected = true;
        paymentValid = true;
        tempoApplied = false;
        orderCod = new MentimunPayOrderCOD();
        orderCod.setName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAME_SL));
        orderCod.setOrderId(orderId);

        if (voucherCode != null) {
            totalAfterDiscount = (totalPrice - discountAmount);
            ((Pengiriman2Activity) getActivity()).showTotalsWithDiscount(
                shippingCost,
                0D,
                totalAfterDiscount);
        } else {
            ((Pengiriman2Activity) getActivity()).showTotalsWithoutDiscount(shippingCost, 0D, totalPrice);
        }
        tempoFee = 0D;

        switch (v.getId()) {
            case R.id.rb_metode_cod:
                ll_info_metode_cod.setVisibility(View.VISIBLE);
                ll_info_metode_tempo.setVisibility(View.GONE);
                ll_info_metode_atm_transfer.setVisibility(View.GONE);
                ll_info_metode_mentimun_pay.setVisibility(View.GONE);
                ll_info_metode_atm_bni.setVisibility(View.GONE);
                tv_sisa_plafon_kamu.setVisibility(View.GONE);
                hideDiscountPrice();

                ((Pengiriman2Activity) getActivity()).setPaymentData(PaymentMethodEnum.MPM_BAYAR_TEMPO, PaymentChannelEnum.MPMPayment.getValue(), -1, String.valueOf(1), 0);
                tempoRate = 0;
                // The empty branch leaves the totals pushed above in place. The recompute below
                // runs only after an inquiry switched adminFeeShown off. Since tempoRate and
                // tempoFee were just zeroed, a 10000 discount is shown as exactly 10000.
                if (adminFeeShown) {

                } else {
                    if (voucherCode != null) {
                        ((Pengiriman2Activity) getActivity()).showTotalsWithDiscount(shippingCost, tempoFee + (tempoRate * discountAmount), totalPrice - discountAmount);
                        ((Pengiriman2Activity) getActivity()).showDiscountAmount(discountAmount + (tempoRate * discountAmount));
                        tv_total_bayar.setText(StringUtility.formatRupiah(totalPrice - discountAmount));
                    } else {
                        ((Pengiriman2Activity) getActivity()).showTotalsWithoutDiscount(shippingCost, tempoFee, totalPrice + tempoFee);
                    }
                }

                break;
            // A term must still be picked, so paymentSelected stays false and the fee row is
            // hidden. Rates are requested only when none are cached. Otherwise the cached list is
            // loaded into the adapter again without a request.
            case R.id.rb_metode_tempo:
                tv_biaya_admin_tempo.setText(StringUtility.formatRupiah(0));
                paymentSelected = false;
                selectedTempoPosition = -1;
                ll_biaya_admin_tempo.setVisibility(View.GONE);
                hideDiscountPrice();
                if (tempoList == null) {
                    presenter.loadDanaTalanganRate(orderId, Constants.DANA_TALANGAN_TEMPO, PaymentMethodEnum.BAYAR_TEMPO);
                } else {
                    tempoAdapter.setItems(null);
                    tempoAdapter.setItems(tempoList);
                    setupTempoSk();
                }

                break;
            case R.id.rb_metode_atm_transfer:
                ll_info_metode_cod.setVisibility(View.GONE);
                ll_info_metode_tempo.setVisibility(View.GONE);
                ll_info_metode_atm_transfer.setVisibility(View.VISIBLE);
                ll_info_metode_mentimun_pay.setVisibility(View.GONE);
                ll_info_metode_atm_bni.setVisibility(View.GONE);
                tv_sisa_plafon_kamu.setVisibility(View.GONE);
                hideDiscountPrice();

                ((Pengiriman2Activity) getActivity()).setPaymentData(PaymentMethodEnum.FULL_PAYMENT, PaymentChannelEnum.ATMTransfer.getValue(), -1, null, 0);
                tempoRate = 0;
                if (adminFeeShown) {

                } else {
                    if (voucherCode != null) {
                        ((Pengiriman2Activity) getActivity()).showTotalsWithDiscount(shippingCost, tempoFee + (tempoRate * discountAmount), totalPrice - discountAmount);
                        ((Pengiriman2Activity) getActivity()).showDiscountAmount(discountAmount + (tempoRate * discountAmount));

                        tv_total_bayar.setText(StringUtility.formatRupiah(totalPrice - discountAmount));
                    } else {
                        ((Pengiriman2Activity) getActivity()).showTotalsWithoutDiscount(shippingCost, tempoFee, totalPrice + tempoFee);
                    }
                }
                break;
            case R.id.rb_mentimun_pay:
                ll_info_metode_cod.setVisibility(View.GONE);
                ll_info_metode_tempo.setVisibility(View.GONE);
                ll_info_metode_atm_transfer.setVisibility(View.GONE);
                ll_info_metode_mentimun_pay.setVisibility(View.VISIBLE);
                ll_info_metode_atm_bni.setVisibility(View.GONE);
                tv_sisa_plafon_kamu.setVisibility(View.GONE);
                hideDiscountPrice();

                ((Pengiriman2Activity) getActivity()).setPaymentData(PaymentMethodEnum.FULL_PAYMENT, PaymentChannelEnum.MicroPayment.getValue(), -1, null, 0);
                tempoRate = 0;
                if (adminFeeShown) {

                } else {
                    if (voucherCode != null) {

                        ((Pengiriman2Activity) getActivity()).showTotalsWithDiscount(shippingCost, tempoFee + (tempoRate * discountAmount), totalPrice - discountAmount);
                        ((Pengiriman2Activity) getActivity()).showDiscountAmount(discountAmount + (tempoRate * discountAmount));
                        tv_total_bayar.setText(StringUtility.formatRupiah(totalPrice - discountAmount));
                    } else {
                        ((Pengiriman2Activity) getActivity()).showTotalsWithoutDiscount(shippingCost, tempoFee, totalPrice + tempoFee);
                    }
                }

                break;
        }
    }

    /**
     * Views must be bound before anything touches them. emptyLayout and presenter must exist
     * before reloadPayment, which uses both. A missing or blank BAYAR_MENTIMUN argument shows a
     * toast and navigates back instead of loading.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        String bayarMentimunJson = getArguments().getString("BAYAR_MENTIMUN");
        if (StringUtility.isNotBlank(bayarMentimunJson)) {
            bayarMentimun = new Gson().fromJson(bayarMentimunJson, BayarMentimun.class);
            productIds = new ArrayList();
            financingEcosystemId = bayarMentimun.getFinancingEcosystemId();
            orderId = bayarMentimun.getOrderId();

            emptyLayout = new EmptyLinearLayout(getActivity(), ll_root);
            emptyLayout.setErrorClickListener(this::onRetryClicked);
            presenter = new CheckoutPaymentPresenter3(this);
            rb_metode_cod.setOnClickListener(this);
            rb_metode_tempo.setOnClickListener(this);
            rb_metode_atm_transfer.setOnClickListener(this);
            rb_mentimun_pay.setOnClickListener(this);
            cb_pesan.setOnClickListener(this::onPesanCheckChanged);
            // Community type 1 shows COD and the BNI radio. Any other value shows COD alone. The
            // tempo, ATM-transfer and mentimun-pay radios are hidden in both branches.
            if (PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE) == 1) {
                rb_metode_cod.setOnClickListener(this);
                rb_atm_bni.setOnClickListener(this);
                rb_metode_cod.setVisibility(View.VISIBLE);
                rb_metode_tempo.setVisibility(View.GONE);
                rb_metode_atm_transfer.setVisibility(View.GONE);
                rb_mentimun_pay.setVisibility(View.GONE);
                rb_atm_bni.setVisibility(View.VISIBLE);
            } else {
                rb_metode_cod.setVisibility(View.VISIBLE);
                rb_metode_tempo.setVisibility(View.GONE);
                rb_metode_atm_transfer.setVisibility(View.GONE);
                rb_mentimun_pay.setVisibility(View.GONE);
                rb_atm_bni.setVisibility(View.GONE);
                ll_info_metode_atm_bni.setVisibility(View.GONE);
            }
            // This replaces the onClick listener set above for community type 1, because a view
            // keeps only one click listener. BNI taps therefore go to selectAtmBni.
            rb_atm_bni.setOnClickListener(this::selectAtmBni);
            reloadPayment();
        } else {
            Toast.makeText(getActivity(), getString(R.string.empty_bayar_mentimun_object), Toast.LENGTH_SHORT).show();
            getActivity().onBackPressed();
        }
    }

    /**
     * Unlike onClick, this does not zero tempoFee or tempoApplied and does not push totals to the
     * host. It only rebuilds orderCod, shows the BNI panel and reports the ATM-transfer channel.
     */
    private void selectAtmBni(View v) {
        paymentSelected = true;
        paymentValid = true;
        orderCod = new MentimunPayOrderCOD();
        orderCod.setName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAME_SL));
        orderCod.setOrderId(orderId);
        ll_info_metode_cod.setVisibility(View.GONE);
        ll_info_metode_tempo.setVisibility(View.GONE);
        ll_info_metode_atm_transfer.setVisibility(View.GONE);
        ll_info_metode_mentimun_pay.setVisibility(View.GONE);
        ll_info_metode_atm_bni.setVisibility(View.VISIBLE);

        ((Pengiriman2Activity) getActivity()).setPaymentData(PaymentMethodEnum.FULL_PAYMENT, PaymentChannelEnum.ATMTransfer.getValue(), -1, null, 0);

    }

    public void showError(String message) {
        showErrorDialog(message);
    }

    @OnClick(R.id.tv_kode_voucher)
    public void redeemVoucher() {
        setCouponInput(et_kode_voucher.getText().toString());
        applyVoucher();
    }

    /**
     * Loading stays on screen until one of these switches emptyLayout: showOrderSummary,
     * showUnpaidTempoDialog or an error callback. The error state's retry click comes back here.
     */
    public final void reloadPayment() {
        emptyLayout.showLoading();
        presenter.fetchOrderSummary();
    }

    public final void setCouponInput(String voucherInput) {
        this.voucherInput = voucherInput;
    }

    private void onRetryClicked(View view) {
        reloadPayment();
    }

    private void onPesanCheckChanged(View view) {
        pesanChecked = ((CheckBox) view).isChecked();
    }

    public void focusPaymentMethods() {
        rg_metode.requestFocusFromTouch();
    }

    public void focusPesanCheckbox() {
        cb_pesan.requestFocusFromTouch();
    }

    /**
     * setChecked does not fire click listeners, so this only changes which radio looks selected
     * and loads no rates.
     */
    public void selectTempoRadio() {
        rb_metode_cod.setChecked(false);
        rb_metode_tempo.setChecked(true);
    }

    /**
     * A null summary zeroes the host totals and returns. Otherwise this counts item quantities
     * across all order details, skipping details whose item list is null, and collects product
     * ids. For example, quantities 2 and 3 plus one null list give "5 Barang". selectCodPayment
     * runs before totalPrice and shippingCost are refreshed, and the host's totals are then
     * overwritten with the fresh summary, including its payment charge fee.
     */
    public void showOrderSummary(OrderSummaryAndPaymentResponse response) {
        if (response.getOrderSummary() == null) {
            ((Pengiriman2Activity) getActivity()).showTotalsWithoutDiscount(0, 0, 0);
            emptyLayout.showContent();
            return;
        }
        double total = response.getOrderSummary().getTotal();
        tv_total_bayar.setText(StringUtility.formatRupiah(total));
        selectCodPayment();
        itemCount = 0;
        for (int x = 0; x < response.getOrderSummary().getListOrderDetails().size(); x++) {
            if (response.getOrderSummary().getListOrderDetails().get(x).getListCheckoutOrderItems() != null) {
                for (int y = 0; y < response.getOrderSummary().getListOrderDetails().get(x).getListCheckoutOrderItems().size(); y++) {
                    int quantity = response.getOrderSummary().getListOrderDetails().get(x).getListCheckoutOrderItems().get(y).getQuantity();
                    itemCount = itemCount + quantity;
                    productIds.add(response.getOrderSummary().getListOrderDetails().get(x).getListCheckoutOrderItems().get(y).getProductId());
                }
            }
        }
        tv_jumlah_barang.setText(itemCount + " Barang");

        if (response.getResponseStatus() == 1) {
            ll_root.setVisibility(View.VISIBLE);
        } else {
            ll_root.setVisibility(View.GONE);
        }
        if (response.getOrderSummary() == null) {
            ((Pengiriman2Activity) getActivity()).showTotalsWithoutDiscount(0, 0, 0);
        }
        List<ListOrderDetailResponse> orderDetails = response.getOrderSummary().getListOrderDetails();
        // The detail dialog is rebuilt on every tap. It reads tempoRate at tap time, so the list
        // reflects the most recent inquiry.
        btn_detail_pesanan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailDialog = new MaterialDialog.Builder(getActivity())
                    .customView(R.layout.d_check_detail_pesanan, false)
                    .show();

                View view = detailDialog.getCustomView();
                LinearLayout ll_close_d_check_detail_pesanan = (LinearLayout) view.findViewById(R.id.ll_close_d_check_detail_pesanan);
                RecyclerView rv_list_pesanan = (RecyclerView) view.findViewById(R.id.rv_list_pesanan);
                rv_list_pesanan.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                rv_list_pesanan.setLayoutManager(layoutManager);
                rv_list_pesanan.setItemAnimator(new DefaultItemAnimator());
                rv_list_pesanan.setAdapter(new ListPesananAdapter(orderDetails, getContext(), tempoRate));
                ll_close_d_check_detail_pesanan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailDialog.dismiss();
                    }
                });
            }
        });

        shippingCost = response.getOrderSummary().getShippingCostTotal();
        totalPrice = response.getOrderSummary().getTotal();
        ((Pengiriman2Activity) getActivity()).showTotalsWithoutDiscount(response.getOrderSummary().getShippingCostTotal(), response.getOrderSummary().getPaymentChargeFeeAmount(), response.getOrderSummary().getTotal());
        ((Pengiriman2Activity) getActivity()).enableButtons();
        emptyLayout.showContent();
    }

    /**
     * Highlights the tapped term with the stroke background and a text color that depends on the
     * community type. It then asks the presenter for that term's amount, passing the voucher
     * reward. The final green styling and the totals wait for handleInquireAmount.
     */
    public void onTempoItemSelected(int position, RecyclerView.ViewHolder holder) {
        selectedTempoHolder = holder;
        paymentSelected = true;
        tempoDays = ((ListEffRateTopDanaTalanganResponse) tempoList.get(position)).getTop();
        ((BayarTempo3Adapter.TempoDetailHolder) holder).getLlTempo().setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_line_stroke));
        if (PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE) == 1) {
            ((BayarTempo3Adapter.TempoDetailHolder) holder).getTvHariBayarTempo().setTextColor(ContextCompat.getColor(getActivity(), R.color.primary_button_color_bni));
        } else {
            ((BayarTempo3Adapter.TempoDetailHolder) holder).getTvHariBayarTempo().setTextColor(ContextCompat.getColor(getActivity(), R.color.green_600));
        }

        presenter.inquireDanaTalanganAmount(((ListEffRateTopDanaTalanganResponse) tempoList.get(position)).getEffDanaTalanganTopId(), bayarMentimun.getOrderId(), rewardAfterMarkup);
    }

    /**
     * Handles three outcomes. The quota message, matched ignoring case, offers the cart or home.
     * Any other non-1 status shows its message, or a generic error when the message is blank.
     * Success fills orderCod and opens the success screen.
     */
    public void handleOrderNumber(GenerateOrderNumberResponse response, int paymentMethod) {
        // Discount quota exhausted: let the user go back to the cart or home
        if (response.getResponseStatus() == 0 && "Maaf, kuota diskon telah habis. Apakah anda ingin melanjutkan transaksi?".equalsIgnoreCase(response.getResponseMessage())) {
            new MaterialDialog.Builder(getContext())
                .content(response.getResponseMessage())
                .positiveText(R.string.btn_ok)
                .negativeText(R.string.btn_tidak)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent(getActivity(), MentimunCart2Activity.class);
                        startActivity(intent);

                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent(getActivity(), HomeActivity.class);
                        startActivity(intent);
                    }
                })
                .show();
            return;
        }
        if (response.getResponseStatus() != 1) {
            String message = response.getResponseMessage();
            if (StringUtility.isNotBlank(message)) {
                showErrorDialog(message);
            } else {
                showErrorDialog(getString(R.string.error_process));
            }
            return;
        }
        // The server time is expected as 14 digits: day, month, year, hours, minutes, seconds. A
        // parse failure or null value is only logged, so the order continues with orderCreated
        // unset.
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmss", new Locale("in_ID"));
        try {
            Date date = sdf.parse(response.getOrderCreated());
            String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("in_ID")).format(date);
            orderCod.setOrderCreated(text);
        } catch (ParseException | NullPointerException e) {
            GlobalLog.logException(e);
        }
        orderCod.setOrderNumber(response.getOrderNumber());
        boolean bayarTempo = Constants.DANA_TALANGAN_TEMPO.equals(danaTalanganType);
        Bundle bundle = new Bundle();
        bundle.putString("CHECKOUT_GENERATE_ORDER_RESPONSE", new Gson().toJson(response));
        bundle.putInt("CHECKOUT_SUCCESS_PAYMENT_METHOD", paymentMethod);
        bundle.putBoolean("CHECKOUT_SUCCESS_IS_BAYAR_TEMPO", bayarTempo);
        bundle.putLong("CHECKOUT_SUCCESS_ORDER_ID", bayarMentimun.getOrderId());
        bundle.putDouble("CHECKOUT_SUCCESS_AMOUNT", bayarMentimun.getTotalBayar());
        bundle.putBoolean("CHECKOUT_SUCCESS_IS_INSTALLMENT", bayarMentimun.isInstallment());
        bundle.putString("TYPE_BAYAR_TEMPO", danaTalanganType);
        bundle.putBoolean("IS_PREORDER", bayarMentimun.isPreOrder());
        bundle.putString("LIST_PRODUCT", new Gson().toJson(productIds));
        if (bayarTempo) {
            bundle.putString("DAY_BAYAR_TEMPO", String.valueOf(tempoDays));
        }
        bundle.putString("ORDER_COD_MPAY", new Gson().toJson(orderCod));
        // For example, totalAfterDiscount 90000 and tempoFee 2500 give 92500. Without a voucher,
        // the fee is added to totalPrice instead.
        if (voucherCode != null) {
            bundle.putDouble("TOTAL_BAYAR", (totalAfterDiscount + tempoFee));
        } else {
            bundle.putDouble("TOTAL_BAYAR", (totalPrice + tempoFee));
        }

        // The checkout activity is closed after launching the success screen, so back navigation
        // cannot return to this payment step.
        OrderSuccess2Activity.start(getActivity(), bundle);
        getActivity().finish();
    }

    /**
     * Unlike the two callbacks below, this does not set error text, so the layout keeps whatever
     * text it already had. Each of these lets the host allow exit.
     */
    public void onNetworkFailure() {
        emptyLayout.showError();
        showSnackbar(getString(R.string.error_network_failure));
        ((Pengiriman2Activity) getActivity()).markExitAllowed();
    }

    public void onConnectionError() {
        emptyLayout.setErrorText(getString(R.string.error_bad_connection));
        emptyLayout.showError();
        showSnackbar(getString(R.string.error_bad_connection));
        ((Pengiriman2Activity) getActivity()).markExitAllowed();
    }

    public void onEmptyResponse() {
        emptyLayout.setErrorText(getString(R.string.error_response_null));
        emptyLayout.showError();
        showSnackbar(getString(R.string.error_response_null));
        ((Pengiriman2Activity) getActivity()).markExitAllowed();
    }

    /**
     * A blank server message falls back to the generic process error.
     */
    public void showVoucherErrorDialog(String message) {
        if (!StringUtility.isNotBlank(message)) {
            message = getString(R.string.error_process);
        }

        new MaterialDialog.Builder(getActivity())
            .theme(Theme.LIGHT)
            .content(message)
            .positiveText(R.string.btn_lanjut)
            .show();
    }

    /**
     * Stores the reward as the discount and marks the voucher applied. The discounted total sent
     * to the host depends on whether a term is active. For example, totalPrice 100000 and fee 3000
     * give totalWithTempo 103000, and a 10000 reward then sends 93000. Afterwards, any edit of the
     * code field re-enables the button as OK. The method ends on selectCodPayment, which pushes
     * totalPrice minus the discount with zero fee.
     */
    @SuppressLint("SetTextI18n")
    public void onVoucherApplied(DiscountCouponResponse response) {

        new MaterialDialog.Builder(getActivity())
            .theme(Theme.LIGHT)
            .content(getString(R.string.text_voucher_sukses) + " " + PriceFormatter.formatWithRpPrefix(response.getRewardAfterMarkup()))
            .positiveText(R.string.btn_lanjut)
            .show();

        tv_kode_voucher.setText("VALID");
        tv_kode_voucher.setEnabled(false);
        discountAmount = response.getRewardAfterMarkup();
        tv_total_bayar.setText(StringUtility.formatRupiah(totalPrice - discountAmount));
        rewardAfterMarkup = response.getRewardAfterMarkup();

        voucherCode = response.getCode();
        responseCouponCode = response.getCouponCode();
        totalAfterDiscount = (totalPrice - discountAmount);
        if (tempoApplied) {
            totalAfterDiscount = (totalWithTempo - discountAmount);
            ((Pengiriman2Activity) getActivity()).applyDiscount(response.getCode(), response.getRewardAfterMarkup(), totalAfterDiscount);
        } else {
            totalAfterDiscount = (totalPrice - discountAmount);
            ((Pengiriman2Activity) getActivity()).applyDiscount(response.getCode(), response.getRewardAfterMarkup(), totalAfterDiscount);
        }

        et_kode_voucher.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                int before, int count) {
                tv_kode_voucher.setText("OK");
                tv_kode_voucher.setEnabled(true);
            }

        });

        selectCodPayment();
    }

    /**
     * Clearing tempoList forces a fresh rate request the next time the tempo radio is tapped. The
     * selection falls back to COD before the web dialog opens.
     */
    public void showTempoInfoDialog(boolean status) {
        tempoList = null;
        selectCodPayment();
        WebDialogWithButton webDialog = new WebDialogWithButton(getContext(), "https://docs.shop.example/bayar-tempo/fitur.html", status);
        webDialog.show();
    }

    /**
     * Clears the loading state first so the dialog sits over content. Confirming closes the
     * checkout activity.
     */
    public void showUnpaidTempoDialog(OrderSummaryAndPaymentResponse response) {
        emptyLayout.showContent();
        new MaterialDialog.Builder(Objects.requireNonNull(getActivity()))
            .content("Maaf untuk saat ini kamu tidak dapat melanjutkan transaksi,karena masih ada tagihan transaksi bayar tempo yang belum lunas")
            .theme(Theme.LIGHT)
            .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()), FontCache.getTypeface(Constants.fontRegularPath, getActivity()))
            .positiveText(getResources().getString(R.string.btn_ok))
            .onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    getActivity().finish();
                }
            })
            .show();
    }

    public void showDialogAndFinish(String message) {
        new MaterialDialog.Builder(getActivity())
            .content(message)
            .theme(Theme.LIGHT)
            .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()), FontCache.getTypeface(Constants.fontRegularPath, getActivity()))
            .positiveText(getResources().getString(R.string.btn_ok))
            .onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    getActivity().finish();
                }
            })
            .show();
    }

    /**
     * When the status is not 1, the tempo radio is unchecked and every info panel is hidden.
     * Status -4 with a message offers going back to the cart, returning RESULT_OK with the product
     * id list. Status -3 with a message offers an application page. Any other message goes to an
     * error dialog, and both message branches fall back to COD. A blank message shows only the
     * connection error and does not reselect COD.
     */
    public void handleEffRate(EffRateAndTopDanaTalanganResponse response, String method, PaymentMethodEnum paymentMethodEnum) {
        if (response.getResponseStatus() != 1) {
            paymentValid = false;
            rb_metode_tempo.setChecked(false);
            ll_info_metode_atm_bni.setVisibility(View.GONE);
            ll_info_metode_cod.setVisibility(View.GONE);
            ll_info_metode_mentimun_pay.setVisibility(View.GONE);
            ll_info_metode_atm_transfer.setVisibility(View.GONE);
            ll_info_metode_tempo.setVisibility(View.GONE);
            if (StringUtility.isNotBlank(response.getResponseMessage()) && response.getResponseStatus() != -3) {
                if (response.getResponseStatus() == -4) {
                    MaterialDialog dialog = new MaterialDialog.Builder(Objects.requireNonNull(getContext()))
                        .customView(R.layout.d_info_uncheck_product_failure_two_button, false)
                        .show();
                    View view = dialog.getCustomView();
                    TextView tv_message_uncheck = view.findViewById(R.id.tv_message_uncheck);
                    tv_message_uncheck.setText(response.getResponseMessage());
                    Button btn_kembali_ke_keranjang = view.findViewById(R.id.btn_kembali_ke_keranjang);
                    btn_kembali_ke_keranjang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putIntegerArrayListExtra("PRODUCT_ID_LIST", response.getProductIdList());
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    });
                    Button btn_ok = view.findViewById(R.id.btn_ok);
                    btn_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    showErrorDialog(response.getResponseMessage());
                }

                selectCodPayment();
            } else if (StringUtility.isNotBlank(response.getResponseMessage()) && response.getResponseStatus() == -3) {
                MaterialDialog dialog = new MaterialDialog.Builder(Objects.requireNonNull(getContext()))
                    .customView(R.layout.d_info_two_button, false)
                    .show();
                View view = dialog.getCustomView();
                TextView et_message_info = view.findViewById(R.id.tv_message_info);
                et_message_info.setText(response.getResponseMessage());
                Button btn_ok = view.findViewById(R.id.btn_ok);
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                Button btn_ajukan = view.findViewById(R.id.btn_ajukan);
                btn_ajukan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebViewActivity.launch((BaseActivity) getActivity(),
                            "https://docs.shop.example/bayar-tempo/pengajuan.html",
                            getString(R.string.text_pengajuan_modal),
                            "WV_KUR");
                        dialog.dismiss();
                    }
                });
                selectCodPayment();
            } else {
                showErrorDialog(getString(R.string.error_bad_connection));
            }
        } else {
            // On success the response is cached only when its list has entries, and the grid is
            // rebuilt from it. An empty list leaves tempoList null, so the next tempo tap requests
            // rates again. The limit text is shown either way.
            presenter.verifyWarungRegistration();
            if (effRateResponse == null) {
                effRateResponse = new EffRateAndTopDanaTalanganResponse();
            }
            if (response.getListEffRateTopDanaTalangan() != null && response.getListEffRateTopDanaTalangan().size() > 0) {
                effRateResponse = response;
                if (paymentMethodEnum == PaymentMethodEnum.MPM_BAYAR_TEMPO_MENTIMUN) {
                    setupTempoListForMpm();
                } else {
                    setupTempoList();
                }

            }
            tv_sisa_plafon_kamu.setVisibility(View.VISIBLE);
            tv_sisa_plafon_kamu.setText("Sisa Plafon Kamu : " + PriceFormatter.formatWithRpPrefix(response.getAmountDanaTalangan()));
        }
    }

    /**
     * When the admin fee is displayed, it appears in the fee row. Otherwise the row is hidden, the
     * rate is kept and adminFeeShown is turned off. For example, totalPrice 100000 and fee 2500
     * give 102500. With a 10000 voucher and rate 0.1, the host gets fee 3500, total 92500 and
     * discount 11000.
     */
    public void handleInquireAmount(InquireAmountDanaTalanganResponse response, int position) {
        tempoApplied = true;
        selectedTempoPosition = position;
        tempoFee = response.getAmountDanaTalangan();

        if (response.isAdmdisplay()) {
            ll_biaya_admin_tempo.setVisibility(View.VISIBLE);
            tv_biaya_admin_tempo.setText(PriceFormatter.formatWithRpPrefix(tempoFee));
        } else {
            ll_biaya_admin_tempo.setVisibility(View.GONE);

            tempoRate = response.getRate();
            adminFeeShown = false;
        }

        double total = tempoFee + totalPrice;
        tv_total_bayar_diskon.setVisibility(View.VISIBLE);
        // Struck-through reference price: the total plus 2%
        tv_total_bayar_diskon.setText(StringUtility.formatRupiah(totalPrice + (0.02 * totalPrice)), TextView.BufferType.SPANNABLE);

        tv_total_bayar_diskon.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_total_bayar.setText(StringUtility.formatRupiah(total));
        if (PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE) == 1) {
            ((BayarTempo3Adapter.TempoDetailHolder) selectedTempoHolder).getLlTempo().setBackground(getResources().getDrawable(R.drawable.bg_green_bni));

        } else {
            ((BayarTempo3Adapter.TempoDetailHolder) selectedTempoHolder).getLlTempo().setBackground(getResources().getDrawable(R.drawable.bg_green));

        }
        ((BayarTempo3Adapter.TempoDetailHolder) selectedTempoHolder).getTvHariBayarTempo().setTextColor(getResources().getColor(R.color.white));

        ((Pengiriman2Activity) getActivity()).setPaymentData(PaymentMethodEnum.MPM_BAYAR_TEMPO_MENTIMUN, PaymentChannelEnum.MPMPayment.getValue(), selectedTempoPosition, Constants.DANA_TALANGAN_TEMPO, 0);
        if (voucherCode != null) {
            ((Pengiriman2Activity) getActivity()).showTotalsWithDiscount(shippingCost, tempoFee + (tempoRate * discountAmount), total - discountAmount);
            ((Pengiriman2Activity) getActivity()).showDiscountAmount(discountAmount + (tempoRate * discountAmount));
            tv_total_bayar.setText(StringUtility.formatRupiah(total - discountAmount));

        } else {
            ((Pengiriman2Activity) getActivity()).showTotalsWithoutDiscount(shippingCost, tempoFee, total);
        }
        totalWithTempo = total;
    }

    /**
     * Selects COD from code. Since setChecked does not fire onClick, this repeats onClick's reset
     * and COD case. Unlike that case, it leaves tempoRate and tempoApplied as they are and does
     * not hide the struck price.
     */
    public final void selectCodPayment() {
        rb_metode_cod.setChecked(true);
        paymentSelected = true;
        paymentValid = true;
        orderCod = new MentimunPayOrderCOD();
        orderCod.setName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAME_SL));
        orderCod.setOrderId(orderId);
        if (voucherCode != null) {
            totalAfterDiscount = (totalPrice - discountAmount);
            ((Pengiriman2Activity) getActivity()).showTotalsWithDiscount(
                shippingCost,
                0D,
                totalAfterDiscount);
        } else {
            ((Pengiriman2Activity) getActivity()).showTotalsWithoutDiscount(shippingCost, 0D, totalPrice);
        }
        tempoFee = 0D;
        ll_info_metode_cod.setVisibility(View.VISIBLE);
        ll_info_metode_tempo.setVisibility(View.GONE);
        ll_info_metode_atm_transfer.setVisibility(View.GONE);
        ll_info_metode_mentimun_pay.setVisibility(View.GONE);
        ll_info_metode_atm_bni.setVisibility(View.GONE);
        tv_sisa_plafon_kamu.setVisibility(View.GONE);

        ((Pengiriman2Activity) getActivity()).setPaymentData(PaymentMethodEnum.MPM_BAYAR_TEMPO, PaymentChannelEnum.MPMPayment.getValue(), -1, String.valueOf(1), 0);
    }

    /**
     * Shows the tempo panel and turns characters 92 to 112 of the terms string into a bold link
     * that opens a web dialog. The string resource must be at least 112 characters long, or
     * setSpan throws IndexOutOfBoundsException. LinkMovementMethod is what makes the span react to
     * taps.
     */
    public final void setupTempoSk() {
        ll_info_metode_cod.setVisibility(View.GONE);
        ll_info_metode_tempo.setVisibility(View.VISIBLE);
        ll_info_metode_atm_transfer.setVisibility(View.GONE);
        ll_info_metode_mentimun_pay.setVisibility(View.GONE);
        ll_info_metode_atm_bni.setVisibility(View.GONE);
        tv_sisa_plafon_kamu.setVisibility(View.VISIBLE);

        SpannableString spannableString = new SpannableString(getString(R.string.rb_bayar_tempo_sk));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                new WebDialog(getContext(), "https://docs.shop.example/bayar-tempo/syarat-ketentuan.html").show();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.blue_800));
            }
        };
        spannableString.setSpan(clickableSpan, 92, 112, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_bayar_tempo_sk.setText(spannableString);
        tv_bayar_tempo_sk.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the request from stored user data and the order. The coupon is added only while a
     * voucher is applied. An id of -1 and a first payment of 0 leave those fields out. A non-null
     * type marks the request as using that facility and is remembered for handleOrderNumber.
     * Nothing is sent until the user confirms and the host calls submitOrder.
     */
    public void requestOrderNumber(PaymentMethodEnum paymentMethod, int paymentChannel, int effDanaTalanganTopId, String danaTalanganType, double firstPaymentAmount, ArrayList vendorIds) {

        final GenerateOrderNumberRequest request = new GenerateOrderNumberRequest();
        request.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        request.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        request.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        request.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        request.setDeviceId(GlobalController.getAndroidId(getActivity()));
        request.setFlagFifCredit(bayarMentimun.isFlagFifCredit());
        request.setFinancingEcosystemId(bayarMentimun.getFinancingEcosystemId());
        request.setOrderId(bayarMentimun.getOrderId());
        request.setShopperName((PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAME_SL)));
        if (voucherCode != null) {
            request.setCoupon(voucherCode);
            request.setRewardAfterMarkup(rewardAfterMarkup);
        }
        request.setPaymentChannel(paymentChannel);
        request.setPaymentMethod(paymentMethod);
        request.setVendorIds(vendorIds);
        if (effDanaTalanganTopId != -1) {
            request.setEffDanaTalanganTopId(effDanaTalanganTopId);
        }
        if (danaTalanganType != null) {
            request.setDanaTalanganType(danaTalanganType);
            request.setUsingDanaTalangan(true);
            this.danaTalanganType = danaTalanganType;
        }
        if (firstPaymentAmount != 0D) {
            request.setFirstPaymentAmount(firstPaymentAmount);
        }

        confirmPayment(request, paymentChannel);

    }

    /**
     * On Yes, the host asks for the password when one has been verified, passing the request
     * along. Otherwise it opens the OTP dialog, which receives no request from here. The No button
     * has no callback.
     */
    public final void confirmPayment(GenerateOrderNumberRequest request, int paymentChannel) {
        new MaterialDialog.Builder(getActivity())
            .title(getResources().getString(R.string.title_confirmation))
            .content(getResources().getString(R.string.confirmation_payment_submit))
            .theme(Theme.LIGHT)
            .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()), FontCache.getTypeface(Constants.fontRegularPath, getActivity()))
            .positiveText(getResources().getString(R.string.btn_ya))
            .negativeText(getResources().getString(R.string.btn_tidak))
            .onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    if (PrefHelper.getBoolean(PrefKey.HAS_VERIFY_PASSWORD)) {
                        ((Pengiriman2Activity) getActivity()).showPasswordConfirmDialog(request, paymentChannel);
                    } else {
                        ((Pengiriman2Activity) getActivity()).showOtpDialog();
                    }
                }
            })
            .show();
    }

    /**
     * This is the only point where the order request reaches the presenter.
     */
    public void submitOrder(GenerateOrderNumberRequest request, int paymentChannel) {
        presenter.generateOrderNumber(request, paymentChannel);
    }

    /**
     * Uses 4 columns, or as many columns as entries when there are fewer than 5. For example, 3
     * entries give 3 columns and 6 entries give 4 columns on two rows. The list must not be empty,
     * because a span count of 0 makes GridLayoutManager throw. handleEffRate only calls this after
     * checking the size.
     */
    public final void setupTempoList() {

        tempoList = effRateResponse.getListEffRateTopDanaTalangan();
        int spanCount = 4;
        if (tempoList.size() < 5) {
            spanCount = tempoList.size();
        }

        GridLayoutManager squadLayoutManager = new GridLayoutManager(getContext(), spanCount);
        squadLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_tempo_mentimun.setLayoutManager(squadLayoutManager);
        rv_tempo_mentimun.setNestedScrollingEnabled(false);
        tempoAdapter = new BayarTempo3Adapter(this);

        rv_tempo_mentimun.setItemAnimator(new DefaultItemAnimator());
        rv_tempo_mentimun.setAdapter(tempoAdapter);
        tempoAdapter.setItems(tempoList);
        setupTempoSk();
    }

    /**
     * Same steps as setupTempoList, with the same non-empty precondition.
     */
    public final void setupTempoListForMpm() {

        tempoList = effRateResponse.getListEffRateTopDanaTalangan();
        int spanCount = 4;
        if (tempoList.size() < 5) {
            spanCount = tempoList.size();
        }
        GridLayoutManager squadLayoutManager = new GridLayoutManager(getContext(), spanCount);
        squadLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_tempo_mentimun.setLayoutManager(squadLayoutManager);
        rv_tempo_mentimun.setNestedScrollingEnabled(false);
        tempoAdapter = new BayarTempo3Adapter(this);

        rv_tempo_mentimun.setItemAnimator(new DefaultItemAnimator());
        rv_tempo_mentimun.setAdapter(tempoAdapter);
        tempoAdapter.setItems(tempoList);
        setupTempoSk();
    }

    /**
     * Hides the struck-through reference price that handleInquireAmount shows.
     */
    public final void hideDiscountPrice() {
        tv_total_bayar_diskon.setVisibility(View.GONE);
    }
}
