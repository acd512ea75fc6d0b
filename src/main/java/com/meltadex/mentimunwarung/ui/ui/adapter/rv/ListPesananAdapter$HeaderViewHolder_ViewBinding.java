/*
 * Connects a ListPesananAdapter.HeaderViewHolder to its two views: the constructor finds the
 * vendor name TextView and the item LinearLayout by resource id under source and stores them in
 * the holder, and unbind sets both fields back to null.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class ListPesananAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ListPesananAdapter.HeaderViewHolder target;

  public ListPesananAdapter$HeaderViewHolder_ViewBinding(ListPesananAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tv_vendor_name = Utils.findRequiredViewAsType(source, R.id.tv_vendor_name, "field 'tv_vendor_name'", TextView.class);
    target.ll_item_daftar_pesanan = Utils.findRequiredViewAsType(source, R.id.ll_item_daftar_pesanan, "field 'll_item_daftar_pesanan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListPesananAdapter.HeaderViewHolder target = this.target;
    // Target is cleared before the fields, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vendor_name = null;
    target.ll_item_daftar_pesanan = null;
  }
}
