/*
 * Binds the name, total and time text fields of a dropshipper list row holder to views in the
 * inflated row, and nulls them on unbind. Lookups are required, so a missing view fails when the
 * holder is built.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

/**
 * The holder's constructor creates this binding through ButterKnife.bind.
 */
public class DropshipperListAdapter$HistoryPurchaseDetailHolder_ViewBinding implements Unbinder {
  public DropshipperListAdapter.HistoryPurchaseDetailHolder target;

  public DropshipperListAdapter$HistoryPurchaseDetailHolder_ViewBinding(
      DropshipperListAdapter.HistoryPurchaseDetailHolder target, View source) {
    this.target = target;

    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'tvTotal'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DropshipperListAdapter.HistoryPurchaseDetailHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvTotal = null;
    target.tvTime = null;
  }
}
