/*
 * Runs a two-step checkout inside one activity: first an address/shipping fragment, then a payment
 * fragment, both placed in the frame_pengiriman container. The activity owns the price summary,
 * the discount and the payment choices that the fragments report back through its public methods.
 * onCreate decodes the order from a JSON extra and resets the summary. It then shows the payment
 * fragment directly for a pending order, or the address/shipping fragment otherwise. The next
 * button dispatches on the static currentStep: in ADDRESS it sends shipping requests through the
 * presenter, whose success reply reaches handleShippingResponse and stacks the payment fragment;
 * in PAYMENT it validates that fragment and asks it for an order number.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.presenter.Pengiriman2Presenter;
import com.meltadex.mentimunwarung.data.api.request.GenerateOrderNumberRequest;
import com.meltadex.mentimunwarung.data.api.request.OTKReq;
import com.meltadex.mentimunwarung.data.api.request.UpdateShippingOrderRequest;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.meltadex.mentimunwarung.data.api.response.UsernameValidationResponse;
import com.meltadex.mentimunwarung.data.model.BayarMentimun;
import com.meltadex.mentimunwarung.data.model.CheckoutFragmentName;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.JasaPengirimanAdapter.JasaPengirimanAdapterCallback;
import com.meltadex.mentimunwarung.ui.ui.fragments.checkout.CheckoutAddressFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.checkout.CheckoutAddressShippingFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.checkout.CheckoutPaymentFragment3;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PaymentMethodEnum;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to back-stack changes so the toolbar title can follow whichever checkout fragment is on
 * top after a push or a pop.
 */
public class Pengiriman2Activity extends BaseActivity implements FragmentManager.OnBackStackChangedListener {

    /**
     * Shared by onNextStep and onBackPressed: a press of either within 1000 ms of the last
     * accepted one is dropped, so a back press right after the next button is ignored too.
     */
    public long lastClickTime = 0;
    /**
     * addressConfirmed is set by enableButtons and cleared when the payment step opens;
     * onBackPressed only lets the system handle back when this or exitAllowed is true.
     */
    public boolean addressConfirmed = false, exitAllowed = false;
    public boolean isPasswordVisible = false;
    /**
     * Static, so it is shared by every instance of this activity; onCreate overwrites it on each
     * launch and onNextStep and onBackPressed read it to pick the action.
     */
    public static CheckoutFragmentName currentStep;
    /**
     * Begun in onCreate and begun again on every accepted next press; handleShippingResponse
     * commits whatever transaction was begun last, so it needs the fresh one from onNextStep
     * because a transaction can be committed only once.
     */
    public FragmentTransaction fragmentTransaction;
    /**
     * Order decoded from the BAYAR_MENTIMUN JSON extra; it stays null when that extra is missing
     * or blank, and the summary methods then show zero amounts.
     */
    public BayarMentimun bayarMentimun;
    public FirebaseAnalytics analytics;

    // discount
    public String discountCode;
    /**
     * discountAmount, grandTotal and shippingCost are written by applyDiscount and the showTotals
     * methods and are cleared or replaced each time the summary is redrawn.
     */
    public double discountAmount;
    public double grandTotal;
    public double shippingCost;
    public String pointPaymentType = "MENTIMUN_POINT", otherPaymentType = "OTHER", defaultPointType = "MENTIMUN_POINT";
    /**
     * Payment selection held here by setPaymentData until submitPayment passes it, unchanged, to
     * the payment fragment.
     */
    public int paymentTypeId, paymentSubTypeId;
    public PaymentMethodEnum paymentMethod;
    public String paymentReference;
    public double talanganAmount;
    /**
     * Filled from the MERCHANT_ID integer-list extra and handed on with the order-number request.
     */
    public ArrayList merchantIds;
    /**
     * Read from IS_ORDER_PENDING (default false); true makes onCreate open the payment step
     * directly and skip the address step.
     */
    public boolean isOrderPending;


