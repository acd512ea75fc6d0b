/*
 * Binds the store-name and total text views of a purchase-history row holder to views in its
 * layout, and unbind releases them once. The constructor runs when ButterKnife.bind is called from
 * the holder.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class HistoryPurchaseListAdapter$HistoryPurchaseHolder_ViewBinding implements Unbinder {
  public HistoryPurchaseListAdapter.HistoryPurchaseHolder target;

  public HistoryPurchaseListAdapter$HistoryPurchaseHolder_ViewBinding(
      HistoryPurchaseListAdapter.HistoryPurchaseHolder target, View source) {
    this.target = target;

    // The lookup fails at once if the id is absent or is not a TextView.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_nama_toko, "field 'tvStoreName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_harga_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryPurchaseListAdapter.HistoryPurchaseHolder target = this.target;
    // After the first unbind, target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvTotal = null;
  }
}
