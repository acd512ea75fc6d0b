/*
 * Binds the three text views of a purchase-detail row holder to views in its row layout, and
 * unbind clears them again once. The constructor runs when ButterKnife.bind is called from the
 * holder's constructor.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class HistoryPurchaseDetailAdapter$HistoryPurchaseDetailHolder_ViewBinding implements Unbinder {
  public HistoryPurchaseDetailAdapter.HistoryPurchaseDetailHolder target;

  public HistoryPurchaseDetailAdapter$HistoryPurchaseDetailHolder_ViewBinding(
      HistoryPurchaseDetailAdapter.HistoryPurchaseDetailHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or is not a TextView, rather
    // than leaving a null field.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'tvTotal'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryPurchaseDetailAdapter.HistoryPurchaseDetailHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvTotal = null;
    target.tvTime = null;
  }
}
