/*
 * Looks up the four views of a merchant row by id and stores them on a
 * TokoMentimunAdapter.ItemViewHolder. Utils.findRequiredViewAsType fails if any view is missing or
 * has the wrong type. The constructor fills the holder's fields, unbind clears them, and unbind
 * may run only once.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TokoMentimunAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public TokoMentimunAdapter.ItemViewHolder target;

  public TokoMentimunAdapter$ItemViewHolder_ViewBinding(TokoMentimunAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.imgToko = Utils.findRequiredViewAsType(source, R.id.img_item_toko_mentimun, "field 'imgToko'", SimpleDraweeView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_item_nama_toko_mentimun, "field 'tvStoreName'", TextView.class);
    target.tvJarak = Utils.findRequiredViewAsType(source, R.id.tv_item_jarak_toko_mentimun, "field 'tvJarak'", TextView.class);
    target.tvOngkir = Utils.findRequiredViewAsType(source, R.id.tv_item_biaya_toko_mentimun, "field 'tvOngkir'", TextView.class);
  }

  @Override
  public void unbind() {
    TokoMentimunAdapter.ItemViewHolder target = this.target;
    // A second unbind call finds target already null and throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToko = null;
    target.tvStoreName = null;
    target.tvJarak = null;
    target.tvOngkir = null;
  }
}
