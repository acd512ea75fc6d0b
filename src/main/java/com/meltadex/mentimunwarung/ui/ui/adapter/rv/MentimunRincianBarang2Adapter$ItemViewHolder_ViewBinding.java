/*
 * Attaches the name and price text views of an order-line row to
 * MentimunRincianBarang2Adapter.ItemViewHolder, and detaches them in unbind().
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class MentimunRincianBarang2Adapter$ItemViewHolder_ViewBinding implements Unbinder {
  public MentimunRincianBarang2Adapter.ItemViewHolder target;

  public MentimunRincianBarang2Adapter$ItemViewHolder_ViewBinding(MentimunRincianBarang2Adapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // A missing view or a wrong type throws here, with the quoted field name in the message.
    target.tv_nama_barang = Utils.findRequiredViewAsType(source, R.id.tv_nama_barang, "field 'tv_nama_barang'", TextView.class);
    target.tv_harga_barang = Utils.findRequiredViewAsType(source, R.id.tv_harga_barang, "field 'tv_harga_barang'", TextView.class);
  }

  @Override
  public void unbind() {
    MentimunRincianBarang2Adapter.ItemViewHolder target = this.target;
    // target is nulled first, so a second call to unbind() throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nama_barang = null;
    target.tv_harga_barang = null;
  }
}