    @BindView(R.id.ll_total_belanja)
    LinearLayout ll_total_belanja;
    @BindView(R.id.tv_total_belanja)
    TextView tv_total_belanja;
    @BindView(R.id.ll_platform_fee)
    LinearLayout ll_platform_fee;
    @BindView(R.id.tv_platform_fee)
    TextView tv_platform_fee;
    @BindView(R.id.ll_admin_fee)
    LinearLayout ll_admin_fee;
    @BindView(R.id.tv_admin_fee)
    TextView tv_admin_fee;
    @BindView(R.id.tv_ongkir)
    TextView tv_ongkir;
    @BindView(R.id.ll_ongkir)
    LinearLayout ll_ongkir;
    @BindView(R.id.ll_diskon)
    LinearLayout ll_diskon;
    @BindView(R.id.tv_diskon)
    TextView tv_diskon;
    @BindView(R.id.ll_total_bayar)
    LinearLayout ll_total_bayar;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.tv_total_bayar)
    TextView tv_total_bayar;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.iv_arrow_dropdown)
    ImageView iv_arrow_dropdown;
    @BindView(R.id.ll_rincian)
    LinearLayout ll_rincian;
    @BindView(R.id.ll_rincian_total)
    LinearLayout ll_rincian_total;
    @BindView(R.id.btn_lanjut)
    Button btn_lanjut;
    @BindView(R.id.btn_belanja_lagi)
    Button btn_belanja_lagi;

    @BindString(R.string.text_pengiriman)
    String txtPengiriman;
    @BindString(R.string.text_pembayaran)
    String txtPembayaran;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;


    /**
     * Copies every entry of the given bundle into the intent, so the caller must supply
     * BAYAR_MENTIMUN, MERCHANT_ID and IS_ORDER_PENDING there; the result comes back to the caller
     * under req.
     */
    public static void startPengirimanActivity(BaseActivity activity, int req, Bundle bundle) {
        Log.d("TAG", "onCreate: MASUK KE :    public static void startActivityForResult ");

        Intent intent = new Intent(activity, Pengiriman2Activity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, req);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_pengiriman2;
    }

    /**
     * Callback with an empty body: a change of shipping service reported through it causes no
     * action in this activity.
     */
    public JasaPengirimanAdapterCallback shippingCallback = new JasaPengirimanAdapterCallback() {
        @Override
        public void onShippingServiceChanged(String selectedServiceDisplay) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);
        setupToolbar();
        presenter = new Pengiriman2Presenter(this);
        // The extra is only decoded when it is non-blank; otherwise bayarMentimun keeps its
        // default of null.
        if (getIntent().getExtras() != null && StringUtility.isNotBlank
                (getIntent().getExtras().getString("BAYAR_MENTIMUN")))
            bayarMentimun = new Gson().fromJson(getIntent().getExtras().getString("BAYAR_MENTIMUN"), BayarMentimun.class);
        isOrderPending = getIntent().getBooleanExtra("IS_ORDER_PENDING", false);
        merchantIds = getIntent().getExtras().getIntegerArrayList("MERCHANT_ID");

        // Runs after the order is decoded, so the initial summary shows the order's totals with
        // shipping at zero; without an order every amount shows zero.
        resetPriceSummary();

        // Registered before the first transaction, but the initial replace is not added to the
        // back stack, so the first fragment is the root and only later pushes and pops change the
        // title.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Both buttons stay disabled until a fragment calls enableButtons.
        disableButtons();

        // For a pending order the payment fragment receives the same order re-encoded as JSON
        // under BAYAR_MENTIMUN, and the address step is never shown.
        if (isOrderPending) {
            Bundle bundle = new Bundle();
            bundle.putString("BAYAR_MENTIMUN", new Gson().toJson(bayarMentimun, BayarMentimun.class));
            Fragment paymentFragment = new CheckoutPaymentFragment3();
            paymentFragment.setArguments(bundle);
            try {
                // Committed allowing state loss so the swap still goes through if state was
                // already saved; any exception is only logged, leaving the frame empty.
                fragmentTransaction.replace(R.id.frame_pengiriman, paymentFragment, CheckoutPaymentFragment3.class.getSimpleName())
                        .commitAllowingStateLoss();
            } catch (Exception e) {
                GlobalLog.logException(e);
            }
            currentStep = CheckoutFragmentName.PAYMENT;
        } else {
            try {
                fragmentTransaction.replace(R.id.frame_pengiriman, new CheckoutAddressShippingFragment(), CheckoutAddressShippingFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            } catch (Exception e) {
                GlobalLog.logException(e);
            }
            currentStep = CheckoutFragmentName.ADDRESS;
        }
    }

    /**
     * Routes results by request code to the fragment found by its class-name tag: 2 to the address
     * fragment, 92 to the shipping fragment and then on to the payment fragment, 37 to the payment
     * fragment. Other codes are ignored, and a missing fragment is skipped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment;
        switch (requestCode) {
            case 2:
                fragment = getSupportFragmentManager().findFragmentByTag(CheckoutAddressFragment.class.getSimpleName());
                if (fragment != null && fragment instanceof CheckoutAddressFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 92:
                fragment = getSupportFragmentManager().findFragmentByTag(CheckoutAddressShippingFragment.class.getSimpleName());
                if (fragment != null && fragment instanceof CheckoutAddressShippingFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                // the result is passed on to the payment fragment as well
            case 37:
                fragment = getSupportFragmentManager().findFragmentByTag(CheckoutPaymentFragment3.class.getSimpleName());
                if (fragment != null && fragment instanceof CheckoutPaymentFragment3) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 3:
                // Code 3 is forwarded only when result data exists; the logged
                // AMOUNT_DANA_TALANGAN and DANA_TALANGAN_TOP_ID default to 0 when absent. After
                // forwarding, the payment fragment is told to select its tempo radio option.
                if (data != null) {
                    fragment = getSupportFragmentManager().findFragmentByTag(CheckoutPaymentFragment3.class.getSimpleName());
                    GlobalLog.logDebug("BayarTempoAct", "amountDanaTalangan : " + data.getDoubleExtra("AMOUNT_DANA_TALANGAN", 0) + " | " +
                            data.getIntExtra("DANA_TALANGAN_TOP_ID", 0));
                    if (fragment != null && fragment instanceof CheckoutPaymentFragment3) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                        ((CheckoutPaymentFragment3) fragment).selectTempoRadio();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores false under HAS_VERIFY_PASSWORD in preferences.
     */
    public void resetVerifyPasswordFlag() {
        PrefHelper.putBoolean(PrefKey.HAS_VERIFY_PASSWORD, false);
    }

    public final void disableButtons() {
        btn_belanja_lagi.setEnabled(false);
        btn_lanjut.setEnabled(false);
    }

    /**
     * Enabling the buttons also marks the address as confirmed, which is what lets a back press
     * leave the screen.
     */
    public void enableButtons() {
        btn_belanja_lagi.setEnabled(true);
        btn_lanjut.setEnabled(true);
        addressConfirmed = true;
    }

    public void markExitAllowed() {
        exitAllowed = true;
    }

    /**
     * These three show a message dialog built from a fixed error string resource.
     */
    public void showNetworkFailure() {
        showMessageDialog(getString(R.string.error_network_failure));
    }

    public void showBadConnection() {
        showMessageDialog(getString(R.string.error_bad_connection));
    }

    public void showResponseNull() {
        showMessageDialog(getString(R.string.error_response_null));
    }

    /**
     * Status 1 moves the checkout to the payment step; any other status shows the server's
     * message, or a generic error string when that message is blank, and the step stays unchanged.
     */
    public void handleShippingResponse(GenericResponse2 response) {
        switch (response.getResponseStatus()) {
            case 1:
                // Buttons go disabled and addressConfirmed is cleared, so the payment fragment has
                // to call enableButtons again before back or next does anything.
                disableButtons();
                addressConfirmed = false;
                currentStep = CheckoutFragmentName.PAYMENT;
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(CheckoutAddressShippingFragment.class.getSimpleName());
                Bundle bundle = new Bundle();
                bundle.putString("BAYAR_MENTIMUN", new Gson().toJson(bayarMentimun, BayarMentimun.class));
                Fragment paymentFragment = new CheckoutPaymentFragment3();
                paymentFragment.setArguments(bundle);
                // The payment fragment is added over the hidden shipping fragment rather than
                // replacing it, so popping this back-stack entry shows the shipping fragment again
                // with its state kept; the slide animations set in onNextStep apply.
                fragmentTransaction.add(R.id.frame_pengiriman, paymentFragment, CheckoutPaymentFragment3.class.getSimpleName())
                        .hide(fragment)
                        .addToBackStack(CheckoutPaymentFragment3.class.getSimpleName())
                        .commitAllowingStateLoss();
                break;
            default:
                if (StringUtility.isNotBlank(response.getResponseMessage()))
                    showMessageDialog(response.getResponseMessage());
                else
                    showMessageDialog(getString(R.string.error_process));
        }
    }

    /**
     * Total is the order's totalBayar plus shipping plus platform fee, e.g. 100000 + 15000 + 2000
     * shows 117000. The platform-fee row is only made visible when the fee is non-zero and is
     * never hidden here. Needs a non-null bayarMentimun.
     */
    public void showPriceDetails(long ongkir, double platformFee) {
        if(platformFee != 0) {
            ll_platform_fee.setVisibility(View.VISIBLE);
            tv_platform_fee.setText(StringUtility.formatRupiah(platformFee));
        }
        tv_ongkir.setText(StringUtility.formatRupiah(ongkir));
        tv_total.setText(StringUtility.formatRupiah(bayarMentimun.getTotalBayar() + ongkir + platformFee));

    }

    /**
     * Records the code and amount and shows the discount row, but the displayed total is the
     * caller's grandTotal as given; nothing is subtracted here.
     */
    public void applyDiscount(String discountCode, double disc, double grandTotal) {
        this.discountCode = discountCode;
        this.discountAmount = disc;
        ll_diskon.setVisibility(View.VISIBLE);
        tv_diskon.setText("-" + PriceFormatter.formatWithRpPrefix(disc));
        tv_total.setText(StringUtility.formatRupiah(grandTotal));
        this.grandTotal = grandTotal;
    }

    /**
     * Only rewrites the discount text; the stored amount and the total are not touched.
     */
    public void showDiscountAmount(double disc) {
        tv_diskon.setText("-" + PriceFormatter.formatWithRpPrefix(disc));
    }

    @OnClick(R.id.btn_lanjut)
    @SuppressLint("CommitTransaction")
    public void onNextStep() {
        // Debounce: a press within 1000 ms of the last accepted press or back press is ignored,
        // and only accepted presses update lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // A fresh transaction with slide animations is begun on every accepted press; in the
        // ADDRESS step it is committed later by handleShippingResponse when the server replies.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right);
        switch (currentStep) {
            case ADDRESS:
                submitShippingOrder();
                break;
            case PAYMENT:
                submitPayment();

            default:
                break;
        }

    }

    /**
     * Shares the 1000 ms debounce with the next button. From PAYMENT the step is set back to
     * ADDRESS before the gate check. The system back action (popping the payment fragment or
     * finishing) only runs when addressConfirmed or exitAllowed is true; otherwise the press has
     * no visible effect.
     */
    @Override
    public void onBackPressed() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        switch (currentStep) {
            case ADDRESS:
                break;
            case PAYMENT:
                currentStep = CheckoutFragmentName.ADDRESS;
                break;
            default:
                break;
        }

        if (addressConfirmed || exitAllowed) {
            super.onBackPressed();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow takes the same path as a hardware back press, debounce and gate
        // included.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public Pengiriman2Presenter presenter;

    /**
     * Logs the click_checkout_2 analytics event, then builds the payload from user data stored in
     * preferences plus the device's Android ID.
     */
    public final void submitShippingOrder() {
        Bundle bundle = new Bundle();
        bundle.putString("content", getString(R.string.fb_ch_2));
        analytics.logEvent("click_checkout_2", bundle);
        UpdateShippingOrderRequest payload = new UpdateShippingOrderRequest();
        payload.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        payload.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        payload.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        payload.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        payload.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        payload.setDeviceId(GlobalController.getAndroidId(this));

        // The per-order shipping entries come from the address/shipping fragment; when that
        // fragment is absent or returns a null or empty list, nothing is sent and no message is
        // shown.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CheckoutAddressShippingFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof CheckoutAddressShippingFragment) {
            List shippingOrderRequests = ((CheckoutAddressShippingFragment) fragment).buildShippingOrderRequests();
            if (shippingOrderRequests != null && shippingOrderRequests.size() != 0) {
                payload.setShippingOrderLists(shippingOrderRequests);
                presenter.updateShippingOrder(payload);
            }

        }
    }

    /**
     * Checks run in order (payment method valid, tempo chosen, confirmation checkbox ticked), and
     * the first failure shows a dialog and stops. Only when all pass does the fragment request an
     * order number with the stored payment data and merchantIds.
     */
    public final void submitPayment() {
        CheckoutPaymentFragment3 fragment = (CheckoutPaymentFragment3)
                getSupportFragmentManager().findFragmentByTag(CheckoutPaymentFragment3.class.getSimpleName());

        if (!fragment.isPaymentValid()) {
            showMessageDialog(this.getResources().getString(R.string.error_empty_payment_type));
            fragment.focusPaymentMethods();

        } else if (!fragment.isPaymentSelected())
            showMessageDialog("Harap Pilih Tempo Pembayaran");
        else if (!fragment.isPesanChecked()) {
            showMessageDialog("Kamu harus mencentang pernyataan bahwa pesanan yang dibuat sudah benar");
            fragment.focusPesanCheckbox();
        } else {
            fragment.requestOrderNumber(paymentMethod, paymentTypeId, paymentSubTypeId, paymentReference, talanganAmount, merchantIds);
        }
    }

    // region password confirm dialog
    public TextView passwordErrorText;
    public EditText passwordInput;
    public ImageView viewPasswordIcon;
    public Button konfirmasiButton, kirimSmsButton;
    public Dialog konfirmasiDialog, otpDialog;
    public TextView wrongPasswordText;


    /**
     * Builds a new dialog on every call and overwrites the shared view fields, so
     * showPasswordError and dismissKonfirmasiDialog act on the most recent dialog. After show, the
     * window is made full width, transparent, bottom-aligned and animated as a bottom sheet.
     */
    public void showPasswordConfirmDialog(GenerateOrderNumberRequest req, int paymentChannel) {

        konfirmasiDialog = new Dialog(this);
        konfirmasiDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        konfirmasiDialog.setContentView(R.layout.bottom_sheet_dialog_layout_konfirmasi_kata_sandi);

        passwordErrorText = konfirmasiDialog.findViewById(R.id.notifikasi_kata_sandi_salah);
        passwordInput = konfirmasiDialog.findViewById(R.id.et_konfirmasi_kata_sandi);
        viewPasswordIcon = konfirmasiDialog.findViewById(R.id.view_password);
        konfirmasiButton = konfirmasiDialog.findViewById(R.id.btn_konfirmasi);

        // The error line is hidden as soon as the user starts editing, before the text changes.
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                passwordErrorText.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewPasswordIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePasswordField();
            }
        });

        // The order request and payment channel are passed through unchanged, together with the typed
        // password.
        konfirmasiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OTK request carries the stored phone number in its email field; the
                // presenter receives it together with the typed password.
                presenter.loginOtkForVerifyPassword(buildOtkRequest(),
                        passwordInput.getText().toString(), req, paymentChannel);
            }
        });

        konfirmasiDialog.show();

        konfirmasiDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        konfirmasiDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        konfirmasiDialog.getWindow().getAttributes().windowAnimations = R.style.bottomSheetDialogAnimation;
        konfirmasiDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Requires showPasswordConfirmDialog to have run first, since it uses that dialog's error
     * view.
     */
    public void showPasswordError() {
        this.passwordErrorText.setVisibility(View.VISIBLE);
    }

    /**
     * Bottom-sheet dialog offering an SMS code. Its button sends the stored phone number to
     * presenter.emailValidation and closes the dialog; the reply reaches onUsernameValidated.
     */
    public void showOtpDialog() {
        otpDialog = new Dialog(this);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.setContentView(R.layout.bottom_sheet_dialog_layout_kirim_otp);

        kirimSmsButton = otpDialog.findViewById(R.id.btn_kirim_sms);
        wrongPasswordText = otpDialog.findViewById(R.id.tv_kata_sandi_tidak_sesuai);

        kirimSmsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.emailValidation
                        (PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));
                otpDialog.dismiss();
            }
        });

        // The phone number is formatted into the resource string, which is then rendered as HTML
        // so any markup in the resource is shown styled.
        String wrongPasswordTemplate = String.format(getResources()
                .getString(R.string.notifikasi_kata_sandi_tidak_sesuai), PrefHelper.getStringFromFile
                (PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));
        wrongPasswordText.setText(Html.fromHtml(wrongPasswordTemplate));
        otpDialog.show();

        otpDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.getWindow().getAttributes().windowAnimations = R.style.bottomSheetDialogAnimation;
        otpDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Hands the validated user's id, email and delivery channels on to the OTP screen.
     */
    public void onUsernameValidated(UsernameValidationResponse response) {
        openOtpActivity(response.getUserId(), response.getEmail(), response.isByEmail(), response.isByPhone());
    }

    /**
     * Requires showPasswordConfirmDialog to have created the dialog first.
     */
    public void dismissKonfirmasiDialog() {
        konfirmasiDialog.dismiss();
    }

    /**
     * The branch is chosen from the field's current input type rather than isPasswordVisible: any
     * type other than visible-password switches to visible with a darker icon tint, and a visible
     * field switches back to masked.
     */
    public final void togglePasswordField() {
        if (passwordInput.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            isPasswordVisible = true;
            viewPasswordIcon.setColorFilter(ContextCompat.getColor(this, R.color.grey_600));
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            isPasswordVisible = false;
            viewPasswordIcon.setColorFilter(ContextCompat.getColor(this, R.color.grey_BB));
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * All of this activity's launch extras, the order JSON included, are copied onto the OTP
     * intent before the user fields. The email value goes under USERNAME. This activity is not
     * finished.
     */
    public final void openOtpActivity(long id, String email, boolean isByEmail, boolean isByPhone) {
        Intent intent = new Intent(this, OTPActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("USER_ID", id);
        intent.putExtra("USERNAME", email);
        intent.putExtra("IS_BY_EMAIL", isByEmail);
        intent.putExtra("IS_BY_PHONE", isByPhone);
        startActivity(intent);
    }

    /**
     * The request's email field is filled with the stored PHONE_NUMBER value.
     */
    public OTKReq buildOtkRequest() {
        OTKReq req = new OTKReq();
        req.setEmail(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));
        return req;
    }

    /**
     * Delegates final submission to the payment fragment found by its tag, passing the request and
     * channel through unchanged.
     */
    public void submitPaymentOrder(GenerateOrderNumberRequest request, int paymentChannel) {
        CheckoutPaymentFragment3 fragment = (CheckoutPaymentFragment3)
                getSupportFragmentManager().findFragmentByTag(CheckoutPaymentFragment3.class.getSimpleName());
        fragment.submitOrder(request, paymentChannel);
    }

    /**
     * Fields stay as set until the next call; submitPayment sends whatever was stored last.
     */
    public void setPaymentData
            (PaymentMethodEnum payMen, int payTypId, int paySubTypId, String payRef, double payTal) {
        this.paymentMethod = payMen;
        this.paymentTypeId = payTypId;
        this.paymentSubTypeId = paySubTypId;
        this.paymentReference = payRef;
        this.talanganAmount = payTal;
    }

    /**
     * Opens the home screen on top; this checkout activity is not finished.
     */
    @OnClick(R.id.btn_belanja_lagi)
    public void onShop() {
        startActivity(new Intent(this, HomeActivity.class));
    }

    // endregion

    public void showTotalsWithoutDiscount(double shipping, double paymentFee, double grandTotal) {
        // The goods line shows the order's totalBelanja plus paymentFee, e.g. 50000 + 2500 shows
        // 52500. Shipping and the grand total are shown as passed in, not computed. The grand
        // total and shipping are stored, and the discount code and amount are cleared.
        ll_rincian_total.setVisibility(View.VISIBLE);
        ll_total_belanja.setVisibility(View.VISIBLE);
        ll_total_bayar.setVisibility(View.GONE);
        ll_ongkir.setVisibility(View.VISIBLE);
        ll_admin_fee.setVisibility(View.GONE);
        ll_diskon.setVisibility(View.GONE);

        if (bayarMentimun == null) {
            tv_total_belanja.setText(StringUtility.formatRupiah(0));
            tv_ongkir.setText(StringUtility.formatRupiah(0));
            tv_total.setText(StringUtility.formatRupiah(0));
        } else {
            ll_total_bayar.setVisibility(View.GONE);
            tv_total_belanja.setText(StringUtility.formatRupiah(bayarMentimun.getTotalBelanja() + paymentFee));
            tv_ongkir.setText(StringUtility.formatRupiah(shipping));
            tv_total.setText(StringUtility.formatRupiah(grandTotal));
        }
        this.grandTotal = grandTotal;
        this.shippingCost = shipping;
        discountCode = null;
        discountAmount = 0;
    }

    /**
     * Same layout and figures as the variant without discount, except the discount row is visible.
     * Its text is whatever applyDiscount or showDiscountAmount last set. Discount code and amount
     * are also cleared here.
     */
    public void showTotalsWithDiscount(double shipping, double paymentFee, double grandTotal) {
        ll_rincian_total.setVisibility(View.VISIBLE);
        ll_total_belanja.setVisibility(View.VISIBLE);
        ll_total_bayar.setVisibility(View.GONE);
        ll_ongkir.setVisibility(View.VISIBLE);
        ll_admin_fee.setVisibility(View.GONE);
        ll_diskon.setVisibility(View.VISIBLE);

        if (bayarMentimun == null) {
            tv_total_belanja.setText(StringUtility.formatRupiah(0));
            tv_ongkir.setText(StringUtility.formatRupiah(0));
            tv_total.setText(StringUtility.formatRupiah(0));
        } else {
            tv_total_belanja.setText(StringUtility.formatRupiah(bayarMentimun.getTotalBelanja() + paymentFee));
            tv_ongkir.setText(StringUtility.formatRupiah(shipping));
            tv_total.setText(StringUtility.formatRupiah(grandTotal));
        }
        this.grandTotal = grandTotal;
        this.shippingCost = shipping;
        discountCode = null;
        discountAmount = 0;
    }

    /**
     * Initial summary: goods total and payable total come straight from the order and shipping
     * shows zero; the discount and admin-fee rows are hidden.
     */
    public final void resetPriceSummary() {
        ll_rincian_total.setVisibility(View.VISIBLE);
        ll_total_belanja.setVisibility(View.VISIBLE);
        ll_total_bayar.setVisibility(View.GONE);
        ll_ongkir.setVisibility(View.VISIBLE);
        ll_diskon.setVisibility(View.GONE);
        ll_admin_fee.setVisibility(View.GONE);

        if (bayarMentimun == null) {
            tv_total_belanja.setText(StringUtility.formatRupiah(0));
            tv_ongkir.setText(StringUtility.formatRupiah(0));
            tv_total.setText(StringUtility.formatRupiah(0));
        } else {
            tv_total_belanja.setText(StringUtility.formatRupiah(bayarMentimun.getTotalBelanja()));
            tv_ongkir.setText(StringUtility.formatRupiah(0));
            tv_total.setText(StringUtility.formatRupiah(bayarMentimun.getTotalBayar()));
        }
    }


    /**
     * Reads the fragment most recently added to the frame: after the payment step is pushed the
     * title becomes txtPembayaran, and after it is popped the shipping fragment is found again and
     * the title returns to txtPengiriman.
     */
    @Override
    public void onBackStackChanged() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_pengiriman);

        if (fragment instanceof CheckoutAddressShippingFragment)
            toolbar_title.setText(txtPengiriman);
        else if (fragment instanceof CheckoutPaymentFragment3)
            toolbar_title.setText(txtPembayaran);

    }

    /**
     * The action-bar title is cleared and the custom upper-cased title view is used instead; the
     * up arrow is enabled and handled in onOptionsItemSelected.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(null);
        }
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(txtPengiriman);
    }

}
