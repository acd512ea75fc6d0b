/*
 * Binds the item-name and quantity text views of a top-sales row onto a
 * TopSalesItemAdapter.TopSalesItemHolder by id, throwing if either is missing. unbind clears both
 * fields again and throws if the bindings were already cleared.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class TopSalesItemAdapter$TopSalesItemHolder_ViewBinding implements Unbinder {
  public TopSalesItemAdapter.TopSalesItemHolder target;

  public TopSalesItemAdapter$TopSalesItemHolder_ViewBinding(TopSalesItemAdapter.TopSalesItemHolder target,
      View source) {
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.txtItemName, "field 'tvItemName'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.txtQty, "field 'tvQty'", TextView.class);
  }

  @Override
  public void unbind() {
    TopSalesItemAdapter.TopSalesItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail fast.
    this.target = null;

    target.tvItemName = null;
    target.tvQty = null;
  }
}
