/*
 * Binds the five text fields of a dropshipper detail row holder to views in the inflated row, and
 * nulls them again on unbind. Each lookup is required and typed, so a missing view or a view of
 * the wrong type fails when the holder is created.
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
public class DropshipperDetailAdapter$HistoryPurchaseDetailHolder_ViewBinding implements Unbinder {
  public DropshipperDetailAdapter.HistoryPurchaseDetailHolder target;

  public DropshipperDetailAdapter$HistoryPurchaseDetailHolder_ViewBinding(
      DropshipperDetailAdapter.HistoryPurchaseDetailHolder target, View source) {
    this.target = target;

    // Every field is bound as a TextView, quantity and remaining stock included, because the
    // adapter only sets text on them.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.txtQty, "field 'tvQty'", TextView.class);
    target.tvBasePrice = Utils.findRequiredViewAsType(source, R.id.txtBasePrice, "field 'tvBasePrice'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'tvTotal'", TextView.class);
    target.tvSisa = Utils.findRequiredViewAsType(source, R.id.txtSisa, "field 'tvSisa'", TextView.class);
  }

  @Override
  public void unbind() {
    DropshipperDetailAdapter.HistoryPurchaseDetailHolder target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvQty = null;
    target.tvBasePrice = null;
    target.tvTotal = null;
    target.tvSisa = null;
  }
}
