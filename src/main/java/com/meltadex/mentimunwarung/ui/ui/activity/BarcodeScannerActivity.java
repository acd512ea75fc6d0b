/*
 * Camera barcode scanner screen built on the ZXing Android Embedded library. onCreate sets up the
 * toolbar, hides the flash button when the device has no camera flash, and turns on autofocus. It
 * then creates a CaptureManager over bs_barang, which reads its options from the launching intent
 * and saved state and starts decoding. The resume, pause, save-state and destroy callbacks are
 * each forwarded to that manager so it follows the activity lifecycle. flashOn records the torch
 * state that the flash button toggles.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.appbar.AppBarLayout;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.camera.CameraSettings;

public class BarcodeScannerActivity extends BaseActivity {

    /**
     * flashOn starts false, so the first tap turns the torch on and shows ic_flash_on; the next
     * tap turns it off and shows ic_flash_off.
     */
    @OnClick(R.id.iv_flash)
    public void doFlash() {
        if (flashOn) {
            bs_barang.setTorchOff();
            iv_flash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_flash_off));
            flashOn = false;
        } else {
            bs_barang.setTorchOn();
            iv_flash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_flash_on));
            flashOn = true;
        }
    }

    /**
     * Checks the system feature for a camera flash; onCreate hides the flash button when this
     * returns false.
     */
    public final boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbarTitle.setAllCaps(true);
        toolbarTitle.setText(title_toolbar);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_barcode_scanner;
    }

    @BindString(R.string.menu_scan_barcode)
    String title_toolbar;
    @BindView(R.id.bs_barang)
    DecoratedBarcodeView bs_barang;
    @BindView(R.id.iv_flash)
    ImageView iv_flash;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar_title)
    CustomTextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in onCreate; the lifecycle callbacks below call it without a null check and rely on
     * onCreate having run first.
     */
    public CaptureManager captureManager;
    public boolean flashOn;
    public String tag = BarcodeScannerActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        if (!hasFlash()) {
            iv_flash.setVisibility(View.GONE);
        }
        // Focus settings are applied before the CaptureManager is created and decoding begins.
        bs_barang.getBarcodeView().getCameraSettings().setAutoFocusEnabled(true);
        bs_barang.getBarcodeView().getCameraSettings().setFocusMode(CameraSettings.FocusMode.AUTO);
        captureManager = new CaptureManager(this, bs_barang);
        // Passing savedInstanceState lets the manager pick up what it stored in
        // onSaveInstanceState after the activity is recreated.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets each key event first; only keys it does not consume reach the
        // default activity handling.
        return bs_barang.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
