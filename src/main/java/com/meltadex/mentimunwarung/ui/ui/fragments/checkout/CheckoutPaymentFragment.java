/*
 * Drives the payment step of checkout: it shows four payment options as clickable rows, each with
 * a radio button, fetches the order summary through a presenter, and validates voucher codes. In
 * onViewCreated it reads the host activity's payment data, builds the loading/error wrapper and
 * the presenter, then starts the first load. Totals from the summary are stored in fields and also
 * passed up to the host, and the voucher request uses those stored fields. The host must be a
 * PengirimanActivity, because several methods cast getActivity() to it.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.customView.WebDialog;
import com.meltadex.mentimunwarung.data.api.response.DiscountCouponResponse;
import com.meltadex.mentimunwarung.data.api.response.OrderSummaryAndPaymentResponse;
import com.meltadex.mentimunwarung.data.model.BayarMentimun;
import com.meltadex.mentimunwarung.ui.ui.activity.PengirimanActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.util.List;

public class CheckoutPaymentFragment extends BaseFragment {

    /**
     * The id order fixes the list indexes: 0 is mpay, 1 is ATM transfer, 2 is bayar tempo and 3 is
     * bayar tempo2. Both click handlers index into this list by those positions, so reordering the
     * ids breaks selection.
     */
    @BindViews({R.id.rb_mpay, R.id.rb_atm_transfer, R.id.rb_bayar_tempo, R.id.rb_bayar_tempo2})
    List<RadioButton> paymentType;
    @BindView(R.id.sdv_mpay)
    SimpleDraweeView sdv_mpay;
    @BindView(R.id.sdv_atm)
    SimpleDraweeView sdv_atm;
    @BindView(R.id.sdv_bayar_tempo)
    SimpleDraweeView sdv_bayar_tempo;
    @BindView(R.id.sdv_bayar_tempo2)
    SimpleDraweeView sdv_bayar_tempo2;
    @BindView(R.id.sdv_bayar_tempo_info)
    SimpleDraweeView sdv_bayar_tempo_info;
    @BindView(R.id.ll_atm_transfer)
    LinearLayout ll_atm_transfer;
    @BindView(R.id.ll_bayar_tempo)
    LinearLayout ll_bayar_tempo;
    @BindView(R.id.ll_bayar_tempo2)
    LinearLayout ll_bayar_tempo2;
    @BindView(R.id.ll_mpay)
    LinearLayout ll_mpay;
    @BindView(R.id.btn_kode_voucher)
    Button btn_kode_voucher;
    @BindView(R.id.tv_biaya_admin)
    TextView tv_biaya_admin;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    public int orderId;
    /**
     * Set only in onActivityResult, and only when the result code is 3 and data came back
     * non-null; it is never reset to false here.
     */
    public boolean resultReceived;
    /**
     * Stays null until the voucher dialog submits. It also pre-fills that dialog, so a reopened
     * dialog shows the last entered code.
     */
    public String voucherCode = null;
    /**
     * Copied from the order summary. It stays 0 if no summary has loaded or the summary was null,
     * and that 0 is then what the coupon check receives.
     */
    public double total;
    public double shippingCost;
    /**
     * Copied, together with orderId, from the host's payment data in onViewCreated. Both values
     * are sent with every coupon validation.
     */
    public int financingEcosystemId;
    public BayarMentimun paymentData;
    public CheckoutPaymentPresenter presenter;
    public EmptyLinearLayout emptyLayout;
    public FirebaseAnalytics analytics;

    public CheckoutPaymentFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_checkout_pembayaran;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, or a null intent, leaves resultReceived unchanged.
        if (resultCode == 3) {
            if (data != null) {
                this.resultReceived = true;
            }
        }
    }

    @OnClick({R.id.ll_mpay, R.id.ll_atm_transfer, R.id.ll_bayar_tempo, R.id.ll_bayar_tempo2})
    public void onLinearLayoutPaymentClicked(View view) {
        // A row tap is routed through the radio handler with the row's own radio button, so rows
        // and buttons share one selection path. For example, ll_bayar_tempo passes
        // paymentType.get(2), which lands in the rb_bayar_tempo case.
        switch (view.getId()) {
            case R.id.ll_atm_transfer:
                onRadioButtonPaymentClicked(paymentType.get(1));
                break;
            case R.id.ll_bayar_tempo:
                onRadioButtonPaymentClicked(paymentType.get(2));
                break;
            case R.id.ll_bayar_tempo2:
                onRadioButtonPaymentClicked(paymentType.get(3));
                break;
            case R.id.ll_mpay:
                onRadioButtonPaymentClicked(paymentType.get(0));
                break;
        }
    }

    @OnClick({R.id.rb_mpay, R.id.rb_atm_transfer, R.id.rb_bayar_tempo, R.id.rb_bayar_tempo2})
    public void onRadioButtonPaymentClicked(View view) {
        // Each case checks exactly one button and activates its row while explicitly clearing the
        // other three, so only one option stays selected. An id that matches no case changes
        // nothing.
        switch (view.getId()) {
            case R.id.rb_atm_transfer:
                paymentType.get(0).setChecked(false);
                paymentType.get(1).setChecked(true);
                paymentType.get(2).setChecked(false);
                paymentType.get(3).setChecked(false);
                ll_mpay.setActivated(false);
                ll_atm_transfer.setActivated(true);
                ll_bayar_tempo.setActivated(false);
                ll_bayar_tempo2.setActivated(false);
                break;
            case R.id.rb_bayar_tempo:
                paymentType.get(0).setChecked(false);
                paymentType.get(1).setChecked(false);
                paymentType.get(2).setChecked(true);
                paymentType.get(3).setChecked(false);
                ll_mpay.setActivated(false);
                ll_atm_transfer.setActivated(false);
                ll_bayar_tempo.setActivated(true);
                ll_bayar_tempo2.setActivated(false);
                break;
            case R.id.rb_bayar_tempo2:
                paymentType.get(0).setChecked(false);
                paymentType.get(1).setChecked(false);
                paymentType.get(2).setChecked(false);
                paymentType.get(3).setChecked(true);
                ll_mpay.setActivated(false);
                ll_atm_transfer.setActivated(false);
                ll_bayar_tempo.setActivated(false);
                ll_bayar_tempo2.setActivated(true);
                break;
            case R.id.rb_mpay:
                paymentType.get(0).setChecked(true);
                paymentType.get(1).setChecked(false);
                paymentType.get(2).setChecked(false);
                paymentType.get(3).setChecked(false);
                ll_mpay.setActivated(true);
                ll_atm_transfer.setActivated(false);
                ll_bayar_tempo.setActivated(false);
                ll_bayar_tempo2.setActivated(false);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        sdv_mpay.setImageResource(R.drawable.ic_mpay_large);
        sdv_atm.setImageResource(R.drawable.ic_atm_large);
        sdv_bayar_tempo.setImageResource(R.drawable.ic_dana_talangan);
        sdv_bayar_tempo2.setImageResource(R.drawable.ic_bayar_di_tempat);
        sdv_bayar_tempo_info.setImageResource(R.drawable.ic_info);

        // This cast throws if the fragment is hosted by another activity. If bayarMentimun is
        // null, the next line fails with a NullPointerException.
        this.paymentData = ((PengirimanActivity) getActivity()).bayarMentimun;

        this.financingEcosystemId = paymentData.getFinancingEcosystemId();
        this.orderId = paymentData.getOrderId();

        // The wrapper covers ll_root. Its error click retries the whole load, so every error state
        // built on showError offers a retry.
        emptyLayout = new EmptyLinearLayout(getActivity(), ll_root);
        emptyLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadPaymentData();
            }
        });

        // The presenter must exist before loadPaymentData runs, because that method uses both
        // emptyLayout and presenter.
        presenter = new CheckoutPaymentPresenter(this);
        analytics=FirebaseAnalytics.getInstance(getActivity());
        loadPaymentData();
    }

    /**
     * Puts the wrapper in its loading state and shows a loading message before requesting the
     * summary. The result is expected to come back through showOrderSummary or one of the error
     * methods.
     */
    public final void loadPaymentData() {
        emptyLayout.showLoading();
        showMessage(getString(R.string.loading));
        presenter.loadOrderSummary();
    }


    public void showNetworkError() {
        emptyLayout.showError();
        showSnackbar(getString(R.string.error_network_failure));
    }

    public void showOrderSummary(OrderSummaryAndPaymentResponse response) {
        // A status other than 1 hides the whole root, but execution still continues below: the
        // host still receives totals, and showContent is still called.
        if (response.getResponseStatus() != 1) {
            ll_root.setVisibility(View.GONE);
        } else {
            ll_root.setVisibility(View.VISIBLE);
            // A null summary with status 1 shows the admin fee as zero Rupiah rather than failing.
            tv_biaya_admin.setText(StringUtility.formatRupiah(response.getOrderSummary() == null ? 0 : response.getOrderSummary().getPaymentChargeFeeAmount()));
        }

        // With no summary the host is told 0 for shipping, fee and total. The total and
        // shippingCost fields keep whatever values they held before.
        if (response.getOrderSummary() == null) {
            ((PengirimanActivity) getActivity()).showShippingTotals(0, 0, 0);
        } else {
            shippingCost = response.getOrderSummary().getShippingCostTotal();
            total = response.getOrderSummary().getTotal();

            ((PengirimanActivity) getActivity()).showShippingTotals(
                    response.getOrderSummary().getShippingCostTotal(),
                    response.getOrderSummary().getPaymentChargeFeeAmount(),
                    response.getOrderSummary().getTotal()
            );
        }

        // Content is shown even when ll_root was hidden above, so a failed status ends as an empty
        // but non-loading screen.
        emptyLayout.showContent();
    }

    @OnClick(R.id.sdv_bayar_tempo_info)
    @SuppressLint("SetJavaScriptEnabled")
    public void showBayarTempoInfo() {
        // Opens the info page in a web dialog. It then logs a click event whose "content"
        // parameter is the menu label string.
        WebDialog webDialog=new WebDialog(getContext(),"https://files.example/features/bayartempo/index_bayartempo.html");
        webDialog.show();
        Bundle bundle=new Bundle();
        bundle.putString("content",getActivity().getString(R.string.menu_dana_talangan));
        analytics.logEvent("click_bayar_tempo",bundle);
    }


    /*  ****************   KUPON DISKON *************** */
    @OnClick(R.id.btn_kode_voucher)
    public void showDialogVoucher() {
        // The input range starts at 0 with -1 as the maximum, which in this dialog library allows
        // any length, empty included. Blank input is therefore rejected later by
        // validateAndApplyVoucher, not by the dialog.
        new MaterialDialog.Builder(getActivity())
                .title(getResources().getString(R.string.text_input_kode_voucher))
                .titleGravity(GravityEnum.CENTER)
                .theme(Theme.LIGHT)
                .positiveText(R.string.btn_lanjut)
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()), FontCache.getTypeface(Constants.fontRegularPath, getActivity()))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .inputRange(0, -1, ContextCompat.getColor(getActivity(), R.color.red_500))
                .input(getResources().getString(R.string.text_voucher), voucherCode, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        // The code is stored first because validateAndApplyVoucher reads the
                        // field, not the callback argument.
                        setVoucherCode(input.toString());
                        validateAndApplyVoucher();
                    }
                }).show();
    }


    public void showConnectionError() {
        emptyLayout.showError();
        showSnackbar(getString(R.string.error_bad_connection));
    }

    public void showResponseNullError() {
        emptyLayout.showError();
        showSnackbar(getString(R.string.error_response_null));
    }

    public void showProcessError(String processMessage) {
        // A blank or null message from the caller falls back to the generic process error text.
        String message = StringUtility.isNotBlank(processMessage) ? processMessage : getString(R.string.error_process);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .theme(Theme.LIGHT)
                .content(message)
                .positiveText(R.string.btn_lanjut);
        builder.show();
    }

    public void showVoucherApplied(DiscountCouponResponse response) {
        // The success dialog shows the reward after markup formatted with an Rp prefix.
        new MaterialDialog.Builder(getActivity())
                .theme(Theme.LIGHT)
                .content(getString(R.string.text_voucher_sukses)  + " " + PriceFormatter.formatWithRpPrefix(response.getRewardAfterMarkup()))
                .positiveText(R.string.btn_lanjut)
                .show();

        // The button label becomes the active-voucher text followed by the accepted code, so the
        // user can see which code is applied.
        btn_kode_voucher.setText(getString(R.string.text_voucher_aktif) + " " + response.getCode());
        btn_kode_voucher.setTextColor(getActivity().getResources().getColor(R.color.black));

        ((PengirimanActivity) getActivity()).applyDiscount(response.getCode(), response.getRewardAfterMarkup());
    }


    public final void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    /**
     * A null or blank code shows an error dialog and sends no request. Otherwise the code goes to
     * the presenter with the stored total, financing ecosystem id and order id. For example,
     * before the summary loads, total is still 0.0.
     */
    public final void validateAndApplyVoucher() {
        if (StringUtility.isNotBlank(voucherCode)) {
            presenter.validateCoupon(voucherCode, total, financingEcosystemId, orderId);
        } else {
            showErrorDialog(getResources().getString(R.string.message_error_voucher_empty));
        }
    }

}
