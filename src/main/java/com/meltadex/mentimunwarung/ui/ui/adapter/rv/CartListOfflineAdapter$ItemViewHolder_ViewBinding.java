/*
 * Binds the cart row holder's fields to the views in one inflated cart row, and clears them again
 * on unbind. The constructor looks up each view by resource id. ButterKnife's required lookups
 * throw when a view is absent or has the wrong type, and the quoted field name appears in that
 * error.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

/**
 * The binding is made when the holder calls ButterKnife.bind. It keeps the holder only so that
 * unbind can null its fields.
 */
public class CartListOfflineAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * This field is null after unbind, and unbind uses that to detect a second call.
   */
  public CartListOfflineAdapter.ItemViewHolder target;

  public CartListOfflineAdapter$ItemViewHolder_ViewBinding(CartListOfflineAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The row container is looked up untyped because the holder declares it as a plain View; the
    // adapter sets its margins.
    target.view = Utils.findRequiredView(source, R.id.container, "field 'view'");
    target.tvStoreName = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    // The quantity field is bound as an editable EditText, not a TextView, because the adapter
    // attaches a text watcher to it.
    target.tvQty = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtQty, "field 'tvQty'", EditText.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtTotal, "field 'tvTotal'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.quantity_btn_minus, "field 'ivMinus'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.quantity_btn_plus, "field 'ivPlus'", ImageView.class);
  }

  @Override
  public void unbind() {
    CartListOfflineAdapter.ItemViewHolder target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.tvStoreName = null;
    target.tvQty = null;
    target.tvTotal = null;
    target.ivDelete = null;
    target.ivMinus = null;
    target.ivPlus = null;
  }
}
