/*
 * Attaches the four text views of a savings list row to the holder's fields and clears them again
 * on unbind. The field names differ from the view ids; for example, tvStoreName is filled from
 * txtJudul. Calling unbind twice throws IllegalStateException.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class NabungListAdapter$HistoryPurchaseDetailHolder_ViewBinding implements Unbinder {
  public NabungListAdapter.HistoryPurchaseDetailHolder target;

  public NabungListAdapter$HistoryPurchaseDetailHolder_ViewBinding(
      NabungListAdapter.HistoryPurchaseDetailHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view found there is not a TextView.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'tvTotal'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'tvDate'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.txtHour, "field 'tvHour'", TextView.class);
  }

  @Override
  public void unbind() {
    NabungListAdapter.HistoryPurchaseDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvTotal = null;
    target.tvDate = null;
    target.tvHour = null;
  }
}
