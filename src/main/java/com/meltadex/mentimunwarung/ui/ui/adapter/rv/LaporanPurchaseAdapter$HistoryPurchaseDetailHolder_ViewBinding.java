/*
 * Binds the store name and total TextViews of LaporanPurchaseAdapter.HistoryPurchaseDetailHolder
 * to views in an inflated row, and clears them on unbind. A missing id, or a view of another type
 * under that id, makes construction fail.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class LaporanPurchaseAdapter$HistoryPurchaseDetailHolder_ViewBinding implements Unbinder {
  public LaporanPurchaseAdapter.HistoryPurchaseDetailHolder target;

  public LaporanPurchaseAdapter$HistoryPurchaseDetailHolder_ViewBinding(
      LaporanPurchaseAdapter.HistoryPurchaseDetailHolder target, View source) {
    this.target = target;

    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    LaporanPurchaseAdapter.HistoryPurchaseDetailHolder target = this.target;
    // Because target is set to null first, a repeated unbind throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvTotal = null;
  }
}
