/*
 * Binds BarcodeScannerActivity's toolbar views, barcode view and flash button, and attaches a
 * debounced click listener to the flash button that calls doFlash. It also loads the toolbar title
 * string into title_toolbar. unbind nulls the view fields, detaches that listener, then calls the
 * base unbind.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.appbar.AppBarLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class BarcodeScannerActivity_ViewBinding extends BaseActivity_ViewBinding {
  public BarcodeScannerActivity target;

  /**
   * Holds the flash button so unbind can remove its listener after the activity's iv_flash has
   * been nulled.
   */
  public View flashView;

  public BarcodeScannerActivity_ViewBinding(BarcodeScannerActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.bs_barang = Utils.findRequiredViewAsType(source, R.id.bs_barang, "field 'bs_barang'", DecoratedBarcodeView.class);
    // The flash view is found once and cast to ImageView, so one lookup serves both the field and
    // the listener; a missing id or wrong type fails here with the given description.
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'iv_flash' and method 'doFlash'");
    target.iv_flash = Utils.castView(view, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
    flashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doFlash();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.title_toolbar = res.getString(R.string.menu_scan_barcode);
  }

  @Override
  public void unbind() {
    BarcodeScannerActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBar = null;
    target.bs_barang = null;
    target.iv_flash = null;

    flashView.setOnClickListener(null);
    flashView = null;

    super.unbind();
  }
}
