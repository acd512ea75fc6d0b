/*
 * Binds the six views of an order-history row onto the fields of
 * MentimunHistoryAdapter.ItemViewHolder and clears them again. unbind() may run only once per
 * binding.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class MentimunHistoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public MentimunHistoryAdapter.ItemViewHolder target;

  public MentimunHistoryAdapter$ItemViewHolder_ViewBinding(MentimunHistoryAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each id is looked up in source and cast to the declared widget type. A missing view or a
    // wrong type throws, and the quoted field name appears in the message.
    target.btn_rincian = Utils.findRequiredViewAsType(source, R.id.btn_rincian, "field 'btn_rincian'", Button.class);
    target.tv_nama_toko = Utils.findRequiredViewAsType(source, R.id.tv_nama_toko, "field 'tv_nama_toko'", TextView.class);
    target.tv_no_pesanan = Utils.findRequiredViewAsType(source, R.id.tv_no_pesanan, "field 'tv_no_pesanan'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.iv_sync = Utils.findRequiredViewAsType(source, R.id.iv_sync, "field 'iv_sync'", ImageView.class);
  }

  @Override
  public void unbind() {
    MentimunHistoryAdapter.ItemViewHolder target = this.target;
    // target is cleared before the fields are, so a repeated unbind() fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_rincian = null;
    target.tv_nama_toko = null;
    target.tv_no_pesanan = null;
    target.tv_status = null;
    target.tv_total = null;
    target.iv_sync = null;
  }
}
