/*
 * Fills the five view fields of a history row holder from the inflated row by id, casting each to
 * its field type. unbind clears them once; a second call throws IllegalStateException.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class BisnisLainAdapter$HistoryPurchaseDetailHolder_ViewBinding implements Unbinder {
  public BisnisLainAdapter.HistoryPurchaseDetailHolder target;

  public BisnisLainAdapter$HistoryPurchaseDetailHolder_ViewBinding(
      BisnisLainAdapter.HistoryPurchaseDetailHolder target, View source) {
    this.target = target;

    // The id decides which view is bound: tvStoreName takes txtJudul and the others follow the
    // same pairing.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'tvTotal'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'tvDate'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.txtHour, "field 'tvHour'", TextView.class);
    // The rlJumlah view is cast to RelativeLayout, so a different view type there fails at
    // construction.
    target.tvRL = Utils.findRequiredViewAsType(source, R.id.rlJumlah, "field 'tvRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BisnisLainAdapter.HistoryPurchaseDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any repeat call hit the guard above.
    this.target = null;

    target.tvStoreName = null;
    target.tvTotal = null;
    target.tvDate = null;
    target.tvHour = null;
    target.tvRL = null;
  }
}
