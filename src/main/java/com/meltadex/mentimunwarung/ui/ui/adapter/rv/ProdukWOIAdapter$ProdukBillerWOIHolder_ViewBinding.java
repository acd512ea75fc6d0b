/*
 * Binds the container, label and image views of one biller product row to the holder's fields, and
 * sets them to null on unbind. The image field is a Fresco SimpleDraweeView, so the layout must
 * declare that type at this id. Calling unbind a second time throws IllegalStateException, because
 * the first call clears target.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ProdukWOIAdapter$ProdukBillerWOIHolder_ViewBinding implements Unbinder {
  public ProdukWOIAdapter.ProdukBillerWOIHolder target;

  public ProdukWOIAdapter$ProdukBillerWOIHolder_ViewBinding(
      ProdukWOIAdapter.ProdukBillerWOIHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found there has another
    // type.
    target.ll_produk_biller_woi = Utils.findRequiredViewAsType(source, R.id.ll_produk_biller_woi, "field 'll_produk_biller_woi'", LinearLayout.class);
    target.tv_menu_produk_biller_woi = Utils.findRequiredViewAsType(source, R.id.tv_menu_produk_biller_woi, "field 'tv_menu_produk_biller_woi'", TextView.class);
    target.sdv_produk_biller_woi = Utils.findRequiredViewAsType(source, R.id.sdv_produk_biller_woi, "field 'sdv_produk_biller_woi'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    ProdukWOIAdapter.ProdukBillerWOIHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_produk_biller_woi = null;
    target.tv_menu_produk_biller_woi = null;
    target.sdv_produk_biller_woi = null;
  }
}
