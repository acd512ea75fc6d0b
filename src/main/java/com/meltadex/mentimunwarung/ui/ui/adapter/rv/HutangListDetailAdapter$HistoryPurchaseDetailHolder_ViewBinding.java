/*
 * Binds the four TextViews of a HutangListDetailAdapter.HistoryPurchaseDetailHolder to the views
 * of its inflated row by id, and nulls them again on unbind.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class HutangListDetailAdapter$HistoryPurchaseDetailHolder_ViewBinding implements Unbinder {
  public HutangListDetailAdapter.HistoryPurchaseDetailHolder target;

  public HutangListDetailAdapter$HistoryPurchaseDetailHolder_ViewBinding(
      HutangListDetailAdapter.HistoryPurchaseDetailHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from the row or the view is
    // not a TextView, so a layout mismatch fails while the holder is built.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'tvTotal'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'tvTime'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.txtHour, "field 'tvHour'", TextView.class);
  }

  @Override
  public void unbind() {
    HutangListDetailAdapter.HistoryPurchaseDetailHolder target = this.target;
    // The target is cleared before the fields, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvTotal = null;
    target.tvTime = null;
    target.tvHour = null;
  }
}
