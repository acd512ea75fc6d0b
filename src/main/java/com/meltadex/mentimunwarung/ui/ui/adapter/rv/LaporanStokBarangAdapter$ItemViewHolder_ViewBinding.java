/*
 * Looks up the stock row's LinearLayout and two TextViews by id in an inflated view, assigns them
 * to LaporanStokBarangAdapter.ItemViewHolder, and sets them back to null on unbind. Every lookup
 * is required, so the row layout must contain all three ids with matching view types or
 * construction fails.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class LaporanStokBarangAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public LaporanStokBarangAdapter.ItemViewHolder target;

  public LaporanStokBarangAdapter$ItemViewHolder_ViewBinding(
      LaporanStokBarangAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.ll_laporan = Utils.findRequiredViewAsType(source, R.id.ll_laporan, "field 'll_laporan'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    LaporanStokBarangAdapter.ItemViewHolder target = this.target;
    // A repeated unbind fails here, since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_laporan = null;
    target.tvName = null;
    target.tvTotal = null;
  }
}
