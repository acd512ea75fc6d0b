/*
 * Binds btnHutang, btnLunas and btnQrcode to the offline fragment's onClickHutang, onClickLunas
 * and doScanQR through debouncing listeners, using the same ids as PayMethodFragment_ViewBinding.
 * The constructor must run first. unbind can then run once to clear the listeners and call the
 * base unbind.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class PayMethodOfflineFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared by unbind; a null here marks the binding as already unbound.
   */
  public PayMethodOfflineFragment boundFragment;

  public View hutangButton;

  public View lunasButton;

  /**
   * Holds the btnQrcode view so unbind can detach its doScanQR listener.
   */
  public View qrcodeButton;

  public PayMethodOfflineFragment_ViewBinding(final PayMethodOfflineFragment fragment,
      View source) {
    super(fragment, source.getContext());

    this.boundFragment = fragment;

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
    // Throws on a second unbind, before any view field is touched.
    if (this.boundFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.boundFragment = null;

    // Each listener holds the fragment; clearing them means the buttons no longer reference it.
    hutangButton.setOnClickListener(null);
    hutangButton = null;
    lunasButton.setOnClickListener(null);
    lunasButton = null;
    qrcodeButton.setOnClickListener(null);
    qrcodeButton = null;

    super.unbind();
  }
}
