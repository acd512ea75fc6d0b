/*
 * Connects the five views of one quantity row to a QuantityAllAdapter.QuantityAllHolder and later
 * detaches them. The constructor finds each view by id in the row view and stores it on the
 * holder, failing when a view is missing or has another type. unbind clears the same fields and
 * may be called only once.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class QuantityAllAdapter$QuantityAllHolder_ViewBinding implements Unbinder {
  public QuantityAllAdapter.QuantityAllHolder target;

  public QuantityAllAdapter$QuantityAllHolder_ViewBinding(QuantityAllAdapter.QuantityAllHolder target,
      View source) {
    this.target = target;

    target.txtJudul = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'txtJudul'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtQty = Utils.findRequiredViewAsType(source, R.id.txtQty, "field 'txtQty'", EditText.class);
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.quantity_btn_minus, "field 'btnMinus'", ImageView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.quantity_btn_plus, "field 'btnPlus'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuantityAllAdapter.QuantityAllHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtJudul = null;
    target.txtPrice = null;
    target.txtQty = null;
    target.btnMinus = null;
    target.btnPlus = null;
  }
}
