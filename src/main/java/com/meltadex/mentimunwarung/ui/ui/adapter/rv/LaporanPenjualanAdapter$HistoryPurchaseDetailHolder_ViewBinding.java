/*
 * Binds the four TextView fields of LaporanPenjualanAdapter.HistoryPurchaseDetailHolder to views
 * found in an inflated row, and clears them again on unbind. Every lookup runs in the constructor,
 * so a row layout that lacks one of the ids, or holds a different view type under it, fails as
 * soon as the holder is built rather than later when a row is bound.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class LaporanPenjualanAdapter$HistoryPurchaseDetailHolder_ViewBinding implements Unbinder {
  public LaporanPenjualanAdapter.HistoryPurchaseDetailHolder target;

  public LaporanPenjualanAdapter$HistoryPurchaseDetailHolder_ViewBinding(
      LaporanPenjualanAdapter.HistoryPurchaseDetailHolder target, View source) {
    this.target = target;

    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'tvTotal'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.txtQty, "field 'tvQty'", TextView.class);
    target.tvTotal2 = Utils.findRequiredViewAsType(source, R.id.txtTotal2, "field 'tvTotal2'", TextView.class);
  }

  @Override
  public void unbind() {
    LaporanPenjualanAdapter.HistoryPurchaseDetailHolder target = this.target;
    // A second unbind call lands here, because target is set to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvTotal = null;
    target.tvQty = null;
    target.tvTotal2 = null;
  }
}
