/*
 * Fills the five view fields of a GudangListAdapter.HistoryPurchaseDetailHolder from its row by
 * id; the title and quantity fields come from txtJudul and txtQty, and the three status panels are
 * RelativeLayouts. Construction throws if any view is missing or of another type. unbind nulls the
 * fields and throws if called twice.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class GudangListAdapter$HistoryPurchaseDetailHolder_ViewBinding implements Unbinder {
  public GudangListAdapter.HistoryPurchaseDetailHolder target;

  public GudangListAdapter$HistoryPurchaseDetailHolder_ViewBinding(GudangListAdapter.HistoryPurchaseDetailHolder target,
      View source) {
    this.target = target;

    target.tvJudul = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvJudul'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.txtQty, "field 'tvQty'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", RelativeLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", RelativeLayout.class);
    target.llAvailable = Utils.findRequiredViewAsType(source, R.id.ll_available, "field 'llAvailable'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GudangListAdapter.HistoryPurchaseDetailHolder target = this.target;
    // Throwing on a repeated unbind keeps the binding single-use, matching the fact that the
    // target was taken once in the constructor.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJudul = null;
    target.tvQty = null;
    target.llAdd = null;
    target.llEmpty = null;
    target.llAvailable = null;
  }
}
