/*
 * Closes a sale from the cart held in Realm in one of three ways: paid off in cash with live
 * change shown, recorded as debt against a debtor picked from a dropdown, or paid through a QR
 * flow tied to an external payment app. Each path writes its own pay-method code to preferences (1
 * paid off, 2 debt, 3 QR) and passes a sales request built by PayMethodOfflinePresenter to its
 * submitPayment. showQrDialog draws the transaction id as a QR bitmap and polls payment status on
 * the shared handler until paymentCompleted is true, the save link is tapped or the fragment is
 * destroyed. The success dialogs and the save link all open LaporanActivity with the same extras.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.model.MentimunPayUserData;
import com.meltadex.mentimunwarung.data.model.CartItem;
import com.meltadex.mentimunwarung.data.model.DebtorOffline;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.CartActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.CartOfflineActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LaporanActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunPayManagerActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.DebtorAutoCompleteOfflineAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.GenericConstantValue;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.tooltip.Tooltip;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The injected realm and realmHelper must be set before onViewCreated runs, because it queries the
 * cart at once. The host activity must be CartActivity or CartOfflineActivity, or setupToolbar
 * fails.
 */
public class PayMethodOfflineFragment extends BaseFragment {

    @Inject
    Realm realm;

    @Inject
    RealmHelper realmHelper;

    /**
     * Static, so it outlives any single fragment: openPayMethodFragment sets it before creating
     * the instance, and any later instance reads the last value written.
     */
    public static String cartSource;

    /**
     * Raw list shared by reference with debtorAdapter; reloadDebtors refills it in place so the
     * adapter keeps seeing the same object.
     */
    public List debtors = new ArrayList<>();

    public PayMethodOfflinePresenter presenter;

    public DebtorAutoCompleteOfflineAdapter debtorAdapter;
    /**
     * Empty means no debtor has been picked from the dropdown. It is cleared on every text change
     * and set only by an item click.
     */
    public String selectedDebtorId = "";

    /**
     * All CartItem rows, queried once in onViewCreated.
     */
    public RealmResults cartItems;
    /**
     * Digits-only amount string, written both by the paid-off button and by CustomTextWatcher on
     * each edit.
     */
    public String payAmount;

    public int pollCount = 0;
    public String orderId;
    public String qrContent;
    public String vaNumber;
    public Bitmap qrBitmap;
    public String storeName, customerName, customerEmail, customerPhone;
    /**
     * Read by the poll runnable; while false, each run schedules the next one.
     */
    public boolean paymentCompleted = false;
    /**
     * Handler() with no argument binds to the looper of the thread that constructs the fragment,
     * so polls run on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Null until showQrDialog runs; kept in a field so onDestroy and the save link can remove it.
     */
    public Runnable pollRunnable = null;

    /**
     * Stores the source in the static cartSource before the transaction, since setupToolbar reads
     * it once the view is created. The fragment replaces R.id.container and is put on the back
     * stack, so Back returns to the previous screen.
     */
    public static void openPayMethodFragment(BaseActivity activity, String from) {
        PayMethodOfflineFragment.cartSource = from;
        PayMethodOfflineFragment mf = new PayMethodOfflineFragment();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, mf, "ContentValues");
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public int getLayoutId() { return R.layout.f_pay_method_new; }

    /**
     * Removes every cart item through realmHelper.
     */
    public void syncOfflineData() {
        realmHelper.deleteCartItems();
    }

