/*
 * Wires the five text views of a BelanjaLainListAdapter expense row to its holder. Field names
 * differ from view ids (txtJudul goes to tvStoreName, txtJumlah goes to tvJumlah), so each lookup
 * pairs an id with a field explicitly. unbind nulls all five fields and the target reference.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class BelanjaLainListAdapter$HistoryPurchaseDetailHolder_ViewBinding implements Unbinder {
  public BelanjaLainListAdapter.HistoryPurchaseDetailHolder target;

  @UiThread
  public BelanjaLainListAdapter$HistoryPurchaseDetailHolder_ViewBinding(BelanjaLainListAdapter.HistoryPurchaseDetailHolder target,
      View source) {
    this.target = target;

    // A required lookup throws when the row layout lacks the id or holds a non-TextView there, so
    // a layout change that renames an id fails at bind time.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'tvTotal'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'tvDate'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.txtHour, "field 'tvHour'", TextView.class);
    target.tvJumlah = Utils.findRequiredViewAsType(source, R.id.txtJumlah, "field 'tvJumlah'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BelanjaLainListAdapter.HistoryPurchaseDetailHolder target = this.target;
    // After the first unbind the target is gone, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvTotal = null;
    target.tvDate = null;
    target.tvHour = null;
    target.tvJumlah = null;
  }
}
