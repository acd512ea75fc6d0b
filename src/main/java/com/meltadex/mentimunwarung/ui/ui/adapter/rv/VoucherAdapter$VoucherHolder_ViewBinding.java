/*
 * Connects a voucher row's holder to its four text views by id and releases them in unbind, which
 * may run only once.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class VoucherAdapter$VoucherHolder_ViewBinding implements Unbinder {
  public VoucherAdapter.VoucherHolder target;

  /**
   * Each lookup throws IllegalStateException if source lacks the id or the view there is not a
   * TextView, so item_voucher has to hold all four ids.
   */
  @UiThread
  public VoucherAdapter$VoucherHolder_ViewBinding(VoucherAdapter.VoucherHolder target,
                                                  View source) {
    this.target = target;

    target.tv_harga_voucher = Utils.findRequiredViewAsType(source, R.id.tv_harga_voucher, "field 'tv_harga_voucher'", TextView.class);
    target.tv_minimum_pembelian = Utils.findRequiredViewAsType(source, R.id.tv_minimum_pembelian, "field 'tv_minimum_pembelian'", TextView.class);
    target.btn_syarat_ketentuan = Utils.findRequiredViewAsType(source, R.id.btn_syarat_ketentuan, "field 'btn_syarat_ketentuan'", TextView.class);
    target.btn_pilih_voucher = Utils.findRequiredViewAsType(source, R.id.btn_pilih_voucher, "field 'btn_pilih_voucher'", TextView.class);
  }

  @Override
  public void unbind() {
    VoucherAdapter.VoucherHolder target = this.target;
    // A null target marks a binding that is already cleared, so a repeated unbind throws rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_harga_voucher = null;
    target.tv_minimum_pembelian = null;
    target.btn_syarat_ketentuan = null;
    target.btn_pilih_voucher = null;
  }
}
