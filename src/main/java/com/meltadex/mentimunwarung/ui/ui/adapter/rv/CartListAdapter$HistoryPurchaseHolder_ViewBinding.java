/*
 * Fills the seven view fields of a cart row holder from the inflated row by id. The container view
 * is bound untyped, and the rest are cast to TextView, EditText or ImageView. unbind clears them
 * once; a second call throws IllegalStateException.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class CartListAdapter$HistoryPurchaseHolder_ViewBinding implements Unbinder {
  public CartListAdapter.HistoryPurchaseHolder target;

  public CartListAdapter$HistoryPurchaseHolder_ViewBinding(
      CartListAdapter.HistoryPurchaseHolder target, View source) {
    this.target = target;

    // The view field is a plain View, so findRequiredView checks presence only and does no type
    // check.
    target.view = Utils.findRequiredView(source, R.id.container, "field 'view'");
    // The fully qualified R is the same class as the imported one.
    target.tvStoreName = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    // The quantity field is an EditText because the adapter attaches a text watcher to it.
    target.tvQty = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtQty, "field 'tvQty'", EditText.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtTotal, "field 'tvTotal'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.quantity_btn_minus, "field 'ivMinus'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.quantity_btn_plus, "field 'ivPlus'", ImageView.class);
  }

  @Override
  public void unbind() {
    CartListAdapter.HistoryPurchaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeat unbind fail at the guard instead of clearing twice.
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
