/*
 * Connects the layout's btnHutang, btnLunas and btnQrcode to the fragment's onClickHutang,
 * onClickLunas and doScanQR handlers, and detaches them again. No view is stored in the fragment.
 * Only this binding keeps the buttons, so unbind can clear their listeners before handing off to
 * the base unbind.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class PayMethodFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Null after unbind; unbind uses this to reject a second call.
   */
  public PayMethodFragment boundFragment;

  public View hutangButton;

  public View lunasButton;

  public View qrcodeButton;

  public PayMethodFragment_ViewBinding(final PayMethodFragment fragment, View source) {
    super(fragment, source.getContext());

    this.boundFragment = fragment;

    // findRequiredView throws if btnHutang is absent, and the method name from the description
    // string goes into that error.
    View view = Utils.findRequiredView(source, R.id.btnHutang, "method 'onClickHutang'");
    hutangButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClickHutang();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLunas, "method 'onClickLunas'");
    lunasButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClickLunas();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQrcode, "method 'doScanQR'");
    qrcodeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.doScanQR();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.boundFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.boundFragment = null;

    // The listeners are cleared because each one captures the fragment.
    hutangButton.setOnClickListener(null);
    hutangButton = null;
    lunasButton.setOnClickListener(null);
    lunasButton = null;
    qrcodeButton.setOnClickListener(null);
    qrcodeButton = null;

    super.unbind();
  }
}