    /**
     * Name-entry dialog used by the QR path once a stored VA number exists.
     */
    public void showCustomerNameDialog() {
        final Dialog customerNameDialog = new Dialog(getActivity());
        customerNameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customerNameDialog.setContentView(R.layout.d_add);
        customerNameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView txtTitle = customerNameDialog.findViewById(R.id.txtTitle);
        txtTitle.setText(getString(R.string.message_input_customer_name));
        txtTitle.setVisibility(View.VISIBLE);

        final EditText dialogEditText = customerNameDialog.findViewById(R.id.editText);

        Button dialogButton = customerNameDialog.findViewById(R.id.btnOk);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name shows a snackbar and keeps the dialog open; a non-empty one is
                // passed as the third argument with a null dialog, and this dialog is dismissed
                // right after the submit call.
                if (!TextUtils.isEmpty(dialogEditText.getText().toString())) {
                    presenter.submitPayment(presenter.buildSalesRequest(""), null, dialogEditText.getText().toString());
                    customerNameDialog.dismiss();
                } else {
                    showSnackbar(getString(R.string.message_empty_customer_name));
                }
            }
        });

        customerNameDialog.show();
    }

    /**
     * Handles the reply from the external payment app started in doScanQR with request code 854;
     * the request and result codes are not checked, only that extras exist.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getExtras() != null) {

            // A missing CARD_NUMBER is read as "" and still stored, so the next doScanQR finds the
            // VA number empty and starts the external app again. The phone value is only logged.
            String vaNumber = data.getExtras().getString("CARD_NUMBER","");
            String phone = data.getExtras().getString("PHONE","");

            Log.d("MPAY DATA",vaNumber+" ,"+phone);

            Log.d("VA_NUMBER",vaNumber);
            PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.VANUMBER_MPAY, vaNumber);
        }
    }

    @OnClick(R.id.btnHutang)
    public void onClickHutang() {
        showDebtDialog();
    }

    @OnClick(R.id.btnLunas)
    public void onClickLunas() {
        showPaidOffDialog();
    }

    /**
     * Pay method 3 is stored before branching, so it is recorded even when only the app launch or
     * the manager screen follows.
     */
    @OnClick({R.id.btn_scan_qr})
    public void doScanQR() {
        vaNumber = PrefHelper.getStringFromFile( PrefKey.USER_DATA, PrefKey.VANUMBER_MPAY);
        PrefHelper.putInt(PrefKey.PAYMETHOD, 3);
        // With a stored VA number the name dialog submits directly. Otherwise the external app is
        // started when installed, with the customer fields as Gson JSON in "mpayData", and
        // MentimunPayManagerActivity opens when it is not.
        if (!TextUtils.isEmpty(vaNumber)) {
            showCustomerNameDialog();
        } else {
            if (isPackageInstalled("com.indivara.mentimunpay", getContext())) {

                Intent intent = new Intent("com.indivara.mentimunpay.MessengerPaymentManager");
                MentimunPayUserData md = new MentimunPayUserData();
                md.setEmail(customerEmail);
                md.setName(customerName);
                md.setPhoneNumber(customerPhone);
                String pay = new Gson().toJson(md);
                intent.putExtra("mpayData", pay);
                startActivityForResult(intent, 854);

            } else {
                MentimunPayManagerActivity.start((BaseActivity) getActivity());
            }
        }
    }

    /**
     * setupToolbar needs the host activity, and the presenter must exist before fetchUserInfo is
     * called on it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        presenter = new PayMethodOfflinePresenter(this);

        cartItems = realm.where(CartItem.class).findAll();
        presenter.fetchUserInfo(presenter.buildUserInfoRequest());
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which becomes false;
     * any other result means installed.
     */
    public final boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Removes the pending poll so the runnable does not call the presenter after the fragment is
     * gone.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacks(pollRunnable);
        super.onDestroy();
    }

    /**
     * Needs debtorAdapter to exist, so it is called only after showDebtDialog creates the adapter.
     * resetItems runs after the refill so the adapter rebuilds from the new contents.
     */
    public void reloadDebtors() {
        debtors.clear();
        debtors.addAll(realmHelper.getDebtors());
        debtorAdapter.resetItems();
    }

    /**
     * Only the source URI of the request is used; any other option set on the ImageRequest is not
     * applied. Animated resources start playing on their own.
     */
    public void loadImage(ImageRequest imageRequest, SimpleDraweeView simpleDraweeView) {
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageRequest.getSourceUri())
                .setAutoPlayAnimations(true);
        simpleDraweeView.setController(controller.build());
    }

    public final void setupToolbar() {
        // cartSource is static; when it is unset the host activity type decides. Any other value
        // than "CART_ONLINE" requires the host to be CartOfflineActivity, or the cast fails.
        if(cartSource != null ? cartSource.equals("CART_ONLINE") : getActivity() instanceof CartActivity) {
            CartActivity activity = (CartActivity) getActivity();
            activity.setTitle("Rekap Jualan");
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            CartOfflineActivity activity = (CartOfflineActivity) getActivity();
            activity.setTitle("Rekap Jualan");
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Debt dialog: shows the cart total and lets the user pick a debtor from the local list before
     * submitting.
     */
    public void showDebtDialog() {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.d_jual_hutang_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnNext = dialog.findViewById(R.id.btnNext);

        TextView tvTotal = dialog.findViewById(R.id.jualan_hutang_tv_kasir_total);
        AutoCompleteTextView tvHutang = dialog.findViewById(R.id.txtHutang);

        tvTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(realmHelper.getCartTotal()));

        // A new adapter is made each time the dialog opens, over the shared debtors list, and
        // reloadDebtors fills it from realmHelper.
        debtorAdapter = new DebtorAutoCompleteOfflineAdapter(getContext(), R.layout.item_simple_textview, debtors);
        reloadDebtors();
        // Height is in pixels; with threshold 1 the suggestions appear after the first typed
        // character.
        tvHutang.setDropDownHeight(240);
        tvHutang.setThreshold(1);
        tvHutang.setAdapter(debtorAdapter);
        tvHutang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit after a pick clears the id, so edited free text never submits with a
                // stale debtor.
                selectedDebtorId = "";
            }
        });
        tvHutang.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DebtorOffline data = (DebtorOffline) parent.getItemAtPosition(position);
                // setText fires afterTextChanged, which clears selectedDebtorId, so the id has to
                // be assigned after this call.
                tvHutang.setText(data.getDebtorName());
                selectedDebtorId = data.getDebtorId();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pay method 2 is stored whenever the field has text, but the sale is submitted
                // only when a debtor was picked from the list; text that was typed but not picked
                // does nothing more.
                if (!tvHutang.getText().toString().equals("")) {
                    PrefHelper.putInt(PrefKey.PAYMETHOD, 2);
                    if (!selectedDebtorId.equals("")) {
                        presenter.submitPayment(presenter.buildSalesRequest(""), dialog, null);
                    }
                }
            }
        });

        dialog.show();
    }

    /**
     * Cash dialog: the user enters the amount paid, sees the change update live, and submits once
     * the amount covers the total.
     */
    public void showPaidOffDialog() {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.d_jual_lunas_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button dialogButton = dialog.findViewById(R.id.btnNext);

        TextView tvTotal = dialog.findViewById(R.id.jualan_lunas_tv_kasir_total);
        tvTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(realmHelper.getCartTotal()));

        TextView tvChange = dialog.findViewById(R.id.jualan_lunas_tv_kembalian);
        // Change starts at zero before anything is typed.
        tvChange.setText("Rp. " + PriceFormatter.formatDotGrouped(0.0));

        final EditText etPaymentLunas = dialog.findViewById(R.id.jualan_lunas_et_bayar);

        etPaymentLunas.addTextChangedListener(new CustomTextWatcher(etPaymentLunas, tvChange));

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Digits after the decimal separator are dropped and non-digits are stripped, so a
                // formatted entry such as "50,000" becomes "50000" before it is compared with the
                // cart total.
                payAmount = StringUtility.keepWholeDigits(etPaymentLunas.getText().toString());

                // An empty result is ignored. Example: cart total 45000 and entry "50,000" give
                // payAmount "50000", which is not below 45000, so 50000 is stored as TOTALPAY with
                // pay method 1 before submitting.
                if (!payAmount.equals("")) {
                    //jika Jumlah Uang < Belanja
                    if (Integer.parseInt(payAmount) < realmHelper.getCartTotal())
                        showSnackbar("Jumlah Uang lebih kecil dari Belanja");
                    else { // Jumlah Uang >= Belanja
                        PrefHelper.putIntInFile(PrefKey.USER_DATA, PrefKey.TOTALPAY, Integer.parseInt(payAmount));
                        PrefHelper.putInt(PrefKey.PAYMETHOD, 1);

                        presenter.submitPayment(presenter.buildSalesRequest(""), dialog, null);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Regroups the amount as it is typed and refreshes the change label with the amount paid minus
     * the cart total.
     */
    public class CustomTextWatcher implements TextWatcher {

        /**
         * Shows the separator even with no fraction digits, so a trailing separator the user just
         * typed stays visible.
         */
        public DecimalFormat decimalFormat = new DecimalFormat("#,###.##");
        public boolean hasDecimal;
        public EditText amountField;
        public TextView changeLabel;
        /**
         * Used while the text has no decimal separator, so whole amounts are shown without one.
         */
        public DecimalFormat integerFormat = new DecimalFormat("#,###");

        public CustomTextWatcher(EditText etText, TextView tvChange) {
            decimalFormat.setDecimalSeparatorAlwaysShown(true);
            amountField = etText;
            changeLabel = tvChange;
            hasDecimal = false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString();
            // Uses the default locale's decimal separator to decide which format afterTextChanged
            // applies.
            if (text.contains(String.valueOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator()))) {
                hasDecimal = true;
            } else {
                hasDecimal = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Removes itself so its own setText does not call back into this method; it is added
            // again at the end.
            amountField.removeTextChangedListener(this);

            try {
                int inilen, endlen;
                inilen = amountField.getText().length();

                // Grouping separators are stripped before parsing so the text can be regrouped.
                // With ',' as grouping: "1,2345" becomes "12345", then "12,345".
                String v = s.toString().replace(String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");
                Number n = decimalFormat.parse(v);
                // Cursor position is taken before setText, which moves the cursor.
                int cp = amountField.getSelectionStart();
                if (hasDecimal) {
                    amountField.setText(decimalFormat.format(n));
                } else {
                    amountField.setText(integerFormat.format(n));
                }
                endlen = amountField.getText().length();
                // Moves the cursor by the change in length. Example: "1234" with the cursor at 4
                // becomes "1,234"; 4 + (5 - 4) = 5, the end.
                int sel = (cp + (endlen - inilen));
                if (sel > 0 && sel <= amountField.getText().length()) {
                    amountField.setSelection(sel);
                } else {
                    amountField.setSelection(amountField.getText().length() - 1);
                }
            } catch (NumberFormatException nfe) {
            } catch (ParseException e) {
            }

            //Hitung Kembalian
            if (s.length() > 0) {
                // Only the digits before the decimal separator are kept. The change shown is the
                // paid amount minus the cart total and is negative while the amount is still too
                // small.
                payAmount = StringUtility.keepWholeDigits(amountField.getText().toString());
                // Example: payAmount 50000 and cart total 45000 show "Rp. " followed by 5000
                // formatted by PriceFormatter.
                if (!payAmount.equals("")) {
                    changeLabel.setText("Rp. " + PriceFormatter.formatDotGrouped(Integer.parseInt(payAmount) - realmHelper.getCartTotal()));
                }
            }

            amountField.addTextChangedListener(this);
        }
    }

    /**
     * Five-step guide; the step counter and current request are one-element arrays so the click
     * listener can change them. Step 1's title and text come from the layout; only its image is
     * set here.
     */
    public void showPaymentGuide() {
        final int[] step = {1};
        final Dialog dialogGuide = new Dialog(getActivity());
        final ImageRequest[] imageRequest = {ImageRequestBuilder.newBuilderWithResourceId(R.raw.mpay_step_1).build()};
        dialogGuide.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogGuide.setCancelable(true);
        dialogGuide.setContentView(R.layout.d_panduan_mpay);
        dialogGuide.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnNext = dialogGuide.findViewById(R.id.btnNext);
        final TextView tv_step = dialogGuide.findViewById(R.id.tv_panduan);
        final TextView tv_title = dialogGuide.findViewById(R.id.tv_step);
        final SimpleDraweeView simpleDraweeView = dialogGuide
                .findViewById(R.id.sdv_panduan);

        loadImage(imageRequest[0], simpleDraweeView);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each Next moves steps 2 to 5 to their image, title and text; the press that
                // reaches 6 dismisses the dialog, so step never exceeds 6.
                if(step[0] < 6) {
                    step[0] += 1;
                    if(step[0] == 2) {
                        imageRequest[0] = ImageRequestBuilder.newBuilderWithResourceId(R.raw.mpay_step_2).build();
                        loadImage(imageRequest[0], simpleDraweeView);
                        tv_title.setText(getString(R.string.title_step_2));
                        tv_step.setText(getString(R.string.step_pay_by_qr_2));
                    } else if (step[0] == 3) {
                        imageRequest[0] = ImageRequestBuilder.newBuilderWithResourceId(R.raw.mpay_step_3).build();
                        loadImage(imageRequest[0], simpleDraweeView);
                        tv_title.setText(getString(R.string.title_step_3));
                        tv_step.setText(getString(R.string.step_pay_by_qr_3));
                    } else if (step[0] == 4) {
                        imageRequest[0] = ImageRequestBuilder.newBuilderWithResourceId(R.raw.mpay_step_4).build();
                        loadImage(imageRequest[0], simpleDraweeView);
                        tv_title.setText(getString(R.string.title_step_4));
                        tv_step.setText(getString(R.string.step_pay_by_qr_4));
                    } else if (step[0] == 5) {
                        imageRequest[0] = ImageRequestBuilder.newBuilderWithResourceId(R.raw.mpay_step_5).build();
                        loadImage(imageRequest[0], simpleDraweeView);
                        tv_title.setText(getString(R.string.title_step_5));
                        tv_step.setText(getString(R.string.step_pay_by_qr_5));
                    }
                    else
                        dialogGuide.dismiss();

                }
            }
        });
        dialogGuide.show();
    }

    /**
     * Full-screen QR dialog that cannot be cancelled; it is left only through the save link or by
     * other code. The QR and the shown id come from transactionId, while polling queries the
     * orderId field.
     */
    public void showQrDialog(String transactionId, String totalPrice) {
        qrContent = transactionId;
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_NoTitleBar_Fullscreen);
        Typeface tf = FontCache.getTypeface(GenericConstantValue.fontRegularPath, getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.d_scan_qrcode);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView qrCode = dialog.findViewById(R.id.iv_qrcode);
        TextView tvStore = dialog.findViewById(R.id.tv_store_name);
        TextView tvTotal = dialog.findViewById(R.id.tv_total_belanja);
        TextView tvIni = dialog.findViewById(R.id.tv_apa_ini);
        TextView tvTransactionId = dialog.findViewById(R.id.tv_transaction_id);
        LinearLayout llInfo = dialog.findViewById(R.id.ll_info);
        LinearLayout llSave = dialog.findViewById(R.id.ll_simpan);

        tvStore.setText(storeName);
        tvTotal.setText(totalPrice);
        tvTransactionId.setText(qrContent);

        // Explains the "apa ini" label in a tooltip above it, styled with the regular font from
        // FontCache.
        tvIni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Tooltip.Builder(v)
                        .setText(getResources().getString(R.string.text_apa_ini))
                        .setBackgroundColor(0xFF484848)
                        .setPadding(R.dimen._8sdp)
                        .setTextSize(R.dimen._12ssp)
                        .setTypeface(tf)
                        .setGravity(Gravity.TOP)
                        .setCancelable(true)
                        .setCornerRadius(R.dimen._5sdp)
                        .show();
            }
        });

        llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPaymentGuide();
            }
        });

        // Stops polling before leaving, so no status check runs once the report screen opens.
        llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeCallbacks(pollRunnable);
                showSnackbar(getString(R.string.message_successfully_save));
                Bundle bundle = new Bundle();
                bundle.putInt("LAPORAN_ACT_FROM", -2);
                LaporanActivity.startWithExtras((BaseActivity) getActivity(), bundle);
                dialog.dismiss();
            }
        });

        // When encoding fails, the stack trace is printed and the image stays empty; a null bitmap
        // from createQrBitmap also leaves it blank.
        try {
            qrBitmap = createQrBitmap(transactionId);
            qrCode.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        dialog.show();

        // Polls the payment status: first after 1 s, then every 25 s until the payment is completed
        // Saved before posting, so the save link can cancel polling through this field at any
        // time.
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                // Each run schedules the next only while the payment is not completed, so polling
                // stops after the first run that sees paymentCompleted true.
                if (!paymentCompleted) {
                    presenter.checkPaymentStatus(orderId, dialog, handler, totalPrice);
                    handler.postDelayed(this, 25000);
                }
            }
        };
        handler.postDelayed(pollRunnable, 1000);
    }

    /**
     * Builds a 200 by 200 QR bitmap with a one-module margin; IllegalArgumentException from the
     * encoder returns null instead of throwing.
     */
    public Bitmap createQrBitmap(String text) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200, hints);
        } catch (IllegalArgumentException iae) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Pixels are stored row by row: index y * width + x.
        int[] pixels = new int[width * height];
        // Colors come from resources through getActivity, so the fragment must be attached when
        // this runs.
        int colorBlack = ContextCompat.getColor(getActivity(), R.color.black);
        int colorWhite = ContextCompat.getColor(getActivity(), R.color.white);

        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }

        // ARGB_4444 stores two bytes per pixel, which is enough for two colors.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, 200, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Cannot be cancelled, so the OK button, which opens the report screen, is the only way out.
     */
    public void showQrSuccessDialog(String totalPrice) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.d_scan_qrcode_success);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnOk = dialog.findViewById(R.id.btnNext);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("LAPORAN_ACT_FROM", -2);
                LaporanActivity.startWithExtras((BaseActivity) getActivity(), bundle);
                dialog.dismiss();
            }
        });

        TextView tvTotal = dialog.findViewById(R.id.tv_total_belanja);
        tvTotal.setText(totalPrice);

        dialog.show();
    }

    /**
     * Unlike the QR success dialog it can be cancelled, which closes it without opening the report
     * screen.
     */
    public void showSaleSuccessDialog() {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.d_jual_success_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnOk = dialog.findViewById(R.id.btnNext);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("LAPORAN_ACT_FROM", -2);
                LaporanActivity.startWithExtras((BaseActivity) getActivity(), bundle);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
