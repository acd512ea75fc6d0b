/*
 * Connects the four views of one bonus-choice row to a QuantityEachAdapter.QuantityEachHolder. The
 * constructor finds each by id in the row view, requiring it to exist and to be a TextView or
 * CheckBox as declared, and stores it on the holder; unbind clears those fields and may run only
 * once.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class QuantityEachAdapter$QuantityEachHolder_ViewBinding implements Unbinder {
  public QuantityEachAdapter.QuantityEachHolder target;

  public QuantityEachAdapter$QuantityEachHolder_ViewBinding(QuantityEachAdapter.QuantityEachHolder target,
      View source) {
    this.target = target;

    target.txtJudul = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'txtJudul'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtQty = Utils.findRequiredViewAsType(source, R.id.txtQty, "field 'txtQty'", TextView.class);
    target.cbPilihBonus = Utils.findRequiredViewAsType(source, R.id.cb_pilih_bonus, "field 'cbPilihBonus'", CheckBox.class);
  }

  @Override
  public void unbind() {
    QuantityEachAdapter.QuantityEachHolder target = this.target;
    // A repeated unbind meets a null target and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtJudul = null;
    target.txtPrice = null;
    target.txtQty = null;
    target.cbPilihBonus = null;
  }
}
