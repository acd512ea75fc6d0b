/*
 * Wires the five views of a KasirOfflineAdapter.ItemViewHolder when ButterKnife.bind runs in that
 * holder's constructor, and releases them on unbind. KasirOfflineAdapter reads these fields while
 * binding each row.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

/**
 * Assigns the five holder fields from the source view. A missing or mistyped view throws while
 * the holder is being built.
 */
public class KasirOfflineAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public KasirOfflineAdapter.ItemViewHolder target;

  public KasirOfflineAdapter$ItemViewHolder_ViewBinding(KasirOfflineAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // vContainer needs no type check because the adapter only swaps its layout params.
    target.vContainer = Utils.findRequiredView(source, R.id.container, "field 'vContainer'");
    // The quoted label names the holder field in the exception message if this lookup fails.
    target.tvStoreName = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtTotal, "field 'tvTotal'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtQty, "field 'tvQty'", TextView.class);
    target.tvTgl = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtTgl, "field 'tvTgl'", TextView.class);
  }

  @Override
  public void unbind() {
    KasirOfflineAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes unbind one-shot: a second call sees null and
    // throws.
    this.target = null;

    target.vContainer = null;
    target.tvStoreName = null;
    target.tvTotal = null;
    target.tvQty = null;
    target.tvTgl = null;
  }
}
