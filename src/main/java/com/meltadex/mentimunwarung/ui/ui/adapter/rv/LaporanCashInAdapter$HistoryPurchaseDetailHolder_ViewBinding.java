/*
 * Looks up the three total text views of a LaporanCashInAdapter.HistoryPurchaseDetailHolder by id
 * when constructed. unbind() nulls them again and works only once.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class LaporanCashInAdapter$HistoryPurchaseDetailHolder_ViewBinding implements Unbinder {
  public LaporanCashInAdapter.HistoryPurchaseDetailHolder target;

  public LaporanCashInAdapter$HistoryPurchaseDetailHolder_ViewBinding(
      LaporanCashInAdapter.HistoryPurchaseDetailHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw, so the
    // item_laporan_cashin row must keep txtTotal, txtTotal2 and txtTotal3.
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.txtTotal2 = Utils.findRequiredViewAsType(source, R.id.txtTotal2, "field 'txtTotal2'", TextView.class);
    target.txtTotal3 = Utils.findRequiredViewAsType(source, R.id.txtTotal3, "field 'txtTotal3'", TextView.class);
  }

  @Override
  public void unbind() {
    LaporanCashInAdapter.HistoryPurchaseDetailHolder target = this.target;
    // After the first unbind, target is null, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotal = null;
    target.txtTotal2 = null;
    target.txtTotal3 = null;
  }
}
