/*
 * Shows the screen where the user picks how a cart is paid: full cash, debt owed by a named
 * debtor, or MentimunPay. Each button opens a dialog or an external app, collects input, and
 * builds a sales or debtor request through PayMethodPresenter. The fragment and presenter share
 * state through public fields such as paidAmount, selectedDebtorId, paymentId, paymentDone and
 * storeName. For MentimunPay, showQrDialog shows the transaction id as a QR code. It then polls
 * the presenter for payment status on a Handler until paymentDone becomes true or the user leaves.
 * The static origin value set by show decides which host activity the toolbar code casts to.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import com.meltadex.mentimunwarung.data.api.beans.DebtorListMsgResp;
import com.meltadex.mentimunwarung.data.model.MentimunPayUserData;
import com.meltadex.mentimunwarung.data.model.CartItem;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.CartActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.CartOfflineActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LaporanActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunPayManagerActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.DebtorAutoCompleteAdapter;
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

public class PayMethodFragment extends BaseFragment {
    @Inject
    Realm realm;
    @Inject
    RealmHelper realmHelper;

    /**
     * Holds every CartItem row. It is queried once in onViewCreated.
     */
    public RealmResults cartItems;
    /**
     * Handed to DebtorAutoCompleteAdapter in showDebtDialog, right after loadDebtors asks the
     * presenter for the debtor list.
     */
    public List debtors = new ArrayList<>();
    public DebtorAutoCompleteAdapter debtorAdapter;
    /**
     * Whole-digit string of the cash entered. It is written by both CustomTextWatcher and the Next
     * click, and later passed to Integer.parseInt.
     */
    public String paidAmount;
    /**
     * An empty string means no suggestion was picked. Next then registers a new debtor under the
     * typed name instead of submitting the sale.
     */
    public String selectedDebtorId = "";

    public String storeName;
    public String vaNumber;
    public Bitmap qrBitmap;
    public String transactionId;
    public String paymentId;
    public int status = 0;
    /**
     * While false, each run of statusChecker queries the status again and reschedules itself. Once
     * it is true, the loop stops at its next run.
     */
    public boolean paymentDone = false;
    /**
     * Built with no looper argument, so it posts to the looper of the thread that creates the
     * fragment.
     */
    public final Handler handler = new Handler();
    /**
     * Stays null until showQrDialog builds the polling Runnable.
     */
    public Runnable statusChecker = null;

    public PayMethodPresenter presenter;
    public String customerEmail;
    public String customerName;
    public String customerPhone;

    /**
     * Static, so it is shared by all instances and keeps the value from the last show call. The
     * bundle copy is read only when this is null.
     */
    public static String origin;

    /**
     * Replaces whatever is in R.id.container and adds the change to the back stack, so Back
     * returns to the previous screen.
     */
    public static void show(BaseActivity baseActivity, String origin) {
        PayMethodFragment.origin = origin;
        PayMethodFragment frag = new PayMethodFragment();
        Bundle args = new Bundle();
        args.putString("origin", origin);
        frag.setArguments(args);
        FragmentTransaction transaction = baseActivity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, frag, "ContentValues");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_pay_method_new;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        // The presenter has to exist before the fetchUserInfo call below and before any button or
        // dialog handler runs.
        presenter = new PayMethodPresenter(this);

        cartItems = realm.where(CartItem.class).findAll();

        presenter.fetchUserInfo(presenter.buildUserInfoReq());
    }

    public final void setupToolbar() {
        // A static field can be reset while the fragment's arguments survive, for example after
        // the process is recreated. In that case origin is restored from the "origin" argument.
        if (origin == null && getArguments() != null) {
            origin = getArguments().getString("origin");
        }
        // origin must be non-null here. "CART_ONLINE" casts the host to CartActivity and any other
        // value casts it to CartOfflineActivity, so the host activity must match the value passed
        // to show.
        if (origin.equals("CART_ONLINE")) {
            ((CartActivity) getActivity()).setTitle("Rekap Jualan");
            ((CartActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            ((CartOfflineActivity) getActivity()).setTitle("Rekap Jualan");
            ((CartOfflineActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @OnClick(R.id.jualan_btn_lunas)
    public void onClickLunas() {
        showFullPaymentDialog();
    }

    @OnClick(R.id.jualan_btn_hutang)
    public void onClickHutang() {
        showDebtDialog();
    }

    @OnClick(R.id.jualan_btn_mpay)
    public void doScanQR() {
        vaNumber = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.VANUMBER_MPAY);
        // PAYMETHOD is set to 3 on every tap, before it is known which branch runs.
        PrefHelper.putInt(PrefKey.PAYMETHOD, 3);
        // With a stored VA number the sale goes straight to the customer-name dialog. Without one,
        // the user is sent to get one, either through the external app or through
        // MentimunPayManagerActivity.
        if (!TextUtils.isEmpty(vaNumber)) {
            showCustomerNameDialog();
        } else {
            //open mentimunpay
            if (isAppInstalled("com.indivara.mentimunpay", getContext())) {
                // The customer fields are sent as JSON under "mpayData". Request code 854 comes
                // back in onActivityResult, but that method does not check it.
                Intent i = new Intent("com.indivara.mentimunpay.MessengerPaymentManager");
                MentimunPayUserData mpay = new MentimunPayUserData();
                mpay.setEmail(customerEmail);
                mpay.setName(customerName);
                mpay.setPhoneNumber(customerPhone);
                i.putExtra("mpayData", new Gson().toJson(mpay));
                startActivityForResult(i, 854);
            } else {
                MentimunPayManagerActivity.start((BaseActivity) getActivity());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result that carries extras is stored, whatever the request code or result code. A
        // missing CARD_NUMBER is saved as "", and TextUtils.isEmpty treats that as empty, so the
        // next MentimunPay tap takes the app-launch path again.
        if (data != null && data.getExtras() != null) {
            String va_number = data.getExtras().getString("CARD_NUMBER", "");
            String phones = data.getExtras().getString("PHONE", "");
            Log.d("MPAY DATA", va_number + " ," + phones);
            Log.d("VA_NUMBER", va_number);
            PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.VANUMBER_MPAY, va_number);
        }
    }

    public final boolean isAppInstalled(String uri, Context context) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed. Only
            // that exception turns into false.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    public void clearCartItems() {
        realmHelper.clearCartItems();
    }

    //<editor-fold desc="Calling APIs">
    public void loadDebtors() {
        // Only sends the request. This method does not fill debtors itself.
        presenter.fetchDebtorList(presenter.buildDebtorListReq());
    }
    //</editor-fold>

    //<editor-fold desc="Dialogs">
    public void showFullPaymentDialog() {
        // Shows the cart total and a change amount that starts at 0. The CustomTextWatcher keeps
        // the change updated as the cash is typed, and Next checks the amount before anything is
        // submitted.
        Dialog mLunas = new Dialog(getContext());
        mLunas.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLunas.setCancelable(true);
        mLunas.setContentView(R.layout.d_jual_lunas_dialog);
        mLunas.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Button btnNext = (Button) mLunas.findViewById(R.id.btnNext);

        TextView tvLunasKasirTotal = (TextView) mLunas.findViewById(R.id.jualan_lunas_tv_kasir_total);
        tvLunasKasirTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(realmHelper.getCartTotal()));

        TextView tvLunasKembalian = (TextView) mLunas.findViewById(R.id.jualan_lunas_tv_kembalian);
        tvLunasKembalian.setText("Rp. " + PriceFormatter.formatDotGrouped(0.0));

        EditText etLunasBayar = (EditText) mLunas.findViewById(R.id.jualan_lunas_et_bayar);
        // The watcher reformats the typed amount with grouping separators and writes paid minus
        // cart total into tvLunasKembalian.
        etLunasBayar.addTextChangedListener(new CustomTextWatcher(etLunasBayar, tvLunasKembalian));

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Digits after the decimal separator are dropped, then non-digits are stripped so
                // grouping separators added by CustomTextWatcher do not reach parseInt, for example
                // "12,500" becomes "12500". Empty input makes the click do nothing.
                paidAmount = StringUtility.keepWholeDigits(etLunasBayar.getText().toString());
                if (!paidAmount.equals("")) {
                    // For example, with a cart total of 15000 the input "12,500" becomes 12500,
                    // which is less than the total, so a snackbar appears and nothing is
                    // submitted.
                    if (Integer.parseInt(paidAmount) < realmHelper.getCartTotal()) {
                        showSnackbar("Jumlah Uang lebih kecil dari Belanja");
                    } else {
                        // TOTALPAY and PAYMETHOD 1 are written before buildSalesReq is called.
                        PrefHelper.putIntInFile(PrefKey.USER_DATA, PrefKey.TOTALPAY, Integer.parseInt(paidAmount));
                        PrefHelper.putInt(PrefKey.PAYMETHOD, 1);
                        presenter.submitPayment(presenter.buildSalesReq(""), mLunas, null);
                    }
                }
            }
        });

        mLunas.show();
    }

    public void showDebtDialog() {
        Dialog mHutang = new Dialog(getContext());
        mHutang.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mHutang.setCancelable(true);
        mHutang.setContentView(R.layout.d_jual_hutang_dialog);
        mHutang.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Button btnNext = (Button) mHutang.findViewById(R.id.btnNext);

        TextView tvHutangKasirTotal = (TextView) mHutang.findViewById(R.id.jualan_hutang_tv_kasir_total);
        tvHutangKasirTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(realmHelper.getCartTotal()));

        AutoCompleteTextView txtHutang = (AutoCompleteTextView) mHutang.findViewById(R.id.txtHutang);
        // Cleared each time the dialog opens, so a pick from an earlier dialog is never reused.
        selectedDebtorId = "";
        txtHutang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the text, typing or setText, drops the current pick. The id then
                // stays empty until a suggestion is chosen again.
                selectedDebtorId = "";
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Called before the adapter is built. The adapter receives the same debtors list object.
        loadDebtors();

        debtorAdapter = new DebtorAutoCompleteAdapter(getContext(), R.layout.item_simple_textview, debtors);
        // The dropdown is 240 pixels high and suggestions start after one typed character.
        txtHutang.setDropDownHeight(240);
        txtHutang.setThreshold(1);
        txtHutang.setAdapter(debtorAdapter);
        txtHutang.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DebtorListMsgResp selectedUser = (DebtorListMsgResp) adapterView.getItemAtPosition(i);
                // setText fires the TextWatcher above, which clears selectedDebtorId. That is why
                // the id is assigned after this call and not before it.
                txtHutang.setText(selectedUser.getDebtorName());
                // This is the only place selectedDebtorId is set. Opening the dialog or editing the
                // text after a pick clears it.
                selectedDebtorId = selectedUser.getDebtorId();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name makes the click do nothing. Otherwise PAYMETHOD becomes 2, and a
                // typed name with no pick registers a new debtor, while a picked suggestion
                // submits the sale directly.
                if (!txtHutang.getText().toString().equals("")) {
                    PrefHelper.putInt(PrefKey.PAYMETHOD, 2);
                    if (selectedDebtorId.equals("")) {
                        presenter.registerDebtor(presenter.buildDebtorRegisReq(txtHutang.getText().toString()), mHutang);
                    } else {
                        presenter.submitPayment(presenter.buildSalesReq(""), mHutang, null);
                    }
                }
            }
        });

        mHutang.show();
    }

    public void showCustomerNameDialog() {
        // Asks for a customer name before a MentimunPay sale. The name replaces the null used by
        // the cash and debt paths.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.d_add);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
        txtTitle.setText(getString(R.string.message_input_customer_name));
        txtTitle.setVisibility(View.VISIBLE);
        EditText customerName = (EditText) dialog.findViewById(R.id.editText);

        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name shows a snackbar and leaves the dialog open. A filled name submits
                // with no dialog for the presenter and closes this one.
                if (!TextUtils.isEmpty(customerName.getText().toString())) {
                    presenter.submitPayment(presenter.buildSalesReq(""), null, customerName.getText().toString());
                    dialog.dismiss();
                } else {
                    showSnackbar(getString(R.string.message_empty_customer_name));
                }
            }
        });

        dialog.show();
    }

    public void showQrDialog(final String tid, final String total) {
        // Stored in the field so it can be shown below and kept for later use. The dialog is
        // fullscreen and not cancelable, so Back and outside touches do not close it; ll_simpan
        // does.
        transactionId = tid;
        final Dialog dlgProgress = new Dialog(getActivity(), android.R.style.Theme_NoTitleBar_Fullscreen);
        final Typeface typefaces = FontCache.getTypeface(GenericConstantValue.fontRegularPath, getContext());
        dlgProgress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlgProgress.setCancelable(false);
        dlgProgress.setContentView(R.layout.d_scan_qrcode);
        dlgProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        ImageView imageView = (ImageView) dlgProgress.findViewById(R.id.iv_qrcode);
        TextView tvStoreName = (TextView) dlgProgress.findViewById(R.id.tv_store_name);
        TextView tvShoppingTotal = (TextView) dlgProgress.findViewById(R.id.tv_total_belanja);
        TextView tvApaIni = (TextView) dlgProgress.findViewById(R.id.tv_apa_ini);
        TextView tvTransactionId = (TextView) dlgProgress.findViewById(R.id.tv_transaction_id);
        LinearLayout llInfo = (LinearLayout) dlgProgress.findViewById(R.id.ll_info);
        LinearLayout llSimpan = (LinearLayout) dlgProgress.findViewById(R.id.ll_simpan);

        // storeName should be filled before this call. A null value shows as empty text.
        tvStoreName.setText(storeName);
        tvShoppingTotal.setText(total);
        tvTransactionId.setText(transactionId);
        tvApaIni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Tooltip.Builder(v)
                        .setText(getResources().getString(R.string.text_apa_ini))
                        .setBackgroundColor(0xFF484848)
                        .setPadding(R.dimen._8sdp)
                        .setTextSize(R.dimen._12ssp)
                        .setTypeface(typefaces)
                        .setGravity(Gravity.TOP)
                        .setCancelable(true)
                        .setCornerRadius(R.dimen._5sdp)
                        .show();
            }
        });

        llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPanduanDialog();
            }
        });

        llSimpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing statusChecker stops the polling loop before leaving. statusChecker is
                // assigned before the first check is scheduled.
                handler.removeCallbacks(statusChecker);
                showSnackbar(getString(R.string.message_successfully_save));
                Bundle bnd = new Bundle();
                bnd.putInt("LAPORAN_ACT_FROM", -2);
                LaporanActivity.startWithExtras((BaseActivity) getActivity(), bnd);
                dlgProgress.dismiss();
            }
        });

        try {
            // The QR encodes tid. A WriterException only logs, and a null from createQrBitmap just
            // leaves the image empty, so the dialog still opens either way.
            qrBitmap = createQrBitmap(tid);
            imageView.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        dlgProgress.show();
        // The first check runs 1000 ms after the dialog shows. After that it repeats every 25000
        // ms while paymentDone is false, at about 1 s, 26 s, 51 s and so on. The next check is
        // posted right after the request is sent, without waiting for its answer. It polls with
        // paymentId, not tid.
        statusChecker = new Runnable() {
            @Override
            public void run() {
                statusChecker = this;
                if (!paymentDone) {
                    presenter.checkPaymentStatus(paymentId, dlgProgress, handler, total);
                    handler.postDelayed(statusChecker, 25000);
                }
            }
        };
        handler.postDelayed(statusChecker, 1000);
    }

    @Override
    public void onDestroy() {
        // Stops any pending status check so polling does not outlive the fragment.
        handler.removeCallbacks(statusChecker);
        super.onDestroy();
    }

    public void showPanduanDialog() {
        // Held in a one-element array because the click listener below can only capture
        // effectively final locals but still has to change the step.
        final int[] step = {1};
        Dialog mPanduan = new Dialog(getActivity());
        // Uses the same one-element array pattern, so the listener can swap in each step's image
        // request.
        ImageRequest[] imageRequest = new ImageRequest[]{ImageRequestBuilder.newBuilderWithResourceId(R.raw.mpay_step_1).build()};
        mPanduan.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPanduan.setCancelable(true);
        mPanduan.setContentView(R.layout.d_panduan_mpay);
        mPanduan.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Button btnNext = (Button) mPanduan.findViewById(R.id.btnNext);
        TextView tvPanduan = (TextView) mPanduan.findViewById(R.id.tv_panduan);
        TextView tvStep = (TextView) mPanduan.findViewById(R.id.tv_step);
        SimpleDraweeView sdvPanduan = (SimpleDraweeView) mPanduan.findViewById(R.id.sdv_panduan);
        loadImage(imageRequest[0], sdvPanduan);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pages run from 1 to 5. The fifth click moves step to 6 and reaches the else
                // branch that dismisses the dialog. Clicks at step 6 return early and change
                // nothing.
                if (step[0] < 6) {
                    step[0]++;
                } else {
                    return;
                }

                // Step 1's image is loaded before the dialog shows. Its text is whatever the
                // layout provides, and only steps 2 to 5 set text here.
                if (step[0] == 2) {
                    imageRequest[0] = ImageRequestBuilder.newBuilderWithResourceId(R.raw.mpay_step_2).build();
                    loadImage(imageRequest[0], sdvPanduan);
                    tvStep.setText(getString(R.string.title_step_2));
                    tvPanduan.setText(getString(R.string.step_pay_by_qr_2));
                } else if (step[0] == 3) {
                    imageRequest[0] = ImageRequestBuilder.newBuilderWithResourceId(R.raw.mpay_step_3).build();
                    loadImage(imageRequest[0], sdvPanduan);
                    tvStep.setText(getString(R.string.title_step_3));
                    tvPanduan.setText(getString(R.string.step_pay_by_qr_3));
                } else if (step[0] == 4) {
                    imageRequest[0] = ImageRequestBuilder.newBuilderWithResourceId(R.raw.mpay_step_4).build();
                    loadImage(imageRequest[0], sdvPanduan);
                    tvStep.setText(getString(R.string.title_step_4));
                    tvPanduan.setText(getString(R.string.step_pay_by_qr_4));
                } else if (step[0] == 5) {
                    imageRequest[0] = ImageRequestBuilder.newBuilderWithResourceId(R.raw.mpay_step_5).build();
                    loadImage(imageRequest[0], sdvPanduan);
                    tvStep.setText(getString(R.string.title_step_5));
                    tvPanduan.setText(getString(R.string.step_pay_by_qr_5));
                } else {
                    mPanduan.dismiss();
                }
            }
        });

        mPanduan.show();
    }

    public void showPaymentSuccessDialog(String total) {
        // Not cancelable, so Next is the only button that leaves it. Next opens LaporanActivity
        // with the same LAPORAN_ACT_FROM extra as the other exits.
        final Dialog dlgProgress = new Dialog(getActivity());
        dlgProgress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlgProgress.setCancelable(false);
        dlgProgress.setContentView(R.layout.d_scan_qrcode_success);
        dlgProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Button btnNext = (Button) dlgProgress.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bnd = new Bundle();
                bnd.putInt("LAPORAN_ACT_FROM", -2);
                LaporanActivity.startWithExtras((BaseActivity) getActivity(), bnd);
                dlgProgress.dismiss();
            }
        });

        TextView tvTotalBelanja = (TextView) dlgProgress.findViewById(R.id.tv_total_belanja);
        tvTotalBelanja.setText(total);

        dlgProgress.show();
    }

    public void showSuccessDialog() {
        // Cancelable, unlike the MentimunPay success dialog. Next opens LaporanActivity with the
        // same LAPORAN_ACT_FROM extra as the other exits.
        Dialog mSuccess = new Dialog(getContext());
        mSuccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSuccess.setCancelable(true);
        mSuccess.setContentView(R.layout.d_jual_success_dialog);
        mSuccess.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Button btnNext = (Button) mSuccess.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bnd = new Bundle();
                bnd.putInt("LAPORAN_ACT_FROM", -2);
                LaporanActivity.startWithExtras((BaseActivity) getActivity(), bnd);
                mSuccess.dismiss();
            }
        });
        mSuccess.show();
    }
    //</editor-fold>

    //<editor-fold desc="Utility methods">
    public Bitmap createQrBitmap(String qrCodeData) throws WriterException {
        //setting size of qr code
        int width = 200;
        int height = 200;
        //init margin
        Map<EncodeHintType, Object> hintMap = new EnumMap<>(EncodeHintType.class);
        // A 200×200 code is requested with a quiet zone of one module. If the data needs more
        // modules, the encoder can return a larger matrix.
        hintMap.put(EncodeHintType.MARGIN, 1);
        BitMatrix bitMatrix = null;
        Bitmap bmpQrCode = null;

        try {
            // An IllegalArgumentException, for example from empty data, makes the method return
            // null instead of a bitmap.
            bitMatrix = new MultiFormatWriter().encode(qrCodeData, BarcodeFormat.QR_CODE, width, height, hintMap);
        } catch (IllegalArgumentException e) {
            return null;
        }

        int bmpWidth = bitMatrix.getWidth();
        int bmpHeight = bitMatrix.getHeight();

        int[] pixels = new int[bmpWidth * bmpHeight];
        int resBlack = ContextCompat.getColor(getActivity(), R.color.black);
        int resWhite = ContextCompat.getColor(getActivity(), R.color.white);
        for (int y = 0; y < bmpHeight; y++) {
            int offset = y * bmpWidth;
            for (int x = 0; x < bmpWidth; x++) {
                // Pixels are stored row by row. For example, with a width of 200, the point x=3,
                // y=2 lands at index 2*200+3 = 403.
                pixels[offset + x] = bitMatrix.get(x, y) ? resBlack : resWhite;
            }
        }
        // ARGB_4444 is enough for two solid colours and uses half the memory of ARGB_8888.
        bmpQrCode = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_4444);
        bmpQrCode.setPixels(pixels, 0, width, 0, 0, bmpWidth, bmpHeight);

        return bmpQrCode;
    }

    public void loadImage(ImageRequest imageRequest, SimpleDraweeView image) {
        // Only the request's source URI reaches the controller. Other settings on the ImageRequest
        // are not applied.
        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder().setUri(imageRequest.getSourceUri());
        // Autoplay lets animated step images start on their own.
        pipelineDraweeControllerBuilder.setAutoPlayAnimations(true);
        image.setController(pipelineDraweeControllerBuilder.build());
    }
    //</editor-fold>

    //<editor-fold desc="Customs">
    public class CustomTextWatcher implements TextWatcher {
        /**
         * Reformats the cash amount while it is typed and updates the change view. It detaches
         * itself during its own setText so it does not run again.
         */
        public EditText editText;
        public TextView changeView;
        public boolean useDecimal;
        /**
         * With the decimal separator always shown, typing "12." keeps the trailing separator
         * instead of reformatting it away.
         */
        public DecimalFormat decimalFormat = new DecimalFormat("#,###.##");
        public DecimalFormat plainFormat = new DecimalFormat("#,###");

        public CustomTextWatcher(EditText editText, TextView changeView) {
            super();
            decimalFormat.setDecimalSeparatorAlwaysShown(true);
            this.editText = editText;
            this.changeView = changeView;
            this.useDecimal = false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
            // Recorded before afterTextChanged runs, so that the same edit can choose between
            // decimalFormat and plainFormat.
            if (s.toString().contains(String.valueOf(decimalFormat
                    .getDecimalFormatSymbols().getDecimalSeparator()))) {
                useDecimal = true;
            } else {
                useDecimal = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Without this, the setText calls below would call afterTextChanged again without end.
            editText.removeTextChangedListener(this);
            try {
                int inilen, endlen;
                inilen = editText.getText().length();
                // Grouping separators are removed before parsing. Text that cannot be parsed, such
                // as an empty field, throws a ParseException and leaves the text as typed.
                String v = s.toString().replace(String.valueOf(decimalFormat
                        .getDecimalFormatSymbols().getGroupingSeparator()), "");
                Number n = decimalFormat.parse(v);
                int cp = editText.getSelectionStart();
                if (useDecimal) {
                    editText.setText(decimalFormat.format(n));
                } else {
                    editText.setText(plainFormat.format(n));
                }
                endlen = editText.getText().length();
                // Moves the cursor by as much as the length changed. For example, typing "1234"
                // with the cursor at 4 becomes "1,234" with comma grouping, so the cursor moves to
                // 5 and stays at the end.
                int sel = (cp + (endlen - inilen));
                if (sel > 0 && sel <= editText.getText().length()) {
                    editText.setSelection(sel);
                } else {
                    // place cursor before the last character
                    editText.setSelection(editText.getText().length() - 1);
                }
            } catch (NumberFormatException nfe) {
            } catch (ParseException e) {
            }

            // The change is paid minus cart total. For example, "20,000" against a total of 15000
            // shows 5000, and a shortfall shows a negative amount. If the field is emptied, the
            // change view keeps its last value.
            String whole = StringUtility.keepWholeDigits(editText.getText().toString());
            if (s.length() > 0 && !whole.equals("")) {
                paidAmount = whole;
                changeView.setText("Rp. " + PriceFormatter.formatDotGrouped(Integer.parseInt(paidAmount) - realmHelper.getCartTotal()));
            }

            // Attaches the watcher again so the next edit is handled.
            editText.addTextChangedListener(this);
        }
    }
    //</editor-fold>
}
