/*
 * Shows a voucher's coupon code and description passed in through Intent extras, and copies the
 * code to the clipboard when the button is tapped. start() forwards a caller's Bundle as the
 * extras. onCreate sets up the toolbar, then reads the extras and keeps the code in couponCode so
 * the click handler can copy it later.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class SyaratKetentuanVoucherActivity extends BaseActivity {
    @BindView(R.id.btn_syarat_ketentuan)
    TextView btn_syarat_ketentuan;
    @BindView(R.id.tv_kode_kupon)
    TextView tv_kode_kupon;
    @BindView(R.id.tv_deskripsi)
    TextView tv_deskripsi;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindString(R.string.text_syarat_ketentuan2)
    String text_syarat_ketentuan;

    /**
     * Set in onCreate from the COUPON_CODE extra and read by getCouponCode; it is null if that
     * extra is absent.
     */
    public String couponCode;

    /**
     * The whole bundle becomes the Intent extras, so callers must put the keys that onCreate reads
     * (COUPON_CODE, DESCRIPTION and the others) into it.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent starter = new Intent(activity, SyaratKetentuanVoucherActivity.class);
        starter.putExtras(bundle);
        activity.startActivity(starter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_syarat_ketentuan_voucher;
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);

        androidx.appcompat.app.ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            // Clears the default title so only toolbar_title's own text shows, in upper case.
            actionbar.setTitle(null);
        }
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(text_syarat_ketentuan);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        // Missing numeric extras fall back to 0 instead of failing.
        long discountID = getIntent().getLongExtra("DISCOUNT_ID", 0);
        double rewardValue = getIntent().getDoubleExtra("REWARD", 0);
        String discountType = getIntent().getStringExtra("EXTRA1");
        couponCode = getIntent().getStringExtra("COUPON_CODE");
        String description = getIntent().getStringExtra("DESCRIPTION");

        tv_kode_kupon.setText(couponCode);
        tv_deskripsi.setText(description);
    }

    @OnClick(R.id.btn_syarat_ketentuan)
    public void getCouponCode() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Kode Voucher Sudah Tersalin", couponCode);
        clipboard.setPrimaryClip(clip);
        showToast("Kode Voucher Sudah Tersalin");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in setupToolbar acts like the back button; other items go to the
        // superclass.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
