/*
 * Wires a cart row's holder to the views in its inflated layout and later releases them. The
 * constructor fills seven holder fields by id from the row view, and unbind clears the same seven;
 * unbind may run only once per binding.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class TotalBelanjaAdapter$HistoryPurchaseHolder_ViewBinding implements Unbinder {
  public TotalBelanjaAdapter.HistoryPurchaseHolder target;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw IllegalStateException when the id is
   * absent from source or the view has another class, so a row layout lacking any of these ids
   * fails here; the quoted field text goes into that message.
   */
  @UiThread
  public TotalBelanjaAdapter$HistoryPurchaseHolder_ViewBinding(TotalBelanjaAdapter.HistoryPurchaseHolder target,
                                                             View source) {
    this.target = target;

    target.view = Utils.findRequiredView(source, R.id.container, "field 'view'");
    target.tvStoreName = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtQty, "field 'tvQty'", EditText.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtTotal, "field 'tvTotal'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.quantity_btn_minus, "field 'ivMinus'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.quantity_btn_plus, "field 'ivPlus'", ImageView.class);
  }

  @Override
  public void unbind() {
    TotalBelanjaAdapter.HistoryPurchaseHolder target = this.target;
    // The target reference doubles as the bound flag: a second unbind finds it null and throws
    // instead of clearing twice.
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
