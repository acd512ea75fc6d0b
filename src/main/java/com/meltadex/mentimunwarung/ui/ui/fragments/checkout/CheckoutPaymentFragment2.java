/*
 * Runs the payment step of checkout for an existing order, which it reads from the BAYAR_MENTIMUN
 * argument. It loads the order summary, shows only the payment methods and channels the server
 * lists, and lets the user expand one method at a time. The chosen method and channel become an
 * order-number request that the user confirms in a dialog. Work goes through
 * CheckoutPaymentPresenter2, which is built with this fragment, and the methods that take response
 * objects update the views and the shared total fields (orderTotal, voucherDiscount,
 * discountedTotal, danaTalanganAmount), which are also pushed to the hosting PengirimanActivity. A
 * successful reply opens OrderSuccess2Activity with a bundle and finishes the host.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.request.GenerateOrderNumberRequest;
import com.meltadex.mentimunwarung.data.api.request.InquireUnpaidDanaTalanganOrderReq;
import com.meltadex.mentimunwarung.data.api.request.UpdateOrderStatusToPendingReq;
import com.meltadex.mentimunwarung.data.api.response.DiscountCouponResponse;
import com.meltadex.mentimunwarung.data.api.response.EffRateAndTopDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.api.response.GenerateOrderNumberResponse;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.meltadex.mentimunwarung.data.api.response.InquireAmountDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.api.response.InquireUnpaidDanaTalanganOrderResponse;
import com.meltadex.mentimunwarung.data.api.response.ListEffRateTopDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.api.response.OrderSummaryAndPaymentResponse;
import com.meltadex.mentimunwarung.data.api.response.PaymentMethodResponse;
import com.meltadex.mentimunwarung.data.model.BayarMentimun;
import com.meltadex.mentimunwarung.data.model.MentimunPayOrderCOD;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunCartActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.OrderSuccess2Activity;
import com.meltadex.mentimunwarung.ui.ui.activity.PengirimanActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.BayarTempo2Adapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.CurrencyTextWatcher2;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PaymentChannelEnum;
import com.meltadex.mentimunwarung.utils.PaymentMethodEnum;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.meltadex.mentimunwarung.data.prefs.PrefKey.AGENT_ID_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.COMMUNITY_TYPE;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.CUSTOMER_ID_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.NAME_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.TOKEN_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.USER_DATA;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.USER_ID_SL;
import static com.meltadex.mentimunwarung.data.prefs.PrefKey.VERSION_CODE;
import static com.meltadex.mentimunwarung.utils.StringUtility.isNotBlank;

public class CheckoutPaymentFragment2 extends BaseFragment implements View.OnClickListener {

    /**
     * Each payment option has a header row (ll_payment_*), a panel (ll_info_*) that is VISIBLE
     * only while the option is expanded, and an arrow (iv_arrow_*) that turns 180 degrees on every
     * expand or collapse. The ll_payment_* rows also get setActivated(true) for the expanded
     * option, presumably so a state-based background can highlight it.
     */
    @BindView(R.id.ll_payment_tempo) LinearLayout ll_payment_tempo;
    @BindView(R.id.ll_payment_cod) LinearLayout ll_payment_cod;
    @BindView(R.id.ll_payment_lunas) LinearLayout ll_payment_lunas;
    @BindView(R.id.ll_info_tempo) LinearLayout ll_info_tempo;
    @BindView(R.id.ll_info_cod) LinearLayout ll_info_cod;
    @BindView(R.id.ll_info_lunas) LinearLayout ll_info_lunas;
    @BindView(R.id.ll_cod_info_detail) LinearLayout ll_cod_info_detail;

    /**
     * Views of the tempo panel: tv_biaya_bayar_tempo shows danaTalanganAmount, tv_total shows
     * orderTotal plus that amount, and tv_dp_10_bt shows the minimum down-payment text. et_cod_dp
     * is the COD down-payment field that validateCodDp checks and onClick reads when a COD channel
     * row is tapped.
     */
    @BindView(R.id.tv_biaya_bayar_tempo) TextView tv_biaya_bayar_tempo;
    @BindView(R.id.tv_total_belanja) TextView tv_total_belanja;
    @BindView(R.id.tv_total) TextView tv_total;
    @BindView(R.id.tv_dp_10_bt) TextView tv_dp_10_bt;
    @BindView(R.id.et_cod_dp) EditText et_cod_dp;

    /**
     * Grid of rate and term entries for the tempo option, filled by setupTempoList or by the
     * reopen branch of onRadioButtonPaymentClicked.
     */
    @BindView(R.id.rv_tempo) RecyclerView rv_tempo;

    @BindView(R.id.btn_kode_voucher) Button btn_kode_voucher;

    @BindView(R.id.sdv_cod) SimpleDraweeView sdv_cod;
    @BindView(R.id.sdv_tempo) SimpleDraweeView sdv_tempo;
    @BindView(R.id.sdv_lunas) SimpleDraweeView sdv_lunas;
    @BindView(R.id.sdv_mpm_bayar_cod) SimpleDraweeView sdv_mpm_bayar_cod;
    @BindView(R.id.sdv_mpm_bayar_tempo_mentimun) SimpleDraweeView sdv_mpm_bayar_tempo_mentimun;
    @BindView(R.id.sdv_mpm_lunas) SimpleDraweeView sdv_mpm_lunas;

    /**
     * Root of the form. It hosts the EmptyLinearLayout for loading and error states and is hidden
     * when the order summary status is not 1.
     */
    @BindView(R.id.ll_root) LinearLayout ll_root;

    /**
     * Down-payment field of the tempo panel. This fragment only sets its hint, to 10 percent of
     * the relevant total.
     */
    @BindView(R.id.et_dp_bt) EditText et_dp_bt;
    @BindView(R.id.iv_arrow_cod) ImageView iv_arrow_cod;
    @BindView(R.id.iv_arrow_lunas) ImageView iv_arrow_lunas;
    @BindView(R.id.iv_arrow_tempo) ImageView iv_arrow_tempo;

    @BindView(R.id.iv_arrow_mpm_bayar_cod) ImageView iv_arrow_mpm_bayar_cod;
    @BindView(R.id.iv_arrow_mpm_bayar_tempo_mentimun) ImageView iv_arrow_mpm_bayar_tempo_mentimun;
    @BindView(R.id.iv_arrow_mpm_lunas) ImageView iv_arrow_mpm_lunas;

    /**
     * Shown only when setCodPaymentSelected is called with showPendingButton true, which happens
     * in showCodPaymentNotice. Tapping it starts the pending-status update.
     */
    @BindView(R.id.btn_order_pending_cod) Button btn_order_pending_cod;

    /**
     * Channel rows inside each option panel. showOrderSummary hides them and then shows only the
     * channels the server lists for that method, and onClick maps each row to a method and channel
     * pair.
     */
    @BindView(R.id.ll_mpay_cod) LinearLayout ll_mpay_cod;
    @BindView(R.id.ll_mpay_tempo) LinearLayout ll_mpay_tempo;
    @BindView(R.id.ll_mpay_lunas) LinearLayout ll_mpay_lunas;
    @BindView(R.id.ll_atm_cod) LinearLayout ll_atm_cod;
    @BindView(R.id.ll_atm_tempo) LinearLayout ll_atm_tempo;
    @BindView(R.id.ll_atm_lunas) LinearLayout ll_atm_lunas;

    @BindView(R.id.ll_mpay_mpm_bayar_cod) LinearLayout ll_mpay_mpm_bayar_cod;
    @BindView(R.id.ll_mpay_mpm_bayar_tempo_mentimun) LinearLayout ll_mpay_mpm_bayar_tempo_mentimun;
    @BindView(R.id.ll_mpay_mpm_lunas) LinearLayout ll_mpay_mpm_lunas;
    @BindView(R.id.ll_atm_mpm_bayar_cod) LinearLayout ll_atm_mpm_bayar_cod;
    @BindView(R.id.ll_atm_mpm_bayar_tempo_mentimun) LinearLayout ll_atm_mpm_bayar_tempo_mentimun;
    @BindView(R.id.ll_atm_mpm_lunas) LinearLayout ll_atm_mpm_lunas;
    @BindView(R.id.ll_atm_mpm_lunas_bni) LinearLayout ll_atm_mpm_lunas_bni;

    /**
     * Outer containers of the six options. showOrderSummary hides all of them and then reveals
     * only the methods present in the response.
     */
    @BindView(R.id.rl_option_warung_cod) RelativeLayout rl_option_warung_cod;
    @BindView(R.id.rl_option_warung_bayar_tempo) RelativeLayout rl_option_warung_bayar_tempo;
    @BindView(R.id.rl_option_warung_tunai) RelativeLayout rl_option_warung_tunai;
    @BindView(R.id.rl_option_warung_mpm_bayar_cod) RelativeLayout rl_option_warung_mpm_bayar_cod;
    @BindView(R.id.rl_option_warung_mpm_bayar_tempo_mentimun) RelativeLayout rl_option_warung_mpm_bayar_tempo_mentimun;
    @BindView(R.id.rl_option_warung_mpm_lunas) RelativeLayout rl_option_warung_mpm_lunas;

    /**
     * Detail text of the COD panel. It holds either HTML from the server (notice or error) or a
     * plain string resource from showCodPaymentInfo, and its gravity is switched to match.
     */
    @BindView(R.id.tv_payment_cod_detail) TextView tv_payment_cod_detail;


    @BindView(R.id.ll_payment_mpm_bayar_cod) LinearLayout ll_payment_mpm_bayar_cod;
    @BindView(R.id.ll_info_mpm_bayar_cod) LinearLayout ll_info_mpm_bayar_cod;
    @BindView(R.id.tv_mpm_payment_bayar_cod) TextView tv_mpm_payment_bayar_cod;

    @BindView(R.id.ll_payment_mpm_bayar_tempo_mentimun) LinearLayout ll_payment_mpm_bayar_tempo_mentimun;
    @BindView(R.id.ll_info_mpm_bayar_tempo_mentimun) LinearLayout ll_info_mpm_bayar_tempo_mentimun;
    @BindView(R.id.rv_mpm_bayar_tempo_mentimun) RecyclerView rv_mpm_bayar_tempo_mentimun;
    @BindView(R.id.tv_total_belanja_mpm_bayar_tempo_mentimun) TextView tv_total_belanja_mpm_bayar_tempo_mentimun;
    @BindView(R.id.tv_biaya_mpm_bayar_tempo_mentimun) TextView tv_biaya_mpm_bayar_tempo_mentimun;
    @BindView(R.id.tv_total_mpm_bayar_tempo_mentimun) TextView tv_total_mpm_bayar_tempo_mentimun;
    @BindView(R.id.et_dp_bt_mpm_bayar_tempo_mentimun) EditText et_dp_bt_mpm_bayar_tempo_mentimun;
    @BindView(R.id.tv_dp_10_bt_mpm_bayar_tempo_mentimun) TextView tv_dp_10_bt_mpm_bayar_tempo_mentimun;

    @BindView(R.id.ll_payment_mpm_lunas) LinearLayout ll_payment_mpm_lunas;
    @BindView(R.id.ll_info_mpm_lunas) LinearLayout ll_info_mpm_lunas;
    @BindView(R.id.tv_mpm_payment_lunas) TextView tv_mpm_payment_lunas;

    @BindView(R.id.tv_dp_10) TextView tv_dp_10;

    /**
     * Index order follows this list and every method in the file relies on it: 0 COD, 1 tempo, 2
     * lunas, 3 MPM bayar COD, 4 MPM bayar tempo mentimun, 5 MPM lunas. A radio button's visibility
     * doubles as the "section expanded" flag, because onRadioButtonPaymentClicked collapses a
     * section exactly when its radio button is VISIBLE.
     */
    @BindViews({R.id.rb_cod, R.id.rb_tempo, R.id.rb_lunas,
        R.id.rb_mpm_bayar_cod, R.id.rb_mpm_bayar_tempo_mentimun, R.id.rb_mpm_lunas}) List<RadioButton> paymentType;
    /**
     * Created in onViewCreated only when the BAYAR_MENTIMUN argument is present, so it stays null
     * on the path that shows a toast and goes back.
     */
    public CheckoutPaymentPresenter2 presenter;

    /**
     * Null until onVoucherApplied succeeds. Every total and down-payment display, the request
     * coupon and TOTAL_BAYAR switch to the discountedTotal path while it is non-null.
     */
    public String couponCode;
    /**
     * Set by submitPaymentRequest whenever it receives a non-null type. It is copied into both
     * success bundles as TYPE_BAYAR_TEMPO, so it keeps the last submitted type even if a later
     * submit passes null.
     */
    public String danaTalanganType;
    /**
     * Created in onViewCreated. The error handlers and loadOrderData call it without a null check,
     * so they depend on the argument having been present.
     */
    public EmptyLinearLayout emptyLayout;
    /**
     * Replaced with a new adapter every time a tempo grid is built, so it always points at the
     * adapter of the grid built last.
     */
    public BayarTempo2Adapter tempoAdapter;
    /**
     * Holds the last rate response whose list was non-empty. showTextualDate may set it to an
     * empty response first if none has been stored yet.
     */
    public EffRateAndTopDanaTalanganResponse effRateResponse;
    /**
     * The holder last passed to onTempoItemBound. showTempoAmount repaints it as selected when the
     * amount reply arrives, so it must be a BayarTempo2Adapter.TempoDetailHolder.
     */
    public RecyclerView.ViewHolder selectedHolder;

    /**
     * orderTotal and shippingCost are copied from the order summary only when the summary is
     * non-null, and they stay 0 until then.
     */
    public double orderTotal;
    public double shippingCost;
    /**
     * Kept equal to orderTotal minus voucherDiscount. It is recomputed in onVoucherApplied, on
     * every option click while a coupon is set, and when either tempo list is built. Example:
     * 200000 - 15000 = 185000.
     */
    public double discountedTotal = 0;
    public double voucherDiscount = 0;
    /**
     * Reset to 0 on every option click and set from the amount inquiry in showTempoAmount, so a
     * stale tempo amount never carries over into another method's totals.
     */
    public double danaTalanganAmount = 0;
    /**
     * Set to the same reward as voucherDiscount and sent with each tempo amount inquiry. It is 0
     * when no voucher has been applied.
     */
    public double voucherAmount = 0;

    /**
     * -1 means no tempo term is picked. The tempo submit cases in onClick refuse with a snackbar
     * while it is -1, and each reopen of a tempo option resets it.
     */
    public int tempoPosition = -1;
    /**
     * Taken from the first entry of the COD rate list in showTextualDate and sent with COD
     * submits. It stays -1 until that reply, and submitPaymentRequest omits the field when it is
     * -1.
     */
    public int effDanaTalanganTopId = -1;
    /**
     * orderId and financingEcosystemId are copied from bayarMentimun in onViewCreated and reused
     * by every request built here.
     */
    public int orderId;
    public int financingEcosystemId;

    /**
     * Raw list of ListEffRateTopDanaTalanganResponse items shared by both tempo grids. It is null
     * until the first tempo rate fetch and is replaced by each later tempo list setup.
     */
    public List effRateList;
    /**
     * bayarMentimun is the parsed argument that supplies ids, totals and flags for requests and
     * bundles. payOrder is rebuilt on every onClick and in onUnpaidOrderInquired, and it is
     * serialised as ORDER_COD_MPAY.
     */
    public BayarMentimun bayarMentimun;
    public MentimunPayOrderCOD payOrder;

    public int selectedChannelIndex = -1;
    /**
     * Last text typed in the voucher dialog, which is used to prefill the dialog when it opens
     * again.
     */
    public String voucherInput = null;

    /**
     * Validation is left to the presenter, and the original orderTotal is sent, not
     * discountedTotal. A blank or null input only shows the empty-voucher error and makes no
     * request.
     */
    public final void applyVoucherCode() {
        if (isNotBlank(voucherInput)) {
            presenter.validateGiftCoupon(voucherInput, orderTotal, financingEcosystemId, orderId);
        } else showErrorDialog(getResources().getString(R.string.message_error_voucher_empty));
    }

    /**
     * Request credentials come from the USER_DATA preference file, together with the app version
     * code and the device's Android id. Only the financing ecosystem id comes from the caller.
     */
    public final InquireUnpaidDanaTalanganOrderReq buildInquireUnpaidRequest(int financingEcosystemId) {
        InquireUnpaidDanaTalanganOrderReq request = new InquireUnpaidDanaTalanganOrderReq();
        request.setToken(PrefHelper.getStringFromFile(USER_DATA, TOKEN_SL));
        request.setUserId(PrefHelper.getIntFromFile(USER_DATA, USER_ID_SL));
        request.setCustomerId(PrefHelper.getIntFromFile(USER_DATA, CUSTOMER_ID_SL));
        request.setAgentId(PrefHelper.getIntFromFile(USER_DATA, AGENT_ID_SL));
        request.setFinancingEcosystemId(financingEcosystemId);
        request.setVersion(PrefHelper.getInt(VERSION_CODE));
        request.setDeviceId(GlobalController.getAndroidId(getActivity()));
        return request;
    }

    /**
     * Layout used by BaseFragment for this screen.
     */
    @Override public int getLayoutId() {
        return R.layout.f_checkout_pembayaran_2;
    }

    public void showError(String message) {
        showErrorDialog(message);
    }

    /**
     * Shows the error state with the bad-connection text. The retry listener set in onViewCreated
     * reloads the summary when the error view is tapped.
     */
    public void showConnectionError() {
        emptyLayout.setErrorText(getString(R.string.error_bad_connection));
        emptyLayout.showError();
        showSnackbar(getString(R.string.error_bad_connection));
    }

    /**
     * Selects COD with its info panel hidden and the pending button shown. A blank message hides
     * the detail text entirely, and the method returns before any text is set.
     */
    public final void showCodPaymentNotice(String paymentMessage) {
        setCodPaymentSelected(true, true);

        if (!isNotBlank(paymentMessage)) {
            tv_payment_cod_detail.setVisibility(View.GONE);
            return;
        }
        // Html.fromHtml(String) is deprecated from API 24 (N), so newer devices use the
        // two-argument form with FROM_HTML_MODE_LEGACY. Older devices fall back to the
        // one-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_payment_cod_detail.setText(Html.fromHtml(paymentMessage, Html.FROM_HTML_MODE_LEGACY),
                TextView.BufferType.SPANNABLE);
        } else {
            //noinspection deprecation
            tv_payment_cod_detail.setText(Html.fromHtml(paymentMessage), TextView.BufferType.SPANNABLE);
        }
        // Centred, unlike the left-aligned text that showCodPaymentInfo writes into the same view.
        tv_payment_cod_detail.setGravity(Gravity.CENTER);
        tv_payment_cod_detail.setVisibility(View.VISIBLE);
    }

    /**
     * Same COD selection as the notice, but without the pending button. The detail view's
     * visibility is left as it was, so it shows only if an earlier call made it visible.
     */
    public final void showCodPaymentError(String errorMessage) {
        setCodPaymentSelected(true, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_payment_cod_detail.setText(Html.fromHtml(errorMessage, Html.FROM_HTML_MODE_LEGACY),
                TextView.BufferType.SPANNABLE);
        } else {
            //noinspection deprecation
            tv_payment_cod_detail.setText(Html.fromHtml(errorMessage), TextView.BufferType.SPANNABLE);
        }
        tv_payment_cod_detail.setGravity(Gravity.CENTER);
    }

    /**
     * Nothing is sent until the user confirms. The positive button passes the prepared request and
     * channel to presenter.requestOrderNumber, and the negative button just closes the dialog.
     */
    public final void showPaymentConfirmation(final GenerateOrderNumberRequest orderRequest, final int paymentChannel) {
        new MaterialDialog.Builder(getActivity()).
            title(getResources().getString(R.string.title_confirmation)).
            content(getResources().getString(R.string.confirmation_payment_submit)).
            theme(Theme.LIGHT).
            typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()),
                FontCache.getTypeface(Constants.fontRegularPath, getActivity())).
            positiveText(getResources().getString(R.string.btn_ya)).
            negativeText(getResources().getString(R.string.btn_tidak)).
            onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override public void onClick(MaterialDialog dialog, DialogAction which) {
                    presenter.requestOrderNumber(orderRequest, paymentChannel);
                }
            }).
            show();
    }

    /**
     * A blank or null message falls back to the generic process error text.
     */
    public void showVoucherErrorDialog(String content) {
        if (!isNotBlank(content)) {
            content = getString(R.string.error_process);
        }
        new MaterialDialog.Builder(getActivity()).
            theme(Theme.LIGHT).
            content(content).
            positiveText(R.string.btn_lanjut).
            show();
    }

    /**
     * Applies a tempo amount inquiry: it stores the term index, adds the amount to orderTotal and
     * shows the result in both tempo panels and in the host activity. Example: amount 12000 on
     * orderTotal 200000 gives a total of 212000. The sum uses orderTotal, not discountedTotal.
     */
    public void showTempoAmount(InquireAmountDanaTalanganResponse response, int position) {
        tempoPosition = position;
        danaTalanganAmount = response.getAmountDanaTalangan();
        double total = danaTalanganAmount + orderTotal;

        tv_biaya_bayar_tempo.setText(PriceFormatter.formatWithRpPrefix(danaTalanganAmount));
        tv_biaya_mpm_bayar_tempo_mentimun.setText(PriceFormatter.formatWithRpPrefix(danaTalanganAmount));
        tv_total.setText(PriceFormatter.formatWithRpPrefix(total));
        tv_total_mpm_bayar_tempo_mentimun.setText(PriceFormatter.formatWithRpPrefix(total));
        // Community type 1 gets the BNI-styled selected background, and every other value gets the
        // default green. In both cases the day text turns white.
        if (PrefHelper.getIntFromFile(USER_DATA, COMMUNITY_TYPE) == 1) {
            ((BayarTempo2Adapter.TempoDetailHolder) selectedHolder).getLlTempo().setBackground(
                getResources().getDrawable(R.drawable.bg_green_bni));
        } else {
            ((BayarTempo2Adapter.TempoDetailHolder) selectedHolder).getLlTempo().setBackground(
                getResources().getDrawable(R.drawable.bg_green));
        }
        ((BayarTempo2Adapter.TempoDetailHolder) selectedHolder).getTvHariBayarTempo().setTextColor(
            getResources().getColor(R.color.white));
        ((PengirimanActivity) getActivity()).showShippingTotals(shippingCost, danaTalanganAmount, total);
    }

    /**
     * Stores the holder, paints it in the unselected style (stroke background, community-coloured
     * text) and then asks the presenter for the amount of the entry at position. showTempoAmount
     * later repaints the same holder as selected.
     */
    public void onTempoItemBound(int position, RecyclerView.ViewHolder holder) {
        selectedHolder = holder;

        ((BayarTempo2Adapter.TempoDetailHolder) selectedHolder).getLlTempo().setBackground(
            ContextCompat.getDrawable(getActivity(), R.drawable.bg_line_stroke));
        if (PrefHelper.getIntFromFile(USER_DATA, COMMUNITY_TYPE) == 1) {
            ((BayarTempo2Adapter.TempoDetailHolder) selectedHolder).getTvHariBayarTempo().setTextColor(
                ContextCompat.getColor(getActivity(), R.color.primary_button_color_bni));
        } else {
            ((BayarTempo2Adapter.TempoDetailHolder) selectedHolder).getTvHariBayarTempo().setTextColor(
                ContextCompat.getColor(getActivity(), R.color.green_600));
        }
        // Position indexes effRateList, so the list must already be set, which the grid setup
        // ensures. voucherAmount is 0 when no voucher has been applied.
        presenter.loadInquireAmount(((ListEffRateTopDanaTalanganResponse) effRateList.get(position)).
            getEffDanaTalanganTopId(), bayarMentimun.getOrderId(), voucherAmount);
    }

    /**
     * Handles the order-number reply in three ways: status 0 with one exact server message opens a
     * continue-or-not dialog, status 1 opens the success screen, and anything else shows the
     * server message or a generic error.
     */
    public void onOrderNumberGenerated(GenerateOrderNumberResponse response, final int paymentMethodType) {
        // The text is matched literally, ignoring case, so any other status-0 reply falls through
        // to the error branch.
        if (response.getResponseStatus() == 0 && "Maaf, kuota diskon telah habis. Apakah anda ingin melanjutkan transaksi?".equalsIgnoreCase(
            response.getResponseMessage())) {
            // Both answers leave this screen. The positive button opens MentimunCartActivity and
            // the negative button opens HomeActivity, and neither finishes the host.
            new MaterialDialog.Builder(getContext()).
                content(response.getResponseMessage()).
                positiveText(R.string.btn_ok).
                negativeText(R.string.btn_tidak).
                onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override public void onClick(MaterialDialog dialog, DialogAction which) {
                        Intent intent;
                        intent = new Intent(getActivity(), MentimunCartActivity.class);
                        startActivity(intent);
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override public void onClick(MaterialDialog dialog, DialogAction which) {
                    Intent intent;
                    intent = new Intent(getActivity(), HomeActivity.class);
                    startActivity(intent);
                }
            }).show();
        } else if (response.getResponseStatus() == 1) {
            // Converts the server timestamp from the ddMMyyyyHHmmss pattern into yyyy-MM-dd
            // HH:mm:ss for payOrder. payOrder here is the one built by the onClick that led to
            // this submit.
            final SimpleDateFormat ddMMyyyyHHmmssFromBackend = new SimpleDateFormat("ddMMyyyyHHmmss", new Locale("in_ID"));
            try {
                Date date = ddMMyyyyHHmmssFromBackend.parse(response.getOrderCreated());
                SimpleDateFormat dateFormatForFront = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("in_ID"));
                String dateStringForFront = dateFormatForFront.format(date);
                payOrder.setOrderCreated(dateStringForFront);
            } catch (ParseException | NullPointerException e) {
                GlobalLog.logException(e);
            }
            payOrder.setOrderNumber(response.getOrderNumber());

            // These keys are the contract with OrderSuccess2Activity. The response and payOrder
            // travel as Gson JSON strings, and the bayar-tempo flag is always false here.
            Bundle bundle = new Bundle();
            String jsonResponse = new Gson().toJson(response);
            bundle.putString("CHECKOUT_GENERATE_ORDER_RESPONSE", jsonResponse);
            bundle.putInt("CHECKOUT_SUCCESS_PAYMENT_METHOD", paymentMethodType);
            bundle.putBoolean("CHECKOUT_SUCCESS_IS_BAYAR_TEMPO", false);
            bundle.putLong("CHECKOUT_SUCCESS_ORDER_ID", bayarMentimun.getOrderId());
            bundle.putDouble("CHECKOUT_SUCCESS_AMOUNT", bayarMentimun.getTotalBayar());
            bundle.putBoolean("CHECKOUT_SUCCESS_IS_INSTALLMENT", bayarMentimun.isInstallment());
            bundle.putString("TYPE_BAYAR_TEMPO", danaTalanganType);
            bundle.putString("ORDER_COD_MPAY", new Gson().toJson(payOrder));
            bundle.putString("LIST_PRODUCT", "[]");     // an order paid from my orders leaves the cart as it is
            // With a coupon, the amount to pay is the discounted total plus any tempo amount.
            // Example: 185000 + 12000 = 197000, while without a coupon it would be 200000 + 12000
            // = 212000.
            if (couponCode != null) {
                double grandTotal = discountedTotal + danaTalanganAmount;
                bundle.putDouble("TOTAL_BAYAR", grandTotal);
            } else {
                double totalBayar = orderTotal + danaTalanganAmount;
                bundle.putDouble("TOTAL_BAYAR", totalBayar);
            }
            // The host is finished after starting the success screen, so back navigation does not
            // return to this payment form.
            OrderSuccess2Activity.start(getActivity(), bundle);
            getActivity().finish();
        } else {
            if (isNotBlank(response.getResponseMessage())) showErrorDialog(response.getResponseMessage());
            else showErrorDialog(getString(R.string.error_process));
        }
    }

    /**
     * Unlike showConnectionError, this keeps whatever error text the empty layout already has and
     * only sets the snackbar message.
     */
    public void showNetworkFailure() {
        emptyLayout.showError();
        showSnackbar(getString(R.string.error_network_failure));
    }

    /**
     * Shows the empty layout's error view and a snackbar with the same null-response text.
     */
    public void showNullResponseError() {
        emptyLayout.setErrorText(getString(R.string.error_response_null));
        emptyLayout.showError();
        showSnackbar(getString(R.string.error_response_null));
    }

    /**
     * Handles the reply to the pending-status update. On status 1 it immediately inquires the
     * unpaid order for this financing ecosystem, and otherwise it shows the server message or the
     * generic error.
     */
    public void onGenericResponse(GenericResponse2 response) {
        if (response.getResponseStatus() == 1) {
            presenter.inquireUnpaidDanaTalanganOrder(buildInquireUnpaidRequest(financingEcosystemId));
        } else {
            if (isNotBlank(response.getResponseMessage())) showErrorDialog(response.getResponseMessage());
            else showErrorDialog(getResources().getString(R.string.error_process));
        }
    }

    /**
     * On status 1, rebuilds payOrder from the unpaid-order reply as a first payment of the reply's
     * total, converts the created timestamp the same way as onOrderNumberGenerated, and opens the
     * success screen.
     */
    public void onUnpaidOrderInquired(InquireUnpaidDanaTalanganOrderResponse response) {
        if (response.getResponseStatus() == 1) {
            payOrder = new MentimunPayOrderCOD();
            payOrder.setName(PrefHelper.getStringFromFile(USER_DATA, NAME_SL));
            payOrder.setOrderId(orderId);
            payOrder.setAmount(new BigDecimal(response.getTotal()));
            payOrder.setFirstPayment(true);
            final SimpleDateFormat ddMMyyyyHHmmssFromBackend = new SimpleDateFormat("ddMMyyyyHHmmss", new Locale("in_ID"));
            try {
                Date date = ddMMyyyyHHmmssFromBackend.parse(response.getOrderCreated());
                SimpleDateFormat dateFormatForFront = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("in_ID"));
                String dateStringForFront = dateFormatForFront.format(date);
                payOrder.setOrderCreated(dateStringForFront);
            } catch (ParseException | NullPointerException e) {
                GlobalLog.logException(e);
            }
            payOrder.setOrderNumber(response.getOrderNumber());

            // The payment method sent to the success screen is the reply's channel value, not a
            // method chosen on this screen.
            int paymentMethodType = response.getPaymentChannel().getValue();
            Bundle bundle = new Bundle();
            String jsonResponse = new Gson().toJson(response);
            bundle.putString("CHECKOUT_GENERATE_ORDER_RESPONSE", jsonResponse);
            bundle.putInt("CHECKOUT_SUCCESS_PAYMENT_METHOD", paymentMethodType);
            // IS_ORDER_PENDING marks this path for the success screen. TOTAL_BAYAR comes from the
            // reply's total instead of the local totals.
            bundle.putBoolean("IS_ORDER_PENDING", true);
            bundle.putBoolean("CHECKOUT_SUCCESS_IS_BAYAR_TEMPO", false);
            bundle.putLong("CHECKOUT_SUCCESS_ORDER_ID", bayarMentimun.getOrderId());
            bundle.putDouble("CHECKOUT_SUCCESS_AMOUNT", bayarMentimun.getTotalBayar());
            bundle.putDouble("TOTAL_BAYAR", response.getTotal());
            bundle.putBoolean("CHECKOUT_SUCCESS_IS_INSTALLMENT", bayarMentimun.isInstallment());
            bundle.putString("TYPE_BAYAR_TEMPO", danaTalanganType);
            bundle.putString("ORDER_COD_MPAY", new Gson().toJson(payOrder));
            bundle.putString("LIST_PRODUCT", "[]");     // an order paid from my orders leaves the cart as it is
            OrderSuccess2Activity.start(getActivity(), bundle);
            getActivity().finish();
        } else if (isNotBlank(response.getResponseMessage())) {
            showErrorDialog(response.getResponseMessage());
        } else showErrorDialog(getResources().getString(R.string.error_process));
    }

    /**
     * Shows the reward, marks the voucher button as active with the code, and tells the host to
     * apply the discount. It then sets the four voucher fields that switch later totals to the
     * discounted path.
     */
    public void onVoucherApplied(DiscountCouponResponse discountCouponResponse) {
        new MaterialDialog.Builder(getActivity()).
            theme(Theme.LIGHT).
            content(getString(R.string.text_voucher_sukses) + " " + PriceFormatter.formatWithRpPrefix(discountCouponResponse.getRewardAfterMarkup())).
            positiveText(R.string.btn_lanjut).
            show();
        btn_kode_voucher.setText(getString(R.string.text_voucher_aktif) + " " + discountCouponResponse.getCode());
        btn_kode_voucher.setTextColor(getActivity().getResources().getColor(R.color.black));
        ((PengirimanActivity) getActivity()).applyDiscount(discountCouponResponse.getCode(), discountCouponResponse.getRewardAfterMarkup());
        voucherDiscount = discountCouponResponse.getRewardAfterMarkup();
        // Example: orderTotal 200000 with a reward of 15000 gives discountedTotal 185000. The
        // value is recomputed later in case orderTotal changes.
        discountedTotal = orderTotal - voucherDiscount;
        voucherAmount = discountCouponResponse
            .getRewardAfterMarkup();
        couponCode = discountCouponResponse.getCode();
    }

    /**
     * Setup runs only when the BAYAR_MENTIMUN argument holds JSON. Otherwise the user sees a toast
     * and the screen goes back, and presenter and emptyLayout stay null.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {

        sdv_lunas.setImageResource(R.drawable.ic_cash);
        sdv_tempo.setImageResource(R.drawable.ic_dana_talangan);
        sdv_cod.setImageResource(R.drawable.ic_bayar_di_tempat);
        sdv_mpm_bayar_cod.setImageResource(R.drawable.ic_dana_talangan);
        sdv_mpm_bayar_tempo_mentimun.setImageResource(R.drawable.ic_dana_talangan);
        sdv_mpm_lunas.setImageResource(R.drawable.ic_cash);

        // getArguments() is used without a null check, so this fragment must be created with an
        // arguments bundle.
        final String bayarMentimunStr = getArguments().getString("BAYAR_MENTIMUN");
        if (isNotBlank(bayarMentimunStr)) {
            bayarMentimun = new Gson().fromJson(bayarMentimunStr, BayarMentimun.class);
            financingEcosystemId = bayarMentimun.getFinancingEcosystemId();
            orderId = bayarMentimun.getOrderId();

            // The retry handler reloads the order summary, which again needs the presenter created
            // just below.
            emptyLayout = new EmptyLinearLayout(getActivity(), ll_root);
            emptyLayout.setErrorClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    loadOrderData();
                }
            });

            // The presenter must exist before loadOrderData at the end of this block, because that
            // call uses it directly.
            presenter = new CheckoutPaymentPresenter2(this);
            // Formats typed amounts as currency. onClick strips every non-digit before parsing, so
            // the separators the watcher adds do not reach the request.
            et_cod_dp.addTextChangedListener(new CurrencyTextWatcher2(et_cod_dp));
            et_dp_bt.addTextChangedListener(new CurrencyTextWatcher2(et_dp_bt));
            et_dp_bt_mpm_bayar_tempo_mentimun.addTextChangedListener(new CurrencyTextWatcher2(et_dp_bt_mpm_bayar_tempo_mentimun));

            // These rows and the MPM texts share this fragment's onClick, which dispatches on the
            // view id.
            ll_atm_cod.setOnClickListener(this);
            ll_atm_tempo.setOnClickListener(this);
            ll_atm_lunas.setOnClickListener(this);
            ll_atm_mpm_bayar_cod.setOnClickListener(this);
            ll_atm_mpm_bayar_tempo_mentimun.setOnClickListener(this);
            ll_atm_mpm_lunas.setOnClickListener(this);
            ll_atm_mpm_lunas_bni.setOnClickListener(this);

            ll_mpay_cod.setOnClickListener(this);
            ll_mpay_tempo.setOnClickListener(this);
            ll_mpay_lunas.setOnClickListener(this);
            ll_mpay_mpm_bayar_cod.setOnClickListener(this);
            ll_mpay_mpm_bayar_tempo_mentimun.setOnClickListener(this);
            ll_mpay_mpm_lunas.setOnClickListener(this);

            tv_mpm_payment_bayar_cod.setOnClickListener(this);
            tv_mpm_payment_lunas.setOnClickListener(this);
            // First load of the summary; showOrderSummary then fills the options and totals.
            loadOrderData();
        } else {
            // A blank or missing argument ends here, and no views are wired.
            Toast.makeText(getActivity(), getString(R.string.empty_bayar_mentimun_object), Toast.LENGTH_SHORT).show();
            getActivity().onBackPressed();
        }
    }

    /**
     * Shows loading in the empty layout and a message, then requests the order summary through the
     * presenter.
     */
    public final void loadOrderData() {
        emptyLayout.showLoading();
        showMessage(getString(R.string.loading));
        presenter.loadOrderSummary();
    }

    /**
     * Builds the order-number request from stored credentials and bayarMentimun, adds the optional
     * fields only when they differ from their sentinels, and then asks the user to confirm.
     * Nothing is sent to the server from this method.
     */
    public final void submitPaymentRequest(PaymentMethodEnum paymentMethod, int paymentChannel, int effDanaTalanganTopId, String danaTalanganType, double firstPaymentAmount) {
        GenerateOrderNumberRequest orderRequest = new GenerateOrderNumberRequest();
        orderRequest.setToken(PrefHelper.getStringFromFile(USER_DATA, TOKEN_SL));
        orderRequest.setUserId(PrefHelper.getIntFromFile(USER_DATA, USER_ID_SL));
        orderRequest.setCustomerId(PrefHelper.getIntFromFile(USER_DATA, CUSTOMER_ID_SL));
        orderRequest.setAgentId(PrefHelper.getIntFromFile(USER_DATA, AGENT_ID_SL));
        orderRequest.setVersion(PrefHelper.getInt(VERSION_CODE));
        orderRequest.setDeviceId(GlobalController.getAndroidId(getActivity()));
        orderRequest.setFlagFifCredit(bayarMentimun.isFlagFifCredit());
        orderRequest.setFinancingEcosystemId(bayarMentimun.getFinancingEcosystemId());
        orderRequest.setOrderId(bayarMentimun.getOrderId());
        orderRequest.setShopperName(PrefHelper.getStringFromFile(USER_DATA, NAME_SL));
        // The coupon is added only after a voucher has been applied.
        if (couponCode != null) {
            orderRequest.setCoupon(couponCode);
        }
        orderRequest.setPaymentChannel(paymentChannel);
        orderRequest.setPaymentMethod(paymentMethod);

        // -1 is the sentinel for "no term", so the field is left unset for full-payment and MPM
        // bayar COD submits.
        if (effDanaTalanganTopId != -1) {
            orderRequest.setEffDanaTalanganTopId(effDanaTalanganTopId);
        }

        // Any non-null type also marks the request as using dana talangan and stores the type for
        // the success bundle.
        if (danaTalanganType != null) {
            orderRequest.setDanaTalanganType(danaTalanganType);
            orderRequest.setUsingDanaTalangan(true);
            this.danaTalanganType = danaTalanganType;
        }

        // 0 means no down payment, so only the COD submits, which pass the parsed field value, set
        // it. A typed value of 0 is therefore sent as no down payment.
        if (firstPaymentAmount != 0) {
            orderRequest.setFirstPaymentAmount(firstPaymentAmount);
        }

        showPaymentConfirmation(orderRequest, paymentChannel);
    }

    /**
     * Carries the stored credentials and the order id. Unlike the other request builders, it has
     * no version or device id.
     */
    public final UpdateOrderStatusToPendingReq buildPendingOrderRequest(long orderId) {
        UpdateOrderStatusToPendingReq request = new UpdateOrderStatusToPendingReq();
        request.setToken(PrefHelper.getStringFromFile(USER_DATA, TOKEN_SL));
        request.setUserId(PrefHelper.getIntFromFile(USER_DATA, USER_ID_SL));
        request.setCustomerId(PrefHelper.getIntFromFile(USER_DATA, CUSTOMER_ID_SL));
        request.setAgentId(PrefHelper.getIntFromFile(USER_DATA, AGENT_ID_SL));
        request.setOrderId(orderId);
        return request;
    }

    @OnClick({R.id.ll_payment_tempo, R.id.ll_payment_cod, R.id.ll_payment_lunas, R.id.ll_payment_mpm_bayar_cod, R.id.ll_payment_mpm_bayar_tempo_mentimun, R.id.ll_payment_mpm_lunas})
    public void onLinearLayoutPaymentClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_payment_tempo:
                onRadioButtonPaymentClicked(paymentType.get(1));
                break;
            case R.id.ll_payment_cod:
                onRadioButtonPaymentClicked(paymentType.get(0));
                break;
            case R.id.ll_payment_lunas:
                onRadioButtonPaymentClicked(paymentType.get(2));
                break;
            case R.id.ll_payment_mpm_bayar_cod:
                onRadioButtonPaymentClicked(paymentType.get(3));
                break;
            case R.id.ll_payment_mpm_bayar_tempo_mentimun:
                onRadioButtonPaymentClicked(paymentType.get(4));
                break;
            case R.id.ll_payment_mpm_lunas:
                onRadioButtonPaymentClicked(paymentType.get(5));
                break;
        }
    }

    /**
     * Each option toggles: a VISIBLE radio button means the section is open, so the tap collapses
     * it, and otherwise the tap expands it. Before the switch, the host totals are reset to no
     * tempo amount, using the discounted total when a coupon is set.
     */
    @OnClick({R.id.rb_tempo, R.id.rb_cod, R.id.rb_lunas, R.id.rb_mpm_bayar_cod, R.id.rb_mpm_bayar_tempo_mentimun, R.id.rb_mpm_lunas})
    public void onRadioButtonPaymentClicked(View view) {
        if (couponCode != null) {
            discountedTotal = orderTotal - voucherDiscount;
            ((PengirimanActivity) getActivity()).showShippingTotalsWithDiscount(shippingCost, 0, discountedTotal);
        } else {
            ((PengirimanActivity) getActivity()).showShippingTotals(shippingCost, 0, orderTotal);
        }
        // Whatever option is tapped, an earlier tempo amount is dropped here, and showTempoAmount
        // sets it again.
        danaTalanganAmount = 0;
        switch (view.getId()) {
            case R.id.rb_tempo:
                // Collapsing hides only this option's radio button and panel. The other options
                // keep their current state.
                if (paymentType.get(1).getVisibility() == View.VISIBLE) {
                    paymentType.get(1).setChecked(false);
                    paymentType.get(1).setVisibility(View.GONE);
                    ll_payment_tempo.setActivated(false);
                    ll_info_tempo.setVisibility(View.GONE);
                    iv_arrow_tempo.setRotation(iv_arrow_tempo.getRotation() + 180f);
                } else {
                    // Reopening tempo clears the chosen term, so its submit buttons refuse until a
                    // term is picked again. The first open fetches the rate list and the reply
                    // sets the list up and selects the option. Later opens reuse effRateList,
                    // which both tempo options share; each option gives its own grid a fresh adapter.
                    tempoPosition = -1;
                    // The first open fetches the list, and the reply handling in showTextualDate
                    // builds the grid and selects the option.
                    if (effRateList == null) {
                        presenter.loadEffRateAndTopDanaTalangan(orderId,
                            Constants.danaTalanganWithRateFineKey,
                            PaymentMethodEnum.BAYAR_TEMPO);
                    } else {
                        // Up to four columns: a list of 3 gives 3 columns, and a list of 7 gives 4
                        // columns over two rows.
                        int colSpan = effRateList.size() < 5 ? effRateList.size() : 4;
                        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), colSpan);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        rv_tempo.setLayoutManager(layoutManager);
                        tempoAdapter = new BayarTempo2Adapter(this);
                        rv_tempo.setAdapter(tempoAdapter);
                        tempoAdapter.setItems(effRateList);
                        setTempoPaymentSelected();
                    }
                }
                break;
            case R.id.rb_mpm_bayar_tempo_mentimun:
                if (paymentType.get(4).getVisibility() == View.VISIBLE) {
                    paymentType.get(4).setChecked(false);
                    paymentType.get(4).setVisibility(View.GONE);
                    ll_payment_mpm_bayar_tempo_mentimun.setActivated(false);
                    ll_info_mpm_bayar_tempo_mentimun.setVisibility(View.GONE);
                    iv_arrow_mpm_bayar_tempo_mentimun.setRotation(iv_arrow_mpm_bayar_tempo_mentimun.getRotation() + 180f);
                } else {
                    tempoPosition = -1;
                    // Same flow as the tempo case, but the MPM method is passed to the fetch so
                    // that the reply builds the MPM grid.
                    if (effRateList == null) {
                        presenter.loadEffRateAndTopDanaTalangan(orderId,
                            Constants.danaTalanganWithRateFineKey,
                            PaymentMethodEnum.MPM_BAYAR_TEMPO_MENTIMUN);
                    } else {
                        int colSpan = effRateList.size() < 5 ? effRateList.size() : 4;
                        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), colSpan);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        rv_mpm_bayar_tempo_mentimun.setLayoutManager(layoutManager);
                        tempoAdapter = new BayarTempo2Adapter(this);
                        rv_mpm_bayar_tempo_mentimun.setAdapter(tempoAdapter);
                        tempoAdapter.setItems(effRateList);
                        setMpmTempoSelected();
                    }
                }
                break;
            // COD WITHOUT RATE AND TOP
            case R.id.rb_cod:
                if (paymentType.get(0).getVisibility() == View.VISIBLE) {
                    paymentType.get(0).setChecked(false);
                    paymentType.get(0).setVisibility(View.GONE);
                    ll_payment_cod.setActivated(false);
                    ll_info_cod.setVisibility(View.GONE);
                    iv_arrow_cod.setRotation(iv_arrow_cod.getRotation() + 180f);
                } else {
                    // Expanding COD always asks the server first. The panel opens from
                    // showTextualDate once the reply arrives, through showCodPaymentInfo,
                    // showCodPaymentError or showCodPaymentNotice.
                    presenter.loadEffRateAndTopDanaTalangan(orderId,
                        Constants.danaTalanganWithoutRateFineKey,
                        null);
                }
                break;
            case R.id.rb_mpm_bayar_cod:
                if (paymentType.get(3).getVisibility() == View.VISIBLE) {
                    paymentType.get(3).setChecked(false);
                    paymentType.get(3).setVisibility(View.GONE);
                    ll_payment_mpm_bayar_cod.setActivated(false);
                    ll_info_mpm_bayar_cod.setVisibility(View.GONE);
                    iv_arrow_mpm_bayar_cod.setRotation(iv_arrow_mpm_bayar_cod.getRotation() + 180f);
                } else {
                    // Each open section's arrow is turned back before this one turns, so every
                    // arrow again matches its section's open or closed state.
                    rotateArrowIfVisible(paymentType.get(0).getVisibility(), iv_arrow_cod);
                    rotateArrowIfVisible(paymentType.get(1).getVisibility(), iv_arrow_tempo);
                    rotateArrowIfVisible(paymentType.get(2).getVisibility(), iv_arrow_lunas);
                    rotateArrowIfVisible(paymentType.get(4).getVisibility(), iv_arrow_mpm_bayar_tempo_mentimun);
                    rotateArrowIfVisible(paymentType.get(5).getVisibility(), iv_arrow_mpm_lunas);
                    iv_arrow_mpm_bayar_cod.setRotation(iv_arrow_mpm_bayar_cod.getRotation() + 180f);
                    // PAYMENT CHECKED SET
                    paymentType.get(0).setChecked(false);
                    paymentType.get(1).setChecked(false);
                    paymentType.get(2).setChecked(false);
                    paymentType.get(3).setChecked(true);
                    paymentType.get(4).setChecked(false);
                    paymentType.get(5).setChecked(false);
                    // PAYMENT VISIBILITY IN LL
                    paymentType.get(0).setVisibility(View.GONE);
                    paymentType.get(1).setVisibility(View.GONE);
                    paymentType.get(2).setVisibility(View.GONE);
                    paymentType.get(3).setVisibility(View.VISIBLE);
                    paymentType.get(4).setVisibility(View.GONE);
                    paymentType.get(5).setVisibility(View.GONE);
                    ll_payment_cod.setActivated(false);
                    ll_payment_tempo.setActivated(false);
                    ll_payment_lunas.setActivated(false);
                    ll_payment_mpm_bayar_cod.setActivated(true);
                    ll_payment_mpm_bayar_tempo_mentimun.setActivated(false);
                    ll_payment_mpm_lunas.setActivated(false);

                    ll_info_cod.setVisibility(View.GONE);
                    ll_info_tempo.setVisibility(View.GONE);
                    ll_info_lunas.setVisibility(View.GONE);
                    ll_info_mpm_bayar_cod.setVisibility(View.VISIBLE);
                    ll_info_mpm_bayar_tempo_mentimun.setVisibility(View.GONE);
                    ll_info_mpm_lunas.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_lunas:
                // Expanding lunas needs no server call and is entirely local.
                if (paymentType.get(2).getVisibility() == View.VISIBLE) {
                    paymentType.get(2).setChecked(false);
                    paymentType.get(2).setVisibility(View.GONE);
                    ll_payment_lunas.setActivated(false);
                    ll_info_lunas.setVisibility(View.GONE);
                    iv_arrow_lunas.setRotation(iv_arrow_lunas.getRotation() + 180f);
                } else {
                    rotateArrowIfVisible(paymentType.get(0).getVisibility(), iv_arrow_cod);
                    rotateArrowIfVisible(paymentType.get(1).getVisibility(), iv_arrow_tempo);
                    rotateArrowIfVisible(paymentType.get(3).getVisibility(), iv_arrow_mpm_bayar_cod);
                    rotateArrowIfVisible(paymentType.get(4).getVisibility(), iv_arrow_mpm_bayar_tempo_mentimun);
                    rotateArrowIfVisible(paymentType.get(5).getVisibility(), iv_arrow_mpm_lunas);
                    iv_arrow_lunas.setRotation(iv_arrow_lunas.getRotation() + 180f);
                    // PAYMENT CHECKED SET
                    paymentType.get(0).setChecked(false);
                    paymentType.get(1).setChecked(false);
                    paymentType.get(2).setChecked(true);
                    paymentType.get(3).setChecked(false);
                    paymentType.get(4).setChecked(false);
                    paymentType.get(5).setChecked(false);
                    // PAYMENT VISIBILITY IN LL
                    paymentType.get(0).setVisibility(View.GONE);
                    paymentType.get(1).setVisibility(View.GONE);
                    paymentType.get(2).setVisibility(View.VISIBLE);
                    paymentType.get(3).setVisibility(View.GONE);
                    paymentType.get(4).setVisibility(View.GONE);
                    paymentType.get(5).setVisibility(View.GONE);
                    ll_payment_cod.setActivated(false);
                    ll_payment_tempo.setActivated(false);
                    ll_payment_lunas.setActivated(true);
                    ll_payment_mpm_bayar_cod.setActivated(false);
                    ll_payment_mpm_bayar_tempo_mentimun.setActivated(false);
                    ll_payment_mpm_lunas.setActivated(false);

                    ll_info_cod.setVisibility(View.GONE);
                    ll_info_tempo.setVisibility(View.GONE);
                    ll_info_lunas.setVisibility(View.VISIBLE);
                    ll_info_mpm_bayar_cod.setVisibility(View.GONE);
                    ll_info_mpm_bayar_tempo_mentimun.setVisibility(View.GONE);
                    ll_info_mpm_lunas.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_mpm_lunas:
                // Expanding MPM lunas is local, like lunas and MPM bayar COD.
                if (paymentType.get(5).getVisibility() == View.VISIBLE) {
                    paymentType.get(5).setChecked(false);
                    paymentType.get(5).setVisibility(View.GONE);
                    ll_payment_mpm_lunas.setActivated(false);
                    ll_info_mpm_lunas.setVisibility(View.GONE);
                    iv_arrow_mpm_lunas.setRotation(iv_arrow_mpm_lunas.getRotation() + 180f);
                } else {
                    rotateArrowIfVisible(paymentType.get(0).getVisibility(), iv_arrow_cod);
                    rotateArrowIfVisible(paymentType.get(1).getVisibility(), iv_arrow_tempo);
                    rotateArrowIfVisible(paymentType.get(2).getVisibility(), iv_arrow_lunas);
                    rotateArrowIfVisible(paymentType.get(3).getVisibility(), iv_arrow_mpm_bayar_cod);
                    rotateArrowIfVisible(paymentType.get(4).getVisibility(), iv_arrow_mpm_bayar_tempo_mentimun);
                    iv_arrow_mpm_lunas.setRotation(iv_arrow_mpm_lunas.getRotation() + 180f);
                    // PAYMENT CHECKED SET
                    paymentType.get(0).setChecked(false);
                    paymentType.get(1).setChecked(false);
                    paymentType.get(2).setChecked(false);
                    paymentType.get(3).setChecked(false);
                    paymentType.get(4).setChecked(false);
                    paymentType.get(5).setChecked(true);
                    // PAYMENT VISIBILITY IN LL
                    paymentType.get(0).setVisibility(View.GONE);
                    paymentType.get(1).setVisibility(View.GONE);
                    paymentType.get(2).setVisibility(View.GONE);
                    paymentType.get(3).setVisibility(View.GONE);
                    paymentType.get(4).setVisibility(View.GONE);
                    paymentType.get(5).setVisibility(View.VISIBLE);
                    ll_payment_cod.setActivated(false);
                    ll_payment_tempo.setActivated(false);
                    ll_payment_lunas.setActivated(false);
                    ll_payment_mpm_bayar_cod.setActivated(false);
                    ll_payment_mpm_bayar_tempo_mentimun.setActivated(false);
                    ll_payment_mpm_lunas.setActivated(true);

                    ll_info_cod.setVisibility(View.GONE);
                    ll_info_tempo.setVisibility(View.GONE);
                    ll_info_lunas.setVisibility(View.GONE);
                    ll_info_mpm_bayar_cod.setVisibility(View.GONE);
                    ll_info_mpm_bayar_tempo_mentimun.setVisibility(View.GONE);
                    ll_info_mpm_lunas.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Selects COD and collapses tempo and lunas. It only touches indexes 0 to 2, so the three MPM
     * options keep their current state. hidePaymentInfo hides the COD detail block, and
     * showPendingButton shows the pending-order button.
     */
    public final void setCodPaymentSelected(boolean hidePaymentInfo, boolean showPendingButton) {
        rotateArrowIfVisible(paymentType.get(1).getVisibility(), iv_arrow_tempo);
        rotateArrowIfVisible(paymentType.get(2).getVisibility(), iv_arrow_lunas);
        iv_arrow_cod.setRotation(iv_arrow_cod.getRotation() + 180f);
        // PAYMENT CHECKED SET
        paymentType.get(0).setChecked(true);
        paymentType.get(1).setChecked(false);
        paymentType.get(2).setChecked(false);
        // PAYMENT VISIBILITY IN LL
        paymentType.get(0).setVisibility(View.VISIBLE);
        paymentType.get(1).setVisibility(View.GONE);
        paymentType.get(2).setVisibility(View.GONE);
        ll_payment_cod.setActivated(true);
        ll_payment_tempo.setActivated(false);
        ll_payment_lunas.setActivated(false);

        ll_info_cod.setVisibility(View.VISIBLE);
        ll_info_tempo.setVisibility(View.GONE);
        ll_info_lunas.setVisibility(View.GONE);
        // false shows the detail block, which showCodPaymentInfo uses for the rate-based COD case.
        ll_cod_info_detail.setVisibility(hidePaymentInfo ? View.GONE : View.VISIBLE);

        btn_order_pending_cod.setVisibility(showPendingButton ? View.VISIBLE : View.GONE);
    }

    /**
     * Selects the tempo option and collapses every other option, then fills the tempo panel with a
     * zero tempo amount and the minimum down payment computed from the relevant total.
     */
    public final void setTempoPaymentSelected() {
        rotateArrowIfVisible(paymentType.get(0).getVisibility(), iv_arrow_cod);
        rotateArrowIfVisible(paymentType.get(2).getVisibility(), iv_arrow_lunas);
        rotateArrowIfVisible(paymentType.get(3).getVisibility(), iv_arrow_mpm_bayar_cod);
        rotateArrowIfVisible(paymentType.get(4).getVisibility(), iv_arrow_mpm_bayar_tempo_mentimun);
        rotateArrowIfVisible(paymentType.get(5).getVisibility(), iv_arrow_mpm_lunas);
        iv_arrow_tempo.setRotation(iv_arrow_tempo.getRotation() + 180f);
        // PAYMENT CHECKED SET
        paymentType.get(0).setChecked(false);
        paymentType.get(1).setChecked(true);
        paymentType.get(2).setChecked(false);
        paymentType.get(3).setChecked(false);
        paymentType.get(4).setChecked(false);
        paymentType.get(5).setChecked(false);
        // PAYMENT VISIBILITY IN LL
        paymentType.get(0).setVisibility(View.GONE);
        paymentType.get(1).setVisibility(View.VISIBLE);
        paymentType.get(2).setVisibility(View.GONE);
        paymentType.get(3).setVisibility(View.GONE);
        paymentType.get(4).setVisibility(View.GONE);
        paymentType.get(5).setVisibility(View.GONE);
        ll_payment_cod.setActivated(false);
        ll_payment_tempo.setActivated(true);
        ll_payment_lunas.setActivated(false);
        ll_payment_mpm_bayar_cod.setActivated(false);
        ll_payment_mpm_bayar_tempo_mentimun.setActivated(false);
        ll_payment_mpm_lunas.setActivated(false);
        tv_mpm_payment_bayar_cod.setActivated(false);
        tv_mpm_payment_lunas.setActivated(false);
        ll_info_cod.setVisibility(View.GONE);
        ll_info_tempo.setVisibility(View.VISIBLE);
        ll_info_lunas.setVisibility(View.GONE);
        ll_info_mpm_bayar_cod.setVisibility(View.GONE);
        ll_info_mpm_bayar_tempo_mentimun.setVisibility(View.GONE);
        ll_info_mpm_lunas.setVisibility(View.GONE);

        // Until a term is picked, the amount shows as 0 and the total equals orderTotal.
        tv_biaya_bayar_tempo.setText(PriceFormatter.formatWithRpPrefix(0));
        tv_total_belanja.setText(PriceFormatter.formatWithRpPrefix(orderTotal));
        tv_total.setText(PriceFormatter.formatWithRpPrefix(orderTotal));
        tv_dp_10_bt.setText(getString(R.string.text_minimal_10) + " " + PriceFormatter.formatWithRpPrefix(orderTotal));
        // The hint is 10 percent of the total, for example 25000 for an orderTotal of 250000. With
        // a coupon, the block below replaces it with 10 percent of discountedTotal.
        et_dp_bt.setHint(PriceFormatter.formatCommaGrouped(orderTotal * 0.1));

        if (couponCode != null) {
            tv_dp_10_bt.setText(getString(R.string.text_minimal_10) + " " + PriceFormatter.formatWithRpPrefix(discountedTotal));
            et_dp_bt.setHint(PriceFormatter.formatCommaGrouped(discountedTotal * 0.1));
        }
    }

    /**
     * Builds the tempo grid from the stored rate response and then selects the tempo option. It is
     * reached from showTextualDate only when the list is non-empty, so the column count is at
     * least 1.
     */
    public final void setupTempoList() {
        effRateList = effRateResponse.getListEffRateTopDanaTalangan();
        int colSpan = effRateList.size() < 5 ? effRateList.size() : 4;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), colSpan);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_tempo.setLayoutManager(layoutManager);
        // Turned off so the grid does not scroll on its own inside the surrounding scrolling
        // layout.
        rv_tempo.setNestedScrollingEnabled(false);
        tempoAdapter = new BayarTempo2Adapter(this);
        rv_tempo.setItemAnimator(new DefaultItemAnimator());
        rv_tempo.setAdapter(tempoAdapter);
        tempoAdapter.setItems(effRateList);

        tv_biaya_bayar_tempo.setText(PriceFormatter.formatWithRpPrefix(0));
        tv_total_belanja.setText(PriceFormatter.formatWithRpPrefix(orderTotal));
        tv_total.setText(PriceFormatter.formatWithRpPrefix(orderTotal));
        // Writes the COD minimum text and prefills the COD down-payment field with 10 percent of
        // orderTotal, before the coupon adjustment below.
        tv_dp_10.setText(getString(R.string.text_minimal_10) + " " + PriceFormatter.formatWithRpPrefix(orderTotal));
        et_cod_dp.setText(PriceFormatter.formatCommaGrouped(orderTotal * 0.1));

        // With a coupon, the discount is recomputed and the panel totals and COD prefill switch to
        // the discounted amount, for example 10 percent of 185000 is 18500.
        if (couponCode != null) {
            discountedTotal = orderTotal - voucherDiscount;

            tv_total_belanja.setText(PriceFormatter.formatWithRpPrefix(discountedTotal));
            tv_total.setText(PriceFormatter.formatWithRpPrefix(discountedTotal));
            tv_dp_10.setText(getString(R.string.text_minimal_10) + " " + PriceFormatter.formatWithRpPrefix(discountedTotal));
            et_cod_dp.setText(PriceFormatter.formatCommaGrouped(discountedTotal * 0.1));
        }

        setTempoPaymentSelected();
    }

    // COD WITH RATE AND TOP
    public final void showCodPaymentInfo(EffRateAndTopDanaTalanganResponse response) {
        // Selects COD with its detail block shown and no pending button, then fills it from the
        // rate response.
        setCodPaymentSelected(false, false);

        // The percentage is shown with a "%" appended (for example 10 becomes "10%"). The field is
        // prefilled with the server's minimum amount rather than with a percentage of the total.
        double minCodPercentage = response.getMinimumDPCODInPercentage();
        double minCodAmount = response.getMinimumDPCODInAmount();
        String percentage = PriceFormatter.formatCommaGrouped(minCodPercentage) + "%";

        tv_dp_10.setText(String.format(getResources().getString(R.string.text_minimal_dp),
            percentage, PriceFormatter.formatWithRpPrefix(orderTotal)));
        et_cod_dp.setText(PriceFormatter.formatCommaGrouped(minCodAmount));

        // Only the displayed total changes with a coupon. The prefilled amount stays the server
        // minimum in both branches.
        if (couponCode != null) {
            tv_dp_10.setText(String.format(getResources().getString(R.string.text_minimal_dp),
                percentage, PriceFormatter.formatWithRpPrefix(discountedTotal)));
            et_cod_dp.setText(PriceFormatter.formatCommaGrouped(minCodAmount));
        }
        // The server's additional message, when present, is put into a formatted string resource,
        // and otherwise the plain resource is shown.
        if (isNotBlank(response.getAdditionalMessage())) {
            tv_payment_cod_detail.setText(String.format(getResources().getString(R.string.rb_cod2_with_additional), response.getAdditionalMessage()));
        } else {
            tv_payment_cod_detail.setText(getResources().getString(R.string.rb_cod2));
        }
        // Left-aligned, because this text is a block of instructions, while the notice and error
        // texts are centred.
        tv_payment_cod_detail.setGravity(Gravity.LEFT);
    }

    /**
     * Opens an input dialog prefilled with the last entered code. A minimum length of 0 accepts
     * empty input, so the empty check happens in applyVoucherCode.
     */
    @OnClick(R.id.btn_kode_voucher)
    public void showDialogVoucher() {
        new MaterialDialog.Builder(getActivity()).
            title(getResources().getString(R.string.text_input_kode_voucher)).
            titleGravity(GravityEnum.CENTER).
            theme(Theme.LIGHT).
            positiveText(R.string.btn_lanjut).
            typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()),
                FontCache.getTypeface(Constants.fontRegularPath, getActivity())).
            inputType(InputType.TYPE_CLASS_TEXT).
            inputRange(0, -1, ContextCompat.getColor(getActivity(), R.color.red_500)).
            input(getResources().getString(R.string.text_voucher), voucherInput,
                new MaterialDialog.InputCallback() {
                    // The input is stored first, so applyVoucherCode and the next prefill see it.
                    @Override public void onInput(MaterialDialog dialog, CharSequence input) {
                        setVoucherInput(input.toString());
                        applyVoucherCode();
                    }
                }).
            show();
    }

    public final void setVoucherInput(String voucherInput) {
        this.voucherInput = voucherInput;
    }

    /**
     * Returns true when the field is invalid, so callers return early on true. An empty field sets
     * the field error and shows a snackbar. Text with no digits or with more digits than an int
     * can hold makes Integer.parseInt throw NumberFormatException.
     */
    public final boolean validateCodDp() {
        boolean error = false;
        int length = et_cod_dp.getText().toString().trim().length();
        if (length == 0) {
            et_cod_dp.setError(getResources().getString(
                R.string.message_error_empty_edittext));
            error = true;
            showSnackbar(getResources().getString(
                R.string.message_error_empty_edittext));
        } else if (Integer.parseInt(et_cod_dp.getText().toString().replaceAll("[^0-9]", "")) < 0) {
            et_cod_dp.setError(getResources().getString(
                R.string.message_error_empty_edittext));
            error = true;
            showSnackbar(getResources().getString(
                R.string.message_error_empty_edittext));
        } else {
            et_cod_dp.setError(null);
        }
        return error;
    }

    /**
     * Every tap starts a fresh payOrder, even for ids the switch does not handle. The chosen case
     * sets its amount and first-payment flag and then calls submitPaymentRequest, and later
     * success handling reads that payOrder.
     */
    @Override public void onClick(final View view) {
        payOrder = new MentimunPayOrderCOD();
        payOrder.setName(PrefHelper.getStringFromFile(USER_DATA, NAME_SL));
        payOrder.setOrderId(orderId);

        switch (view.getId()) {
            case R.id.ll_atm_cod:
                // COD submits stop here when the down-payment field is invalid, before payOrder
                // gets an amount.
                if (validateCodDp()) {
                    return;
                }
                // Only digits are kept, so a formatted "Rp 25.000" becomes "25000" and is used
                // both as the BigDecimal amount and as the double down payment.
                String totalStr = et_cod_dp.getText().toString().replaceAll("[^0-9]", "");
                payOrder.setAmount(new BigDecimal(totalStr));
                payOrder.setFirstPayment(true);
                double amount = Double.parseDouble(totalStr);
                submitPaymentRequest(PaymentMethodEnum.CASH_ON_DELIVERY, PaymentChannelEnum.ATMTransfer.getValue(),
                    effDanaTalanganTopId, Constants.danaTalanganWithoutRateFineKey, amount);
                break;
            case R.id.ll_atm_tempo:
                // A tempo submit needs a picked term. tempoPosition is passed as the third
                // argument of submitPaymentRequest.
                if (tempoPosition == -1) {
                    showSnackbar(getString(R.string.text_pilih_tempo));
                    return;
                }
                payOrder.setAmount(new BigDecimal(0));
                payOrder.setFirstPayment(false);
                submitPaymentRequest(PaymentMethodEnum.BAYAR_TEMPO, PaymentChannelEnum.ATMTransfer.getValue(),
                    tempoPosition, Constants.danaTalanganWithRateFineKey, 0);
                break;
            case R.id.ll_atm_lunas:
                // Full payment has no down payment, no term and no type, so all of those optional
                // request fields are left unset.
                payOrder.setAmount(new BigDecimal(0));
                payOrder.setFirstPayment(false);
                submitPaymentRequest(PaymentMethodEnum.FULL_PAYMENT, PaymentChannelEnum.ATMTransfer.getValue(),
                    -1, null, 0);
                break;
            case R.id.ll_mpay_cod:
                if (validateCodDp()) {
                    return;
                }
                String totalStr2 = et_cod_dp.getText().toString().replaceAll("[^0-9]", "");
                payOrder.setAmount(new BigDecimal(totalStr2));
                payOrder.setFirstPayment(true);
                double amount2 = Double.parseDouble(totalStr2);
                submitPaymentRequest(PaymentMethodEnum.CASH_ON_DELIVERY, PaymentChannelEnum.MicroPayment.getValue(),
                    effDanaTalanganTopId, Constants.danaTalanganWithoutRateFineKey, amount2);
                break;
            case R.id.ll_mpay_tempo:
                if (tempoPosition == -1) {
                    showSnackbar(getString(R.string.text_pilih_tempo));
                    return;
                }
                payOrder.setAmount(new BigDecimal(0));
                payOrder.setFirstPayment(false);
                submitPaymentRequest(PaymentMethodEnum.BAYAR_TEMPO, PaymentChannelEnum.MicroPayment.getValue(),
                    tempoPosition, Constants.danaTalanganWithRateFineKey, 0);
                break;
            case R.id.ll_mpay_lunas:
                payOrder.setAmount(new BigDecimal(0));
                payOrder.setFirstPayment(false);
                submitPaymentRequest(PaymentMethodEnum.FULL_PAYMENT, PaymentChannelEnum.MicroPayment.getValue(),
                    -1, null, 0);
                break;
            // The MPM bayar COD rows and text submit the MPM_BAYAR_TEMPO method, with the channel
            // taken from whichever row or text was tapped.
            case R.id.ll_mpay_mpm_bayar_cod:
                payOrder.setAmount(new BigDecimal(0));
                payOrder.setFirstPayment(false);
                submitPaymentRequest(PaymentMethodEnum.MPM_BAYAR_TEMPO, PaymentChannelEnum.MicroPayment.getValue(),
                    -1, null, 0);
                break;

            // The MPM text buttons use the MPMPayment channel, unlike the ATM and micro-payment
            // rows.
            case R.id.tv_mpm_payment_bayar_cod:
                payOrder.setAmount(new BigDecimal(0));
                payOrder.setFirstPayment(false);
                submitPaymentRequest(PaymentMethodEnum.MPM_BAYAR_TEMPO, PaymentChannelEnum.MPMPayment.getValue(),
                    -1, null, 0);
                break;
            case R.id.ll_atm_mpm_bayar_cod:
                payOrder.setAmount(new BigDecimal(0));
                payOrder.setFirstPayment(false);
                submitPaymentRequest(PaymentMethodEnum.MPM_BAYAR_TEMPO, PaymentChannelEnum.ATMTransfer.getValue(),
                    -1, null, 0);
                break;

            // Same term check as the plain tempo cases, but with the MPM_BAYAR_TEMPO_MENTIMUN
            // method.
            case R.id.ll_mpay_mpm_bayar_tempo_mentimun:
                if (tempoPosition == -1) {
                    showSnackbar(getString(R.string.text_pilih_tempo));
                    return;
                }
                payOrder.setAmount(new BigDecimal(0));
                payOrder.setFirstPayment(false);
                submitPaymentRequest(PaymentMethodEnum.MPM_BAYAR_TEMPO_MENTIMUN, PaymentChannelEnum.MicroPayment.getValue(),
                    tempoPosition, Constants.danaTalanganWithRateFineKey, 0);
                break;
            case R.id.ll_atm_mpm_bayar_tempo_mentimun:
                if (tempoPosition == -1) {
                    showSnackbar(getString(R.string.text_pilih_tempo));
                    return;
                }
                payOrder.setAmount(new BigDecimal(0));
                payOrder.setFirstPayment(false);
                submitPaymentRequest(PaymentMethodEnum.MPM_BAYAR_TEMPO_MENTIMUN, PaymentChannelEnum.ATMTransfer.getValue(),
                    tempoPosition, Constants.danaTalanganWithRateFineKey, 0);
                break;

            case R.id.ll_mpay_mpm_lunas:
                payOrder.setAmount(new BigDecimal(0));
                payOrder.setFirstPayment(false);
                submitPaymentRequest(PaymentMethodEnum.MPM_FULL_PAYMENT, PaymentChannelEnum.MicroPayment.getValue(),
                    -1, null, 0);

                break;

            case R.id.tv_mpm_payment_lunas:
                payOrder.setAmount(new BigDecimal(0));
                payOrder.setFirstPayment(false);
                submitPaymentRequest(PaymentMethodEnum.MPM_FULL_PAYMENT, PaymentChannelEnum.MPMPayment.getValue(),
                    -1, null, 0);
                break;

            case R.id.ll_atm_mpm_lunas:
                payOrder.setAmount(new BigDecimal(0));
                payOrder.setFirstPayment(false);
                submitPaymentRequest(PaymentMethodEnum.MPM_FULL_PAYMENT, PaymentChannelEnum.ATMTransfer.getValue(),
                    -1, null, 0);
                break;

            // The same MPM full payment, sent on the ATMTransfer_BNI channel.
            case R.id.ll_atm_mpm_lunas_bni:
                payOrder.setAmount(new BigDecimal(0));
                payOrder.setFirstPayment(false);
                submitPaymentRequest(PaymentMethodEnum.MPM_FULL_PAYMENT, PaymentChannelEnum.ATMTransfer_BNI.getValue(),
                    -1, null, 0);
                break;
        }
    }

    /**
     * Starts the chain of pending-status update, onGenericResponse, unpaid-order inquiry and
     * onUnpaidOrderInquired, which ends on the success screen.
     */
    @OnClick(R.id.btn_order_pending_cod)
    public void onOrderPendingCODButtonClicked() {
        presenter.updateOrderStatusToPending(buildPendingOrderRequest(orderId));
    }

    /**
     * Handles a rate and term reply. The type says which list was requested, and paymentMethodType
     * picks the tempo grid to build. Status 1 with a non-empty list stores it; the without-rate
     * key leads to the COD panel, and any other key leads to one of the two tempo grids. Status 1
     * with an empty or null list changes nothing on screen.
     */
    public void showTextualDate(EffRateAndTopDanaTalanganResponse response, String type, PaymentMethodEnum paymentMethodType) {
        if (response.getResponseStatus() == 1) {
            // Ensures a response object exists even when the list below turns out to be empty.
            if (effRateResponse == null) {
                effRateResponse = new EffRateAndTopDanaTalanganResponse();
            }
            if (response.getListEffRateTopDanaTalangan() != null && response.getListEffRateTopDanaTalangan().size() > 0) {
                effRateResponse = response;
                if (Constants.danaTalanganWithoutRateFineKey.equals(type)) {
                    // COD uses only the first entry's id, for example an id of 7 is stored and
                    // later sent with COD submits.
                    effDanaTalanganTopId = effRateResponse.getListEffRateTopDanaTalangan().get(0).getEffDanaTalanganTopId();
                    showCodPaymentInfo(effRateResponse);
                } else {
                    // A null method, as COD passes, or BAYAR_TEMPO builds the plain tempo grid.
                    if (paymentMethodType == PaymentMethodEnum.MPM_BAYAR_TEMPO_MENTIMUN) {
                        setupMpmTempoList();
                    } else {
                        setupTempoList();
                    }
                }
            }
        } else if (response.getResponseStatus() == -2 && Constants.danaTalanganWithoutRateFineKey.equals(type)) {
            // Statuses -2 and -3 are special only for the without-rate COD request. For other
            // types they fall through to the error dialog.
            showCodPaymentError(response.getAdditionalMessage());
        } else if (response.getResponseStatus() == -3 && Constants.danaTalanganWithoutRateFineKey.equals(type)) {
            showCodPaymentNotice(response.getAdditionalMessage());
        } else {
            // The fallback error text here is the bad-connection string, not the generic process
            // error.
            if (isNotBlank(response.getResponseMessage())) {
                showErrorDialog(response.getResponseMessage());
            } else showErrorDialog(getString(R.string.error_bad_connection));
        }
    }

    /**
     * MPM counterpart of setTempoPaymentSelected: it selects index 4, collapses every other option
     * and fills the MPM tempo panel with a zero amount and a 10 percent down-payment hint.
     */
    public final void setMpmTempoSelected() {
        rotateArrowIfVisible(paymentType.get(0).getVisibility(), iv_arrow_cod);
        rotateArrowIfVisible(paymentType.get(1).getVisibility(), iv_arrow_tempo);
        rotateArrowIfVisible(paymentType.get(2).getVisibility(), iv_arrow_lunas);
        rotateArrowIfVisible(paymentType.get(3).getVisibility(), iv_arrow_mpm_bayar_cod);
        rotateArrowIfVisible(paymentType.get(5).getVisibility(), iv_arrow_mpm_lunas);
        iv_arrow_mpm_bayar_tempo_mentimun.setRotation(iv_arrow_mpm_bayar_tempo_mentimun.getRotation() + 180f);
        // PAYMENT CHECKED SET
        paymentType.get(0).setChecked(false);
        paymentType.get(1).setChecked(false);
        paymentType.get(2).setChecked(false);
        paymentType.get(3).setChecked(false);
        paymentType.get(4).setChecked(true);
        paymentType.get(5).setChecked(false);
        // PAYMENT VISIBILITY IN LL
        paymentType.get(0).setVisibility(View.GONE);
        paymentType.get(1).setVisibility(View.GONE);
        paymentType.get(2).setVisibility(View.GONE);
        paymentType.get(3).setVisibility(View.GONE);
        paymentType.get(4).setVisibility(View.VISIBLE);
        paymentType.get(5).setVisibility(View.GONE);
        ll_payment_cod.setActivated(false);
        ll_payment_tempo.setActivated(false);
        ll_payment_lunas.setActivated(false);
        ll_payment_mpm_bayar_cod.setActivated(false);
        ll_payment_mpm_bayar_tempo_mentimun.setActivated(true);
        ll_payment_mpm_lunas.setActivated(false);
        tv_mpm_payment_bayar_cod.setActivated(false);
        tv_mpm_payment_lunas.setActivated(false);
        ll_info_cod.setVisibility(View.GONE);
        ll_info_tempo.setVisibility(View.GONE);
        ll_info_lunas.setVisibility(View.GONE);
        ll_info_mpm_bayar_cod.setVisibility(View.GONE);
        ll_info_mpm_bayar_tempo_mentimun.setVisibility(View.VISIBLE);
        ll_info_mpm_lunas.setVisibility(View.GONE);

        tv_biaya_mpm_bayar_tempo_mentimun.setText(PriceFormatter.formatWithRpPrefix(0));
        tv_total_belanja_mpm_bayar_tempo_mentimun.setText(PriceFormatter.formatWithRpPrefix(orderTotal));
        tv_total_mpm_bayar_tempo_mentimun.setText(PriceFormatter.formatWithRpPrefix(orderTotal));
        tv_dp_10_bt_mpm_bayar_tempo_mentimun.setText(getString(R.string.text_minimal_10) + " " + PriceFormatter.formatWithRpPrefix(orderTotal));
        et_dp_bt_mpm_bayar_tempo_mentimun.setHint(PriceFormatter.formatCommaGrouped(orderTotal * 0.1));

        if (couponCode != null) {
            tv_dp_10_bt_mpm_bayar_tempo_mentimun.setText(getString(R.string.text_minimal_10) + " " + PriceFormatter.formatWithRpPrefix(discountedTotal));
            et_dp_bt_mpm_bayar_tempo_mentimun.setHint(PriceFormatter.formatCommaGrouped(discountedTotal * 0.1));
        }
    }

    /**
     * MPM counterpart of setupTempoList. It builds rv_mpm_bayar_tempo_mentimun from the stored
     * list, but the minimum text and prefill it writes go to the COD views tv_dp_10 and et_cod_dp.
     */
    public final void setupMpmTempoList() {
        effRateList = effRateResponse.getListEffRateTopDanaTalangan();
        int colSpan = effRateList.size() < 5 ? effRateList.size() : 4;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), colSpan);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_mpm_bayar_tempo_mentimun.setLayoutManager(layoutManager);
        rv_mpm_bayar_tempo_mentimun.setNestedScrollingEnabled(false);
        tempoAdapter = new BayarTempo2Adapter(this);
        rv_mpm_bayar_tempo_mentimun.setItemAnimator(new DefaultItemAnimator());
        rv_mpm_bayar_tempo_mentimun.setAdapter(tempoAdapter);
        tempoAdapter.setItems(effRateList);

        tv_biaya_mpm_bayar_tempo_mentimun.setText(PriceFormatter.formatWithRpPrefix(0));
        tv_total_belanja_mpm_bayar_tempo_mentimun.setText(PriceFormatter.formatWithRpPrefix(orderTotal));
        tv_total_mpm_bayar_tempo_mentimun.setText(PriceFormatter.formatWithRpPrefix(orderTotal));
        tv_dp_10.setText(getString(R.string.text_minimal_10) + " " + PriceFormatter.formatWithRpPrefix(orderTotal));
        et_cod_dp.setText(PriceFormatter.formatCommaGrouped(orderTotal * 0.1));

        if (couponCode != null) {
            discountedTotal = orderTotal - voucherDiscount;

            tv_total_belanja_mpm_bayar_tempo_mentimun.setText(PriceFormatter.formatWithRpPrefix(discountedTotal));
            tv_total_mpm_bayar_tempo_mentimun.setText(PriceFormatter.formatWithRpPrefix(discountedTotal));
            tv_dp_10.setText(getString(R.string.text_minimal_10) + " " + PriceFormatter.formatWithRpPrefix(discountedTotal));
            et_cod_dp.setText(PriceFormatter.formatCommaGrouped(discountedTotal * 0.1));
        }

        setMpmTempoSelected();
    }

    /**
     * Turns an arrow back by 180 degrees only when its section is currently open, as shown by a
     * VISIBLE radio button. This lets the select methods close other sections without
     * desynchronising closed arrows.
     */
    public final void rotateArrowIfVisible(int visibility, ImageView ivArrow) {
        if (visibility == View.VISIBLE) {
            ivArrow.setRotation(ivArrow.getRotation() + 180f);
        }
    }

    /**
     * Applies the order summary: it hides the form unless the status is 1, reveals only the listed
     * methods and channels, and stores the totals, then switches the empty layout to content. The
     * steps after the status check still run when the status is not 1.
     */
    public void showOrderSummary(OrderSummaryAndPaymentResponse orderSummaryAndPaymentResponse) {
        if (orderSummaryAndPaymentResponse.getResponseStatus() != 1) {
            ll_root.setVisibility(View.GONE);
        } else {
            ll_root.setVisibility(View.VISIBLE);
        }

        // With no summary, the host shows zeros, and orderTotal and shippingCost keep their
        // previous values.
        if (orderSummaryAndPaymentResponse.getOrderSummary() == null) {
            ((PengirimanActivity) getActivity()).showShippingTotals(0, 0, 0);
        }

        // Everything starts hidden, so a method missing from the response stays unavailable even
        // after a reload.
        rl_option_warung_cod.setVisibility(View.GONE);
        rl_option_warung_bayar_tempo.setVisibility(View.GONE);
        rl_option_warung_tunai.setVisibility(View.GONE);
        rl_option_warung_mpm_bayar_cod.setVisibility(View.GONE);
        rl_option_warung_mpm_bayar_tempo_mentimun.setVisibility(View.GONE);
        rl_option_warung_mpm_lunas.setVisibility(View.GONE);
        // Inside each method, its channel rows are first hidden and then shown one by one for the
        // channels listed. Channels with no row for that method fall through the inner switch
        // unchanged.
        if (orderSummaryAndPaymentResponse.getPaymentMethod() != null && orderSummaryAndPaymentResponse.getPaymentMethod().size() > 0) {
            for (PaymentMethodResponse paymentMethodResponse : orderSummaryAndPaymentResponse.getPaymentMethod()) {
                switch (paymentMethodResponse.getPaymentMethod()) {

                    case CASH_ON_DELIVERY:
                        Log.d("TAG", "onOrderSummaryAndPaymentSuccess: Masuk GONE");
                        rl_option_warung_cod.setVisibility(View.VISIBLE);
                        ll_atm_cod.setVisibility(View.GONE);
                        ll_mpay_cod.setVisibility(View.GONE);
                        if (paymentMethodResponse.getListPaymentChannel() != null && paymentMethodResponse.getListPaymentChannel().size() > 0) {
                            for (PaymentChannelEnum paymentChannel : paymentMethodResponse.getListPaymentChannel()) {
                                // A null channel ends the loop, so channels listed after it are
                                // not shown.
                                if (paymentChannel == null)
                                    break;
                                Log.d("TAG", "onOrderSummaryAndPaymentSuccess: MASUK VISIBLE");
                                switch (paymentChannel) {
                                    case ATMTransfer:
                                        ll_atm_cod.setVisibility(View.VISIBLE);
                                        break;
                                    case MicroPayment:
                                        ll_mpay_cod.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                        }
                        break;

                    case BAYAR_TEMPO:
                        rl_option_warung_bayar_tempo.setVisibility(View.VISIBLE);
                        ll_atm_tempo.setVisibility(View.GONE);
                        ll_mpay_tempo.setVisibility(View.GONE);
                        if (paymentMethodResponse.getListPaymentChannel() != null && paymentMethodResponse.getListPaymentChannel().size() > 0) {
                            for (PaymentChannelEnum paymentChannel : paymentMethodResponse.getListPaymentChannel()) {
                                if (paymentChannel == null)
                                    break;
                                switch (paymentChannel) {
                                    case ATMTransfer:
                                        ll_atm_tempo.setVisibility(View.VISIBLE);
                                        break;
                                    case MicroPayment:
                                        ll_mpay_tempo.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                        }
                        break;

                    case FULL_PAYMENT:
                        rl_option_warung_tunai.setVisibility(View.VISIBLE);
                        ll_atm_lunas.setVisibility(View.GONE);
                        ll_mpay_lunas.setVisibility(View.GONE);
                        if (paymentMethodResponse.getListPaymentChannel() != null && paymentMethodResponse.getListPaymentChannel().size() > 0) {
                            for (PaymentChannelEnum paymentChannel : paymentMethodResponse.getListPaymentChannel()) {
                                if (paymentChannel == null)
                                    break;
                                switch (paymentChannel) {
                                    case ATMTransfer:
                                        ll_atm_lunas.setVisibility(View.VISIBLE);
                                        break;
                                    case MicroPayment:
                                        ll_mpay_lunas.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                        }
                        break;

                    // The MPM_BAYAR_TEMPO method controls the MPM bayar COD option, which is the
                    // same method that option's rows submit in onClick.
                    case MPM_BAYAR_TEMPO:
                        rl_option_warung_mpm_bayar_cod.setVisibility(View.VISIBLE);
                        ll_atm_mpm_bayar_cod.setVisibility(View.GONE);
                        ll_mpay_mpm_bayar_cod.setVisibility(View.GONE);
                        tv_mpm_payment_bayar_cod.setVisibility(View.GONE);
                        if (paymentMethodResponse.getListPaymentChannel() != null && paymentMethodResponse.getListPaymentChannel().size() > 0) {
                            for (PaymentChannelEnum paymentChannel : paymentMethodResponse.getListPaymentChannel()) {
                                if (paymentChannel == null)
                                    break;
                                switch (paymentChannel) {
                                    case ATMTransfer:
                                        ll_atm_mpm_bayar_cod.setVisibility(View.VISIBLE);
                                        break;
                                    case MicroPayment:
                                        ll_mpay_mpm_bayar_cod.setVisibility(View.VISIBLE);
                                        break;
                                    case MPMPayment:
                                        tv_mpm_payment_bayar_cod.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                        }
                        break;

                    case MPM_BAYAR_TEMPO_MENTIMUN:
                        rl_option_warung_mpm_bayar_tempo_mentimun.setVisibility(View.VISIBLE);
                        ll_atm_mpm_bayar_tempo_mentimun.setVisibility(View.GONE);
                        ll_mpay_mpm_bayar_tempo_mentimun.setVisibility(View.GONE);
                        if (paymentMethodResponse.getListPaymentChannel() != null && paymentMethodResponse.getListPaymentChannel().size() > 0) {
                            for (PaymentChannelEnum paymentChannel : paymentMethodResponse.getListPaymentChannel()) {
                                if (paymentChannel == null)
                                    break;
                                switch (paymentChannel) {
                                    case ATMTransfer:
                                        ll_atm_mpm_bayar_tempo_mentimun.setVisibility(View.VISIBLE);
                                        break;
                                    case MicroPayment:
                                        ll_mpay_mpm_bayar_tempo_mentimun.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                        }
                        break;

                    case MPM_FULL_PAYMENT:
                        rl_option_warung_mpm_lunas.setVisibility(View.VISIBLE);
                        ll_atm_mpm_lunas.setVisibility(View.GONE);
                        ll_mpay_mpm_lunas.setVisibility(View.GONE);
                        tv_mpm_payment_lunas.setVisibility(View.GONE);
                        if (paymentMethodResponse.getListPaymentChannel() != null && paymentMethodResponse.getListPaymentChannel().size() > 0) {
                            for (PaymentChannelEnum paymentChannel : paymentMethodResponse.getListPaymentChannel()) {
                                if (paymentChannel == null)
                                    break;
                                switch (paymentChannel) {
                                    case ATMTransfer:
                                        ll_atm_mpm_lunas.setVisibility(View.VISIBLE);
                                        break;
                                    case MicroPayment:
                                        ll_mpay_mpm_lunas.setVisibility(View.VISIBLE);
                                        break;
                                    case MPMPayment:
                                        tv_mpm_payment_lunas.setVisibility(View.VISIBLE);
                                        break;
                                    // The BNI row is only made visible here, when the response
                                    // lists that channel for MPM full payment.
                                    case ATMTransfer_BNI:
                                        ll_atm_mpm_lunas_bni.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                        }
                        break;

                }
            }
        }

        // Stores the totals used by every later calculation and passes the server's charge fee to
        // the host as the second value.
        if (orderSummaryAndPaymentResponse.getOrderSummary() != null) {
            shippingCost = orderSummaryAndPaymentResponse.getOrderSummary().getShippingCostTotal();
            orderTotal = orderSummaryAndPaymentResponse.getOrderSummary().getTotal();

            ((PengirimanActivity) getActivity()).showShippingTotals(orderSummaryAndPaymentResponse.getOrderSummary().getShippingCostTotal(),
                orderSummaryAndPaymentResponse.getOrderSummary().getPaymentChargeFeeAmount(),
                orderSummaryAndPaymentResponse.getOrderSummary().getTotal());
        }

        // Ends the loading state started by loadOrderData, whatever the response status was.
        emptyLayout.showContent();
    }
}
