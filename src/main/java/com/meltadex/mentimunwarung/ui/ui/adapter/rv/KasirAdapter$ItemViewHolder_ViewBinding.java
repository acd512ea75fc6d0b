/*
 * Wires the five views of a KasirAdapter.ItemViewHolder when ButterKnife.bind runs in that
 * holder's constructor, and releases them on unbind. KasirAdapter then reads these fields in
 * onBindViewHolder.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

/**
 * Fills the five holder fields from the source view. Any missing view, or one of the wrong type,
 * throws during construction.
 */
public class KasirAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public KasirAdapter.ItemViewHolder target;

  public KasirAdapter$ItemViewHolder_ViewBinding(KasirAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // vContainer is looked up as a plain View with no type check, since KasirAdapter only replaces
    // its layout params.
    target.vContainer = Utils.findRequiredView(source, R.id.container, "field 'vContainer'");
    // The label strings name the holder field in the exception message when a lookup fails.
    target.tvStoreName = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtTotal, "field 'tvTotal'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtQty, "field 'tvQty'", TextView.class);
    target.tvTgl = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtTgl, "field 'tvTgl'", TextView.class);
  }

  @Override
  public void unbind() {
    KasirAdapter.ItemViewHolder target = this.target;
    // Nulling the target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vContainer = null;
    target.tvStoreName = null;
    target.tvTotal = null;
    target.tvQty = null;
    target.tvTgl = null;
  }
}
