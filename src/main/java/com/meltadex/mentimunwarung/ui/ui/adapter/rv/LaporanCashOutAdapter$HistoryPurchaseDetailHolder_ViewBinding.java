/*
 * Binds the two TextViews of a LaporanCashOutAdapter.HistoryPurchaseDetailHolder to views found
 * inside its row view, and clears them again on unbind, which may succeed only once per binding.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class LaporanCashOutAdapter$HistoryPurchaseDetailHolder_ViewBinding implements Unbinder {
  private LaporanCashOutAdapter.HistoryPurchaseDetailHolder target;

  public LaporanCashOutAdapter$HistoryPurchaseDetailHolder_ViewBinding(LaporanCashOutAdapter.HistoryPurchaseDetailHolder target,
      View source) {
    this.target = target;

    // Both lookups search only the given source view; each throws if the id is absent or not a
    // TextView, so neither field is left null.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    LaporanCashOutAdapter.HistoryPurchaseDetailHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvTotal = null;
  }
}
