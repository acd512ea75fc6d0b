/*
 * Looks up the four text views of a LaporanBelanjaDetailHolder when constructed and clears them
 * again on unbind. The field names do not match the ids. tvStoreName is taken from txtJudul, and
 * tvTotal, tvQty and tvTotal2 come from txtTotal, txtQty and txtTotal2.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class LaporanBelanjaDetailAdapter$LaporanBelanjaDetailHolder_ViewBinding implements Unbinder {
  public LaporanBelanjaDetailAdapter.LaporanBelanjaDetailHolder target;

  public LaporanBelanjaDetailAdapter$LaporanBelanjaDetailHolder_ViewBinding(LaporanBelanjaDetailAdapter.LaporanBelanjaDetailHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a different view type there.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'tvTotal'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.txtQty, "field 'tvQty'", TextView.class);
    target.tvTotal2 = Utils.findRequiredViewAsType(source, R.id.txtTotal2, "field 'tvTotal2'", TextView.class);
  }

  @Override
  public void unbind() {
    LaporanBelanjaDetailAdapter.LaporanBelanjaDetailHolder target = this.target;
    // The binding clears its target once. Calling unbind again throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvTotal = null;
    target.tvQty = null;
    target.tvTotal2 = null;
  }
}
