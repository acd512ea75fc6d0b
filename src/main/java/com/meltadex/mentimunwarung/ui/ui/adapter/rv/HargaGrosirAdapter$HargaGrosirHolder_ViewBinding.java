/*
 * Binds the wholesale price row holder's two text views from its item view by id, and clears them
 * again on unbind. The holder's ButterKnife.bind call creates an instance, and unbind may run only
 * once.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class HargaGrosirAdapter$HargaGrosirHolder_ViewBinding implements Unbinder {
  public HargaGrosirAdapter.HargaGrosirHolder target;

  @UiThread
  public HargaGrosirAdapter$HargaGrosirHolder_ViewBinding(HargaGrosirAdapter.HargaGrosirHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and its
    // message names the field given here. The layout must therefore contain both ids.
    target.tv_qty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tv_qty'", TextView.class);
    target.tv_harga_satuan = Utils.findRequiredViewAsType(source, R.id.tv_harga_satuan, "field 'tv_harga_satuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HargaGrosirAdapter.HargaGrosirHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qty = null;
    target.tv_harga_satuan = null;
  }
}
