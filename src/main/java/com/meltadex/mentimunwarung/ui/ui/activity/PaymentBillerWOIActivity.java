/*
 * Pays a biller from the user's account balance after a PIN check. onCreate reads the biller
 * inquiry, total, phone number and optional period from the extras, then starts a merchant-pay
 * inquiry through the presenter while a loading state shows. onPaymentInquiryLoaded stores the
 * inquiry and shows the stored account phone and the balance, and showProcessError shows a
 * blocking dialog that leads back. The pay button first checks the PIN against a SHA-1 value kept
 * in preferences, then sends a payment request built from the inquiry's balance point through the
 * presenter.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.presenter.PaymentBillerWOIPresenter;
import com.meltadex.mentimunwarung.data.api.request.MerchantPayInquiryRequest;
import com.meltadex.mentimunwarung.data.api.request.PaymentBillerWOIRequest;
import com.meltadex.mentimunwarung.data.api.response.InquiryBillerProductWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.MerchantPayInquiryResponse;
import com.meltadex.mentimunwarung.data.api.response.PaymentMethodPointWOI;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PaymentBillerWOIActivity extends BaseActivity {

    public PaymentBillerWOIPresenter presenter;

    /**
     * Starts as an empty response in onCreate and is replaced in onPaymentInquiryLoaded;
     * doPaymentBillerWOI reads its payment points.
     */
    public MerchantPayInquiryResponse paymentInquiry;
    public InquiryBillerProductWOIResponse inquiryBiller;

    public double totalAmount;
    /**
     * phoneNumber is sent as the contract number. periodOfMonths stays null unless the
     * PERIOD_OF_MONTHS extra is present.
     */
    public String phoneNumber, periodOfMonths;

    /**
     * Wraps ll_payment_biller_woi to switch between the loading and content states.
     */
    public EmptyLinearLayout emptyLayout;

    @BindView(R.id.ll_payment_biller_woi) LinearLayout ll_payment_biller_woi;
    @BindView(R.id.et_payment_biller_woi_pin) EditText et_payment_biller_woi_pin;
    @BindView(R.id.tv_payment_biller_woi_nomor_handphone) TextView tv_payment_biller_woi_nomor_handphone;
    @BindView(R.id.tv_payment_biller_woi_saldo) TextView tv_payment_biller_woi_saldo;
    @BindView(R.id.tv_payment_biller_error_woi_pin) TextView tv_payment_biller_error_woi_pin;
    @BindView(R.id.ic_payment_biller_woi_saldo_view) ImageView ic_payment_biller_woi_saldo_view;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindString(R.string.text_payment_biller_woi) String toolbarTitle;

    public static void start(AppCompatActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, PaymentBillerWOIActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_payment_biller_woi;
    }

    public final void requestPaymentInquiry() {
        // Loading stays visible until onPaymentInquiryLoaded or showProcessError calls
        // showContent.
        emptyLayout.showLoading();
        MerchantPayInquiryRequest request = new MerchantPayInquiryRequest();
        request.setSubOrgCode("100100");
        request.setMerchantCode(inquiryBiller.getMerchantCode());
        request.setRefNum(inquiryBiller.getRefNum());
        request.setDesc("");
        request.setAmount(totalAmount);
        // The account is the phone number stored under USER_DATA, the same value that is shown on
        // screen and used in the PIN hash.
        request.setAccount(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.ACCOUNT_PHONE_NUMBER_WOI));

        presenter.inquiryMerchantPay(request);
    }

    public void showProcessError() {
        emptyLayout.showContent();
        // The dialog cannot be cancelled, so the only way out is the positive button, which runs
        // onBackPressed.
        new MaterialDialog.Builder(this)
                .content("Proses bermasalah. Silahkan melakukan transaksi ulang.")
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, this), FontCache.getTypeface(Constants.fontRegularPath, this))
                .cancelable(false)
                .positiveText(getString(R.string.btn_back))
                .onPositive((dialog, action) -> onDialogBackPressed(dialog, action))
                .show();
    }

    public void onPaymentInquiryLoaded(MerchantPayInquiryResponse response) {
        paymentInquiry = response;
        tv_payment_biller_woi_nomor_handphone.setText(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.ACCOUNT_PHONE_NUMBER_WOI));

        // Each non-balance point before the first balance point resets the label to Rp 0, and the
        // loop stops at the first balance point. For example, points [other, balance 25000] end up
        // showing 25000, and an empty list leaves the label unchanged.
        for (int i = 0; i < response.getPaymentMethodPoints().size(); i++) {
            if (response.getPaymentMethodPoints().get(i).getType().equals("balance")) {
                tv_payment_biller_woi_saldo.setText(PriceFormatter.formatWithRpPrefix(response.getPaymentMethodPoints().get(i).getBalance()));
                break;
            } else {
                tv_payment_biller_woi_saldo.setText(PriceFormatter.formatWithRpPrefix(0));
            }
        }

        emptyLayout.showContent();
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        // The action bar title is cleared so that only the custom toolbar_title text appears, in
        // upper case.
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(toolbarTitle);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.btn_payment_biller_woi)
    public void doPaymentBillerWOI() {
        boolean isInputDataError = false;

        // The checks run in order and stop at the first failure: a PIN that is blank after
        // trimming, then a length other than exactly 6, then a mismatch between the SHA-1 hex of
        // the stored phone plus PIN and the stored SECURITY_KEY_WOI. For example, "12345" fails
        // the length check, and a six-digit PIN that hashes differently fails the last check.
        if (!StringUtility.isNotBlank(et_payment_biller_woi_pin.getText().toString().trim())) {
            isInputDataError = true;
            tv_payment_biller_error_woi_pin.setVisibility(View.VISIBLE);
            tv_payment_biller_error_woi_pin.setText(getString(R.string.text_error_pin_user_woi_register));
        } else if (!(et_payment_biller_woi_pin.getText().toString().length() == 6)) {
            isInputDataError = true;
            tv_payment_biller_error_woi_pin.setVisibility(View.VISIBLE);
            tv_payment_biller_error_woi_pin.setText(getString(R.string.text_error_pin_digit_user_woi_register));
        } else if (!Objects.equals(StringUtility.sha1Hex(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.ACCOUNT_PHONE_NUMBER_WOI) +
                et_payment_biller_woi_pin.getText().toString()), PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.SECURITY_KEY_WOI))) {
            isInputDataError = true;
            tv_payment_biller_error_woi_pin.setVisibility(View.VISIBLE);
            tv_payment_biller_error_woi_pin.setText(getString(R.string.text_error_pin_digit_user_salah_woi_register));
        }

        if (!isInputDataError) {
            PaymentBillerWOIRequest request = new PaymentBillerWOIRequest();
            request.setContractNo(phoneNumber);
            // A null period is sent as an empty string.
            if (periodOfMonths != null) {
                request.setPeriodOfMonths(periodOfMonths);
            } else {
                request.setPeriodOfMonths("");
            }
            request.setAccount(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.ACCOUNT_PHONE_NUMBER_WOI));
            request.setRefNum(inquiryBiller.getRefNum());
            request.setPaymentMethod("EMONEY");

            // Holds at most one entry, the first balance point, and stays empty if the inquiry has
            // none.
            List<PaymentMethodPointWOI> detailPaymentMethodWOIList = new ArrayList<>();
            for (int i = 0; i < paymentInquiry.getPaymentMethodPoints().size(); i++) {
                if (paymentInquiry.getPaymentMethodPoints().get(i).getType().equals("balance")) {
                    detailPaymentMethodWOIList.add(paymentInquiry.getPaymentMethodPoints().get(i));
                    break;
                }
            }
            request.setDetailPaymentMethodWOIList(detailPaymentMethodWOIList);
            presenter.paymentBillerWOIMultiple(request);
        }
    }

    private void onDialogBackPressed(MaterialDialog dialog, DialogAction action) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without extras, every field read here keeps its default value.
        if (getIntent().getExtras() != null) {
            inquiryBiller = new Gson().fromJson(getIntent().getExtras().getString("INQUIRY_BILLER"), InquiryBillerProductWOIResponse.class);
            totalAmount = getIntent().getExtras().getDouble("TOTAL_AMOUNT_PAYMENT_BILLER", 0);
            phoneNumber = getIntent().getExtras().getString("NOMOR_HANDPHONE_BUY_PAYMENT_BILLER");
            if (getIntent().getExtras().getString("PERIOD_OF_MONTHS") != null) {
                periodOfMonths = getIntent().getExtras().getString("PERIOD_OF_MONTHS");
            }
        }

        // Created before requestPaymentInquiry, which calls showLoading on it.
        emptyLayout = new EmptyLinearLayout(this, ll_payment_biller_woi);
        presenter = new PaymentBillerWOIPresenter(this);
        paymentInquiry = new MerchantPayInquiryResponse();

        setupToolbar();

        et_payment_biller_woi_pin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the PIN error until the next pay attempt.
                tv_payment_biller_error_woi_pin.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        requestPaymentInquiry();
    }

    @OnClick(R.id.ic_payment_biller_woi_saldo_view)
    public void viewPIN() {
        // Toggles PIN visibility. From the password variation it switches to plain numeric input
        // with a grey_600 tint; from plain numeric input it goes back to the password variation
        // with a grey_BB tint.
        if (et_payment_biller_woi_pin.getInputType() !=  InputType.TYPE_CLASS_NUMBER) {
            ic_payment_biller_woi_saldo_view.setColorFilter(ContextCompat.getColor(this, R.color.grey_600));
            et_payment_biller_woi_pin.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            ic_payment_biller_woi_saldo_view.setColorFilter(ContextCompat.getColor(this, R.color.grey_BB));
            et_payment_biller_woi_pin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
    }
}
