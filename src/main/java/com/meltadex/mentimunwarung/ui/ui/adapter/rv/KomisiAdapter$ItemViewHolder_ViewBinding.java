/*
 * Looks up the three views of a KomisiAdapter.ItemViewHolder by id when constructed and stores
 * them in its fields. unbind() nulls those fields again and can run only once per binding.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class KomisiAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public KomisiAdapter.ItemViewHolder target;

  public KomisiAdapter$ItemViewHolder_ViewBinding(KomisiAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or is not of the given view
    // class, so a layout change that drops or retypes one of these views fails here at bind time.
    target.view_cell = Utils.findRequiredViewAsType(source, R.id.view_cell, "field 'view_cell'", LinearLayout.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    KomisiAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already nulled and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_cell = null;
    target.tv_order = null;
    target.tv_amount = null;
  }
}
