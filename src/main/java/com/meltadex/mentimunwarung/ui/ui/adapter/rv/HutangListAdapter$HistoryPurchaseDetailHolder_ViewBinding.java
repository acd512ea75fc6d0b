/*
 * Binds the four text views of a debt row holder (name, amount, date and hour) to views in the row
 * layout, and unbind clears them once. The constructor runs when ButterKnife.bind is called from
 * the holder's constructor.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class HutangListAdapter$HistoryPurchaseDetailHolder_ViewBinding implements Unbinder {
  public HutangListAdapter.HistoryPurchaseDetailHolder target;

  public HutangListAdapter$HistoryPurchaseDetailHolder_ViewBinding(
      HutangListAdapter.HistoryPurchaseDetailHolder target, View source) {
    this.target = target;

    // Each of the four lookups fails at once if its id is missing or is not a TextView.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'tvTotal'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'tvDate'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.txtHour, "field 'tvHour'", TextView.class);
  }

  @Override
  public void unbind() {
    HutangListAdapter.HistoryPurchaseDetailHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvTotal = null;
    target.tvDate = null;
    target.tvHour = null;
  }
}
