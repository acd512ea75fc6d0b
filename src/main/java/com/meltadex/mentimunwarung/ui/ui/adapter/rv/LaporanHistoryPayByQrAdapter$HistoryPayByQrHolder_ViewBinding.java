/*
 * Attaches the name and total TextViews of a LaporanHistoryPayByQrAdapter.HistoryPayByQrHolder to
 * views in its row, and clears them on unbind, which can run once only.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class LaporanHistoryPayByQrAdapter$HistoryPayByQrHolder_ViewBinding implements Unbinder {
  private LaporanHistoryPayByQrAdapter.HistoryPayByQrHolder target;

  public LaporanHistoryPayByQrAdapter$HistoryPayByQrHolder_ViewBinding(LaporanHistoryPayByQrAdapter.HistoryPayByQrHolder target,
      View source) {
    this.target = target;

    // Each lookup is limited to source and throws if the id is missing or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    LaporanHistoryPayByQrAdapter.HistoryPayByQrHolder target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTotal = null;
  }
}
