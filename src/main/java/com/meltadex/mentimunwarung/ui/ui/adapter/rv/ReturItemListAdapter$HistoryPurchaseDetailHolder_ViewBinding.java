/*
 * Binds the three text views of one return-list row to a
 * ReturItemListAdapter.HistoryPurchaseDetailHolder. The txtJudul view goes to tvStoreName, txtQty
 * to tvQty and txtTotal to tvTotal, each required to exist as a TextView; unbind nulls them again
 * and is allowed once.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class ReturItemListAdapter$HistoryPurchaseDetailHolder_ViewBinding implements Unbinder {
  public ReturItemListAdapter.HistoryPurchaseDetailHolder target;

  public ReturItemListAdapter$HistoryPurchaseDetailHolder_ViewBinding(ReturItemListAdapter.HistoryPurchaseDetailHolder target,
      View source) {
    this.target = target;

    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.txtQty, "field 'tvQty'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturItemListAdapter.HistoryPurchaseDetailHolder target = this.target;
    // Calling unbind a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvQty = null;
    target.tvTotal = null;
  }
}
