/*
 * Attaches a vendor-row HeaderViewHolder to the header text, the two containers that receive item
 * and bonus views, the error note and the vendor icon found in its inflated layout. The
 * constructor resolves each view by id inside source and stores it in the holder. unbind nulls
 * those fields and may run only once for each binding.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MentimunCart3Adapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public MentimunCart3Adapter.HeaderViewHolder target;

  public MentimunCart3Adapter$HeaderViewHolder_ViewBinding(MentimunCart3Adapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing in source or the view is not a
    // TextView.
    target.tv_item_header = Utils.findRequiredViewAsType(source, R.id.tv_item_header, "field 'tv_item_header'", TextView.class);
    target.ll_item_cart = Utils.findRequiredViewAsType(source, R.id.ll_item_cart, "field 'll_item_cart'", LinearLayout.class);
    target.ll_bonus_cart = Utils.findRequiredViewAsType(source, R.id.ll_bonus_cart, "field 'll_bonus_cart'", LinearLayout.class);
    target.tv_note_error = Utils.findRequiredViewAsType(source, R.id.tv_note_error, "field 'tv_note_error'", TextView.class);
    target.sdv_vendor_icon = Utils.findRequiredViewAsType(source, R.id.sdv_vendor_icon, "field 'sdv_vendor_icon'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    MentimunCart3Adapter.HeaderViewHolder target = this.target;
    // target is nulled on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_header = null;
    target.ll_item_cart = null;
    target.ll_bonus_cart = null;
    target.tv_note_error = null;
    target.sdv_vendor_icon = null;
  }
}
