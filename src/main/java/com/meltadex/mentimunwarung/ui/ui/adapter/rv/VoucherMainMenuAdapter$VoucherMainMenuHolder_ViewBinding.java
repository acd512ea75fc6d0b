/*
 * Connects a main-menu voucher row's holder to its three text views by id, and clears them again
 * in a single allowed unbind.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class VoucherMainMenuAdapter$VoucherMainMenuHolder_ViewBinding implements Unbinder {
  public VoucherMainMenuAdapter.VoucherMainMenuHolder target;

  /**
   * Each lookup throws IllegalStateException if source lacks the id or holds a non-TextView there,
   * so the row layout needs all three ids.
   */
  @UiThread
  public VoucherMainMenuAdapter$VoucherMainMenuHolder_ViewBinding(VoucherMainMenuAdapter.VoucherMainMenuHolder target,
                                                  View source) {
    this.target = target;

    target.tv_harga_voucher = Utils.findRequiredViewAsType(source, R.id.tv_harga_voucher, "field 'tv_harga_voucher'", TextView.class);
    target.tv_minimum_pembelian = Utils.findRequiredViewAsType(source, R.id.tv_minimum_pembelian, "field 'tv_minimum_pembelian'", TextView.class);
    target.btn_syarat_ketentuan = Utils.findRequiredViewAsType(source, R.id.btn_syarat_ketentuan, "field 'btn_syarat_ketentuan'", TextView.class);
  }

  @Override
  public void unbind() {
    VoucherMainMenuAdapter.VoucherMainMenuHolder target = this.target;
    // After the first unbind the target is null, so a second call throws instead of repeating the
    // clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_harga_voucher = null;
    target.tv_minimum_pembelian = null;
    target.btn_syarat_ketentuan = null;
  }
}
